/*
 * Runs a light-control panel with two layouts built from the same four buttons in mListTv. The
 * "double light" layout offers infrared, full colour and smart and has no brightness slider. The
 * lamp layout offers on, off, auto and intelligent plus a brightness SeekBar. The presenter pushes
 * state in through the init* and show* callbacks, and button clicks and slider releases go back
 * out to it. The last mode, switch and adjust flags and progress are cached in fields, so that
 * bundles arriving through ContactBridge can be compared with them to skip redraws, and so that
 * notifyLightChange can republish them after a turn to landscape.
 */
package com.bravora.modulemain.mvpdisplay.fragment;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.dalvafen.bussiness.bus.ContactBridge;
import com.bravora.commonutils.mvpbase.BaseMVPFragment;
import com.bravora.commonutils.odm.JAODMManager;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.mvpdisplay.contact.LightControlContact;
import com.bravora.modulemain.mvpdisplay.contact.SurfaceConfigContact;
import com.bravora.modulemain.mvpdisplay.presenter.LightControlPresenter;
import com.bravora.modulemain.utils.SettingUtil;
import com.bravora.modulesrc.SrcStringManager;

import java.util.List;

public class LightControlFragment extends BaseMVPFragment implements LightControlContact.IView, SeekBar.OnSeekBarChangeListener, ContactBridge.Bridge {

    /**
     * updateLampLightState compares against these three strings to pick the highlighted button;
     * any other non-empty mode leaves index 0 highlighted.
     */
    private static final String LIGHT_STANDARD = "standard";
    private static final String LIGHT_AUTO = "auto";
    private static final String LIGHT_INTELLIGENT = "intelligent";

    /**
     * Created in the constructor so it already exists when setArguments forwards the arguments,
     * which can happen before any view is built.
     */
    private final LightControlContact.Presenter mLightControlPresenter;

    /**
     * Used only to log light clicks; cleared in onDestroyView.
     */
    private SurfaceConfigContact.IView mIDisplayView;

    @BindView(R2.id.light_control_title_tv)
    TextView mLightControlTitleTv;

    @BindView(R2.id.progress_num_tv)
    TextView mProgressTv;

    @BindView(R2.id.light_progress_bar)
    SeekBar mLightProgressBar;

    @BindView(R2.id.light_control_bottom_fl)
    FrameLayout mLightBottomFl;

    @BindView(R2.id.light_control_bright_tv)
    TextView mLightControlBrightTv;

    /**
     * Order fixes the indexes used below: in lamp mode 0..3 are on, off, auto and intelligent; in
     * double-light mode 0, 1 and 2 are infrared, full colour and smart, and 3 is hidden.
     */
    @BindViews({R2.id.light_control_switch_on, R2.id.light_control_switch_off, R2.id.light_control_auto, R2.id.light_control_intelligent })
    List<TextView> mListTv;

    /**
     * Cached copies of what is shown, compared in onContactAvailable and sent in
     * notifyLightChange; mLightMode starts as "" rather than null so the first equals comparison
     * can run.
     */
    private int mLightProgress;
    private String mLightMode = "";
    private boolean mSwitchEnable;
    private boolean mAdjustEnable;

    private DialogInterface.OnDismissListener mOnDismissListener;

    public LightControlFragment() {
        mLightControlPresenter = new LightControlPresenter();
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        mLightControlPresenter.setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_light_ctrl_layout;
    }

    @Override
    protected void addPresenters() {
        addToPresenters(mLightControlPresenter);
    }

    @Override
    protected void init() {
        initView();
        // Enabled once the views are ready; setUserVisibleHint may later turn it off or on again.
        mLightControlPresenter.setEnabled(true);

        // Registered only after initView, because onContactAvailable writes straight to the bound
        // views.
        ContactBridge.register(this);
    }

