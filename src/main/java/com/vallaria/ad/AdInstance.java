/*
 * Contract for one loaded ad taking part in an auction: it exposes price and eCPM, load and
 * readiness status, pause and resume hooks, and receives the bid outcome through reportBidResult.
 */
package com.vallaria.ad;

import com.vallaria.ad.core.scene.base.CommonAd;

public interface AdInstance {
  void reportBidResult(AdInstance winner, int lossReason, String winnerSsp, int bidPrice);

  int getPrice();

  float getEcpm();

  <MAd extends CommonAd<?>> MAd getAd();

  boolean isCanShow();

  long getLoadEndTime();

  int getStatus();

  boolean isLoading();

  boolean isFailed();

  boolean isLoaded();

  boolean isLoadSuccess();

  void setAdListener(AdListener<AdInstance> listener);
  boolean isReady();

  void resume();

  void pause();

  void dec();

  String getPlatformName();

  SourceConfig getAdSource();

  AdLoader3 getAdConfig();

  int getBidType();

  String getRequestId();

  void setDisplayCallback(AdInteraction callback);

  boolean isExpired();

  boolean isSupportCache();
}
