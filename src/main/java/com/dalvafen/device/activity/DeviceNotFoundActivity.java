/*
 * Shows offline-help steps after a device could not be found, then waits for the phone to join a
 * network that DeviceTool.isConnectOnIPC accepts. When that happens, it scans the LAN for the
 * device and opens its video preview. init creates the tasks and registers a Wi-Fi receiver in
 * initData, then fills in the step texts in initView. The first onResume fetches the account's
 * device list. Later resumes, or a Wi-Fi connect callback while in the foreground, start the LAN
 * scan. Task callbacks set mGetDeviceList and deliver scan results, and addCommonDevice either
 * launches the preview at once or stores it in mDelayTask for the next onResume.
 */
package com.dalvafen.device.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.dalvafen.bussiness.utils.DeviceTool;
import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.activity.base.DeviceTaskActivity;
import com.dalvafen.device.activity.discover.AddCommonDeviceActivity;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.LanDeviceInfo;
import com.dalvafen.device.receiver.wifi.WifiConnectReceive;
import com.dalvafen.device.receiver.wifi.WifiEventReceiver;
import com.dalvafen.device.task.base.BaseTask;
import com.dalvafen.device.task.http.TaskRequestDeviceList;
import com.dalvafen.device.task.wifi.TaskScanLanDevice;
import com.dalvafen.device.utils.DeviceHelper;
import com.dalvafen.http.pojo.device.DeviceInfo;
import com.dalvafen.http.pojo.device.DeviceListInfo;
import com.bravora.commonutils.utils.DisplayUtil;
import com.bravora.commonutils.weight.CenterAlignImageSpan;
import com.bravora.modulesrc.SrcStringManager;

import java.util.List;
import java.util.Locale;

import static com.dalvafen.device.dev.DeviceSetupTag.GET_DEVICE_LIST;
import static com.dalvafen.device.dev.DeviceSetupTag.SEARCH_DEVICE_2;

@Route("com.dalvafen.device.activity.DeviceNotFoundActivity")
public class DeviceNotFoundActivity extends DeviceTaskActivity {

    private static final String TAG = "DeviceNotFoundActivity";

    // 间隔3s
    private static final int DELAY_TIME = 3 * 1000;
    /**
     * Scan duration in ms, handed to TaskScanLanDevice and compared in onTaskTimeout to tell the
     * final timeout from earlier ones.
     */
    private static final int DELAY_TIME_SEARCH = 10000;

    /**
     * Step texts, indexed by the position of each TextView among mContentLl's children. initView
     * builds positions 3 and 5 from other strings, so those two entries are not read.
     */
    private static final int[] CONTENTS = {
            SrcStringManager.SRC_adddevice_power_device,
            SrcStringManager.SRC_adddevice_check_device_reset,
            SrcStringManager.SRC_adddevice_check_WiFi_correct,
            3,
            SrcStringManager.SRC_addevice_select_IPC_wlan,
            5,
            SrcStringManager.SRC_adddevice_note_network
    };

    /**
     * Action that onResume runs once. It postpones starting the preview until the activity is back
     * in the foreground.
     */
    public interface DelayTask {
        void doTask();
    }

    private long mCreateTime;
    /**
     * True until the first onResume, which is the only resume that starts the device-list request.
     */
    private boolean mFirst = true;
    /**
     * True between onResume and onPause. addCommonDevice and the Wi-Fi receiver check it before
     * acting.
     */
    private boolean mResumed;
    /**
     * Set when the receiver sees a matching connection, so the 3 s timer started in onResume does
     * not hide the loading the receiver showed. Cleared in onPause.
     */
    private boolean mConnectDeviceWifi;

    private DelayTask mDelayTask;

    @BindView(R2.id.content_ll)
    LinearLayout mContentLl;
    @BindView(R2.id.jump_btn)
    TextView mJumpBtn;
    @BindView(R2.id.retry_btn)
    TextView mRetryBtn;
    @BindView(R2.id.phone_iv)
    ImageView mPhoneIv;
    @BindView(R2.id.warning_tv)
    TextView mWarningTv;

