/*
 * Shows the hint page for one device type, read from the INTENT_DEVICE_TYPE extra: a guide image,
 * a list of hint texts and a confirm button. initData must run before initView, since initView
 * reads mTypeInfo. When the type supports light flashing, an endless 700 ms animator moves the
 * guide image to the type's next guide id on each repeat; onResume starts it and onPause cancels
 * it. The button passes the same type info on to the type's target page and closes this one.
 */
package com.dalvafen.device.activity.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.activity.base.BaseActivity;
import com.dalvafen.device.pojo.DeviceTypeInfo;
import com.bravora.commonutils.utils.DisplayUtil;
import com.bravora.modulesrc.SrcStringManager;

import java.util.List;

/**
 * 类描述：添加设备之前的提示界面，提示用户操作配置
 *
 * @see AddDeviceHintActivity_ViewBinding
 */
public class AddDeviceHintActivity extends BaseActivity {

    private static final String TAG = "AddDeviceHintActivity";

    @BindView(R2.id.common_title_tv)
    TextView mCommonTitleTv;
    @BindView(R2.id.reset_iv)
    ImageView mResetIv;
    @BindView(R2.id.hint_txt_ll)
    LinearLayout mHintTxtLl;
    @BindView(R2.id.ok_btn)
    Button mOkBtn;
    //设备类型信息
    private DeviceTypeInfo mTypeInfo;

