/*
 * Wires SelectTimeDialog's annotated fields and its two button handlers to the views of the dialog
 * layout, and undoes this in unbind. The constructor looks up each required view under the root,
 * casting the three wheels to SampleTextPickerView and the labels and buttons to TextView. It
 * attaches debouncing listeners so cancel calls onCancel and next calls onViewClicked. Only those
 * two buttons keep a separate view reference, because theirs are the only listeners that must be
 * removed.
 */
package com.bravora.modulemain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;
import com.bravora.modulemain.widget.SampleTextPickerView;

public class SelectTimeDialog_ViewBinding implements Unbinder {
    private SelectTimeDialog target;

    private View cancelTvView;
    private View nextTvView;

    @UiThread
    public SelectTimeDialog_ViewBinding(SelectTimeDialog target) {
        // Searches from the window's decor view, so setContentView must already have run;
        // SelectTimeDialog binds right after calling it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectTimeDialog_ViewBinding(final SelectTimeDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the named
        // class, so a layout change fails here rather than as a null later.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.timer_title_tv, "field 'titleTv'", TextView.class);
        target.timerFirstStpv = Utils.findRequiredViewAsType(source, R.id.timer_first_stpv, "field 'timerFirstStpv'", SampleTextPickerView.class);
        target.timerSecondStpv = Utils.findRequiredViewAsType(source, R.id.timer_second_stpv, "field 'timerSecondStpv'", SampleTextPickerView.class);
        target.timerThreeStpv = Utils.findRequiredViewAsType(source, R.id.timer_three_stpv, "field 'timerThreeStpv'", SampleTextPickerView.class);
        view = Utils.findRequiredView(source, R.id.dialog_cancel_tv, "field 'cancelTv' and method 'onCancel'");
        target.cancelTv = Utils.castView(view, R.id.dialog_cancel_tv, "field 'cancelTv'", TextView.class);
        cancelTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancel(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_next_tv, "field 'nextTv' and method 'onViewClicked'");
        target.nextTv = Utils.castView(view, R.id.dialog_next_tv, "field 'nextTv'", TextView.class);
        nextTvView = view;
        // Debouncing keeps a rapid double tap on Next from calling handleNext twice, which would
        // advance two steps at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleFirstStpv = Utils.findRequiredViewAsType(source, R.id.title_first_stpv, "field 'titleFirstStpv'", TextView.class);
        target.titleSecondStpv = Utils.findRequiredViewAsType(source, R.id.title_second_stpv, "field 'titleSecondStpv'", TextView.class);
        target.titleThreeStpv = Utils.findRequiredViewAsType(source, R.id.title_three_stpv, "field 'titleThreeStpv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectTimeDialog target = this.target;
        // Unbinding twice throws. The fields are then nulled so the dialog holds no stale views,
        // and the listeners are cleared so the buttons no longer reach the dialog.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.timerFirstStpv = null;
        target.timerSecondStpv = null;
        target.timerThreeStpv = null;
        target.cancelTv = null;
        target.nextTv = null;
        target.titleFirstStpv = null;
        target.titleSecondStpv = null;
        target.titleThreeStpv = null;

        cancelTvView.setOnClickListener(null);
        cancelTvView = null;
        nextTvView.setOnClickListener(null);
        nextTvView = null;
    }
}