    @Override
    protected int getLayoutId() {
        return R.layout.device_activity_device_not_found;
    }

    @Override
    protected void init() {
        // Recorded before super.init so that WiFiStateReceiver's 1 s ignore window covers the
        // receiver registration done in initData.
        mCreateTime = System.currentTimeMillis();

        super.init();
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mResumed = true;
        // A launch postponed by addCommonDevice while paused takes precedence, and it is cleared
        // so it runs only once.
        if (null != mDelayTask) {
            mDelayTask.doTask();
            mDelayTask = null;
        } else {
            if (mFirst) {
                mFirst = false;
                // The list is only requested when no earlier answer has arrived. A request that is
                // still running is stopped and started again.
                if (null != mListTask && !mGetDeviceList) {
                    if (mListTask.isRunning()) {
                        mListTask.requestStop();
                    }
                    mListTask.exec(0, mAccessToken, null, true);
                }
            } else {
                // On later resumes, such as returning from the Wi-Fi settings opened by
                // onJumpClicked, scanning starts at once if the phone is on the device network.
                // Otherwise the loading shows for DELAY_TIME (3000 ms) and is then hidden, unless
                // a device connection was reported in the meantime.
                if (DeviceTool.isConnectOnIPC(this)) {
                    showLoading(false);
                    startScanDevice();
                } else {
                    if (null != mHandler) {
                        // 未连接设备wifi，3s后关闭loading
                        showLoading(false);
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!mConnectDeviceWifi) {
                                    dismissLoading();
                                }
                            }
                        }, DELAY_TIME);
                    }
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing asks the scan to stop and clears mConnectDeviceWifi, so a later 3 s timer can
        // dismiss the loading again.
        mResumed = false;
        mConnectDeviceWifi = false;
        dismissLoading();
        stopScanDevice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending runnables, including the 3 s dismiss timer and posted scan results,
        // before the handler is dropped.
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (null != mLanScanTask) {
            mLanScanTask.release();
            mLanScanTask = null;
        }

