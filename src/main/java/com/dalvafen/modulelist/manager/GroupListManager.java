package com.dalvafen.modulelist.manager;

import com.dalvafen.modulelist.pojo.wrapper.GroupWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's groups of channels, as the group list shows them.
 */
public class GroupListManager {

    private static final GroupListManager sDefault = new GroupListManager();

    private final List<GroupWrapper> mList = new ArrayList<>();

    public static GroupListManager getDefault() {
        return sDefault;
    }

    /** The groups, in the list's order. */
    public List<GroupWrapper> getList() {
        return mList;
    }

    /** The group with the id, or null. */
    public GroupWrapper findGroup(String groupId) {
        for (GroupWrapper wrapper : mList) {
            if (wrapper.getGroupInfo().getGroup_id().equals(groupId)) {
                return wrapper;
            }
        }
        return null;
    }
}
