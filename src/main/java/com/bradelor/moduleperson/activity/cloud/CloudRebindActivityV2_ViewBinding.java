/*
 * Connects CloudRebindActivityV2's list and rebind button to views under a root, which defaults to
 * the window's decor view. The list is bound as a JARecyclerView. The button is both the
 * mRebindBtn field and the source of debounced clicks that call onClickRebind. unbind clears the
 * fields and the listener, and a second unbind throws IllegalStateException.
 */
package com.bradelor.moduleperson.activity.cloud;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradelor.moduleperson.R;
import com.bravora.commonutils.weight.JARecyclerView;

public class CloudRebindActivityV2_ViewBinding implements Unbinder {
  private CloudRebindActivityV2 target;

  private View view2131494225;

  @UiThread
  public CloudRebindActivityV2_ViewBinding(CloudRebindActivityV2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudRebindActivityV2_ViewBinding(final CloudRebindActivityV2 target, View source) {
    this.target = target;

    View view;
    // A required lookup that throws if the layout has no such id or the view is not a
    // JARecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cloud_recyclerview, "field 'mRecyclerView'", JARecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rebind_btn, "field 'mRebindBtn' and method 'onClickRebind'");
    target.mRebindBtn = Utils.castView(view, R.id.rebind_btn, "field 'mRebindBtn'", Button.class);
    // Kept so the listener can be detached in unbind without going through the target.
    view2131494225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRebind(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudRebindActivityV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The cleared target is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mRebindBtn = null;

    view2131494225.setOnClickListener(null);
    view2131494225 = null;
  }
}
