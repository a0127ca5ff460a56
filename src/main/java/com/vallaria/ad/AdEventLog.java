/*
 * Builds a JSON log record for an ad event and posts it to a logging endpoint the moment the
 * record is constructed. Callers start from createBuilder with the event name, set fields on the
 * AdEventLomBuilder, then pass it to the constructor, which copies each field and calls send. A
 * missing request id, ad id or price is filled from the attached AdHost response, AdParams or
 * AdItemInfo when present.
 */
package com.vallaria.ad;

import android.text.TextUtils;

import com.vallaria.ad.base.utils.ContextUtil;
import com.vallaria.ad.core.AdConfig;
import com.vallaria.ad.core.AdParams;

import org.json.JSONObject;

public final class AdEventLog {
  public String requestId;
  public int errorCode;
  public String errorMsg = null;
  public AdHost response;
  public AdParams adParams;
  public AdItemInfo priceInfo;
  public String adId;
  public String event;
  public int type;
  public int cbType;
  public int priceReal;
  /**
   * Construction alone sends the report, so any new field copy must stay above the send call or
   * send will not see it.
   */
  public AdEventLog(final AdEventLomBuilder builder) {
    requestId = AdEventLomBuilder.getRequestId(builder);
    errorCode = AdEventLomBuilder.getErrorCode(builder);
    errorMsg = AdEventLomBuilder.getErrorMsg(builder);
    response = AdEventLomBuilder.getResponse(builder);
    adParams = AdEventLomBuilder.getAdParams(builder);
    priceInfo = AdEventLomBuilder.getPriceInfo(builder);
    event = AdEventLomBuilder.getEvent(builder);
    adId = AdEventLomBuilder.getAdId(builder);
    type = AdEventLomBuilder.getType(builder);
    cbType = AdEventLomBuilder.getCbType(builder);
    priceReal = AdEventLomBuilder.getPriceReal(builder);
    send();
  }

  public final void send() {
    final String event = this.event;
    // An empty or null event name skips both the JSON building and the network request.
    if (!TextUtils.isEmpty(event)) {
      final JSONObject logObj = new JSONObject();
      // Any failure while filling fields is swallowed below, so the request still goes out with
      // whatever keys were added before the failure.
      try {
        logObj.put("event", event);
        logObj.put("type", type);
        logObj.put("cbType", cbType);
        final AdConfig config = SdkRuntime.Holder.INSTANCE.adConfig;
        logObj.put("appId", config != null ? config.getAppId() : null);
        // A zero error code and an empty message are left out of the record instead of being sent
        // as 0 or empty.
        if (errorCode != 0) {
          logObj.put("code", errorCode);
        }
        if (!TextUtils.isEmpty(errorMsg)) {
          logObj.put("msg", errorMsg);
        }
        // An explicit requestId wins; otherwise the response's requestId is used, and the key is
        // omitted if both are empty.
        String requestId = this.requestId;
        if (TextUtils.isEmpty(requestId)) {
          final AdHost host = this.response;
          requestId = host != null ? host.requestId : null;
        }
        if (!TextUtils.isEmpty(requestId)) {
          logObj.put("reqId", requestId);
        }
        String adId = this.adId;
        // The lookup order is explicit adId, then the builder's adParams, then the response's
        // adParams; if the builder's adParams is set but yields an empty id, the response is not
        // consulted.
        if (TextUtils.isEmpty(adId)) {
          AdParams adParams = this.adParams;
          if (null == adParams) {
            final AdHost host = this.response;
            if (host != null) {
              adParams = host.adParams;
              if (null != adParams) {
                adId = adParams.getAdId();
              }
            }
          } else {
            adId = adParams.getAdId();
          }
        }
        if (!TextUtils.isEmpty(adId)) {
          logObj.put("adId", adId);
        }
        // A priceReal below 1 is replaced by the response's item price, else by priceInfo's price;
        // with neither present it keeps its own value, so 0 is logged as 0 while -1 leaves
        // priceReal out.
        int price = this.priceReal;
        if (price < 1) {
          final AdHost host = this.response;
          final AdItemInfo itemInfo;
          if (host != null && host.itemInfo != null) {
            itemInfo = host.itemInfo;
            price = itemInfo.price;
          } else if (priceInfo != null) {
            price = priceInfo.price;
          }
        }
        if (price > -1) {
          logObj.put("priceReal", price);
        }
      } catch (Throwable ignore) {
        // Do nothing
      }
      // The ContextUtil test-environment flag selects the plain HTTP test host over the HTTPS
      // production host.
      final String url = (ContextUtil.isTestEnvironment()
          ? "http://test.sdk-log.example/ssp-aggregate/sdk/logs" : "https://sdk-api.sdk-log.example/ssp-aggregate/sdk/logs");
      final HttpClient.Request request = HttpClient.newRequest(url);
      request.body = logObj;
      request.send(null);
    }
  }

  /**
   * Starts a builder with only the event name set; every other field keeps its Java default until
   * assigned.
   */
  public static AdEventLomBuilder createBuilder(final String event) {
    final AdEventLomBuilder builder = new AdEventLomBuilder();
    builder.event = event;
    return builder;
  }

  public static final class AdEventLomBuilder {
    public String requestId;
    public int errorCode;
    public String errorMsg = null;
    public AdHost response;
    public AdItemInfo priceInfo;
    public AdParams adParams;
    public String event;
    public String adId;
    public int type;
    public int cbType;
    public int priceReal;

    public static int getCbType(final AdEventLomBuilder builder) {
      return builder.cbType;
    }

    public static AdItemInfo getPriceInfo(final AdEventLomBuilder builder) {
      return builder.priceInfo;
    }

    public static AdParams getAdParams(final AdEventLomBuilder builder) {
      return builder.adParams;
    }

    public static int getErrorCode(final AdEventLomBuilder builder) {
      return builder.errorCode;
    }

    public static String getEvent(final AdEventLomBuilder builder) {
      return builder.event;
    }

    public static String getRequestId(final AdEventLomBuilder builder) {
      return builder.requestId;
    }

    public static String getErrorMsg(final AdEventLomBuilder builder) {
      return builder.errorMsg;
    }

    public static int getType(final AdEventLomBuilder builder) {
      return builder.type;
    }

    public static AdHost getResponse(final AdEventLomBuilder builder) {
      return builder.response;
    }

    public static String getAdId(final AdEventLomBuilder builder) {
      return builder.adId;
    }

    public static int getPriceReal(final AdEventLomBuilder builder) {
      return builder.priceReal;
    }
  }
}
