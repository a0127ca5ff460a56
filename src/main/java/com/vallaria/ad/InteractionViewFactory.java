/*
 * Builds the interaction overlays shown over an ad container. getOrCreateInteractionView inflates
 * one overlay with id yo_interaction_view into a FrameLayout, or finds the one already there, so
 * repeated calls share it and their tip texts pile up through appendTipText joined by "或".
 * showShakeInteraction adds an animated shake prompt to that overlay and registers a sensor
 * callback. addProductInfoView writes a small line of app details whose permission, privacy and
 * function links come from createLinkText. disableInteraction removes click and touch handling
 * from the overlay root.
 */
package com.vallaria.ad;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.vallaria.ad.base.utils.ContextUtil;
import com.vallaria.ad.base.utils.ViewUtil;
import com.vallaria.ad.core.impl.view.YoDataProxy;
import com.vallaria.ad.core.view.YoTextDialog;
import com.vallaria.ad.multi.pack.R;

public final class InteractionViewFactory {
    /**
     * Only the child with viewId is changed, and only when it exists. A non-empty clickUrl wins:
     * the child becomes visible with a ClickInfo listener holding the root view and the URL. Only
     * when clickUrl is empty and buttonText is non-empty does the child get a ShakeThresholds
     * listener built from the fragment manager, dark flag, tip and button text. If both are empty,
     * the child keeps whatever visibility and listener it had.
     */
    public static void bindClickArea(View view, int viewId, String clickUrl, FragmentManager fragmentManager, String clickTip, String buttonText, boolean darkMode) {
        if (view == null) {
            return;
        }
        if (!TextUtils.isEmpty(clickUrl)) {
            if (!TextUtils.isEmpty(clickUrl)) {
                View interactionView = view.findViewById(viewId);
                if (interactionView != null) {
                    interactionView.setVisibility(View.VISIBLE);
                    interactionView.setOnClickListener(new ClickInfo(view, clickUrl));
                }
            }
        } else {
            if (!TextUtils.isEmpty(buttonText) && !TextUtils.isEmpty(buttonText)) {
                View interactionView = view.findViewById(viewId);
                if (interactionView != null) {
                    interactionView.setVisibility(View.VISIBLE);
                    interactionView.setOnClickListener(new ShakeThresholds(fragmentManager, darkMode, clickTip, buttonText));
                }
            }
        }
    }

    /**
     * 扭动手机互动
     *
     * @param frameLayout 互动容器
     * @param bottomShift 是否偏移
     * @param center      是否居中
     * @param topSpace    距离顶部
     * @param bottomSpace 距离底部
     * @param callback    互动回调
     */
    public static void showShakeInteraction(FrameLayout frameLayout, boolean bottomShift, boolean center, int topSpace, int bottomSpace, final InteractionSensor.ShakeCallback callback) {
        // A null container yields null here and nothing is shown; otherwise the overlay is created
        // once and reused.
        View interactionView = getOrCreateInteractionView(frameLayout, bottomShift, center, topSpace, bottomSpace);
        if (interactionView == null) {
            return;
        }
        LinearLayout animContainer = interactionView.findViewById(R.id.yo_interaction_anim_container);
        LayoutInflater inflater = LayoutInflater.from(frameLayout.getContext());
        // Each shake view is a fixed 100 dp square, converted to pixels through ViewUtil.dpToPx.
        int size = ViewUtil.dpToPx(frameLayout.getContext(), 100f);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
        // The tip goes after any existing text, so a previous tip "点击" becomes "点击 或 扭动手机".
        appendTipText(interactionView, "扭动手机", false);
        // Inflating with attachToRoot false lets the next line attach the view with the 100 dp
        // params instead of the layout's own size.
        View shakeView = inflater.inflate(R.layout.yo_interaction_shake, animContainer, false);
        animContainer.addView(shakeView, layoutParams);
        ImageView fg = shakeView.findViewById(R.id.yo_interaction_fg);
        // Both the animation and the sensor registration depend on the layout having
        // yo_interaction_fg; without it the shake view is added but stays still and the callback
        // is not registered here.
        if (fg != null) {
            fg.setImageResource(R.mipmap.yo_rotate);
            // Turns the whole shake view about its vertical axis 0 → 45 → 0 → -45 → 0 degrees
            // every 1.5 s while the view is attached to a window.
            ObjectAnimator animator = ObjectAnimator.ofFloat(shakeView, "rotationY", 0f, 45f, 0f, -45f, 0f);
            animator.setDuration(1500);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatMode(ObjectAnimator.RESTART);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.start();
            shakeView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // The animator is started once right away; after a detach has cancelled it,
                    // this restarts it when the view is attached again.
                    if (!animator.isStarted()) {
                        animator.start();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Cancelling on detach stops the infinitely repeating animator once the view
                    // leaves the window.
                    animator.cancel();
                }
            });

