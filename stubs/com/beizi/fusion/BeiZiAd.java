// Stand-in for the BeiZi ad SDK (not served): what its native ads share. An ad is the first ad of
// the unit that the ad server (standin.AdServer, network "beizi") fills within the timeout; its
// eCPM is in RMB cents; its events (show, click, close, win, loss) go back to the ad server.
package com.beizi.fusion;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

import standin.AdNetwork;

abstract class BeiZiAd {

    final String unitId;
    final long timeout;
    JsonObject ad;

    BeiZiAd(String unitId, long timeout) {
        this.unitId = unitId;
        this.timeout = timeout;
    }

    abstract void onLoaded();

    abstract void onFailed(int code);

    void request() {
        BeiZiCustomController controller = BeiZis.sController;
        String oaid = controller != null && controller.isCanUseOaid() ? controller.getDevOaid() : null;
        AdNetwork.request("ad/load", (int) timeout, new AdNetwork.Answer() {
            @Override
            public void onAnswer(JsonObject answer) {
                int code = answer.get("code").getAsInt();
                if (code != 0) {
                    onFailed(code);
                    return;
                }
                ad = answer.getAsJsonArray("ads").get(0).getAsJsonObject();
                onLoaded();
            }

            @Override
            public void onError(IOException e) {
                onFailed(-1);
            }
        }, "network", "beizi", "app", BeiZis.sAppId, "slot", unitId, "oaid", oaid,
                "personalized", String.valueOf(BeiZis.sPersonalized));
    }

    String text(String field) {
        return ad != null && ad.has(field) ? ad.get(field).getAsString() : null;
    }

    void report(String event, Map<String, ?> info) {
        AdNetwork.report("beizi", unitId, text("id"), event, info);
    }

    public int getECPM() {
        return ad != null && ad.has("ecpm") ? ad.get("ecpm").getAsInt() : -1;
    }

    public void sendWinNotificationWithInfo(Map<String, ?> info) {
        report("win", info);
    }

    public void sendLossNotificationWithInfo(Map<String, ?> info) {
        report("loss", info);
    }

    public void destroy() {
        ad = null;
    }
}
