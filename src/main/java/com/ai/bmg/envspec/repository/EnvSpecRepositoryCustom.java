/*
 * Declares a free-text EnvSpec search implemented separately.
 */
package com.ai.bmg.envspec.repository;

import com.ai.bmg.envspec.model.EnvSpec;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * @Description: Repository
 */
@Repository
public interface EnvSpecRepositoryCustom {
    /**
     * Matches search against name or code.
     */
    public List<EnvSpec> findBySearch(String search) throws Exception;
}
