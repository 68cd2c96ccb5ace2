/*
 * Starts the Spring context, saves one EnvSpec per argument after the first, prints the search
 * hits for the first argument and then every root spec, and closes the context.
 */
package com.ai.bmg.envspec;

import com.ai.bmg.envspec.model.EnvSpec;
import com.ai.bmg.envspec.repository.EnvSpecRepository;
import com.ai.bmg.envspec.repository.EnvSpecRepositoryCustom;

import java.util.Date;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * 节点规格配置 start
 */
@SpringBootApplication
public class EnvSpecApplication {
    public static void main(String[] args) throws Exception {
        ConfigurableApplicationContext context = SpringApplication.run(EnvSpecApplication.class);
        EnvSpecRepository repository = context.getBean(EnvSpecRepository.class);
        // Index 0 is the search term, so saving starts at 1; each later argument needs at least
        // code:name, or parts[1] is out of range.
        for (int i = 1; i < args.length; i++) {
            String[] parts = args[i].split(":");
            EnvSpec envSpec = new EnvSpec();
            envSpec.setEnvSpecCode(parts[0]);
            envSpec.setName(parts[1]);
            if (parts.length > 2) {
                // The parent code must already be stored, e.g. args machine VM:Virtual_machine
                // BIG:Big_machine:VM saves VM first and then makes BIG its child.
                envSpec.setParentEnvSpecId(repository.findByEnvSpecCode(parts[2]).getEnvSpecId());
            }
            // Status 1 keeps the row in findBySearch results; the test shows rows with status 0
            // left out.
            envSpec.setDataStatus("1");
            envSpec.setDoneDate(new Date());
            repository.save(envSpec);
        }
        for (EnvSpec envSpec : context.getBean(EnvSpecRepositoryCustom.class).findBySearch(args[0])) {
            System.out.println("search: " + envSpec.getEnvSpecCode() + " " + envSpec.getName());
        }
        for (EnvSpec envSpec : repository.findByParentEnvSpecIdIsNull()) {
            System.out.println("roots: " + envSpec.getEnvSpecCode() + " " + envSpec.getName());
        }
        context.close();
    }
}
