package com.dalvafen.modulelist.pojo.list;

/**
 * One row of the device and group lists. The view type picks the row's holder: 0 single camera,
 * 1-7 multi-channel cards, 8 gateway, 9 add row, 10 ad, 11 blank grid cell.
 */
public class ListItemInfo {

    private int viewType;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
