/*
 * Keeps a per-account local record of whether each cloud- and LTE-capable device may show a cloud
 * purchase entry, filled from a server query. A refresh gathers eligible devices and builds one
 * parameter set per device that has an ICCID. Missing models are filled first from the global
 * device cache and then from a version API; entries still without a model are dropped, and the
 * rest are posted. The answer is written to SharedPreferences and sent to registered listeners,
 * and ICCID change events trigger per-device refreshes. One lazily created instance holds all
 * state, and its preferences file is chosen from the access token.
 */
package com.dalvafen.modulelist.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.nordatra.base.http.error.HttpError;
import com.nordatra.base.http.inter.IHttpObserver;
import com.nordatra.base.log.JALog;
import com.nordatra.base.utils.util.JsonUtils;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.business.EseeCloudApi;
import com.dalvafen.http.business.EseeDeviceApi;
import com.dalvafen.http.cache.DeviceModelCache;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.cloud.CloudEntryQueryResponse;
import com.dalvafen.http.pojo.device.CacheDeviceInfo;
import com.dalvafen.http.pojo.helpcenter.SupportCenterInfo;
import com.dalvafen.http.pojo.user.DeviceVersionInfo;
import com.dalvafen.modulelist.ModuleList;
import com.dalvafen.modulelist.cache.helpcenter.HelpCenterInfoCache;
import com.dalvafen.modulelist.event.IccidRefreshEvent;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.CloudEntryQueryParams;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;
import com.bravora.commonutils.base.CommonCallBack;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.odm.JAODMManager;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LteDevCloudHelper implements IccidRefreshEvent.OnIccidRefreshListener {

    private static final String TAG = "LteDevCloudHelper";
    /**
     * These are the values written under the store prefix; isAllowBuyCloud reads a device with no
     * stored value as LIMIT_BUY_CLOUD.
     */
    private static final int LIMIT_BUY_CLOUD = 0; // 限制购买
    private static final int ALLOW_BUY_CLOUD = 1; // 允许购买
    /**
     * One hour in milliseconds (60 × 60 × 1000 = 3,600,000); refreshAll does nothing when called
     * within this span of the last recorded refresh.
     */
    private static final Long QUERY_TIME_INTERVAL = 60 * 60 * 1000L;

    private static final String SP_NAME = "Cloud_4_LTE";   // 本地存储节点名称
    /**
     * Both prefixes are joined with the device UID. The store key holds the 0/1 result. The remind
     * key holds a boolean and exists only from markLteDevAdd until isDevAllowBuyCloud(clear) or
     * clearLteDevAdd removes it.
     */
    private static final String SP_KEY_STORE_PREFIX = "lte_loud_";
    private static final String SP_KEY_REMIND_PREFIX = "lte_dnimer_";
    /**
     * Holds the time of the last recorded refresh; it is loaded into mRefreshTime at construction,
     * so the one-hour throttle survives a restart.
     */
    private static final String SP_KEY_UPDATE_TIME = "update_time";

    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile LteDevCloudHelper sHelper;

    private WeakReference<Context> mContextRef;
    /**
     * Null when no access token was found or the constructor failed. Every public method tests it
     * first, so it acts as the flag that an account is available.
     */
    private SharedPreferences mPreferences;
    private long mRefreshTime;
    /**
     * Copy-on-write so parseResponse can iterate while listeners are added or removed elsewhere.
     * The list is created only after the preferences opened.
     */
    private CopyOnWriteArrayList<CloudEntryQueryListener> mListeners;

    private LteDevCloudHelper() {
        try {
            mContextRef = new WeakReference<>(ModuleList.getContext());
            String accessToken = UserCache.getInstance().getAccessToken();
            if (TextUtils.isEmpty(accessToken)) {
                return;
            }
            // The suffix starts at the last '-' and keeps it, so each account gets its own
            // preferences file. A token without '-' makes substring throw; the catch below
            // swallows the exception and the helper stays without preferences.
            String suffix = accessToken.substring(accessToken.lastIndexOf("-"));
            if (TextUtils.isEmpty(suffix)) {
                return;
            }
            mPreferences = mContextRef.get().getSharedPreferences(SP_NAME + suffix, Context.MODE_PRIVATE);
            mRefreshTime = mPreferences.getLong(SP_KEY_UPDATE_TIME, 0L);

            // The listener list and the ICCID event subscription are set up only once the
            // preferences opened; the early returns above leave the list null and the helper
            // unregistered.
            mListeners = new CopyOnWriteArrayList<>();
            IccidRefreshEvent.getInstance().addListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The outer test avoids locking once the instance exists. The inner test stops two threads
     * that both saw null from building two instances. release() clears sHelper, so the next call
     * builds a helper for the current account.
     */
    public static LteDevCloudHelper getInstance() {
        if (null == sHelper) {
            synchronized (LteDevCloudHelper.class) {
                if (null == sHelper) {
                    sHelper = new LteDevCloudHelper();
                }
            }
        }
        return sHelper;
    }

    /**
     * 主动刷新
     */
    public void refreshAll() {
        if (null == mPreferences) {
            return;
        }
        // With mRefreshTime at 0 (never refreshed), shouldRefresh always passes.
        if (!shouldRefresh()) {
            JALog.d(TAG, () -> "Refresh too fast！");
            return;
        }
        // generateParamsAndQuery returns true once the request chain has started, not when the
        // server answers. The refresh time therefore advances even if the later HTTP call fails.
        boolean refreshSuccess = generateParamsAndQuery(getSupportDeviceList(), null);
        if (refreshSuccess) {
            updateRefreshTime();
            JALog.d(TAG, () -> "Update refresh time.");
        }
    }

    /**
     * 主动刷新
     * @param devWrapper 设备信息
     */
    public void refreshDevice(DeviceWrapper devWrapper, CommonCallBack<Boolean> callback) {
        if (null == mPreferences) {
            if (null != callback) {
                callback.onError(-1, "Exception");
            }
            return;
        }
        if (!checkCondition(devWrapper)) {
            if (null != callback) {
                callback.onError(-1, "Check device condition failed");
            }
            return;
        }
        List<DeviceWrapper> list = new ArrayList<>();
        list.add(devWrapper);
        // Success here means only that the query was started; the callback's onSuccess or onError
        // comes later from doCheckDeviceAllowBuyRequest.
        boolean refreshSuccess = generateParamsAndQuery(list, callback);
        if (refreshSuccess) {
            // 刷过不更新时间
            if (mRefreshTime != 0) {
                return;
            }
            // Only the first refresh of the account starts the one-hour window here, and that
            // window then also holds back refreshAll.
            updateRefreshTime();
        } else if (null != callback) {
            callback.onError(-1, "Generate params failed");
        }
    }

    public void refreshDevice(DeviceWrapper devWrapper) {
        refreshDevice(devWrapper, null);
    }

    public boolean isAllowBuyCloud(DeviceWrapper devWrapper) {
        final boolean FORCE_4G_DEVICE_CLOUD_ENABLED = JAODMManager.mJAODMManager.getJaMe().isForce4GDeviceCloudEnable();
        // When the ODM setting forces cloud for 4G devices, when no account preferences exist, or
        // when the device lacks LTE, the answer falls back to the device's own cloud support flag.
        if (FORCE_4G_DEVICE_CLOUD_ENABLED || null == mPreferences || !devWrapper.getLTE().isSupport()) {
            return devWrapper.getCloud().isSupport();
        }
        // A missing entry defaults to LIMIT_BUY_CLOUD, so an LTE device that was never queried
        // reads as not allowed until a response stores 1.
        return mPreferences.getInt(SP_KEY_STORE_PREFIX + devWrapper.getUID(), LIMIT_BUY_CLOUD) == ALLOW_BUY_CLOUD;
    }

    /**
     * 移除设备缓存数据
     * @param devWrapper 设备信息
     */
    public void removeCache(DeviceWrapper devWrapper) {
        if (null == mPreferences) {
            return;
        }
        // Only the purchase result is removed; a pending remind key for the same UID stays.
        if (checkCondition(devWrapper)) {
            mPreferences.edit()
                    .remove(SP_KEY_STORE_PREFIX + devWrapper.getUID())
                    .apply();
        }
    }

    /**
     * 是否有缓存
     * @param devWrapper 设备信息
     * @return 标记
     */
    public boolean hasCache(DeviceWrapper devWrapper) {
        // 这种情况不管有没有缓存都走兜底方案
        final boolean FORCE_4G_DEVICE_CLOUD_ENABLED = JAODMManager.mJAODMManager.getJaMe().isForce4GDeviceCloudEnable();
        if (FORCE_4G_DEVICE_CLOUD_ENABLED) {
            return true;
        }
        // 如果云服务SP为空，默认认为有缓存
        if (null == mPreferences) {
            return true;
        }
        // 符合4G配置
        if (checkCondition(devWrapper)) {
            // Only a device that passes checkCondition reports real presence. Every other path
            // answers true, so iccidChange treats such devices as cached and refreshes them only
            // when the ICCID differs.
            return mPreferences.contains(SP_KEY_STORE_PREFIX + devWrapper.getUID());
        }
        return true;
    }

    /**
     * 添加观察者
     */
    public void addChangeListener(CloudEntryQueryListener listener) {
        // 通过空保护判断SP是否获取到了，也就是判断有没有账号
        if (null == mPreferences) {
            return;
        }
        // contains keeps each listener registered once; the null test covers a list that was never
        // created.
        if (null != mListeners && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /**
     * 移除观察者
     */
    public void removeChangeListener(CloudEntryQueryListener listener) {
        // 通过空保护判断SP是否获取到了，也就是判断有没有账号
        if (null == mPreferences) {
            return;
        }
        if (null != mListeners) {
            mListeners.remove(listener);
        }
    }

    /**
     * 读取设备添加后记录的云服务购买标记
     * @param clear 确认后直接清除数据
     */
    public boolean isDevAllowBuyCloud(DeviceWrapper device, boolean clear) {
        if (null == mPreferences) {
            return false;
        }

        if (!checkCondition(device)) {
            return false;
        }

        // A missing key means no mark is pending for this UID, and that reads as false rather than
        // as the stored default.
        if (!mPreferences.contains(SP_KEY_REMIND_PREFIX + device.getUID())) {
            return false;
        }

        // The value stays false from markLteDevAdd until a server response for this UID overwrites
        // it through performAddNewAllowCloud.
        boolean allow = mPreferences.getBoolean(SP_KEY_REMIND_PREFIX + device.getUID(), false);
        if (clear) {
            mPreferences.edit()
                    .remove(SP_KEY_REMIND_PREFIX + device.getUID())
                    .apply();
        }
        return allow;
    }

    // 申请注册监听设备添加情况
    public void markLteDevAdd(DeviceWrapper device) {
        if (null == mPreferences) {
            return;
        }
        if (!checkCondition(device)) {
            return;
        }
        // Writing false creates the remind key, and its presence is what lets
        // performAddNewAllowCloud record the next server result for this device.
        mPreferences.edit()
                .putBoolean(SP_KEY_REMIND_PREFIX + device.getUID(), false)
                .apply();

    }

    /**
     * @return 返回true 就展示
     */
    public boolean clearLteDevAdd(DeviceWrapper device) {
        if (null == mPreferences) {
            return false;
        }
        if (!checkCondition(device)) {
            return false;
        }

        // Returns true only when a mark was pending, and removes that mark in the same call; a
        // second call for the same UID returns false.
        if (!mPreferences.contains(SP_KEY_REMIND_PREFIX + device.getUID())) {
            return false;
        }

        mPreferences.edit()
                .remove(SP_KEY_REMIND_PREFIX + device.getUID())
                .apply();
        return true;
    }

    public void release() {
        // With the singleton cleared, the next getInstance re-reads the access token and may open
        // a different preferences file. Public methods on this instance return early from now on
        // because mPreferences is null.
        sHelper = null;
        mContextRef = null;
        mPreferences = null;
        mRefreshTime = 0L;

        if (null != mListeners) {
            mListeners.clear();
            mListeners = null;
        }
        IccidRefreshEvent.getInstance().removeListener(this);

    }

    private boolean generateParamsAndQuery(List<DeviceWrapper> deviceList, CommonCallBack<Boolean> callback) {
        // The context is held weakly; once it has been collected, no query is made and the caller
        // gets false.
        Context context = mContextRef.get();
        if (null == context) {
            return false;
        }
        if (null == deviceList || deviceList.isEmpty()) {
            return false;
        }
        List<CloudEntryQueryParams> queryList = new ArrayList<>();
        for (DeviceWrapper devWrapper : deviceList) {
            // A device without an ICCID is skipped rather than failing the batch; the method
            // returns false only if every device was skipped.
            String iccId = devWrapper.getLTE().getICCID();
            if (TextUtils.isEmpty(iccId)) {
                JALog.d(TAG, () -> "[" + devWrapper.getUID() + "] iccid is empty!");
                continue;
            }
            CloudEntryQueryParams params = new CloudEntryQueryParams();
            params.setEseeid(devWrapper.getUID());
            params.setIccid(iccId);
            // The company id comes from the help-center cache, or 0 when the device has no entry
            // there.
            SupportCenterInfo.DeviceBelongListBean item = HelpCenterInfoCache.getInstance()
                    .cache(context).getSingleDeviceCompanyInfo(params.getEseeid());
            if (null != item) {
                params.setCompanyId(item.getCompany_id());
            } else {
                params.setCompanyId(0);
            }
            // The model may be empty here; checkQueryParamsAndQuery then resolves it
            // asynchronously before anything is sent.
            params.setSpeType(DeviceModelCache.getInstance().getDeviceModel(params.getEseeid()));
            JALog.d(TAG, () -> "[" + params.getEseeid() + "] get model from upload: " + params.getSpeType());
            queryList.add(params);
        }

        if (queryList.isEmpty()) {
            JALog.d(TAG, () -> "Query params is empty!");
            return false;
        }

        return checkQueryParamsAndQuery(queryList, callback);
    }

    private boolean checkQueryParamsAndQuery(List<CloudEntryQueryParams> queryList, CommonCallBack<Boolean> callback) {
        List<String> invalidList = new ArrayList<>();
        for (CloudEntryQueryParams param : queryList) {
            if (TextUtils.isEmpty(param.getSpeType())) {
                invalidList.add(param.getEseeid());
            }
        }

        if (invalidList.isEmpty()) {
            doCheckDeviceAllowBuyRequest(queryList, callback);
        } else {
            getDevModelFromCacheAndQuery(queryList, invalidList, callback);
        }

        // Always returns true, because both branches only start asynchronous work and the outcome
        // reaches the caller through the callback.
        return true;
    }

    private void getDevModelFromCacheAndQuery(List<CloudEntryQueryParams> queryList, List<String> queryIds, CommonCallBack<Boolean> callback) {
        // Reads the global cache one UID at a time. Each callback takes the next UID from queryIds
        // and passes itself as the listener again, so the reads run strictly in sequence. Example
        // with [A, B]: A is read below; A's callback removes B and reads it; B's callback finds
        // queryIds empty and moves on to sending.
        JAResultListener<Integer, CacheDeviceInfo> listener = new JAResultListener<Integer, CacheDeviceInfo>() {

            // Collects UIDs whose cache entry exists but has no device type; these go to the
            // version API after the cache pass.
            final List<String> requestInfos = new ArrayList<>();

            @Override
            public void onResultBack(Integer code, CacheDeviceInfo result, IOException e) {
                // A failed read or a null result adds the UID to neither path, so its model stays
                // empty and removeInvalidParam drops it before sending.
                if (1 == code && null != result) {
                    if (null != result.getDeviceType()) {
                        JALog.d(TAG, () -> "[" + result.getConnectKey() + "] get model from global cache: " + result.getDeviceType());
                        updateQueryModelParam(queryList, result.getConnectKey(), result.getDeviceType());
                    } else {
                        requestInfos.add(result.getConnectKey());
                    }
                }
                if (queryIds.isEmpty()) {
                    if (requestInfos.isEmpty()) {
                        doCheckDeviceAllowBuyRequest(queryList, callback);
                    } else {
                        requestDeviceInfo(queryList, requestInfos, callback);
                    }
                } else {
                    String key = queryIds.remove(0);
                    OpenAPIManager.getInstance().getDeviceController().readGlobalDeviceInfo(key, CacheDeviceInfo.class, this);
                }
            }
        };

        // queryIds is the caller's invalid list and is used up here. It is non-empty on entry
        // because checkQueryParamsAndQuery comes here only when some model was missing.
        String key = queryIds.remove(0);
        OpenAPIManager.getInstance().getDeviceController().readGlobalDeviceInfo(key, CacheDeviceInfo.class, listener);
    }

    private void requestDeviceInfo(List<CloudEntryQueryParams> queryList, List<String> invalidList, CommonCallBack<Boolean> callback) {
        EseeDeviceApi.getDeviceVersion(invalidList, new IHttpObserver<String>() {
            @Override
            public void onHttpSuccess(String api, String response) {
                JsonArray jsonArray = JsonParser.parseString(response).getAsJsonArray();
                if (null != jsonArray) {
                    for (JsonElement jsonElement : jsonArray) {
                        DeviceVersionInfo deviceVersionInfo = JsonUtils.getGson().fromJson(jsonElement, DeviceVersionInfo.class);
                        if (null == deviceVersionInfo) {
                            continue;
                        }
                        if (!TextUtils.isEmpty(deviceVersionInfo.getModule())) {
                            JALog.d(TAG, () -> "[" + deviceVersionInfo.getEseeid() + "] get model from api: " + deviceVersionInfo.getModule());
                            updateQueryModelParam(queryList, deviceVersionInfo.getEseeid(), deviceVersionInfo.getModule());
                        }

                        // Each record is written back to the global device cache, even when its
                        // module is empty, so later cache reads find an entry for this UID.
                        OpenAPIManager.getInstance().getDeviceController().saveGlobalDeviceInfo(deviceVersionInfo.getEseeid(),
                                null, deviceVersionInfo.getModule(), deviceVersionInfo.getFwversion(), deviceVersionInfo.getCh_count(),
                                null);
                    }
                }
                doCheckDeviceAllowBuyRequest(queryList, callback);
            }

            @Override
            public void onHttpError(String api, int code, HttpError err) {
                // The query still goes out on failure; entries whose model is still missing are
                // removed in doCheckDeviceAllowBuyRequest.
                doCheckDeviceAllowBuyRequest(queryList, callback);
            }
        });
    }

    private void removeInvalidParam(List<CloudEntryQueryParams> queryList) {
        Iterator<CloudEntryQueryParams> iterator = queryList.iterator();
        while (iterator.hasNext()) {
            CloudEntryQueryParams param = iterator.next();
            if (TextUtils.isEmpty(param.getSpeType())) {
                JALog.d(TAG, () -> "Remove invalid param: " + param);
                iterator.remove();
            }
        }
    }

    private void doCheckDeviceAllowBuyRequest(List<CloudEntryQueryParams> queryList, CommonCallBack<Boolean> callback) {
        // Entries without a model are removed in place, so the server receives only complete
        // parameter sets.
        removeInvalidParam(queryList);
        String jsonStr = JsonUtils.toJson(queryList);
        JALog.d(TAG, () -> "Request params: " + jsonStr);
        // The access token is read again at send time rather than taken from construction.
        EseeCloudApi.checkDeviceShowBuyEntry(UserCache.getInstance().getAccessToken(), jsonStr, new IHttpObserver<List<CloudEntryQueryResponse>>() {
            @Override
            public void onHttpSuccess(String api, List<CloudEntryQueryResponse> response) {
                JALog.d(TAG, () -> "Request result success: " + JsonUtils.toJson(response));
                // Results are stored and listeners notified before the caller's callback fires, so
                // isAllowBuyCloud already reflects the response by then.
                parseResponse(response);
                if (null != callback) {
                    callback.onSuccess(true);
                }
            }

            @Override
            public void onHttpError(String api, int code, HttpError err) {
                JALog.d(TAG, () -> "Request result failed: " + code + " -> " + err.getMessage());
                if (null != callback) {
                    callback.onError(code, err.getMessage());
                }
            }
        });
    }

    private void parseResponse(List<CloudEntryQueryResponse> list) {
        // An empty response changes nothing and notifies no listener.
        if (list.isEmpty()) {
            return;
        }
        for (CloudEntryQueryResponse item : list) {
            if (null == item) {
                continue;
            }
            if (TextUtils.isEmpty(item.getEseeid())) {
                continue;
            }
            // show becomes 1 or 0 under the store key. performAddNewAllowCloud then updates the
            // remind key only if one is pending for that UID.
            updateStore(item.getEseeid(), item.isShow() ? ALLOW_BUY_CLOUD : LIMIT_BUY_CLOUD);
            performAddNewAllowCloud(item.getEseeid(), item.isShow());
        }

        // notify
        if (null != mListeners && !mListeners.isEmpty()) {
            for (CloudEntryQueryListener item : mListeners) {
                // Each listener receives the whole response list serialized as JSON, not only the
                // entries that changed.
                item.change(JsonUtils.toJson(list));
            }
        }
    }

    private void updateQueryModelParam(List<CloudEntryQueryParams> queryList, String eseeId, String model) {
        JALog.d(TAG, () -> "[" + eseeId + "] update model: " + model);
        for (CloudEntryQueryParams param : queryList) {
            // Only the first entry with a matching UID is updated.
            if (eseeId.equals(param.getEseeid())) {
                param.setSpeType(model);
                break;
            }
        }
    }

    // 获取支持的设备
    private List<DeviceWrapper> getSupportDeviceList() {
        if (null == DeviceListManager.getDefault()) {
            // A missing device manager yields null, which generateParamsAndQuery treats like an
            // empty list.
            return null;
        }
        List<DeviceWrapper> result = new ArrayList<>();
        for (DeviceWrapper item : DeviceListManager.getDefault().getList()) {
            if (!checkCondition(item)) {
                continue;
            }
            result.add(item);
        }
        return result;
    }

    /**
     * 检查设备是否符合4G控制条件
     *
     * @return 标记
     */
    private boolean checkCondition(DeviceWrapper devWrapper) {
        // The same test gates refreshes, cache removal, hasCache and the remind marks. A device
        // passes only if it is not a group, demo, temporary or IP/DDNS device, is shared only with
        // purchase permission, and supports both cloud and LTE.
        if (devWrapper.isGroup()) {
            return false;
        }
        if (devWrapper.isDemo()) {
            return false;
        }
        if (devWrapper.isTemporaryDev()) {
            return false;
        }
        if (devWrapper.isFromShare() && !devWrapper.shareDeviceSupportBuyCloudService()) {
            return false;
        }
        if (devWrapper.isIPDDNSDev()) {
            return false;
        }
        if (!devWrapper.getCloud().isSupport()) {
            return false;
        }
        return devWrapper.getLTE().isSupport();
    }

    private boolean shouldRefresh() {
        long curr = System.currentTimeMillis();
        // Math.abs also lets a refresh through when the clock has moved back by more than an hour.
        // Example: with the last refresh at 1,000,000 and now at 4,000,000, the gap is 3,000,000,
        // which is not above 3,600,000, so the result is false. At 4,700,000 the gap is 3,700,000
        // and the refresh runs.
        return Math.abs(curr - mRefreshTime) > QUERY_TIME_INTERVAL;
    }

    private void updateRefreshTime() {
        if (null == mPreferences) {
            return;
        }
        // The time is kept in memory for shouldRefresh and on disk for the next start.
        mRefreshTime = System.currentTimeMillis();
        mPreferences.edit()
                .putLong(SP_KEY_UPDATE_TIME, mRefreshTime)
                .apply();
    }

    private void performAddNewAllowCloud(String eseeid, boolean show) {
        if (null == mPreferences) {
            return;
        }
        // Only a UID with a pending mark from markLteDevAdd is updated; responses never create a
        // remind key for other devices.
        if (mPreferences.contains(SP_KEY_REMIND_PREFIX + eseeid)) {
            mPreferences.edit()
                    .putBoolean(SP_KEY_REMIND_PREFIX + eseeid, show)
                    .apply();
        }
    }

    private void updateStore(String eseeid, int allowBuyCloud) {
        if (null == mPreferences) {
            return;
        }
        JALog.d(TAG, () -> "[" + eseeid + "] update status: " + allowBuyCloud);
        mPreferences.edit()
                .putInt(SP_KEY_STORE_PREFIX + eseeid, allowBuyCloud)
                .apply();
    }

    @Override
    public void iccidChange(String uid, String pre, String curr) {
        if (null == DeviceListManager.getDefault()) {
            return;
        }
        DeviceWrapper devWrapper = DeviceListManager.getDefault().findDevice(uid);
        if (null == devWrapper) {
            return;
        }
        if (!hasCache(devWrapper)) {
            refreshDevice(devWrapper);
        } else {
            if (null == pre) {
                pre = "";
            }
            if (!pre.equals(curr)) {
                refreshDevice(devWrapper);
            }
        }
    }

    public interface CloudEntryQueryListener {
        /**
         * Receives the full response list as a JSON string after each successful, non-empty query.
         */
        void change(String data);
    }
}
