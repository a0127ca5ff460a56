// Stand-in for the ad networks' servers and the mediation's placement settings (AnyThink, BeiZi,
// ByteDance ads, OneAd; not rebuilt), on loopback; the ad SDKs find it by the system property
// "ad.server". It serves the ads put in a network's slot (addAd) to apps that name themselves,
// the mediation's settings of a placement (addPlacement: the adapter class, bidding, floor price in
// RMB cents, the server extras), and records the events the SDKs report (show, click, win, loss).
// Answers are {code, ...}: 0 with the ads or the settings, 20001 no fill, 30001 unknown placement,
// 40001 no app id.
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

@SuppressWarnings("unchecked")
public final class AdServer extends LoopbackServer {

    private final Map<String, List<Map<String, Object>>> mAds = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> mPlacements = new ConcurrentHashMap<>();
    private final List<String> mEvents = new CopyOnWriteArrayList<>();

    public AdServer() throws IOException {
        handle("/ad/load", params -> {
            if (params.get("app") == null || params.get("app").isEmpty()) {
                return answer(40001, "app id is empty");
            }
            List<Map<String, Object>> ads = mAds.get(params.get("network") + "/" + params.get("slot"));
            if (ads == null || ads.isEmpty()) {
                return answer(20001, "no fill");
            }
            Object[] answer = answer(0, null);
            ((Map<String, Object>) answer[2]).put("ads", ads);
            return answer;
        });
        handle("/mediation/placement", params -> {
            Map<String, Object> placement = mPlacements.get(String.valueOf(params.get("placement")));
            if (placement == null) {
                return answer(30001, "unknown placement");
            }
            Object[] answer = answer(0, null);
            ((Map<String, Object>) answer[2]).putAll(placement);
            return answer;
        });
        handle("/ad/event", params -> {
            mEvents.add(params.get("network") + " " + params.get("slot") + " " + params.get("event") + " " + params.get("info"));
            return answer(0, null);
        });
        start();
    }

    /** An ad of the network's slot: its fields (title, description, image_url, ecpm, ...) as given. */
    public String addAd(String network, String slot, Map<String, Object> ad) {
        Map<String, Object> copy = new LinkedHashMap<>(ad);
        copy.putIfAbsent("id", UUID.randomUUID().toString());
        mAds.computeIfAbsent(network + "/" + slot, k -> new CopyOnWriteArrayList<>()).add(copy);
        return (String) copy.get("id");
    }

    /** The mediation's settings of a placement. */
    public void addPlacement(String placement, String adapterClass, boolean bidding, double floorCents, Map<String, String> serverExtra) {
        Map<String, Object> settings = new LinkedHashMap<>();
        settings.put("adapter", adapterClass);
        settings.put("bidding", bidding);
        settings.put("floor", floorCents);
        settings.put("serverExtra", serverExtra);
        mPlacements.put(placement, settings);
    }

    /** The events reported so far, each "network slot event info". */
    public List<String> events() {
        return Collections.unmodifiableList(new ArrayList<>(mEvents));
    }

    private static Object[] answer(int code, String msg) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        if (msg != null) {
            body.put("msg", msg);
        }
        return json(200, body);
    }
}
