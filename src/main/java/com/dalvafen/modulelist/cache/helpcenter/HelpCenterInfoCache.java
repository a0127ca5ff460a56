package com.dalvafen.modulelist.cache.helpcenter;

import android.content.Context;

import com.dalvafen.http.pojo.helpcenter.SupportCenterInfo;
import com.nordatra.base.utils.util.JsonUtils;

/**
 * The support centre's last answer, kept in SharedPreferences ("help_center", key
 * "support_center_info", its JSON).
 */
public class HelpCenterInfoCache {

    private static final HelpCenterInfoCache sInstance = new HelpCenterInfoCache();

    private SupportCenterInfo mInfo;

    public static HelpCenterInfoCache getInstance() {
        return sInstance;
    }

    /** Reads the stored answer. */
    public HelpCenterInfoCache cache(Context context) {
        mInfo = JsonUtils.fromJson(context.getSharedPreferences("help_center", Context.MODE_PRIVATE)
                .getString("support_center_info", null), SupportCenterInfo.class);
        return this;
    }

    /** The company entry of the device, or null. */
    public SupportCenterInfo.DeviceBelongListBean getSingleDeviceCompanyInfo(String eseeid) {
        if (mInfo == null || mInfo.getDevice_belong_list() == null) {
            return null;
        }
        for (SupportCenterInfo.DeviceBelongListBean item : mInfo.getDevice_belong_list()) {
            if (item != null && eseeid != null && eseeid.equals(item.getEseeid())) {
                return item;
            }
        }
        return null;
    }
}
