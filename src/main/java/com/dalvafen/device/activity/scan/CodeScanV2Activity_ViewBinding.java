/*
 * Binds the second version of the scan screen's views into CodeScanV2Activity's fields and
 * connects its album, manual-entry, not-found and light controls to the activity's handlers. The
 * parent capture binding runs first in the constructor and is released last in unbind. The album
 * view gets both a debounced click listener and a touch listener. Because of this, the result of
 * onTouchAlbum decides whether the click handler fires at all. unbind removes every listener it
 * added, the touch listener included, before it clears the fields.
 */
package com.dalvafen.device.activity.scan;

import android.annotation.SuppressLint;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;
import com.dalvafen.device.zxing.android.CaptureActivity_ViewBinding;

public class CodeScanV2Activity_ViewBinding extends CaptureActivity_ViewBinding {
  /**
   * Null once unbind has run; that null is what makes a repeated unbind throw.
   */
  private CodeScanV2Activity target;

  /**
   * These references are kept only so that unbind can remove the listeners from these four views.
   */
  private View view7f09008d;

  private View view7f090081;

  private View view7f090330;

  private View view7f09045d;

  @UiThread
  public CodeScanV2Activity_ViewBinding(CodeScanV2Activity target) {
    // Uses the decor view as the search root, so the layout must already be attached to the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The suppression covers the lint check that flags a touch listener which never calls
   * performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public CodeScanV2Activity_ViewBinding(final CodeScanV2Activity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mCommonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mCommonTitleTv'", TextView.class);
    target.mCommonTitleRightTv = Utils.findRequiredViewAsType(source, R.id.common_title_right_tv, "field 'mCommonTitleRightTv'", TextView.class);
    target.mPromptTv = Utils.findRequiredViewAsType(source, R.id.prompt_tv, "field 'mPromptTv'", TextView.class);
    // The message names every binding on album_ll, so a missing view reports all three at once.
    view = Utils.findRequiredView(source, R.id.album_ll, "field 'mAlbumLl', method 'onAlbumClicked', and method 'onTouchAlbum'");
    target.mAlbumLl = Utils.castView(view, R.id.album_ll, "field 'mAlbumLl'", LinearLayout.class);
    view7f09008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlbumClicked();
      }
    });
    // Android runs this touch listener before the view's own touch handling. If onTouchAlbum
    // returns true, the view never sees the touch, and onAlbumClicked is not called for that tap;
    // returning false lets the click go through.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchAlbum(p1);
      }
    });
    target.mAlbumTv = Utils.findRequiredViewAsType(source, R.id.album_tv, "field 'mAlbumTv'", TextView.class);
    target.mAlbumIv = Utils.findRequiredViewAsType(source, R.id.album_iv, "field 'mAlbumIv'", ImageView.class);
    target.mFlashlightIv = Utils.findRequiredViewAsType(source, R.id.flashlight_iv, "field 'mFlashlightIv'", ImageView.class);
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
    // The not-found text view serves as both a field and a tap target for onQRCodeNotFound.
    view = Utils.findRequiredView(source, R.id.not_found_tv, "field 'mNotFoundTv' and method 'onQRCodeNotFound'");
    target.mNotFoundTv = Utils.castView(view, R.id.not_found_tv, "field 'mNotFoundTv'", TextView.class);
    view7f090330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQRCodeNotFound();
      }
    });
    target.mLightTv = Utils.findRequiredViewAsType(source, R.id.light_tv, "field 'mLightTv'", TextView.class);
    target.mPromptLl = Utils.findRequiredViewAsType(source, R.id.prompt_ll, "field 'mPromptLl'", LinearLayout.class);
    target.mPromptIv = Utils.findRequiredViewAsType(source, R.id.prompt_iv, "field 'mPromptIv'", ImageView.class);
    // light_ll only takes clicks and is not stored on the activity; the separate light_tv field is
    // what shows the light state.
    view = Utils.findRequiredView(source, R.id.light_ll, "method 'onLightClicked'");
    view7f09045d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLightClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CodeScanV2Activity target = this.target;
    // Guards against clearing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitleTv = null;
    target.mCommonTitleRightTv = null;
    target.mPromptTv = null;
    target.mAlbumLl = null;
    target.mAlbumTv = null;
    target.mAlbumIv = null;
    target.mFlashlightIv = null;
    target.mAddManualLl = null;
    target.mAddManualTv = null;
    target.mNotFoundTv = null;
    target.mLightTv = null;
    target.mPromptLl = null;
    target.mPromptIv = null;

    view7f09008d.setOnClickListener(null);
    // The album view has two listeners, so both must be removed here; a leftover touch listener
    // would still reference the activity.
    view7f09008d.setOnTouchListener(null);
    view7f09008d = null;
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
    view7f090330.setOnClickListener(null);
    view7f090330 = null;
    view7f09045d.setOnClickListener(null);
    view7f09045d = null;

    // The parent's fields are released after this class's own.
    super.unbind();
  }
}
