/*
 * Wires ServiceProviderDetailActivity's annotated fields and click methods to views found in a
 * root view. The constructor looks up each required view by id and casts it to the field's type.
 * It also attaches debounced click listeners that call onClickBack, onClickGoMap and
 * onClickCallPhone. The three clickable views are kept so that unbind can detach their listeners
 * after nulling every bound field.
 */
package com.bravora.modulemain.activity.networkmap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class ServiceProviderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks bindings already cleared.
   */
  private ServiceProviderDetailActivity target;

  /**
   * The three view fields hold the clickable views so unbind can remove their listeners.
   */
  private View view2131493592;

  private View view2131492968;

  private View view2131495153;

  @UiThread
  public ServiceProviderDetailActivity_ViewBinding(ServiceProviderDetailActivity target) {
    // Uses the window's decor view as the root, so every bound id must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceProviderDetailActivity_ViewBinding(final ServiceProviderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the quoted text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "field 'backFl' and method 'onClickBack'");
    target.backFl = Utils.castView(view, R.id.common_title_back_fl, "field 'backFl'", FrameLayout.class);
    view2131493592 = view;
    // The debouncing listener drops a click that comes too soon after the last one, so a fast
    // double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // Lookup and cast in one step for fields without click handlers.
    target.commonTitleBackIv = Utils.findRequiredViewAsType(source, R.id.common_title_back_iv, "field 'commonTitleBackIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.workYearTv = Utils.findRequiredViewAsType(source, R.id.work_year_tv, "field 'workYearTv'", TextView.class);
    target.workTimeTv = Utils.findRequiredViewAsType(source, R.id.work_time_tv, "field 'workTimeTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
    // The address row is bound to addressLi and triggers the map-choice dialog.
    view = Utils.findRequiredView(source, R.id.address_ll, "field 'addressLi' and method 'onClickGoMap'");
    target.addressLi = Utils.castView(view, R.id.address_ll, "field 'addressLi'", LinearLayout.class);
    view2131492968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoMap();
      }
    });
    // The phone row is bound to phoneLi and triggers the dialer.
    view = Utils.findRequiredView(source, R.id.phone_ll, "field 'phoneLi' and method 'onClickCallPhone'");
    target.phoneLi = Utils.castView(view, R.id.phone_ll, "field 'phoneLi'", LinearLayout.class);
    view2131495153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallPhone();
      }
    });
    target.typeImageIv = Utils.findRequiredViewAsType(source, R.id.type_image_iv, "field 'typeImageIv'", ImageView.class);
    target.typeSmallImageIv = Utils.findRequiredViewAsType(source, R.id.type_small_image_iv, "field 'typeSmallImageIv'", ImageView.class);
    target.workTimeTitleTv = Utils.findRequiredViewAsType(source, R.id.work_time_title_tv, "field 'workTimeTitleTv'", TextView.class);
    target.addressTitleTv = Utils.findRequiredViewAsType(source, R.id.address_title_tv, "field 'addressTitleTv'", TextView.class);
    target.gohereTv = Utils.findRequiredViewAsType(source, R.id.gohere_tv, "field 'gohereTv'", TextView.class);
    target.phoneTitleTv = Utils.findRequiredViewAsType(source, R.id.phone_title_tv, "field 'phoneTitleTv'", TextView.class);
    target.gocallTv = Utils.findRequiredViewAsType(source, R.id.gocall_tv, "field 'gocallTv'", TextView.class);
    target.descriptionTitleTv = Utils.findRequiredViewAsType(source, R.id.description_title_tv, "field 'descriptionTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceProviderDetailActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references.
    target.backFl = null;
    target.commonTitleBackIv = null;
    target.nameTv = null;
    target.workYearTv = null;
    target.workTimeTv = null;
    target.addressTv = null;
    target.phoneTv = null;
    target.descriptionTv = null;
    target.addressLi = null;
    target.phoneLi = null;
    target.typeImageIv = null;
    target.typeSmallImageIv = null;
    target.workTimeTitleTv = null;
    target.addressTitleTv = null;
    target.gohereTv = null;
    target.phoneTitleTv = null;
    target.gocallTv = null;
    target.descriptionTitleTv = null;

    // Detaching the listeners breaks the link from each view back to the target.
    view2131493592.setOnClickListener(null);
    view2131493592 = null;
    view2131492968.setOnClickListener(null);
    view2131492968 = null;
    view2131495153.setOnClickListener(null);
    view2131495153 = null;
  }
}
