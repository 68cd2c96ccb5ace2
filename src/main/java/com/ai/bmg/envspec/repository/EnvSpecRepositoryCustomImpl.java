/*
 * Builds a JPA Criteria query for EnvSpec keyword search, ANDing an optional name-or-code
 * substring match with an active-status filter, newest first.
 */
package com.ai.bmg.envspec.repository;

import com.ai.bmg.envspec.model.EnvSpec;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description: Repository Implemention
 */
@Service
public class EnvSpecRepositoryCustomImpl implements EnvSpecRepositoryCustom {
    /**
     * Container-injected context that builds and runs the criteria query.
     */
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public List<EnvSpec> findBySearch(String search) throws Exception {
            CriteriaBuilder cb = entityManager.getCriteriaBuilder();
            CriteriaQuery<EnvSpec> query = cb.createQuery(EnvSpec.class);
            Root<EnvSpec> root = query.from(EnvSpec.class);

            // Entries here are ANDed; the name and code matches are ORed into one entry.
            List<Predicate> predicatesList = new ArrayList<>();
            List<Predicate> nameOrCodePredicateList = new ArrayList<>();

        // A null or blank search adds no text filter; otherwise "db" becomes "%db%", untrimmed, so
        // spaces stay in the pattern.
        if (null!=search&&!search.trim().isEmpty()) {
            nameOrCodePredicateList.add(cb.like(root.<String> get("name"), "%"+ search+ "%"));
        }

        if (null!=search&&!search.trim().isEmpty()) {
            nameOrCodePredicateList.add(cb.like(root.<String> get("envSpecCode"), "%"+ search+ "%"));
        }

        // Skips an empty OR; otherwise a spec matches when its name or code contains the text.
        if (!CollectionUtils.isEmpty(nameOrCodePredicateList)) {
            predicatesList.add(cb.or(nameOrCodePredicateList.toArray(new Predicate[nameOrCodePredicateList.size()])));
        }
        // Always applied, so only rows with dataStatus "1" are returned.
        predicatesList.add(cb.equal(root.get("dataStatus"),"1"));

            query.where(cb.and(predicatesList.toArray(new Predicate[predicatesList.size()])));
            // Latest doneDate comes first.
            query.orderBy(cb.desc(root.get("doneDate")));
            TypedQuery<EnvSpec> queryResult = entityManager.createQuery(query);
            return queryResult.getResultList();

    }
}
