package com.dalvafen.http.pojo.helpcenter;

import java.util.List;

/**
 * The support centre's answer: which company each device belongs to.
 */
public class SupportCenterInfo {

    private List<DeviceBelongListBean> device_belong_list;

    public List<DeviceBelongListBean> getDevice_belong_list() {
        return device_belong_list;
    }

    public static class DeviceBelongListBean {
        private String eseeid;
        private int company_id;

        public String getEseeid() {
            return eseeid;
        }

        public int getCompany_id() {
            return company_id;
        }
    }
}
