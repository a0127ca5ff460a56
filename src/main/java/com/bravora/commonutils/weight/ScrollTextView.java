package com.bravora.commonutils.weight;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * A one-line label whose text scrolls (marquee) when it is too long, while its owner wants it to.
 */
public class ScrollTextView extends AppCompatTextView {

    /**
     * Asked whether the labels should scroll now.
     */
    public interface NeedFocusCallBack {
        boolean isNeed();
    }

    private NeedFocusCallBack mNeedFocusCallBack;

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    public void setNeedFocusCallBack(NeedFocusCallBack callBack) {
        mNeedFocusCallBack = callBack;
    }

    /** A marquee runs while its view is focused: the label counts as focused while wanted. */
    @Override
    public boolean isFocused() {
        return mNeedFocusCallBack == null || mNeedFocusCallBack.isNeed();
    }
}
