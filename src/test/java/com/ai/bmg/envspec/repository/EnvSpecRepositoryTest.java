/*
 * Integration tests for the repository queries against a small tree: VM as the root, with children
 * BIG (status 1) and OLD (status 0). Each test runs in a transaction that Spring rolls back
 * afterwards, so the rows saved before each test don't pile up from one test to the next.
 */
package com.ai.bmg.envspec.repository;

import static org.junit.jupiter.api.Assertions.*;

import com.ai.bmg.envspec.model.EnvSpec;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class EnvSpecRepositoryTest {
    @Autowired
    EnvSpecRepository envSpecRepository;
    @Autowired
    EnvSpecRepositoryCustom envSpecRepositoryCustom;

    @BeforeEach
    void save() {
        // VM is saved first because its generated id becomes the parent of the other two; doneDate
        // values of 1, 3 and 2 ms order them BIG, OLD, VM from newest.
        Long vm = save("VM", "Virtual_machine", null, "1", 1).getEnvSpecId();
        save("BIG", "Big_machine", vm, "1", 3);
        save("OLD", "Old_machine", vm, "0", 2);
    }

    EnvSpec save(String code, String name, Long parent, String dataStatus, long doneDate) {
        EnvSpec envSpec = new EnvSpec();
        envSpec.setEnvSpecCode(code);
        envSpec.setName(name);
        envSpec.setParentEnvSpecId(parent);
        envSpec.setDataStatus(dataStatus);
        envSpec.setDoneDate(new Date(doneDate));
        return envSpecRepository.save(envSpec);
    }

    static String codes(List<EnvSpec> envSpecs) {
        return envSpecs.stream().map(EnvSpec::getEnvSpecCode).collect(Collectors.joining(" "));
    }

    @Test
    void findByNameLikeAndEnvSpecCodeLikeNeedsBoth() throws Exception {
        // All three names match %machine%, but only VM's code contains V, so both patterns must
        // hold.
        assertEquals("VM", codes(envSpecRepository.findByNameLikeAndEnvSpecCodeLike("%machine%", "%V%")));
    }

    @Test
    void findByParentEnvSpecIdIsNullLeavesOutChildren() throws Exception {
        assertEquals("VM", codes(envSpecRepository.findByParentEnvSpecIdIsNull()));
    }

    @Test
    void findByEnvSpecCode() throws Exception {
        assertEquals("Big_machine", envSpecRepository.findByEnvSpecCode("BIG").getName());
        assertNull(envSpecRepository.findByEnvSpecCode("NONE"));
    }

    @Test
    void findBySearchKeepsActiveNewestFirst() throws Exception {
        // OLD is dropped for status 0, and BIG comes before VM as the newer row; a blank term
        // matches every active row.
        assertEquals("BIG VM", codes(envSpecRepositoryCustom.findBySearch("machine")));
        assertEquals("VM", codes(envSpecRepositoryCustom.findBySearch("VM")));
        assertEquals("BIG VM", codes(envSpecRepositoryCustom.findBySearch(" ")));
    }
}
