package com.dalvafen.modulelist.manager;

import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;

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

    public synchronized void clear() {
        mList.clear();
    }
}
