package com.dalvafen.modulelist.manager;

import android.text.TextUtils;

import com.bravora.commonutils.cache.UserCache;
import com.dalvafen.bussiness.device.MonitorDevice;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.pojo.device.DeviceInfo;
import com.dalvafen.http.pojo.device.DeviceListInfo;
import com.dalvafen.modulelist.listener.ListChangedCallback;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;

import java.io.IOException;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's device store: the user's devices, in the list's order, each found by its ID.
 */
public class DeviceListManager {

    private static final DeviceListManager sDefault = new DeviceListManager();

    private final List<DeviceWrapper> mList = new ArrayList<>();

    public static DeviceListManager getDefault() {
        return sDefault;
    }

    /** A copy of the list, safe to walk while the store changes. */
    public synchronized List<DeviceWrapper> getList() {
        return new ArrayList<>(mList);
    }

    /** Puts this list in the store's place. */
    public synchronized void setList(List<DeviceWrapper> list) {
        mList.clear();
        mList.addAll(list);
    }

    public synchronized boolean isListEmpty() {
        return mList.isEmpty();
    }

    /** The device whose ID (or address) is uid, or null. */
    public synchronized DeviceWrapper findDevice(String uid) {
        if (uid == null) {
            return null;
        }
        for (DeviceWrapper wrapper : mList) {
            if (uid.equals(wrapper.getUID())) {
                return wrapper;
            }
        }
        return null;
    }

    /** Adds a device, or replaces the one with the same ID. */
    public synchronized void add(DeviceWrapper wrapper) {
        DeviceWrapper old = findDevice(wrapper.getUID());
        if (old != null) {
            mList.set(mList.indexOf(old), wrapper);
        } else {
            mList.add(wrapper);
        }
    }

    public synchronized boolean remove(String uid) {
        return mList.remove(findDevice(uid));
    }

    /**
     * Loads the signed-in account's devices from the device cloud, on the caller's thread (not the
     * main one): a device the store knows keeps its connection. Without an account (local mode)
     * the store stays as it is; a failure is the result -1.
     */
    public void refresh(ListChangedCallback callback) {
        String token = UserCache.getInstance().getAccessToken();
        if (TextUtils.isEmpty(token)) {
            callback.onRefreshCompleted(0, true);
            return;
        }
        List<DeviceInfo> infos;
        try {
            DeviceListInfo answer = OpenAPIManager.getInstance().getDeviceController().getDeviceList(token);
            infos = answer.getList() == null ? new ArrayList<DeviceInfo>() : answer.getList();
        } catch (IOException e) {
            callback.onCommandResult(-1);
            return;
        }
        synchronized (this) {
            List<DeviceWrapper> list = new ArrayList<>();
            for (DeviceInfo info : infos) {
                String uid = TextUtils.isEmpty(info.getIp()) ? info.getEseeid() : info.getIp();
                DeviceWrapper known = findDevice(uid);
                list.add(new DeviceWrapper(info, known != null ? known.getDevice() : new MonitorDevice(uid)));
            }
            setList(list);
        }
        callback.onRefreshCompleted(0, false);
    }

    public synchronized void clear() {
        mList.clear();
    }
}
