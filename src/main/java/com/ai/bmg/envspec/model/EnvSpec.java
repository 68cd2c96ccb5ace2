/*
 * JPA entity for a spec node whose rows form a tree through parentEnvSpecId, which holds another
 * row's envSpecId and is null for a root.
 */
package com.ai.bmg.envspec.model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * 节点规格配置
 */
@Entity
public class EnvSpec {
    /**
     * Assigned by the persistence provider on save, so it is null until the entity has been
     * stored.
     */
    @Id
    @GeneratedValue
    private Long envSpecId;
    private String name;
    private String envSpecCode;
    private Long parentEnvSpecId;
    private String dataStatus;
    /**
     * findBySearch orders its results by this date, newest first, as the test expects.
     */
    private Date doneDate;

    public Long getEnvSpecId() { return envSpecId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getEnvSpecCode() { return envSpecCode; }
    public void setEnvSpecCode(String envSpecCode) { this.envSpecCode = envSpecCode; }
    public void setParentEnvSpecId(Long parentEnvSpecId) { this.parentEnvSpecId = parentEnvSpecId; }
    public void setDataStatus(String dataStatus) { this.dataStatus = dataStatus; }
    public void setDoneDate(Date doneDate) { this.doneDate = doneDate; }
}
