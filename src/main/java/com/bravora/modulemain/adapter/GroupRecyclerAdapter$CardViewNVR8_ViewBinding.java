package com.bravora.modulemain.adapter;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JAImageView;
import com.bravora.modulemain.R;

/**
 * The group card's 8 thumbnails, one a channel, in channel order, on top of the card's shared binding.
 */
public class GroupRecyclerAdapter$CardViewNVR8_ViewBinding extends GroupRecyclerAdapter$CardViewNVRHolder_ViewBinding {
  private GroupRecyclerAdapter.CardViewNVR8 target;

  @UiThread
  public GroupRecyclerAdapter$CardViewNVR8_ViewBinding(GroupRecyclerAdapter.CardViewNVR8 target, View source) {
    super(target, source);
    this.target = target;
    target.itemThumbIvs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.item_thumb_1_iv, "field 'itemThumbIvs'", JAImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_thumb_2_iv, "field 'itemThumbIvs'", JAImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_thumb_3_iv, "field 'itemThumbIvs'", JAImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_thumb_4_iv, "field 'itemThumbIvs'", JAImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_thumb_5_iv, "field 'itemThumbIvs'", JAImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_thumb_6_iv, "field 'itemThumbIvs'", JAImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_thumb_7_iv, "field 'itemThumbIvs'", JAImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_thumb_8_iv, "field 'itemThumbIvs'", JAImageView.class));
  }

  @Override
  public void unbind() {
    GroupRecyclerAdapter.CardViewNVR8 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.itemThumbIvs = null;
    super.unbind();
  }
}