    @Override
    public void onDestroyView() {
        mIDisplayView = null;
        // Unregistered before super tears the view down, so no bridge bundle reaches
        // onContactAvailable while the views are being released.
        ContactBridge.unregister(this);
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The channel is re-selected on every visibility change, hidden or shown; a missing
        // "channel" key means 0.
        if (getArguments() != null) {
            int channelId = getArguments().getInt("channel", 0);
            mLightControlPresenter.selectChannel(channelId);
        }

        mLightControlPresenter.setEnabled(isVisibleToUser);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a change to landscape republishes the cached state; portrait does nothing here.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            notifyLightChange();
        }
    }

    private void initView() {
        mLightControlTitleTv.setText(SrcStringManager.SRC_play_lamp_control);
        mLightProgressBar.setOnSeekBarChangeListener(this);
    }

    public final void setIDisplayView(SurfaceConfigContact.IView iView) {
        mIDisplayView = iView;
    }

    /**
     * onBackClicked calls this listener with a null DialogInterface.
     */
    public void setOnDismissListener(final DialogInterface.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    @Override
    public void showToast(int resId) {
    }

    @Override
    public void showToast(String msg) {
    }

    @Override
    public void initDoubleLight(String lightValue, boolean smartEnable) {
        showDoubleLightLayout(lightValue, smartEnable);
    }

    @Override
    public void initLampLight(int lightType, int isSupport, String mode, boolean enable, int progress) {
        showLampLightLayout(lightType, isSupport, mode, enable, progress);
    }

    @Override
    public void showDoubleLight(String lightValue) {
        updateDoubleLightState(lightValue);
    }

    /**
     * Hides the bottom frame and makes the slider INVISIBLE so its space is kept. Without
     * full-colour support, infrared is hidden and smart (index 2) is set INVISIBLE; the later
     * smartEnable check can only turn it GONE, so in that case smart never shows.
     */
    private void showDoubleLightLayout(String lightValue, boolean smartEnable) {
        mLightBottomFl.setVisibility(View.GONE);
        mLightProgressBar.setVisibility(View.INVISIBLE);
        mListTv.get(3).setVisibility(View.GONE);
        mListTv.get(0).setText(SrcStringManager.SRC_infrared);
        if (JAODMManager.mJAODMManager.getJaGeneral().isSupportFullColorMode()) {
            mListTv.get(1).setText(SrcStringManager.SRC_color_full);
        } else {
            mListTv.get(0).setVisibility(View.GONE);
            mListTv.get(1).setText(SrcStringManager.SRC_color_full);
            mListTv.get(1).setVisibility(View.VISIBLE);
            mListTv.get(2).setVisibility(View.INVISIBLE);
            mListTv.get(3).setVisibility(View.GONE);
        }
        mListTv.get(2).setText(SrcStringManager.SRC_smart);

        if (!smartEnable) {
            mListTv.get(2).setVisibility(View.GONE);
        }

        updateDoubleLightState(lightValue);
    }

    /**
     * Picks the button by its label: getIRCutFilterValue turns the raw value into display text,
     * and the TextView with that exact text is highlighted. Labels must be set first; if none
     * match, no button is highlighted. mLightMode keeps the raw value, not the display text.
     */
    private void updateDoubleLightState(String lightValue) {
        mLightMode = lightValue;

        String lightMode = SettingUtil.getIRCutFilterValue(getContext(), lightValue);
        for (TextView tv : mListTv) {
            if (lightMode.equals(tv.getText().toString())) {
                tv.setTextColor(getResources().getColor(R.color.src_c1));
                tv.setBackground(getResources().getDrawable(R.drawable.main_shape_light_control_btn_clicked_bg));
            } else {
                tv.setTextColor(getResources().getColor(R.color.src_text_c2));
                tv.setBackground(getResources().getDrawable(R.drawable.main_shape_light_control_btn_normal_v2_bg));
            }
        }
    }

    @Override
    public void showLampLight(String mode, boolean switchEnable, boolean adjustEnable) {
        updateLampLightState(mode, switchEnable, adjustEnable);
    }

    /**
     * lightType 0 means no brightness control: the slider is disabled and dimmed, both labels turn
     * 50% white, and adjustEnable is passed as false. isSupport 0 hides the intelligent button.
     */
    private void showLampLightLayout(int lightType, int isSupport, String mode, boolean enable, int progress) {
        mListTv.get(0).setText(SrcStringManager.SRC_play_open);
        mListTv.get(1).setText(SrcStringManager.SRC_play_close);
        mListTv.get(2).setText(SrcStringManager.SRC_auto);
        mLightControlBrightTv.setText(SrcStringManager.SRC_play_lamp_brightness);
        mProgressTv.setText(progress + "");
        mLightProgressBar.setProgress(progress);
        mLightProgress = progress;
        if (lightType == 0) {
            seekBarEnable(mLightProgressBar, mLightControlBrightTv, false);
            mLightControlBrightTv.setTextColor(getResources().getColor(R.color.common_utils_white_50_transparent));
            mProgressTv.setTextColor(getResources().getColor(R.color.common_utils_white_50_transparent));
        } else {
            seekBarEnable(mLightProgressBar, mLightControlBrightTv, true);
            mLightControlBrightTv.setTextColor(getResources().getColor(R.color.src_text_c2));
            mProgressTv.setTextColor(getResources().getColor(R.color.src_text_c2));
        }
        if (isSupport == 0) {
            mListTv.get(3).setVisibility(View.GONE);
        } else {
            mListTv.get(3).setVisibility(View.VISIBLE);
            mListTv.get(3).setText(getResources().getString(SrcStringManager.SRC_smart));
        }

        updateLampLightState(mode, enable, lightType != 0);
    }

    /**
     * Chooses the highlighted index. An empty mode hides auto and maps the switch flag to on (0)
     * or off (1). Example: mode "auto" with switchEnable false gives index 2, so the off state is
     * not shown.
     */
    private void updateLampLightState(String mode, boolean switchEnable, boolean adjustEnable) {
        mLightMode = mode;
        mSwitchEnable = switchEnable;
        mAdjustEnable = adjustEnable;

        int index = 0;
        if (TextUtils.isEmpty(mode)) {
            mListTv.get(2).setVisibility(View.INVISIBLE);
            if (switchEnable) {
                // 开
                index = 0;
            } else {
                // 关
                index = 1;
            }
        } else {
            switch (mode) {
                case LIGHT_STANDARD:
                    if (switchEnable) {
                        index = 0;
                    } else {
                        index = 1;
                    }
                    break;
                case LIGHT_AUTO:
                    index = 2;
                    break;
                case LIGHT_INTELLIGENT:
                    index = 3;
                    break;
            }
        }

        // Off always disables the slider. Any other index enables it only when adjustEnable is
        // true; otherwise the slider keeps its current state. For example, "auto" with
        // adjustEnable false leaves it unchanged.
        if(index == 1){
            seekBarEnable(mLightProgressBar,mLightControlBrightTv,false);
        }else {
            if(adjustEnable){
                seekBarEnable(mLightProgressBar,mLightControlBrightTv,true);
            }
        }

        // Highlights exactly the button at index and resets the colours and backgrounds of the
        // other three.
        for (int i=0; i<mListTv.size(); i++) {
            if (index == i) {
                mListTv.get(i).setTextColor(getResources().getColor(R.color.src_c1));
                mListTv.get(i).setBackground(getResources().getDrawable(R.drawable.main_shape_light_control_btn_clicked_bg));
            } else {
                mListTv.get(i).setTextColor(getResources().getColor(R.color.src_text_c2));
                mListTv.get(i).setBackground(getResources().getDrawable(R.drawable.main_shape_light_control_btn_normal_v2_bg));
            }
        }
    }

    /**
     * Only the SeekBar's enabled flag changes; the label is dimmed to 0.6 alpha but stays enabled.
     */
    private void seekBarEnable(SeekBar seekBar, TextView textView, boolean enabled) {
        if(enabled) {
            textView.setAlpha(1f);
            seekBar.setAlpha(1f);
        }else {
            textView.setAlpha(0.6f);
            seekBar.setAlpha(0.6f);
        }
        seekBar.setEnabled(enabled);
    }

    @OnClick(R2.id.light_control_back_iv)
    public void onBackClicked() {
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(null);
        }
    }

    @OnClick({ R2.id.light_control_switch_on, R2.id.light_control_switch_off, R2.id.light_control_auto, R2.id.light_control_intelligent })
    void onLightClicked(View view) {
        // The click is logged before it is dispatched, but only while a display view is attached.
        if (mIDisplayView != null) {
            mIDisplayView.getLogger().lightCtrl();
        }

        // Branches on R ids at run time; a view with any other id is logged and ignored.
        int id = view.getId();
        if (id == R.id.light_control_switch_on) {
            mLightControlPresenter.turnOn();
        } else if (id == R.id.light_control_switch_off) {
            mLightControlPresenter.turnOff();
        } else if (id == R.id.light_control_auto) {
            mLightControlPresenter.auto();
        } else if (id == R.id.light_control_intelligent) {
            mLightControlPresenter.intelligent();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Also fires for programmatic setProgress calls, such as the one in onContactAvailable, so
        // the label and cache follow every change; the presenter is told only in
        // onStopTrackingTouch.
        mProgressTv.setText(progress + "");
        mLightProgress = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Sends a single adjust per drag, using the value where the finger lifted.
        mLightControlPresenter.adjust(seekBar.getProgress());
    }

    @Override
    public String bridgeTag() {
        // Name under which this fragment registers with ContactBridge.
        return "Light_Value";
    }

    @Override
    public Object onContactAvailable(@Nullable Bundle bundle) {
        // A null bundle is ignored; the result is always null.
        if (bundle == null) {
            return null;
        }

        String lightMode = bundle.getString("light_mode");

        // In double-light mode only the mode is compared and redrawn; the switch, adjust and
        // progress keys are not read.
        if (mLightControlPresenter.isDoubleLight()) {
            if (!mLightMode.equals(lightMode)) {
                updateDoubleLightState(lightMode);
            }
        } else {
            boolean switchEnable = bundle.getBoolean("light_switch_enable");
            boolean adjustEnable = bundle.getBoolean("light_adjust_enable");
            // Redraws when the mode or either flag differs from the cached copy; progress is
            // checked separately below.
            if (!mLightMode.equals(lightMode) || mSwitchEnable != switchEnable || mAdjustEnable != adjustEnable) {
                updateLampLightState(lightMode, switchEnable, adjustEnable);
            }

            int progress = bundle.getInt("light_progress");
            // setProgress is skipped when the value already matches, which avoids a needless
            // onProgressChanged callback.
            if (progress != mLightProgressBar.getProgress()) {
                mLightProgressBar.setProgress(progress);
                mLightProgress = progress;
            }
        }

        return null;
    }

    /**
     * Uses the same keys that onContactAvailable reads. In double-light mode only "light_mode" is
     * sent. The bundle goes out through ContactBridge.sendByStick with this fragment as sender.
     */
    private void notifyLightChange() {
        Bundle bundle = new Bundle();
        bundle.putString("light_mode", mLightMode);
        if (!mLightControlPresenter.isDoubleLight()) {
            bundle.putBoolean("light_switch_enable", mSwitchEnable);
            bundle.putBoolean("light_adjust_enable", mAdjustEnable);
            bundle.putInt("light_progress", mLightProgress);
        }

        ContactBridge.sendByStick(this, bundle);
    }
}
