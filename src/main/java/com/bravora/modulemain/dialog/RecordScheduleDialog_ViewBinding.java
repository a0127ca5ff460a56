/*
 * Attaches a RecordScheduleDialog to its layout. The title and time text views are found and cast
 * into its fields. The two time fields, cancel, confirm and the seven day rows get click listeners
 * that call the dialog's handlers. The day tiles and labels are gathered into two Sunday-first
 * lists. Views carrying listeners are held here so unbind can detach them once the dialog's fields
 * are cleared. Every lookup is required, so a layout missing any id fails during construction.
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

public class RecordScheduleDialog_ViewBinding implements Unbinder {
  /**
   * Null once unbound; unbind checks it to reject a second call.
   */
  private RecordScheduleDialog target;

  /**
   * The eleven views below are stored only so unbind can remove the listeners set on them.
   */
  private View fromTvView;
  private View toTvView;
  private View cancelIvView;
  private View confirmIvView;
  private View sunLlView;
  private View monLlView;
  private View tueLlView;
  private View wedLlView;
  private View thuLlView;
  private View friLlView;
  private View satLlView;

  @UiThread
  public RecordScheduleDialog_ViewBinding(RecordScheduleDialog target) {
    // Uses the decor view as root, which needs the dialog's content view to be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordScheduleDialog_ViewBinding(final RecordScheduleDialog target, View source) {
    this.target = target;

    View view;
    target.fromTitleTv = Utils.findRequiredViewAsType(source, R.id.from_title_tv, "field 'fromTitleTv'", TextView.class);
    target.toTitleTv = Utils.findRequiredViewAsType(source, R.id.to_title_tv, "field 'toTitleTv'", TextView.class);
    // The description names both the field and the method, so a missing id is reported against
    // both.
    view = Utils.findRequiredView(source, R.id.from_tv, "field 'fromTv' and method 'onFormOrToClicked'");
    target.fromTv = Utils.castView(view, R.id.from_tv, "field 'fromTv'", TextView.class);
    fromTvView = view;
    // Debounced: after a click runs, clicks on any debounced view are ignored until a re-enable
    // posted to the view runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFormOrToClicked(v);
      }
    });
    // Uses the same handler as the from field; the dialog compares the view id to tell from and to
    // apart.
    view = Utils.findRequiredView(source, R.id.to_tv, "field 'toTv' and method 'onFormOrToClicked'");
    target.toTv = Utils.castView(view, R.id.to_tv, "field 'toTv'", TextView.class);
    toTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFormOrToClicked(v);
      }
    });
    // The dialog has no field for this view, only a handler, so the view is looked up without a
    // cast and only the listener is set.
    view = Utils.findRequiredView(source, R.id.cancel_iv, "method 'onCancelClicked'");
    cancelIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_iv, "method 'onConfirmClicked'");
    confirmIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClicked(v);
      }
    });
    // Each day row calls its own no-argument handler. The Sunday row's handler toggles index 0 in
    // the dialog, and so on up to Saturday at index 6.
    view = Utils.findRequiredView(source, R.id.sun_ll, "method 'onOneClicked'");
    sunLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mon_ll, "method 'onTwoClicked'");
    monLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTwoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tue_ll, "method 'onThreeClicked'");
    tueLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onThreeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.wed_ll, "method 'onFourClicked'");
    wedLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFourClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.thu_ll, "method 'onFiveClicked'");
    thuLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFiveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fri_ll, "method 'onSixClicked'");
    friLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSixClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sat_ll, "method 'onSevenClicked'");
    satLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSevenClicked();
      }
    });
    // The argument order fixes the list indexes, from Sunday at 0 to Saturday at 6, matching the
    // day array the dialog indexes into.
    target.viewList = Utils.listOf(
        Utils.findRequiredView(source, R.id.sun_v, "field 'viewList'"),
        Utils.findRequiredView(source, R.id.mon_v, "field 'viewList'"),
        Utils.findRequiredView(source, R.id.tue_v, "field 'viewList'"),
        Utils.findRequiredView(source, R.id.wed_v, "field 'viewList'"),
        Utils.findRequiredView(source, R.id.thu_v, "field 'viewList'"),
        Utils.findRequiredView(source, R.id.fri_v, "field 'viewList'"),
        Utils.findRequiredView(source, R.id.sat_v, "field 'viewList'"));
    // Same Sunday-first order, so the dialog's textViewList.get(0) is the label it sets to Sunday.
    target.textViewList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.sun_tv, "field 'textViewList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.mon_tv, "field 'textViewList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tue_tv, "field 'textViewList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.wed_tv, "field 'textViewList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.thu_tv, "field 'textViewList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.fri_tv, "field 'textViewList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.sat_tv, "field 'textViewList'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordScheduleDialog target = this.target;
    // Clearing target right after this check makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fromTitleTv = null;
    target.toTitleTv = null;
    target.fromTv = null;
    target.toTv = null;
    // The list views carry no listeners, so nulling these fields is all they need.
    target.viewList = null;
    target.textViewList = null;

    // Removing each listener frees the anonymous classes' references to the dialog.
    fromTvView.setOnClickListener(null);
    fromTvView = null;
    toTvView.setOnClickListener(null);
    toTvView = null;
    cancelIvView.setOnClickListener(null);
    cancelIvView = null;
    confirmIvView.setOnClickListener(null);
    confirmIvView = null;
    sunLlView.setOnClickListener(null);
    sunLlView = null;
    monLlView.setOnClickListener(null);
    monLlView = null;
    tueLlView.setOnClickListener(null);
    tueLlView = null;
    wedLlView.setOnClickListener(null);
    wedLlView = null;
    thuLlView.setOnClickListener(null);
    thuLlView = null;
    friLlView.setOnClickListener(null);
    friLlView = null;
    satLlView.setOnClickListener(null);
    satLlView = null;
  }
}
