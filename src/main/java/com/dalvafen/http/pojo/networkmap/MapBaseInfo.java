package com.dalvafen.http.pojo.networkmap;

import com.dalvafen.http.pojo.base.BaseInfo;

import java.io.Serializable;

/**
 * The registry's answer about the user's own registration: whether the user registered, the
 * registration's audit status (1 approved) and id, and the registered provider itself. Status and
 * id come as JSON numbers, which Gson reads into Double.
 */
public class MapBaseInfo extends BaseInfo {

    private DataInfo data;

    public DataInfo getData() {
        return data;
    }

    public static class DataInfo implements Serializable {

        private int is_register;
        private Object status;
        private Object service_id;
        private int role_type;
        private String name;
        private String address;
        private String operate_time;
        private String mobile;
        private int work_year;
        private String description;
        private String city;
        private String latitude;
        private String longitude;

        public int getIs_register() {
            return is_register;
        }

        public Object getStatus() {
            return status;
        }

        public Object getService_id() {
            return service_id;
        }

        public int getRole_type() {
            return role_type;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getOperate_time() {
            return operate_time;
        }

        public String getMobile() {
            return mobile;
        }

        public int getWork_year() {
            return work_year;
        }

        public String getDescription() {
            return description;
        }

        public String getCity() {
            return city;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
