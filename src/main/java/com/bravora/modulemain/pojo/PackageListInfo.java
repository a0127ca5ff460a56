package com.bravora.modulemain.pojo;

import java.util.List;

/**
 * The 4G packages that a device's card can be recharged with.
 */
public class PackageListInfo {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** A package: its name, its traffic (MB) and its price. */
    public static class DataBean {

        private String name;
        private int flow;
        private String price;

        public DataBean(String name, int flow, String price) {
            this.name = name;
            this.flow = flow;
            this.price = price;
        }

        public String getName() {
            return name;
        }

        public int getFlow() {
            return flow;
        }

        public String getPrice() {
            return price;
        }
    }
}
