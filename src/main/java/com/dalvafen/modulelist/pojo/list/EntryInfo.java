package com.dalvafen.modulelist.pojo.list;

import com.bravora.commonutils.pojo.GroupInfo;

/**
 * The group list's entry cell, which leads to making a group.
 */
public class EntryInfo extends GroupInfo {

    public EntryInfo() {
        super(null, null);
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE_ADD;
    }
}
