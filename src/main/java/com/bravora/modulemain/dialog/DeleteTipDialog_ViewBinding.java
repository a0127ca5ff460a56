/*
 * Assigns DeleteTipDialog's title, content, cancel and confirm text views from a source view and
 * wires the two buttons to onCancel and onConfirm; unbind nulls the fields and detaches the
 * listeners. When only the dialog is given, its window's decor view is the source, which holds the
 * views only after setContentView.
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

public class DeleteTipDialog_ViewBinding implements Unbinder {
  /**
   * A null target marks the binding as cleared, so unbind may run only once.
   */
  private DeleteTipDialog target;

  private View cancelView;

  private View confirmView;

  @UiThread
  public DeleteTipDialog_ViewBinding(DeleteTipDialog target) {
    // Called before setContentView, the decor view holds none of the ids and the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteTipDialog_ViewBinding(final DeleteTipDialog target, View source) {
    this.target = target;

    target.tipTitleTv = Utils.findRequiredViewAsType(source, R.id.tip_title_tv, "field 'tipTitleTv'", TextView.class);
    target.tipContentTv = Utils.findRequiredViewAsType(source, R.id.tip_content_tv, "field 'tipContentTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dialog_cancel_tv, "field 'dialogCancelTv' and method 'onCancel'");
    target.dialogCancelTv = Utils.castView(view, R.id.dialog_cancel_tv, "field 'dialogCancelTv'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_confirm_tv, "field 'dialogConfirmTv' and method 'onConfirm'");
    target.dialogConfirmTv = Utils.castView(view, R.id.dialog_confirm_tv, "field 'dialogConfirmTv'", TextView.class);
    confirmView = view;
    // Debounced, so a rapid second tap on confirm does not call onConfirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipTitleTv = null;
    target.tipContentTv = null;
    target.dialogCancelTv = null;
    target.dialogConfirmTv = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
