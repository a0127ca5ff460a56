// Stand-in for the network map's provider registry (the cloud API that com.dalvafen.http's network
// map controller calls; not rebuilt), on loopback; the app finds it by the system property
// "networkmap.server". A user (by access token) registers one provider or repairman (/networkmap/add),
// reads it back (/networkmap/view) and changes it (/networkmap/edit); each registration and change
// waits for the registry's review (audit: 1 approved, 2 refused) and /networkmap/status tells the
// user where it stands (or reviewEach answers each one as it comes in). /networkmap/search lists the
// approved providers of a city (by its city code) whose name holds the keyword. A refusal is HTTP 400 with code and msg.
package standin;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class NetworkMapServer extends LoopbackServer {

    public static final int ERROR_NOT_SIGNED_IN = 20001;
    public static final int ERROR_ALREADY_REGISTERED = 20002;
    public static final int ERROR_NOT_YOURS = 20003;
    public static final int ERROR_BAD_FIELD = 20004;

    private static final String[] FIELDS = {"name", "mobile", "address", "city", "city_code", "description",
            "operate_time", "work_year", "role_type", "map_type", "longitude", "latitude"};

    private final Map<Integer, Map<String, Object>> mProviders = new ConcurrentHashMap<>();
    private final Map<String, Integer> mOwners = new ConcurrentHashMap<>();
    private final AtomicInteger mNextId = new AtomicInteger(1);
    /** The review that each registration and change gets as it comes in; 0: it waits for audit. */
    private volatile int mReview;

    public NetworkMapServer() throws IOException {
        handle("/networkmap/status", new Handler() {
            @Override
            public Object[] answer(Map<String, String> params) {
                String token = params.get("access_token");
                if (token == null || token.isEmpty()) {
                    return error(ERROR_NOT_SIGNED_IN, "not signed in");
                }
                Integer id = mOwners.get(token);
                Map<String, Object> data = new HashMap<>();
                data.put("is_register", id == null ? 0 : 1);
                if (id != null) {
                    data.put("status", mProviders.get(id).get("status"));
                    data.put("service_id", id);
                }
                return ok(data);
            }
        });
        handle("/networkmap/search", new Handler() {
            @Override
            public Object[] answer(Map<String, String> params) {
                String keyword = String.valueOf(params.get("keyword")).toLowerCase(Locale.ROOT);
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> provider : mProviders.values()) {
                    if (Integer.valueOf(1).equals(provider.get("status"))
                            && String.valueOf(params.get("city_code")).equals(provider.get("city_code"))
                            && String.valueOf(provider.get("name")).toLowerCase(Locale.ROOT).contains(keyword)) {
                        found.add(provider);
                    }
                }
                return ok(found);
            }
        });
        handle("/networkmap/view", new Handler() {
            @Override
            public Object[] answer(Map<String, String> params) {
                Map<String, Object> provider = owned(params);
                if (provider == null) {
                    return error(ERROR_NOT_YOURS, "no such provider of yours");
                }
                Map<String, Object> data = new HashMap<>(provider);
                data.put("is_register", 1);
                return ok(data);
            }
        });
        handle("/networkmap/add", new Handler() {
            @Override
            public Object[] answer(Map<String, String> params) {
                String token = params.get("access_token");
                if (token == null || token.isEmpty()) {
                    return error(ERROR_NOT_SIGNED_IN, "not signed in");
                }
                if (mOwners.containsKey(token)) {
                    return error(ERROR_ALREADY_REGISTERED, "already registered");
                }
                Map<String, Object> provider = new ConcurrentHashMap<>();
                String bad = fill(provider, params);
                if (bad != null) {
                    return error(ERROR_BAD_FIELD, "bad " + bad);
                }
                if (mReview != 0) {
                    provider.put("status", mReview);
                }
                int id = mNextId.getAndIncrement();
                provider.put("service_id", id);
                provider.put("create_time", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
                mProviders.put(id, provider);
                mOwners.put(token, id);
                return ok(provider);
            }
        });
        handle("/networkmap/edit", new Handler() {
            @Override
            public Object[] answer(Map<String, String> params) {
                Map<String, Object> provider = owned(params);
                if (provider == null) {
                    return error(ERROR_NOT_YOURS, "no such provider of yours");
                }
                params.put("role_type", String.valueOf(provider.get("role_type")));
                params.put("map_type", String.valueOf(provider.get("map_type")));
                Map<String, Object> changed = new HashMap<>(provider);
                String bad = fill(changed, params);
                if (bad != null) {
                    return error(ERROR_BAD_FIELD, "bad " + bad);
                }
                if (mReview != 0) {
                    changed.put("status", mReview);
                }
                provider.putAll(changed);
                return ok(provider);
            }
        });
        start();
    }

    /** The registry's review of a registration or change: 1 approved (then listed), 2 refused. */
    public void audit(int serviceId, int status) {
        mProviders.get(serviceId).put("status", status);
    }

    /** From now on each registration and change gets this review as it comes in (1 approved, 2 refused). */
    public void reviewEach(int status) {
        mReview = status;
    }

    /** The provider that the service_id names, when the access token's user registered it. */
    private Map<String, Object> owned(Map<String, String> params) {
        Integer id = mOwners.get(String.valueOf(params.get("access_token")));
        return id != null && String.valueOf(id).equals(params.get("service_id")) ? mProviders.get(id) : null;
    }

    /** Takes the form's fields into the provider, under review again; the name of a bad field, or null. */
    private static String fill(Map<String, Object> provider, Map<String, String> params) {
        for (String field : FIELDS) {
            String value = params.get(field);
            provider.put(field, value == null ? "" : value);
        }
        if (String.valueOf(provider.get("name")).trim().isEmpty()) {
            return "name";
        }
        try {
            provider.put("work_year", Integer.parseInt((String) provider.get("work_year")));
            provider.put("role_type", Integer.parseInt((String) provider.get("role_type")));
            Double.parseDouble((String) provider.get("latitude"));
            Double.parseDouble((String) provider.get("longitude"));
        } catch (NumberFormatException e) {
            return "number";
        }
        int role = (Integer) provider.get("role_type");
        if (role != 1 && role != 2) {
            return "role_type";
        }
        provider.put("status", 0);
        return null;
    }

    private static Object[] ok(Object data) {
        Map<String, Object> body = new HashMap<>();
        body.put("code", 0);
        body.put("data", data);
        return json(200, body);
    }

    private static Object[] error(int code, String msg) {
        Map<String, Object> body = new HashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        return json(400, body);
    }
}
