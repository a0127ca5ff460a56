/*
 * Shows one setup guide step: a guide image or image sequence, prompt text and a button, all
 * driven by the DeviceTypeInfo passed in the launching intent. onCreate binds views, then initData
 * reads the type info and, for types that support light flash, builds an endlessly repeating
 * animator whose only job is to tick every 700 ms. Each tick swaps the guide image to the next id
 * in the type's list. onResume starts and onPause cancels that animator, so the cycle runs only
 * while the screen is visible. initView sizes the image, loads the first guide image and prompt,
 * and sets fixed labels.
 */
package com.dalvafen.device.activity.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.activity.base.BaseActivity;
import com.dalvafen.device.pojo.DeviceTypeInfo;
import com.bravora.commonutils.utils.DisplayUtil;

import java.util.List;

@Route("com.dalvafen.device.activity.common.AddDeviceGuideTipVoiceV2Activity")
public class AddDeviceGuideTipVoiceV2Activity extends BaseActivity {
    @BindView(R2.id.common_title_tv) TextView mCommonTitleTv;
    @BindView(R2.id.guide_iv) ImageView mGuideIv;
    @BindView(R2.id.prompt_tv) TextView mPromptTv;
    @BindView(R2.id.yes_btn) TextView mYesBtn;
    @BindView(R2.id.prompt2_tv) TextView mPrompt2Tv;

    private DeviceTypeInfo mTypeInfo;
    /**
     * Created only in initData when the type supports light flash; otherwise it stays null and the
     * lifecycle methods skip it.
     */
    private ValueAnimator mFlashAnimator = null;
    /**
     * Index of the next guide image to show; it is kept across pause and resume, so a resumed
     * cycle continues where it stopped.
     */
    private int mFlashCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_activity_add_guide_v2);
        ButterKnife.bind(this);

        initData();
        initView();
    }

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
        // initView reads mTypeInfo, so this must run before it.
        mTypeInfo = (DeviceTypeInfo) getIntent().getSerializableExtra("INTENT_DEVICE_TYPE");

        if (mTypeInfo.isSupportLightFlash()) {
            // The animated int values are never read; the range and 700 ms duration only set how
            // often onAnimationRepeat fires.
            mFlashAnimator = ValueAnimator.ofInt(0, 5);
            mFlashAnimator.setDuration(700);
            mFlashAnimator.setRepeatMode(ValueAnimator.RESTART);
            mFlashAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mFlashAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                    List<Integer> list = mTypeInfo.getGuideIds();
                    // Wraps the index: with three ids, successive repeats show indices 0, 1, 2, 0,
                    // 1 and so on.
                    if (mFlashCount >= list.size()) {
                        mFlashCount = 0;
                    }
                    Glide.with(AddDeviceGuideTipVoiceV2Activity.this).load(list.get(mFlashCount)).dontAnimate().into(mGuideIv);
                    mFlashCount++;
                }
            });
        }
    }

    private void initView() {
        bindBack();
        mCommonTitleTv.setText("调试设备");

        mYesBtn.setText("已听到提示音");

        // Parses a size such as "120 x 80": whitespace is stripped to "120x80", split on x, and
        // positive parts are converted from dp to pixels. Zero or negative parts, such as -2 for
        // WRAP_CONTENT, are stored unchanged. A non-numeric part throws, is caught, and leaves the
        // scale type unset.
        if (!TextUtils.isEmpty(mTypeInfo.getLightFlashImageSize())) {
            String regEx = "\\s+";
            String size = mTypeInfo.getLightFlashImageSize().replaceAll(regEx, "");
            try {
                String[] sizes = size.split("x");
                if (sizes.length == 2) {
                    ViewGroup.LayoutParams params = mGuideIv.getLayoutParams();
                    if (null != params) {
                        int width = Integer.parseInt(sizes[0]);
                        int height = Integer.parseInt(sizes[1]);
                        params.width = width > 0 ? (int) DisplayUtil.dip2px(this, width) : width;
                        params.height = height > 0 ? (int) DisplayUtil.dip2px(this, height) : height;
                    }
                }
                mGuideIv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        List<Integer> list = mTypeInfo.getGuideIds();
        if (list != null && list.size() > 0) {
            if (!mTypeInfo.isSupportLightFlash()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decodes only the header, so outMimeType is filled without loading pixels,
                // telling a GIF resource from a still image.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeResource(getResources(), list.get(0), options);
                String mimeType = options.outMimeType;
                if (!TextUtils.isEmpty(mimeType) && mimeType.contains("gif")) {
                    Glide.with(this).load(list.get(0)).asGif().diskCacheStrategy(DiskCacheStrategy.RESULT).into(mGuideIv);
                } else {
                    Glide.with(this).load(list.get(0)).dontAnimate().into(mGuideIv);
                }
            } else {
                Glide.with(this).load(list.get(0)).dontAnimate().into(mGuideIv);
            }
        }
        // Uses the fixed prompt text when the type provides no guide text ids.
        List<Integer> textList = mTypeInfo.getGuideTextIds();
        if (textList != null && textList.size() > 0) {
            mPromptTv.setText(textList.get(0));
        } else {
            mPromptTv.setText("长按重置键,保持5秒以上\n直到设备发出“启动模式配置”提示音\n(此时提示灯变为闪烁))");
        }
        mPrompt2Tv.setText("有问题需要帮助?");
        Glide.with(this).load(R.mipmap.icon_add_flicker).into(mGuideIv);
    }


    @OnTouch(R2.id.yes_btn)
    public boolean onButtonTouch(View view, MotionEvent event) {
        // Dims the button to half opacity while pressed; up or cancel restores full opacity.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.setAlpha(0.5f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setAlpha(1.0f);
                break;
        }
        // Returning false lets the click listener still receive the tap after the alpha change.
        return false;
    }

    @OnClick(R2.id.yes_btn)
    public void onYesClicked(View view) {
    }

    @OnClick(R2.id.prompt2_tv)
    public void onPrompt2Clicked(View view) {
        // Opens the help screen by route string, passing no extras.
        Router.build("com.bradelor.moduleperson.activity.help.QuestHelpV2Activity").go(this);
    }
}
