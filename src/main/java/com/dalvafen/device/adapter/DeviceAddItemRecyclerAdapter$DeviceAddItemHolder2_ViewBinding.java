/*
 * Connects a DeviceAddItemHolder2 to its item view. It stores the title, the content EditText and
 * the image on the holder. The content field gets a click listener that calls onTextClicked and a
 * TextWatcher that calls onTextChanged. The image gets a click listener that calls onImageClicked.
 * The click listeners are debounced. Unbind removes every listener from the kept views and clears
 * the holder's fields, and it can run only once.
 */
package com.dalvafen.device.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

public class DeviceAddItemRecyclerAdapter$DeviceAddItemHolder2_ViewBinding implements Unbinder {
  private DeviceAddItemRecyclerAdapter.DeviceAddItemHolder2 target;

  private View contentEdtView;

  private TextWatcher contentEdtTextWatcher;

  /**
   * Kept so unbind can clear the image's click listener after the holder's imageIv field has been
   * nulled.
   */
  private View imageIvView;

  @UiThread
  public DeviceAddItemRecyclerAdapter$DeviceAddItemHolder2_ViewBinding(
      final DeviceAddItemRecyclerAdapter.DeviceAddItemHolder2 target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    View view;
    // content_edt carries the field and two method bindings, so this one lookup is reused for the
    // cast, the click listener and the text watcher.
    view = Utils.findRequiredView(source, R.id.content_edt, "field 'contentEdt', method 'onTextClicked', and method 'onTextChanged'");
    target.contentEdt = Utils.castView(view, R.id.content_edt, "field 'contentEdt'", EditText.class);
    contentEdtView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the previous click has been
    // handled, so onTextClicked runs at most once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextClicked(v);
      }
    });
    contentEdtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(contentEdtTextWatcher);
    // view is reassigned here, so contentEdtView, not view, must be used for any later work on the
    // content field.
    view = Utils.findRequiredView(source, R.id.image_iv, "field 'imageIv' and method 'onImageClicked'");
    target.imageIv = Utils.castView(view, R.id.image_iv, "field 'imageIv'", ImageView.class);
    imageIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceAddItemRecyclerAdapter.DeviceAddItemHolder2 target = this.target;
    // Guards against a second unbind: target is set to null just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.contentEdt = null;
    target.imageIv = null;

    // Both listeners are removed from the content field, because it holds a click listener and a
    // text watcher that would otherwise keep calling the old holder.
    contentEdtView.setOnClickListener(null);
    ((TextView) contentEdtView).removeTextChangedListener(contentEdtTextWatcher);
    contentEdtTextWatcher = null;
    contentEdtView = null;
    imageIvView.setOnClickListener(null);
    imageIvView = null;
  }
}
