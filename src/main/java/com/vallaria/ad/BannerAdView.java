/*
 * Renders a banner ad view, binds its image and product info, and reports whether it was really
 * shown. createView inflates the layout once and hooks attach and detach; each attach clears the
 * detached flag and runs bindContent, which loads the image, wires the close button, registers the
 * view and schedules checkExposure 500 ms later. checkExposure reports a show or one of three
 * failure codes from detach state and visibility.
 */
package com.vallaria.ad;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.vallaria.ad.base.image.ImageLoader;
import com.vallaria.ad.base.utils.ContextUtil;
import com.vallaria.ad.base.utils.ThreadUtils;
import com.vallaria.ad.core.view.YoAdvanceLayout;
import com.vallaria.ad.multi.pack.R;

public final class BannerAdView extends BaseAdImpl {

  public View adView;
  public boolean detached = false;

  public BannerAdView(AdHost adHost) {
    super(adHost);
  }

  @Override
  public final View createView(final Context context, final ViewGroup container) {
    final Context realContext = ContextUtil.getContext(context);
    if (realContext == null) {
      return null;
    }
    prepareContainer(realContext, container);
    fitContainerWidth(container);

    // The inflated view is cached, so later calls reuse it with its listener and only resize the
    // container; inflating with attachToRoot false leaves adding it to the container to the
    // caller.
    if (adView == null) {
      adView = LayoutInflater.from(realContext).inflate(R.layout.yo_banner_c_p, container, false);
      if (adView == null) {
        return adView;
      }
      // Orientation 501 sets a 6.0 ratio and 502 about 16:9 on a YoAdvanceLayout root; any other
      // value keeps the layout's own ratio.
      final int screenOrientation = AdDataHelper.getOrientation(adHost, 0);
      if (screenOrientation == 501) {
        if (adView instanceof YoAdvanceLayout) {
          ((YoAdvanceLayout) adView).setRatio(6.0F);
        }
      } else if (screenOrientation == 502) {
        if (adView instanceof YoAdvanceLayout) {
          ((YoAdvanceLayout) adView).setRatio(1.777778F);
        }
      }
      adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

        @Override
        public void onViewAttachedToWindow(final View v) {
          Logger.logInfo("BannerAdView-onViewAttachedToWindow");
          detached = false;
          onAttach();
          bindContent();
        }

        @Override
        public void onViewDetachedFromWindow(final View v) {
          Logger.logInfo("BannerAdView-onViewDetachedFromWindow");
          // Cleared again on the next attach; until then exposure checks fail with 864.
          detached = true;
          onDetachPause();
          onDetach();
        }
      });
    }
    return adView;
  }

  /**
   * Runs on every attach, so the image load, click listener, registration and exposure check
   * repeat each time the view re-enters a window.
   */
  public final void bindContent() {
    if (adView == null) {
      failShow(863, "广告展示视图异常");
      return;
    }
    final ViewParent adViewParent = adView.getParent();
    if (adViewParent instanceof ViewGroup) {
      fitContainerWidth((ViewGroup) adViewParent);
    }
    // 设置商品图片
    final ImageView imgProduct = adView.findViewById(R.id.yo_product_img);
    if (imgProduct != null) {
      final String imgUrl = AdDataHelper.getImageUrl(adHost);
      ImageLoader.load(imgUrl).into(imgProduct);
    }
    // 设置关闭按钮
    final View ivClose = adView.findViewById(R.id.yo_owner_close);
    if (ivClose != null) {
      ivClose.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
          destroyView();
        }
      });
    }

    InteractionViewFactory.addProductInfoView(
        adView.getContext(), (FrameLayout) adView.findViewById(R.id.yo_interaction_container),
        AdDataHelper.getDataProxy(adHost), 4, 4, 4);
    registerView(adView);
    // The delay lets layout settle before visibility is measured; a detach within that window
    // makes the check fail with 864.
    ThreadUtils.runInUIThreadDelayed(this::checkExposure, 500);
  }
  @Override
  public final void show() {
    Logger.logInfo("BannerAdView-resumeView");
  }

  private void checkExposure() {
    if (detached) {
      failShow(864, "广告展示时间过短");
    } else if (visibilityChecker.isViewVisible(adView, 0.3f, 0.01f)) {
      showAd();
    } else {
      failShow(865, "广告展示空间过小");
    }
    // Runs whatever the exposure outcome, including after a failure.
    InteractionViewBinder.showTopContainer(adView, adHost);
  }

  public final void fitContainerWidth(final ViewGroup container) {
    if (container == null) {
      return;
    }
    final ViewGroup.LayoutParams containerLayoutParams = container.getLayoutParams();
    if (containerLayoutParams != null) {
      final int measuredWidth = container.getMeasuredWidth();
      Logger.logInfo("setContainer : measuredWidth=", measuredWidth, ", width=", containerLayoutParams.width);
      // Forces MATCH_PARENT when the container measured under 50 px (for example 0 before its
      // first layout pass) or asks for width 0 or WRAP_CONTENT, so a fixed width is kept only once
      // the container measures at least 50.
      if (measuredWidth < 50 || containerLayoutParams.width == 0
          || containerLayoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
        containerLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        container.setLayoutParams(containerLayoutParams);
      }
    }
  }

  @Override
  public final void pause() {
    Logger.logInfo("BannerAdView-pauseView");
  }

  @Override
  public final void destroyView() {
    Logger.logInfo("BannerAdView-destroyView");
    release();
  }
}
