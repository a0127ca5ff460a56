package com.dalvafen.http.pojo.yrService;

import java.util.List;

/**
 * The ad materials of one placement of the alarm message pages (YR service).
 */
public class AlertMessageDetailMaterialInfo {

    private String adPlacement;
    private List<MaterialList> materialList;

    public String getAdPlacement() {
        return adPlacement;
    }

    public List<MaterialList> getMaterialList() {
        return materialList;
    }

    public static class MaterialList {
        private String imageUrl;
        private String jumpLink;
        private String materialText;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getJumpLink() {
            return jumpLink;
        }

        public String getMaterialText() {
            return materialText;
        }
    }
}
