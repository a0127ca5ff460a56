package com.dalvafen.device.pojo;

import android.net.wifi.ScanResult;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The Wi-Fi networks found before the Wi-Fi page: those a device can join (2.4 GHz) and the 5 GHz
 * ones.
 */
public class WifiListInfo implements Parcelable {

    private final List<ScanResult> mUserWifiList;
    private final List<ScanResult> mFiveGWifiList;

    public WifiListInfo(List<ScanResult> userWifiList, List<ScanResult> fiveGWifiList) {
        mUserWifiList = userWifiList;
        mFiveGWifiList = fiveGWifiList;
    }

    public List<ScanResult> getUserWifiList() {
        return mUserWifiList;
    }

    public List<ScanResult> getFiveGWifiList() {
        return mFiveGWifiList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mUserWifiList);
        dest.writeTypedList(mFiveGWifiList);
    }

    public static final Creator<WifiListInfo> CREATOR = new Creator<WifiListInfo>() {
        @Override
        public WifiListInfo createFromParcel(Parcel in) {
            List<ScanResult> user = new ArrayList<>();
            List<ScanResult> fiveG = new ArrayList<>();
            in.readTypedList(user, ScanResult.CREATOR);
            in.readTypedList(fiveG, ScanResult.CREATOR);
            return new WifiListInfo(user, fiveG);
        }

        @Override
        public WifiListInfo[] newArray(int size) {
            return new WifiListInfo[size];
        }
    };
}
