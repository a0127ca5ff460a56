package com.vallaria.ad;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallaria.ad.base.utils.ContextUtil;
import com.vallaria.ad.base.utils.ViewUtil;
import com.vallaria.ad.core.impl.view.YoDataProxy;
import com.vallaria.ad.multi.pack.R;

/** The parts of an own ad's view that its renderers share: the app's product line and the interaction hint. */
public final class AdViewHelper {

    /** An app ad's line (developer, version, name, filing, and links to its permissions and privacy) at the top of the layout. */
    public static void addProductInfoView(Context context, FrameLayout frameLayout, YoDataProxy data, int topSpace, int leftSpace, int rightSpace) {
        if (context == null || frameLayout == null || data == null || data.getContentType() != 1) {
            return;
        }
        frameLayout.setVisibility(View.VISIBLE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        append(builder, "开发者:", data.getProductDeveloper());
        append(builder, "版本:", data.getProductVersionName());
        append(builder, "应用名称:", data.getProductName());
        append(builder, "备案信息:", data.getProductIcpText());
        int color = context.getResources().getColor(R.color.yo_blue_60);
        link(builder, context, context.getString(R.string.yo_product_permission), data.getProductPermissionUrl(), color);
        link(builder, context, context.getString(R.string.yo_product_privacy), data.getProductPrivacyUrl(), color);
        if (!TextUtils.isEmpty(data.getProductFunctionText())) {
            append(builder, context.getString(R.string.yo_product_function) + ":", data.getProductFunctionText());
        }
        TextView textView = new TextView(context);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setTextColor(0xff999999);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        textView.setText(builder);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        params.topMargin = ViewUtil.dpToPx(context, topSpace);
        params.leftMargin = ViewUtil.dpToPx(context, leftSpace);
        params.rightMargin = ViewUtil.dpToPx(context, rightSpace);
        frameLayout.addView(textView, params);
    }

    private static void append(SpannableStringBuilder builder, String label, String value) {
        if (!TextUtils.isEmpty(value)) {
            builder.append(builder.length() > 0 ? " | " : "").append(label).append(value);
        }
    }

    /** A label that opens its page in the SDK's web page; none without a page. */
    private static void link(SpannableStringBuilder builder, Context context, String label, String url, int color) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(label)) {
            return;
        }
        SpannableString text = new SpannableString(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                UrlOpener.openInApp(context, url);
            }
        }, 0, label.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(color), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(builder.length() > 0 ? " | " : "").append(text);
    }

    /** The layout's interaction hint (made once): its animation and tip, centred or above the bottom. */
    public static View getOrCreateInteractionView(FrameLayout frameLayout, boolean bottomShift, boolean center, int topSpace, int bottomSpace) {
        if (frameLayout == null) {
            return null;
        }
        Context context = ContextUtil.getContext(frameLayout.getContext());
        frameLayout.setVisibility(View.VISIBLE);
        View interactionView = frameLayout.findViewById(R.id.yo_interaction_view);
        if (interactionView == null) {
            interactionView = LayoutInflater.from(context).inflate(R.layout.yo_interaction, frameLayout, false);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
            params.gravity = Gravity.BOTTOM;
            params.topMargin = ViewUtil.dpToPx(context, topSpace);
            frameLayout.addView(interactionView, params);
            LinearLayout animContainer = interactionView.findViewById(R.id.yo_interaction_anim_container);
            View textLayout = interactionView.findViewById(R.id.yo_interaction_text_layout);
            FrameLayout.LayoutParams animParams = (FrameLayout.LayoutParams) animContainer.getLayoutParams();
            FrameLayout.LayoutParams textParams = (FrameLayout.LayoutParams) textLayout.getLayoutParams();
            if (center) {
                animParams.gravity = Gravity.CENTER;
                textParams.gravity = Gravity.CENTER;
                textParams.topMargin = ViewUtil.dpToPx(context, 40f);
            } else {
                animParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                animParams.bottomMargin = ViewUtil.dpToPx(context, bottomShift ? bottomSpace : bottomSpace + 20);
                textParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                textParams.bottomMargin = ViewUtil.dpToPx(context, bottomSpace);
            }
        }
        return interactionView;
    }

    /** Adds a way to interact to the hint's tip ("A 或 B"), before or after those it has. */
    public static void appendTipText(View interactionView, String text, boolean before) {
        TextView textView = interactionView.findViewById(R.id.yo_interaction_text);
        if (textView == null) {
            return;
        }
        String current = textView.getText().toString();
        if (TextUtils.isEmpty(current)) {
            textView.setText(text);
        } else {
            textView.setText(before ? text + " 或 " + current : current + " 或 " + text);
        }
    }
}