        // mWiFiStateReceiver serves as mWifiEventReceiver's listener, so both are dropped together
        // once the receiver is unregistered.
        if (null != mWifiEventReceiver) {
            unregisterReceiver(mWifiEventReceiver);
            mWifiEventReceiver = null;
            mWiFiStateReceiver = null;
        }
        if (null != mListTask) {
            mListTask.release();
            mListTask = null;
        }
        if (null != mDeviceInfos) {
            mDeviceInfos.clear();
            mDeviceInfos = null;
        }
    }

    @OnClick(R2.id.jump_btn)
    public void onJumpClicked() {
        // Wi-Fi settings open only after the device-list request has ended in success, error or
        // timeout, each of which sets mGetDeviceList. Earlier taps do nothing.
        if (mGetDeviceList) {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            startActivity(intent);
        }
    }

    @OnClick(R2.id.retry_btn)
    public void onRetryClicked() {
        // Returns RESULT_OK to the starting activity and closes this screen.
        setResult(RESULT_OK);
        finish();
    }

    private void initView() {
        bindBack();
        setBaseTitle(getSourceString(SrcStringManager.SRC_devicelist_Offline_help_view));

        View child;
        // Counts only TextView children, so other views between the steps do not shift which
        // CONTENTS entry a text receives. TextViews beyond CONTENTS.length keep their layout text.
        int index = -1;
        for (int i = 0; i < mContentLl.getChildCount(); i++) {
            child = mContentLl.getChildAt(i);
            if (child instanceof TextView) {
                index += 1;
                if (CONTENTS.length > index) {
                    // Position 3 shows two strings joined around the [icon] marker, which
                    // setTextAndPic replaces with the Wi-Fi icon once the view is laid out.
                    if (3 == index) {
                        String source = getSourceString(SrcStringManager.SRC_addevice_input_phone_set) + "[icon]"
                                + getSourceString(SrcStringManager.SRC_addevice_wireless_network);
                        setTextAndPic((TextView) child, source);
                    } else if (4 == index) {
                        String original = getSourceString(CONTENTS[index]);
                        // Marks the substring to emphasise. If the localized string lacks it,
                        // indexOf returns -1 and the plain text is shown.
                        final String special = "11111111";
                        int start = original.indexOf(special);
                        int end = start + special.length();
                        if (0 <= start) {
                            //新建一个可以添加属性的SpannableString
                            SpannableString spannableString = new SpannableString(original);
                            //新建一个属性对象,设置文字加粗
                            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                            //新建下划线属性
                            UnderlineSpan underlineSpan = new UnderlineSpan();
                            //附加属性到文本
                            spannableString.setSpan(styleSpan, start, end,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            // Both spans cover the same range. For example, a start of 10 gives an
                            // end of 18 for the 8-character marker.
                            spannableString.setSpan(underlineSpan, start, end,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            //设置文本
                            ((TextView) child).setText(spannableString);
                        } else {
                            ((TextView) child).setText(original);
                        }
                    } else if (5 == index) {
                        String source = getSourceString(SrcStringManager.SRC_addevice_return_APP_4) + "[icon]"
                                + getSourceString(SrcStringManager.SRC_adddevice_return_APP_icon);
                        setTextAndPic((TextView) child, source);
                    } else {
                        ((TextView) child).setText(CONTENTS[index]);
                    }
                }
            }
        }
        mJumpBtn.setText(SrcStringManager.SRC_adddevice_go_to_set);
        mRetryBtn.setText(SrcStringManager.SRC_adddevice_has_been_set_retry);

        // Any language code containing zh selects android_icon, and every other locale gets
        // english_android_icon.
        if (Locale.getDefault().getLanguage().contains("zh")) {
            mPhoneIv.setImageResource(R.mipmap.android_icon);
        } else {
            mPhoneIv.setImageResource(R.mipmap.english_android_icon);
        }
        mWarningTv.setText(SrcStringManager.SRC_adddevice_note_network);
    }

    private Handler mHandler;
    private BaseTask mLanScanTask;
    private BaseTask mListTask;
    private WifiEventReceiver mWifiEventReceiver;
    private WiFiStateReceiver mWiFiStateReceiver;
    private List<DeviceInfo> mDeviceInfos;
    private boolean mGetDeviceList;

    private void initData() {
        mHandler = new Handler();
        // The scan runs for up to DELAY_TIME_SEARCH. Both tasks report back to this activity's
        // onTaskChanged, onTaskError and onTaskTimeout overrides.
        mLanScanTask = new TaskScanLanDevice(this, SEARCH_DEVICE_2, DELAY_TIME_SEARCH);
        mLanScanTask.setCallback(this);
        mListTask = new TaskRequestDeviceList(this, GET_DEVICE_LIST, 0);
        mListTask.setCallback(this);
        // The guard stops a second initData call from registering a second receiver; onDestroy
        // unregisters it.
        if (null == mWiFiStateReceiver) {
            mWiFiStateReceiver = new WiFiStateReceiver(this);
            mWiFiStateReceiver.init();

            mWifiEventReceiver = new WifiEventReceiver();
            mWifiEventReceiver.setListener(mWiFiStateReceiver);
            // Network and supplicant state changes reach mWiFiStateReceiver through
            // WifiEventReceiver, and its onWifiConnected reacts to them.
            IntentFilter filter = new IntentFilter();
            filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
            registerReceiver(mWifiEventReceiver, filter);
        }
    }

    /**
     * Tracks whether a scan is wanted. It is set before exec and cleared before requestStop, which
     * lets late scan results posted to the handler be ignored.
     */
    private boolean mScanTaskRunning;

    private void startScanDevice() {
        mScanTaskRunning = true;
        if (null != mLanScanTask && !mLanScanTask.isRunning()) {
            mLanScanTask.exec(
                    0,
                    (String) null,
                    true,
                    false,
                    false,
                    false
            );
        }
    }

    private void stopScanDevice() {
        mScanTaskRunning = false;
        if (null != mLanScanTask && mLanScanTask.isRunning()) {
            mLanScanTask.requestStop();
        }
    }

    @Override
    public void onTaskError(DeviceSetupTag tag, Object extra) {
        super.onTaskError(tag, extra);
        if (tag == SEARCH_DEVICE_2) {
            dismissLoading();
        } else if (tag == GET_DEVICE_LIST) {
            mGetDeviceList = true;
        }
    }

    @Override
    public boolean onTaskTimeout(DeviceSetupTag tag, Object extra, long runningTime) {
        if (tag == SEARCH_DEVICE_2) {
            // Only the final timeout hides the loading and returns true to mark it handled. This
            // is the one where runningTime is within 5 of DELAY_TIME_SEARCH, i.e. 9995 ms or more
            // for 10000. Earlier timeouts fall through to super.
            if (runningTime + 5 >= DELAY_TIME_SEARCH) {
                dismissLoading();
                return true;
            }
        } else if (tag == GET_DEVICE_LIST) {
            // A timed-out list request still counts as finished, so onJumpClicked works.
            mGetDeviceList = true;
        }
        return super.onTaskTimeout(tag, extra, runningTime);
    }

    @Override
    public void onTaskChanged(DeviceSetupTag tag, final Object extra, boolean isStart) {
        super.onTaskChanged(tag, extra, isStart);
        if (tag == SEARCH_DEVICE_2) {
            // Results are handled on the main thread via mHandler, and only while a scan is
            // wanted. The check is repeated inside the runnable because the scan may have stopped
            // before it runs.
            if (null != mHandler && mScanTaskRunning) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            LanDeviceInfo info = AddCommonDeviceActivity.convertToLanDeviceInfo(extra);
                            if (info == null) {
                                return;
                            }

                            // An ID derived from the device ID, when non-empty, replaces the one
                            // reported by the scan.
                            String extOid = DeviceTool.getEseeIdFromSSID(info.getDeviceID());
                            if (!TextUtils.isEmpty(extOid)) {
                                info.setEseeId(extOid);
                            }

                            // Only single-channel devices end the scan; other results are ignored
                            // and scanning continues. The repeated mScanTaskRunning check makes
                            // the first match win, because stopScanDevice clears the flag before
                            // addCommonDevice runs.
                            if (info.getChannelCount() == 1) {
                                if (mScanTaskRunning) {
                                    stopScanDevice();
                                    addCommonDevice(info);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                });
            }
        } else if (tag == GET_DEVICE_LIST) {
            // The flag is set even when extra is null. In that case mDeviceInfos stays unset and
            // addCommonDevice skips the duplicate check.
            mGetDeviceList = true;
            DeviceListInfo info = (DeviceListInfo) extra;
            if (null != info) {
                mDeviceInfos = info.getList();
            }
        }
    }

    private void addCommonDevice(LanDeviceInfo info) {
        // Without a fetched list the duplicate check is skipped and setup proceeds.
        if (mGetDeviceList && null != mDeviceInfos) {
            // 检测是否已经绑定
            for (DeviceInfo deviceInfo : mDeviceInfos) {
                // A matching ID means the device is already bound: the loading is hidden, a toast
                // is shown and the scan stays stopped.
                if (!TextUtils.isEmpty(deviceInfo.getEseeid())
                        && deviceInfo.getEseeid().equals(info.getEseeId())) {
                    dismissLoading();
                    showToast(SrcStringManager.SRC_addDevice_already_exists);
                    return;
                }
            }
        }
        mSetupInfo = new DeviceSetupInfo();
        mSetupInfo.setEseeId(info.getEseeId());
        mSetupInfo.setChannelCount(info.getChannelCount());
        mSetupInfo.setDeviceType(info.getDeviceType());
        mSetupInfo.setDeviceId(info.getDeviceID());
        // The device type copied above is replaced by 0, or by 46 when the device ID starts with
        // F. This happens before DeviceHelper.handleMulticastData receives both objects.
        mSetupInfo.setDeviceType(0);
        if (!TextUtils.isEmpty(info.getDeviceID()) && info.getDeviceID().startsWith("F")) {
            mSetupInfo.setDeviceType(46);
        }
        DeviceHelper.handleMulticastData(info, mSetupInfo);
        mSetupInfo.setDeviceUser("admin");
        mSetupInfo.setDevicePassword("");

        // While paused, the launch is stored in mDelayTask and runs on the next onResume. In both
        // cases this screen finishes after starting the preview.
        if (mResumed) {
            Intent intent = new Intent(this, PreViewDeviceVideoActivity.class);
            intent.putExtra("bundle_device_setup_info", mSetupInfo);
            startActivity(intent);
            finish();
        } else {
            mDelayTask = new DelayTask() {
                @Override
                public void doTask() {
                    Intent intent = new Intent(DeviceNotFoundActivity.this, PreViewDeviceVideoActivity.class);
                    intent.putExtra("bundle_device_setup_info", mSetupInfo);
                    startActivity(intent);
                    finish();
                }
            };
        }
    }

    /**
     * @param textView   想要显示图片的 TextView
     * @param specialStr 要显示的文本，其中的"[icon]"会以图片形式显示
     * @desc 将文中的某个字符串以对应图片形式显示
     */
    private void setTextAndPic(final TextView textView, final String specialStr) {
        if (textView != null) {
            textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Early layouts can report a height of 0, so the listener waits for a real
                    // height and then removes itself, which builds the span once.
                    if (textView.getHeight() > 0) {
                        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Only the first [icon] is replaced. Each caller in initView inserts one
                        // marker between two strings.
                        int start = specialStr.indexOf("[icon]");
                        int end = start + "[icon]".length();

                        Drawable drawable = getResources().getDrawable(R.mipmap.wangluo_wifi_icon);
                        // The icon is as wide as the text height and 5.5 dp shorter. For example,
                        // a 60 px line at 3x density (5.5 dp is about 16.5 px) gives a 60 by 43
                        // icon.
                        drawable.setBounds(0, 0, textView.getHeight(), (int) (textView.getHeight() - DisplayUtil.dip2px(DeviceNotFoundActivity.this, 5.5f)));
                        // 使用CenterAlignImageSpan解决在TextView中显示不居中问题
                        CenterAlignImageSpan span = new CenterAlignImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
                        SpannableString spannableString = new SpannableString(specialStr);
                        spannableString.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        textView.setText(spannableString);
                    }
                }
            });
        }
    }

    /**
     * @desc Device wifi 连接监听
     */
    private class WiFiStateReceiver extends WifiConnectReceive {
        public WiFiStateReceiver(Context context) {
            super(context);
        }

        @Override
        public void onWifiConnected(Intent intent, NetworkInfo networkInfo) {
            super.onWifiConnected(intent, networkInfo);
            // 创建后1s内的回调不处理
            if ((System.currentTimeMillis() - mCreateTime) < 1000) {
                return;
            }

            if (!mResumed) {
                // 不在前端不响应
                return;
            }

            // Only a connection accepted by isConnectOnIPC starts a scan. Setting
            // mConnectDeviceWifi keeps the pending 3 s timer from onResume from hiding the loading
            // shown here.
            if (DeviceTool.isConnectOnIPC(DeviceNotFoundActivity.this)) {
                mConnectDeviceWifi = true;
                showLoading(false);
                startScanDevice();
            }
        }
    }
}
