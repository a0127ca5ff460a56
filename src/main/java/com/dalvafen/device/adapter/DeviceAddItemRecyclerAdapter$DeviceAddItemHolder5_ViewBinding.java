/*
 * Connects a DeviceAddItemHolder5 to its item view. It stores the title, the content EditText and
 * the hint TextView on the holder. It adds a TextWatcher that passes each change of the content
 * field to the holder's onTextChanged, which is also where hintTv is updated. The content view and
 * the watcher are kept so that unbind can remove that exact watcher, and unbind can run only once.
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

public class DeviceAddItemRecyclerAdapter$DeviceAddItemHolder5_ViewBinding implements Unbinder {
  private DeviceAddItemRecyclerAdapter.DeviceAddItemHolder5 target;

  private View contentEdtView;

  private TextWatcher contentEdtTextWatcher;

  @UiThread
  public DeviceAddItemRecyclerAdapter$DeviceAddItemHolder5_ViewBinding(
      final DeviceAddItemRecyclerAdapter.DeviceAddItemHolder5 target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    View view;
    // The description names both the field and the method because a single view lookup serves the
    // contentEdt field and the onTextChanged watcher.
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
    // hintTv has only a field binding: the holder writes to it from onTextChanged, and no listener
    // is attached to it.
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceAddItemRecyclerAdapter.DeviceAddItemHolder5 target = this.target;
    // A second unbind throws here, because target is set to null below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.contentEdt = null;
    target.hintTv = null;

    ((TextView) contentEdtView).removeTextChangedListener(contentEdtTextWatcher);
    contentEdtTextWatcher = null;
    // The watcher was removed before these references are cleared, so edits made later to a
    // recycled view no longer reach this holder.
    contentEdtView = null;
  }
}
