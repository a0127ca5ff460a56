package com.dalvafen.modulelist.manager;

import android.text.TextUtils;

import com.bravora.commonutils.cache.UserCache;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.api.device.DeviceController;
import com.dalvafen.http.pojo.device.DeviceGroupInfo;
import com.dalvafen.http.pojo.device.DeviceGroupListInfo;
import com.dalvafen.modulelist.listener.ListChangedCallback;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;
import com.dalvafen.modulelist.pojo.wrapper.GroupWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The account's groups of channels, as the group list shows them; refresh and delete ask the
 * device cloud on a thread of their own and tell the callback there.
 */
public class GroupListManager {

    private static GroupListManager sDefault;

    private final List<GroupWrapper> mList = new ArrayList<>();

    /** Makes the store, once. */
    public static synchronized void initialize() {
        if (sDefault == null) {
            sDefault = new GroupListManager();
        }
    }

    public static GroupListManager getDefault() {
        initialize();
        return sDefault;
    }

    /** The groups, in the list's order. */
    public List<GroupWrapper> getList() {
        return mList;
    }

    public synchronized boolean isListEmpty() {
        return mList.isEmpty();
    }

    /** The group with the id, or null. */
    public synchronized GroupWrapper findGroup(String groupId) {
        for (GroupWrapper wrapper : mList) {
            if (wrapper.getGroupInfo().getGroup_id().equals(groupId)) {
                return wrapper;
            }
        }
        return null;
    }

    /**
     * Loads the signed-in account's groups from the device cloud. Without an account, or when the
     * cloud refuses, the result is -1; when it does not answer, -2 (worth retrying).
     */
    public void refresh(final ListChangedCallback callback) {
        run(new Runnable() {
            @Override
            public void run() {
                String token = UserCache.getInstance().getAccessToken();
                if (TextUtils.isEmpty(token)) {
                    callback.onCommandResult(-1);
                    return;
                }
                List<DeviceGroupInfo> groups;
                try {
                    groups = OpenAPIManager.getInstance().getDeviceController().getGroupList(token).getList();
                } catch (DeviceController.CloudError e) {
                    callback.onCommandResult(-1);
                    return;
                } catch (IOException e) {
                    callback.onCommandResult(-2);
                    return;
                }
                List<GroupWrapper> list = new ArrayList<>();
                for (DeviceGroupInfo group : groups == null ? new ArrayList<DeviceGroupInfo>() : groups) {
                    list.add(new GroupWrapper(group));
                }
                synchronized (GroupListManager.this) {
                    mList.clear();
                    mList.addAll(list);
                }
                callback.onRefreshCompleted(0, false);
            }
        });
    }

    /** Deletes the group at the device cloud and from the list: the result is 0, else -1. */
    public void delete(final DeviceWrapper group, final ListChangedCallback callback) {
        run(new Runnable() {
            @Override
            public void run() {
                String groupId = group.getGroupInfo().getGroup_id();
                try {
                    OpenAPIManager.getInstance().getDeviceController().deleteGroup(UserCache.getInstance().getAccessToken(), groupId);
                } catch (IOException e) {
                    callback.onCommandResult(-1);
                    return;
                }
                synchronized (GroupListManager.this) {
                    mList.remove(findGroup(groupId));
                }
                callback.onCommandResult(0);
            }
        });
    }

    private static void run(Runnable task) {
        new Thread(task, "GroupListManager").start();
    }
}
