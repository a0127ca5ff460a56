/*
 * Extends the shared device-card binding for the multi-channel card holders. After the parent
 * binds the common fields, this class adds the play icon, the update-failure bar with its text,
 * and the card background click. unbind clears these and then delegates to the parent. The
 * per-channel thumbnail list declared by each subclass is not bound in this class.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class DeviceRecyclerAdapterV2$CardViewNVRHolder_ViewBinding extends DeviceRecyclerAdapterV2$DeviceViewHolder_ViewBinding {
  /**
   * This target is kept apart from the parent's so the fields declared on CardViewNVRHolder can be
   * cleared.
   */
  private DeviceRecyclerAdapterV2.CardViewNVRHolder target;

  private View updateFailClickView;

  private View itemCardClickView;

  @UiThread
  public DeviceRecyclerAdapterV2$CardViewNVRHolder_ViewBinding(
          final DeviceRecyclerAdapterV2.CardViewNVRHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.itemPlayIv = Utils.findRequiredViewAsType(source, R.id.item_play_iv, "field 'itemPlayIv'", ImageView.class);
    // The update-failure bar is both stored on the holder and clicked. Its clicks reach
    // onUpdateFailClicked, which reports TYPE_CLICK_NVR_UPDATE_AGAIN.
    view = Utils.findRequiredView(source, R.id.update_fail_layout, "field 'updateFailLayout' and method 'onUpdateFailClicked'");
    target.updateFailLayout = Utils.castView(view, R.id.update_fail_layout, "field 'updateFailLayout'", LinearLayout.class);
    updateFailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateFailClicked(p0);
      }
    });
    target.updateFailTv = Utils.findRequiredViewAsType(source, R.id.update_fail_tv, "field 'updateFailTv'", TextView.class);
    // Card background clicks go to onBgClicked, in the same way as on the single-channel card.
    view = Utils.findRequiredView(source, R.id.item_card_view, "method 'onBgClicked'");
    itemCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBgClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceRecyclerAdapterV2.CardViewNVRHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPlayIv = null;
    target.updateFailLayout = null;
    target.updateFailTv = null;

    updateFailClickView.setOnClickListener(null);
    updateFailClickView = null;
    itemCardClickView.setOnClickListener(null);
    itemCardClickView = null;

    // The parent unbind runs last and releases the shared fields and listeners.
    super.unbind();
  }
}
