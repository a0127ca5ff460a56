package com.dalvafen.modulelist.pojo.list;

/**
 * The ad row of the device list (view type 10): an image that opens the ad's link.
 */
public class ADInfo extends ListItemInfo {

    private String adImageUrl;

    public ADInfo() {
        setViewType(10);
    }

    public String getADImageUrl() {
        return adImageUrl;
    }

    public void setADImageUrl(String adImageUrl) {
        this.adImageUrl = adImageUrl;
    }
}
