/*
 * Connects a PresetHintDialog to its layout. Each required view is looked up by id under the given
 * root, cast, and stored in the dialog's fields. The clear, cancel and confirm views also get
 * click listeners that call the dialog's matching no-argument handlers. Those three views are kept
 * here so that unbind can detach their listeners. The constructor must run on the UI thread after
 * the dialog's content exists. unbind may be called once; a second call throws.
 */
package com.bravora.modulemain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class PresetHintDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is what makes a repeated unbind fail.
   */
  private PresetHintDialog target;

  /**
   * Kept only so unbind can remove the listener set below, because the dialog's own field is
   * nulled before that happens.
   */
  private View clearIvView;
  private View cancelTvView;
  private View confirmTvView;

  @UiThread
  public PresetHintDialog_ViewBinding(PresetHintDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content view must already
    // be set or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PresetHintDialog_ViewBinding(final PresetHintDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting this field description, if the id is missing or the
    // view is of another type.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.main_preset_dialog_title_tv, "field 'mTitleTv'", TextView.class);
    target.mPresetEditLl = Utils.findRequiredViewAsType(source, R.id.main_preset_dialog_preset_ll, "field 'mPresetEditLl'", LinearLayout.class);
    target.mPresetEditEt = Utils.findRequiredViewAsType(source, R.id.main_preset_dialog_name_et, "field 'mPresetEditEt'", EditText.class);
    target.mPresetIv = Utils.findRequiredViewAsType(source, R.id.main_preset_dialog_preset_iv, "field 'mPresetIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.main_preset_dialog_clear_iv, "field 'mPresetClearIv' and method 'onClickClear'");
    target.mPresetClearIv = Utils.castView(view, R.id.main_preset_dialog_clear_iv, "field 'mPresetClearIv'", ImageView.class);
    clearIvView = view;
    // Debounced listener: once a click is handled, clicks on any debounced view are ignored until
    // a re-enable posted to the view runs, so a double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClear();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_preset_dialog_cancel_tv, "field 'mCancelTv' and method 'onClickCancel'");
    target.mCancelTv = Utils.castView(view, R.id.main_preset_dialog_cancel_tv, "field 'mCancelTv'", TextView.class);
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_preset_dialog_confirm_tv, "field 'mConfirmTv' and method 'onClickConfirm'");
    target.mConfirmTv = Utils.castView(view, R.id.main_preset_dialog_confirm_tv, "field 'mConfirmTv'", TextView.class);
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PresetHintDialog target = this.target;
    // Checking and then clearing target means any later unbind hits this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mPresetEditLl = null;
    target.mPresetEditEt = null;
    target.mPresetIv = null;
    target.mPresetClearIv = null;
    target.mCancelTv = null;
    target.mConfirmTv = null;

    // Removing the listeners drops the anonymous classes' references to the dialog, so the views
    // no longer keep it reachable.
    clearIvView.setOnClickListener(null);
    clearIvView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
  }
}