    //闪灯动画
    private ValueAnimator mFlashAnimator = null;
    /**
     * Index of the next guide image shown on an animator repeat; cancel does not reset it, so
     * after a resume the cycle continues where it stopped.
     */
    private int mFlashCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.device_activity_add_hint);

        ButterKnife.bind(this);

        initData();
        initView();
    }

    /**
     * The flash animator cycles the guide images while the page is in front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (null != mFlashAnimator) {
            mFlashAnimator.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != mFlashAnimator) {
            mFlashAnimator.cancel();
        }
    }

    private void initData() {
        // Precondition: the starting intent carries the device type under INTENT_DEVICE_TYPE;
        // without any extras, getExtras() returns null and this line throws.
        mTypeInfo = (DeviceTypeInfo) getIntent().getExtras().getSerializable("INTENT_DEVICE_TYPE");
        if (mTypeInfo.isSupportLightFlash()) {
            // The animated 0..5 value is never read; the animator serves only as a 700 ms
            // repeating timer whose repeat callback changes the image.
            mFlashAnimator = ValueAnimator.ofInt(0, 5);
            mFlashAnimator.setDuration(700);
            mFlashAnimator.setRepeatMode(ValueAnimator.RESTART);
            mFlashAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mFlashAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                    List<Integer> guideIds = mTypeInfo.getGuideIds();

                    // Wraps the index back to the start: with three guide ids, the repeats show
                    // index 0, 1, 2, 0 and so on. Since initView already shows index 0, the first
                    // visible change comes at the second repeat. An empty list still reaches
                    // get(0) and throws, so a flashing type needs at least one guide id.
                    if (mFlashCount >= guideIds.size()) {
                        mFlashCount = 0;
                    }

                    Glide.with(AddDeviceHintActivity.this).load(guideIds.get(mFlashCount)).dontAnimate().into(mResetIv);
                    mFlashCount++;
                }
            });
        }
    }

    private void initView() {
        bindBack();

        mCommonTitleTv.setText("");

        /**
         * @see SrcStringManager#SRC_confirm
         */
        mOkBtn.setText(SrcStringManager.SRC_confirm);

        if (null != mTypeInfo) {
            if (mTypeInfo.hasGuidePage()) {
                // Only ids above zero are shown, each as one inflated hint row, in list order;
                // zero or negative entries are skipped.
                for (Integer id : mTypeInfo.getGuideTextIds()) {
                    if (id <= 0) {
                        continue;
                    }
                    View hintView = LayoutInflater.from(this).inflate(R.layout.device_item_hint_list, null);
                    TextView hintTv = hintView.findViewById(R.id.prompt_tv);
                    hintTv.setText(id);
                    mHintTxtLl.addView(hintView);
                }
            }

            if (!TextUtils.isEmpty(mTypeInfo.getLightFlashImageSize())) {
                String sizeStr = mTypeInfo.getLightFlashImageSize();
                // The size is given in dp as WIDTHxHEIGHT; whitespace is removed first, so "400 x
                // 300" parses like "400x300".
                sizeStr = sizeStr.replaceAll("\\s+", "");
                try {
                    String size[] = sizeStr.split("x");
                    if (size.length == 2) {
                        ViewGroup.LayoutParams params = mResetIv.getLayoutParams();
                        if (params != null) {
                            int dpWidth = Integer.parseInt(size[0]);
                            int dpHeight = Integer.parseInt(size[1]);
                            // Non-positive sizes leave the layout params as the layout set them; a
                            // non-numeric part throws into the catch and is only logged.
                            if (dpWidth > 0 && dpHeight > 0) {
                                float aspectRatio = dpWidth / (float) dpHeight;
                                params.width = (int) DisplayUtil.dip2px(this, dpWidth);

                                DisplayMetrics dm = getResources().getDisplayMetrics();
                                int maxImageWidth = dm.widthPixels;

                                // A width wider than the screen is clamped to the screen, and the
                                // height is recomputed from the dp aspect ratio, rounded to the
                                // nearest pixel. For example, take 400x300, with dip2px giving 800
                                // for 400 on a 720 px screen: the width becomes 720 and the height
                                // (int)(720 / 1.333 + 0.5) = 540.
                                if (params.width > maxImageWidth) {
                                    params.width = maxImageWidth;
                                    params.height = (int) (maxImageWidth / aspectRatio + 0.5f);
                                } else {
                                    params.height = (int) DisplayUtil.dip2px(this, dpHeight);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            List<Integer> resetIds = mTypeInfo.getGuideIds();
            if (resetIds != null && resetIds.size() > 0) {
                // Without flashing, the first guide image may be a GIF. Decoding only the bounds
                // reads its MIME type without building a bitmap; a type containing gif is loaded
                // as an animated GIF, anything else as a still image.
                if (!mTypeInfo.isSupportLightFlash()) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeResource(getResources(), resetIds.get(0), options);
                    String mimeType = options.outMimeType;
                    if (!TextUtils.isEmpty(mimeType) && mimeType.contains("gif")) {
                        Glide.with(this).load(resetIds.get(0)).asGif()
                                .diskCacheStrategy(DiskCacheStrategy.RESULT).into(mResetIv);
                    } else {
                        Glide.with(this).load(resetIds.get(0)).dontAnimate().into(mResetIv);
                    }
                } else {

                    // With flashing, the first image is shown as a still, and the animator
                    // replaces it on each repeat.
                    Glide.with(this).load(resetIds.get(0)).dontAnimate().into(mResetIv);

                }
            }

            List<Integer> resetBtnIds = mTypeInfo.getGuideBtns();
            if (resetBtnIds != null && !resetBtnIds.isEmpty()) {
                // The first guide button text, if any, replaces the default confirm label set
                // above.
                mOkBtn.setText(resetBtnIds.get(0));
            }
        }

    }

    @OnClick(R2.id.ok_btn)
    public void OnClickOk(View v) {
        Intent intent = new Intent(this, mTypeInfo.getTargetClass());
        intent.putExtra("INTENT_DEVICE_TYPE", mTypeInfo);
        startActivity(intent);
        // finish removes this hint page from the back stack, so pressing back on the target page
        // skips it.
        finish();
    }

    @OnTouch(R2.id.ok_btn)
    public boolean onButtonTouch(View view, MotionEvent event) {
        int actionId = event.getAction();
        switch (actionId) {
            case MotionEvent.ACTION_DOWN:
                view.setAlpha(0.5f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setAlpha(1f);
                break;
        }
        // The alpha change gives press feedback; returning false leaves the event to the button's
        // own handling, so OnClickOk still fires on release.
        return false;
    }
}
