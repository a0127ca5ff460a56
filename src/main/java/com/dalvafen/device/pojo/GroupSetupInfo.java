package com.dalvafen.device.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * The group being created or edited: its name, its id on the device cloud (null for a new one)
 * and its channels' camera ids.
 */
public class GroupSetupInfo implements Serializable {

    private String groupName;
    private String groupId;
    private List<Long> idList;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public List<Long> getIdList() {
        return idList;
    }

    public void setIdList(List<Long> idList) {
        this.idList = idList;
    }
}
