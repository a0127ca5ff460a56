// Stand-in for Baidu Location SDK's LocationClientOption (no registry serves the SDK): how to
// locate. The stand-in reads the coordinate type (bd09ll or gcj02) and whether the address is
// wanted; the rest only tells the SDK how hard to try.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    String mCoorType = "gcj02";
    boolean mNeedAddress;

    public void setOpenGps(boolean openGps) {
    }

    public void setCoorType(String coorType) {
        mCoorType = coorType;
    }

    public void setIsNeedAddress(boolean needAddress) {
        mNeedAddress = needAddress;
    }

    public void setLocationMode(LocationMode mode) {
    }

    /** 0: one fix per start(). */
    public void setScanSpan(int scanSpan) {
    }
}
