package com.bravora.commonutils.odm.round2;

/**
 * The ODM configuration of the home screen: the colours of the device list's status texts.
 */
public class JAIndex {

    private MyDeviceBean myDevice;

    public MyDeviceBean getMyDevice() {
        return myDevice;
    }

    public static class MyDeviceBean {

        private ColorBean color;

        public ColorBean getColor() {
            return color;
        }

        public static class ColorBean {

            private DeviceStatusColorBean deviceStatusColor;

            public DeviceStatusColorBean getDeviceStatusColor() {
                return deviceStatusColor;
            }

            /** Colours as "#RRGGBB". */
            public static class DeviceStatusColorBean {

                private String connecting;
                private String online;
                private String offline;
                private String authFail;

                public String getConnecting() {
                    return connecting;
                }

                public String getOnline() {
                    return online;
                }

                public String getOffline() {
                    return offline;
                }

                public String getAuthFail() {
                    return authFail;
                }
            }
        }
    }
}