            // Registers the callback with the shared InteractionSensor instance; this happens only
            // on the path where the foreground image exists.
            InteractionSensor.Holder.INSTANCE.start(2, callback);
        }
    }

    /**
     * 应用信息（开发者、版本、权限、隐私等）
     *
     * @param context        context
     * @param frameLayout    容器
     * @param data           广告数据
     * @param topSpace       距离顶部
     * @param infoLayoutH    距离左边
     * @param leftRightSpace 距离右边
     */
    public static void addProductInfoView(Context context, FrameLayout frameLayout, YoDataProxy data, int topSpace, int infoLayoutH, int leftRightSpace) {
        // Returns without touching the container unless context, container and data are all
        // present and the content type is 1; only then is the container made visible.
        if (context == null || frameLayout == null) {
            return;
        }
        if (data == null || data.getContentType() != 1) {
            return;
        }
        frameLayout.setVisibility(View.VISIBLE);

        // Each labelled segment is added only when its value is non-empty, and segments are joined
        // with " | ". For example, developer "A" and version "2.0" give "开发者:A | 版本:2.0".
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String developerName = data.getProductDeveloper();
        if (!TextUtils.isEmpty(developerName)) {
            builder.append("开发者:").append(developerName);
        }
        String productVersionName = data.getProductVersionName();
        if (!TextUtils.isEmpty(productVersionName)) {
            builder.append(" | 版本:").append(productVersionName);
        }
        String productName = data.getProductName();
        if (!TextUtils.isEmpty(productName)) {
            builder.append(" | 应用名称:").append(productName);
        }
        String productIcp = data.getProductIcpText();
        if (!TextUtils.isEmpty(productIcp)) {
            builder.append(" | 备案信息:").append(productIcp);
        }
        // The link colour is the yo_blue_60 resource from ContextUtil's context, or 0xff333333
        // when no context is available.
        int color = R.color.yo_blue_60;
        Context cxt = ContextUtil.getContext((Context) null);
        color = cxt == null ? 0xff333333 : cxt.getResources().getColor(color);
        // data must be a YoDataProxyImpl or the cast throws; a show type of 1 or 3 makes the link
        // dialogs use dark mode.
        int tempShowType = JsonUtil.getInt(((YoDataProxyImpl) data).data);
        boolean isDark = tempShowType == 3 || tempShowType == 1;
        SpannableString permissionString = createLinkText(context, data.getProductPermissionText(), data.getProductPermissionUrl(), StringResolver.getString(R.string.yo_product_permission), color, isDark);
        if (permissionString != null) {
            builder.append(" | ").append(permissionString);
        }
        SpannableString privacyString = createLinkText(context, data.getProductPrivacyText(), data.getProductPrivacyUrl(), StringResolver.getString(R.string.yo_product_privacy), color, isDark);
        if (privacyString != null) {
            builder.append(" | ").append(privacyString);
        }
        // The function link has no URL, so it appears only when function text exists, and a tap
        // always goes to the dialog branch.
        SpannableString functionString = createLinkText(context, data.getProductFunctionText(), null, StringResolver.getString(R.string.yo_product_function), color, isDark);
        if (functionString != null) {
            builder.append(" | ").append(functionString);
        }

        TextView textView = new TextView(context);
        // setMovementMethod makes the TextView focusable and clickable, so the two calls after it
        // override that setting; the transparent highlight colour hides the tap highlight on
        // links.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setTextColor(0xff999999);
        textView.setFocusable(false);
        textView.setClickable(false);
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        textView.setText(builder);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // The three spacing arguments are taken in dp and become the top, left and right margins,
        // in that order.
        params.topMargin = ViewUtil.dpToPx(context, topSpace);
        params.leftMargin = ViewUtil.dpToPx(context, infoLayoutH);
        params.rightMargin = ViewUtil.dpToPx(context, leftRightSpace);
        frameLayout.addView(textView, params);
    }

    /**
     * view 存在则返回，否则创建并返回
     *
     * @param frameLayout 互动容器
     * @param bottomShift 是否向下偏移
     * @param center      是否居中
     * @param topSpace    距离上边
     * @param bottomSpace 距离下边
     * @return view
     */
    public static View getOrCreateInteractionView(FrameLayout frameLayout, boolean bottomShift, boolean center, int topSpace, int bottomSpace) {
        if (frameLayout == null) {
            return null;
        }
        // The container is made visible even when the overlay already exists.
        Context context = ContextUtil.getContext(frameLayout.getContext());
        frameLayout.setVisibility(View.VISIBLE);
        View interactionView = frameLayout.findViewById(R.id.yo_interaction_view);
        // Layout setup runs only when the overlay is first created. Later calls return the
        // existing overlay unchanged, and their center and spacing arguments have no effect.
        if (interactionView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            interactionView = inflater.inflate(R.layout.yo_interaction, frameLayout, false);
            // Width and height of -1 are MATCH_PARENT, so the overlay fills the container below
            // the top margin.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
            params.gravity = Gravity.BOTTOM;
            params.topMargin = ViewUtil.dpToPx(context, topSpace);
            frameLayout.addView(interactionView, params);

            LinearLayout animContainer = interactionView.findViewById(R.id.yo_interaction_anim_container);
            View textLayout = interactionView.findViewById(R.id.yo_interaction_text_layout);
            // These casts require both children to sit directly in a FrameLayout inside
            // yo_interaction. Their params objects are then changed in place.
            FrameLayout.LayoutParams animContainerParams = (FrameLayout.LayoutParams) animContainer.getLayoutParams();
            FrameLayout.LayoutParams textContainerParams = (FrameLayout.LayoutParams) textLayout.getLayoutParams();

            // When centered, both parts use CENTER gravity, and the text's 40 dp top margin pushes
            // it 40 dp below the centered animation.
            if (center) {
                animContainerParams.gravity = Gravity.CENTER;
                textContainerParams.gravity = Gravity.CENTER;
                textContainerParams.topMargin = ViewUtil.dpToPx(context, 40f);
            } else {
                animContainerParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                // When not centered, the text sits bottomSpace dp above the bottom. The animation
                // sits at the same height when bottomShift is true and 20 dp higher otherwise, so
                // bottomSpace 30 gives 30 dp or 50 dp.
                animContainerParams.bottomMargin = ViewUtil.dpToPx(context, bottomShift ? (float) bottomSpace : bottomSpace + 20);
                textContainerParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                textContainerParams.bottomMargin = ViewUtil.dpToPx(context, bottomSpace);
            }
        }
        return interactionView;
    }

    /**
     * 创建链接对应的 SpannableString
     *
     * @param context    上下文
     * @param content    弹窗内容
     * @param linkUrl    链接
     * @param linkText   链接文本
     * @param linkColor  文本颜色
     * @param isDarkMode Need to determine if the current switch between light and dark
     * @return SpannableString
     */
    @Nullable
    public static SpannableString createLinkText(Context context, String content, String linkUrl, String linkText, int linkColor, boolean isDarkMode) {
        // Returns null when there is neither content nor a URL, or when linkText is empty; callers
        // skip the segment on null.
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(linkUrl)) {
            return null;
        }
        if (TextUtils.isEmpty(linkText)) {
            return null;
        }
        SpannableString spannableString = new SpannableString(linkText);
        int end = linkText.length();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Content takes priority. It opens a dialog titled linkText, but only when the
                // context is a FragmentActivity, so a tap with content and any other context does
                // nothing. The URL opens through UrlOpener only when there is no content.
                if (!TextUtils.isEmpty(content)) {
                    if (context instanceof FragmentActivity) {
                        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                        if (fragmentManager != null) {
                            YoTextDialog.showDialog(fragmentManager, isDarkMode, linkText, content);
                        }
                    }
                } else if (!TextUtils.isEmpty(linkUrl)) {
                    UrlOpener.openInApp(context, linkUrl);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Dropping the underline and making linkColor transparent leaves the visible
                // colour entirely to the ForegroundColorSpan added below.
                ds.setUnderlineText(false);
                ds.bgColor = 0x00000000; // 禁止点击时背景变色
                ds.linkColor = 0x00000000;
            }
        };
        // Both spans cover the whole link text, from 0 to its length.
        spannableString.setSpan(clickableSpan, 0, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(linkColor), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static void setTextIfNotEmpty(String productName, View interactionView, int yo_interaction_name) {
        // An empty text leaves the TextView untouched, so it keeps its earlier visibility. A
        // non-empty text requires interactionView to be non-null.
        if (TextUtils.isEmpty(productName)) return;
        TextView productNameView = interactionView.findViewById(yo_interaction_name);
        if (productNameView != null) {
            productNameView.setVisibility(View.VISIBLE);
            productNameView.setText(productName);
        }
    }

    /**
     * 禁用互动
     *
     * @param frameLayout 互动容器
     */
    public static void disableInteraction(FrameLayout frameLayout) {
        if (frameLayout == null) {
            return;
        }
        // Does nothing if the overlay was never created. Only the overlay root is changed; its
        // children keep their own listeners.
        View interactionView = frameLayout.findViewById(R.id.yo_interaction_view);
        if (interactionView == null) {
            return;
        }
        interactionView.setClickable(false);
        interactionView.setOnClickListener(null);
        interactionView.setOnTouchListener(null);
    }

    // 在已有提示文字前或后追加新提示，用“或”连接
    public static void appendTipText(View interactionView, String text, boolean before) {
        TextView textView = interactionView.findViewById(R.id.yo_interaction_text);
        if (textView == null) {
            return;
        }
        String current = textView.getText().toString();
        // Joins with " 或 " only when text already exists. With current "点击" and text "摇一摇",
        // before=false gives "点击 或 摇一摇" and before=true gives "摇一摇 或 点击"; with no current text the
        // result is just the new text.
        String ret = before ? text + (TextUtils.isEmpty(current) ? current : " 或 " + current) : (TextUtils.isEmpty(current) ? current : current + " 或 ") + text;
        textView.setText(ret);
    }
}
