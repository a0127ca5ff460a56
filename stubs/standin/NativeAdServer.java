// Stand-in for the ad server that the com.dalrito SDK asks for native ads and reports to (an ad
// service, not rebuilt), on loopback; the SDK finds it by the system property "dalrito.ad.server".
// /ads?slot=ID&count=N answers up to N of the ads added to that slot ({"items":[{token, adUrl}]}),
// or HTTP 404 with a msg for a slot that has none; /report?token=T records the report.
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NativeAdServer extends LoopbackServer {

    private final Map<String, List<String>> mAds = new ConcurrentHashMap<>();
    private final List<String> mReports = new CopyOnWriteArrayList<>();

    public NativeAdServer() throws IOException {
        handle("/ads", new Handler() {
            @Override
            public Object[] answer(Map<String, String> params) {
                List<String> tokens = mAds.get(String.valueOf(params.get("slot")));
                Map<String, Object> body = new HashMap<>();
                if (tokens == null) {
                    body.put("msg", "no ad for slot " + params.get("slot"));
                    return json(404, body);
                }
                int count = Integer.parseInt(params.getOrDefault("count", "1"));
                List<Map<String, String>> items = new ArrayList<>();
                for (String token : tokens.subList(0, Math.min(count, tokens.size()))) {
                    Map<String, String> item = new HashMap<>();
                    item.put("token", token);
                    item.put("adUrl", url() + "content?token=" + token);
                    items.add(item);
                }
                body.put("items", items);
                return json(200, body);
            }
        });
        handle("/report", new Handler() {
            @Override
            public Object[] answer(Map<String, String> params) {
                mReports.add(params.get("token"));
                return json(200, new HashMap<>());
            }
        });
        start();
    }

    public void addAd(String slot, String token) {
        mAds.computeIfAbsent(slot, key -> new CopyOnWriteArrayList<>()).add(token);
    }

    /** The tokens of the reports received, in order. */
    public List<String> reports() {
        return mReports;
    }
}
