// Stand-in for the SlidingMenu library (no registry serves it): the menu behind an activity's
// content. toggle() lays the menu over the content, all but the behind offset of its width, or takes
// it away; with sliding disabled (as the app has it) no swipe opens it.
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

    public static final int TOUCHMODE_MARGIN = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int TOUCHMODE_NONE = 2;

    private int mTouchModeAbove = TOUCHMODE_MARGIN;
    private int mBehindOffset;
    private boolean mSlidingEnabled = true;

    public SlidingMenu(Context context) {
        super(context);
        setClickable(true);
    }

    public void setMenu(View menu) {
        removeAllViews();
        addView(menu);
    }

    public void setTouchModeAbove(int touchMode) {
        mTouchModeAbove = touchMode;
    }

    public void setBehindOffset(int offset) {
        mBehindOffset = offset;
    }

    public void setSlidingEnabled(boolean enabled) {
        mSlidingEnabled = enabled;
    }

    public boolean isMenuShowing() {
        return getParent() != null;
    }

    public void toggle() {
        if (isMenuShowing()) {
            ((ViewGroup) getParent()).removeView(this);
            return;
        }
        ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.rightMargin = mBehindOffset;
        content.addView(this, params);
    }
}
