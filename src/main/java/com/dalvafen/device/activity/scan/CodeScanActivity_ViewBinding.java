/*
 * Binds the scan screen's title, prompt, album and manual-entry views from the layout into
 * CodeScanActivity's fields, and routes taps on the album, manual-entry and light views to the
 * activity's handlers. The constructor lets the parent capture binding bind its own views first,
 * then binds this screen's views. unbind works in reverse order: it clears this screen's fields
 * and listeners, then the parent's. Each click listener is a ButterKnife debouncing listener, so
 * quick repeat taps do not call a handler twice.
 */
package com.dalvafen.device.activity.scan;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;
import com.dalvafen.device.zxing.android.CaptureActivity_ViewBinding;

public class CodeScanActivity_ViewBinding extends CaptureActivity_ViewBinding {
  /**
   * Kept so unbind can reach the activity's fields; set to null on unbind, which marks the binding
   * as cleared.
   */
  private CodeScanActivity target;

  /**
   * These view fields exist only so unbind can detach their click listeners.
   */
  private View view7f090081;

  private View view7f09048d;

  private View view7f09008d;

  @UiThread
  public CodeScanActivity_ViewBinding(CodeScanActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeScanActivity_ViewBinding(final CodeScanActivity target, View source) {
    // The parent binds its views before this class binds any of its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted text goes into that error message.
    target.mCommonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mCommonTitleTv'", TextView.class);
    target.mCommonTitleRightTv = Utils.findRequiredViewAsType(source, R.id.common_title_right_tv, "field 'mCommonTitleRightTv'", TextView.class);
    target.mCommonTitleRightFl = Utils.findRequiredViewAsType(source, R.id.common_title_right_fl, "field 'mCommonTitleRightFl'", FrameLayout.class);
    target.mPromptTv = Utils.findRequiredViewAsType(source, R.id.prompt_tv, "field 'mPromptTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.album_ll, "field 'mAlbumLl' and method 'onAlbumClicked'");
    target.mAlbumLl = Utils.castView(view, R.id.album_ll, "field 'mAlbumLl'", LinearLayout.class);
    view7f09008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlbumClicked();
      }
    });
    target.mAlbumTv = Utils.findRequiredViewAsType(source, R.id.album_tv, "field 'mAlbumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_manual_ll, "field 'mAddManualLl' and method 'onManualClicked'");
    target.mAddManualLl = Utils.castView(view, R.id.add_manual_ll, "field 'mAddManualLl'", LinearLayout.class);
    view7f090081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManualClicked();
      }
    });
    target.mAddManualTv = Utils.findRequiredViewAsType(source, R.id.add_manual_tv, "field 'mAddManualTv'", TextView.class);
    // The light view has a click handler but no field, so it is kept only in view7f09048d.
    view = Utils.findRequiredView(source, R.id.light_iv, "method 'onLightClicked'");
    view7f09048d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLightClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CodeScanActivity target = this.target;
    // A second unbind on the same binding throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitleTv = null;
    target.mCommonTitleRightTv = null;
    target.mCommonTitleRightFl = null;
    target.mPromptTv = null;
    target.mAlbumLl = null;
    target.mAlbumTv = null;
    target.mAddManualLl = null;
    target.mAddManualTv = null;

    // Detaching the listeners stops the views from holding anonymous classes that reference the
    // released activity.
    view7f09008d.setOnClickListener(null);
    view7f09008d = null;
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
    view7f09048d.setOnClickListener(null);
    view7f09048d = null;

    // The parent's bindings are cleared last, after this class's own.
    super.unbind();
  }
}
