/*
 * Connects a DeviceAddItemHolder1 to its item view. The constructor finds the title TextView and
 * the content EditText inside source and stores them on the holder. It also adds a TextWatcher
 * that passes each text change to the holder's onTextChanged. The view and watcher are kept in
 * fields so that unbind can remove that same watcher and clear the holder's references. Unbind can
 * run only once per binding.
 */
package com.dalvafen.device.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

public class DeviceAddItemRecyclerAdapter$DeviceAddItemHolder1_ViewBinding implements Unbinder {
  private DeviceAddItemRecyclerAdapter.DeviceAddItemHolder1 target;

  /**
   * Kept here because unbind nulls the holder's contentEdt before it removes the watcher, so it
   * still needs its own reference to the view.
   */
  private View contentEdtView;

  /**
   * The watcher instance added in the constructor; removeTextChangedListener needs this same
   * reference to detach it.
   */
  private TextWatcher contentEdtTextWatcher;

  @UiThread
  public DeviceAddItemRecyclerAdapter$DeviceAddItemHolder1_ViewBinding(
      final DeviceAddItemRecyclerAdapter.DeviceAddItemHolder1 target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    View view;
    // Found once as a plain View so the same lookup serves both the field cast and the listener
    // registration; the description string is what appears in the error when the id is missing
    // from source.
    view = Utils.findRequiredView(source, R.id.content_edt, "field 'contentEdt' and method 'onTextChanged'");
    target.contentEdt = Utils.castView(view, R.id.content_edt, "field 'contentEdt'", EditText.class);
    contentEdtView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceAddItemRecyclerAdapter.DeviceAddItemHolder1 target = this.target;
    // target is set to null on the first call, so a second call fails here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.contentEdt = null;

    ((TextView) contentEdtView).removeTextChangedListener(contentEdtTextWatcher);
    contentEdtTextWatcher = null;
    contentEdtView = null;
  }
}
