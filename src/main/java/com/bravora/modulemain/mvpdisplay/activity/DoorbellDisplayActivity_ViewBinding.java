/*
 * Finds the doorbell screen's display view, control bar, talk, voice and hang-up images and
 * talking overlay by id, casts them and stores them in the activity's fields, and attaches click
 * handlers for hang-up, talk and the voice container. unbind undoes this in one pass: it clears
 * the stored activity, nulls the eight fields and removes the three listeners, and throws if
 * called again.
 */
package com.bravora.modulemain.mvpdisplay.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jagles.view.JAGLSurfaceView;
import com.bravora.modulemain.R;

public class DoorbellDisplayActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind; that null is what makes a second unbind throw.
     */
    private DoorbellDisplayActivity target;
    /**
     * Views holding click listeners, kept so unbind can detach them: view2131493880 is the hang-up
     * image, view2131493882 the talk container and view2131493887 the voice container.
     */
    private View view2131493880;
    private View view2131493887;
    private View view2131493882;

    /**
     * Searching from the decor view covers every id in the activity's window.
     */
    @UiThread
    public DoorbellDisplayActivity_ViewBinding(DoorbellDisplayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoorbellDisplayActivity_ViewBinding(final DoorbellDisplayActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the id is absent and castView throws on a type mismatch, so
        // the layout must provide all of these ids with these widget types.
        view = Utils.findRequiredView(source, R.id.display_view, "field 'mDisplay'");
        target.mDisplay = Utils.castView(view, R.id.display_view, "field 'mDisplay'", JAGLSurfaceView.class);

        view = Utils.findRequiredView(source, R.id.display_door_bell_ll, "field 'mDisplayDoorBellLayoutLl'");
        target.mDisplayDoorBellLayoutLl = Utils.castView(view, R.id.display_door_bell_ll, "field 'mDisplayDoorBellLayoutLl'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.display_door_bell_talk_iv, "field 'mTalkIv'");
        target.mTalkIv = Utils.castView(view, R.id.display_door_bell_talk_iv, "field 'mTalkIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.display_door_bell_voice_iv, "field 'mVoiceIv'");
        target.mVoiceIv = Utils.castView(view, R.id.display_door_bell_voice_iv, "field 'mVoiceIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.display_door_bell_hang_up_iv, "field 'mHandUpIv' and method 'onClickHangUpFl'");
        target.mHandUpIv = Utils.castView(view, R.id.display_door_bell_hang_up_iv, "field 'mHandUpIv'", ImageView.class);
        view2131493880 = view;
        // The hang-up image gets both this click listener and, from the activity's initView, a
        // touch listener; the touch listener returns false, so clicks still arrive here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickHangUpFl(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.display_door_bell_talking_fl, "field 'mTalkingLl'");
        target.mTalkingLl = Utils.castView(view, R.id.display_door_bell_talking_fl, "field 'mTalkingLl'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.display_door_bell_talking_tv, "field 'mTalkingTv'");
        target.mTalkingTv = Utils.castView(view, R.id.display_door_bell_talking_tv, "field 'mTalkingTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.display_door_bell_talk_fl, "field 'mTalkLl' and method 'onClickTalkFl'");
        target.mTalkLl = Utils.castView(view, R.id.display_door_bell_talk_fl, "field 'mTalkLl'", FrameLayout.class);
        view2131493882 = view;
        // This is the same view the activity disables while a call is pending, and while disabled
        // it delivers no clicks to onClickTalkFl.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTalkFl(p0);
            }
        });

        // The voice container has no field; it is looked up only to attach onClickVoiceFl.
        view = Utils.findRequiredView(source, R.id.display_door_bell_voice_fl, "method 'onClickVoiceFl'");
        view2131493887 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickVoiceFl(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        DoorbellDisplayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mDisplay = null;
        target.mDisplayDoorBellLayoutLl = null;
        target.mTalkIv = null;
        target.mVoiceIv = null;
        target.mHandUpIv = null;
        target.mTalkingLl = null;
        target.mTalkingTv = null;
        target.mTalkLl = null;
        // Removing the listeners drops the views' references to the activity held by these inner
        // classes.
        view2131493880.setOnClickListener(null);
        view2131493880 = null;
        view2131493887.setOnClickListener(null);
        view2131493887 = null;
        view2131493882.setOnClickListener(null);
        view2131493882 = null;
    }
}
