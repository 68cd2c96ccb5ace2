/*
 * Declares EnvSpec lookups on the CustomRepository base: by name and code pattern, by missing
 * parent, and by exact code.
 */
package com.ai.bmg.envspec.repository;

import com.ai.abc.jpa.repository.CustomRepository;
import com.ai.bmg.envspec.model.EnvSpec;

import java.io.Serializable;
import java.util.List;

/**
 * 节点规格配置基础Repository
 */
public interface EnvSpecRepository extends CustomRepository<EnvSpec, Serializable> {
    /**
     * Both arguments are passed as patterns; this method adds no wildcards itself.
     */
    List<EnvSpec> findByNameLikeAndEnvSpecCodeLike(String name, String code) throws Exception;

    List<EnvSpec> findByParentEnvSpecIdIsNull() throws Exception;

     EnvSpec findByEnvSpecCode(String envSpecCode) throws Exception;
}
