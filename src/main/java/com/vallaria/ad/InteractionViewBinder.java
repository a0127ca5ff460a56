/*
 * Builds and wires the interactive overlays and info views shown on top of an ad. The shake and
 * slide methods get the overlay from InteractionViewFactory.getOrCreateInteractionView, add a tip
 * text and a 100 dp animation view to its anim container, and hook up how the interaction is
 * reported: shake through the shared InteractionOptions singleton, slide through a
 * TouchMoveListener and a click listener. bindOwnerView fills icon, title, summary and submit text
 * from the host's AdStyle, and showTopContainer records where the user touches down into the
 * AdHost.
 */
package com.vallaria.ad;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallaria.ad.base.image.ImageLoader;
import com.vallaria.ad.base.utils.ViewUtil;
import com.vallaria.ad.multi.pack.R;

public final class InteractionViewBinder {
    public static void showShakeInteraction(
            AdHost host,
            int action, FrameLayout containerView, boolean proxyClick, boolean closeButton, int width, int height,
            InteractionOptions.Callback callback) {
        if (containerView == null) {
            return;
        }

        // InteractionOptions is one shared instance, so each call overwrites the data and
        // typeThree left by the previous one; typeThree is true only for action 3.
        InteractionOptions opt = InteractionOptions.Holder.instance;
        opt.data = AdDataHelper.getDataProxy(host);
        opt.typeThree = action == 3;

        View contentView = InteractionViewFactory.getOrCreateInteractionView(containerView, proxyClick, closeButton, width, height);
        if (contentView == null) {
            return;
        }
        LinearLayout llAnim = contentView.findViewById(R.id.yo_interaction_anim_container);
        // The animation view is a 100 dp square, converted to pixels for the container's screen
        // density.
        int length = ViewUtil.dpToPx(containerView.getContext(), 100.0F);
        LinearLayout.LayoutParams shakeViewParams = new LinearLayout.LayoutParams(length, length);
        InteractionViewFactory.appendTipText(contentView, "摇动手机", false);
        View shakeView = LayoutInflater.from(containerView.getContext()).inflate(R.layout.yo_interaction_shake, llAnim, false);
        llAnim.addView(shakeView, shakeViewParams);

        ImageView imgFg = shakeView.findViewById(R.id.yo_interaction_fg);
        // The animation starts and opt.show(1, callback) runs only when the layout contains the
        // foreground image; otherwise the callback is never handed over.
        if (imgFg != null) {
            Animation shakeAnim = ViewUtil.getShakeAnim();
            imgFg.startAnimation(shakeAnim);
            opt.show(1, callback);
        }
    }

    /**
     * Unlike the shake variant, this leaves InteractionOptions untouched; swipe handling goes to
     * TouchMoveListener with the given action and callback, while plain taps go to clickListener.
     */
    public static void showSlideInteraction(
            FrameLayout containerView, boolean perspective, boolean proxyClick, boolean closeButton, int width, int height, int action,
            final View.OnClickListener clickListener,
            InteractionOptions.Callback callback) {
        if (containerView == null) {
            return;
        }

        View contentView = InteractionViewFactory.getOrCreateInteractionView(containerView, proxyClick, closeButton, width, height);
        if (contentView == null) {
            return;
        }

        //文字
        InteractionViewFactory.appendTipText(contentView, "任一方向滑动", true);

        //图标
        ImageView imgIcon = contentView.findViewById(R.id.yo_interaction_icon);
        if (imgIcon != null) imgIcon.setVisibility(View.VISIBLE);

        //点击
        contentView.setOnClickListener(clickListener);
        contentView.setClickable(true);
        contentView.setOnTouchListener(new TouchMoveListener(action, callback));

        // With perspective set, no slide animation view is added and only the tip text and icon
        // are shown.
        if (!perspective) {
            //动画
            LinearLayout llAnim = contentView.findViewById(R.id.yo_interaction_anim_container);
            int length = ViewUtil.dpToPx(containerView.getContext(), 100.0F);
            LinearLayout.LayoutParams slideViewParams = new LinearLayout.LayoutParams(length, length);
            View slideView = LayoutInflater.from(containerView.getContext()).inflate(R.layout.yo_interaction_slide, llAnim, false);
            llAnim.addView(slideView, slideViewParams);
        }
    }

    /**
     * Returns false without touching views when rootView or host is null, and hides rootView when
     * the ad has no style. Each child view is optional and is skipped if the layout lacks it.
     */
    public static boolean bindOwnerView(View rootView, final AdHost host, boolean showSubmitButton) {
        if (rootView == null || host == null) {
            return false;
        }
        AdStyle style = host.itemInfo.style;
        if (style == null) {
            rootView.setVisibility(View.GONE);
            return false;
        }

        //广告icon
        ImageView ivAdImg = rootView.findViewById(R.id.yo_owner_img);
        if (ivAdImg != null) {
            String url = AdDataHelper.getImageUrl(host);
            // An empty image URL from AdDataHelper falls back to the style icon.
            url = TextUtils.isEmpty(url) ? style.icon : url;
            ImageLoader.load(url).into(ivAdImg);
        }
        //title
        TextView orTitle = rootView.findViewById(R.id.yo_owner_title);
        if (orTitle != null) {
            orTitle.setText(style.title);
        }
        //summary
        TextView orSummary = rootView.findViewById(R.id.yo_owner_summary);
        if (orSummary != null) {
            orSummary.setText(style.description);
        }
        //提交按钮
        if (showSubmitButton) {
            String submitText = AdDataHelper.getSubmitText(host);
            // An empty submit text leaves the button's existing text in place.
            if (!TextUtils.isEmpty(submitText)) {
                TextView orSubmit = rootView.findViewById(R.id.yo_owner_submit);
                if (orSubmit != null) {
                    orSubmit.setText(submitText);
                }
            }
        }
        return true;
    }

    public static void showTopContainer(View rootView, final AdHost host) {
        if (rootView == null) {
            return;
        }
        FrameLayout flTopContainer = rootView.findViewById(R.id.yo_top_container);
        if (flTopContainer == null) {
            return;
        }
        flTopContainer.setVisibility(View.VISIBLE);
        // Being non-clickable with a listener that returns false, the container does not consume
        // touches, so they reach the views beneath while the ACTION_DOWN raw coordinates are still
        // stored in host.touchX and touchY.
        flTopContainer.setClickable(false);
        flTopContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Logger.logDebug(new Object[]{"showTopContainer-onTouch：", event.getRawX(), "/", event.getRawY()});
                    if (host != null) {
                        host.touchX = event.getRawX();
                        host.touchY = event.getRawY();
                    }
                }
                return false;
            }
        });
    }
}
