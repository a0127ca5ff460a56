// Stand-in for the device cloud (the part of the app's cloud API behind com.dalvafen.http's device
// controller; not rebuilt), on loopback; the app finds it by the system property "device.server".
// It knows the devices that were made (makeDevice) and binds them to accounts (an account is its
// access token): /device/list lists an account's devices with their channels, /device/private
// gives a made device's private info, /device/add binds a made device that no account holds,
// /device/log keeps a setup's log, /group/save creates or saves an account's group of channels,
// /group/list lists an account's groups with their channels, /group/delete deletes one of them.
// A refusal is an HTTP error status with error and error_description.
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class DeviceCloudServer extends LoopbackServer {

    public static final int ERROR_NOT_SIGNED_IN = 10003;
    public static final int ERROR_UNKNOWN_DEVICE = 20001;
    public static final int ERROR_ALREADY_BOUND = 20002;
    public static final int ERROR_NO_GROUP_NAME = 20003;
    public static final int ERROR_UNKNOWN_GROUP = 20004;

    /** Each made device's channel count. */
    private final Map<String, Integer> mMade = new ConcurrentHashMap<>();
    /** Each bound device's account. */
    private final Map<String, String> mOwners = new ConcurrentHashMap<>();
    private final Map<String, String> mNicknames = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> mGroups = new ConcurrentHashMap<>();
    private final List<String> mLogs = new ArrayList<>();
    private final AtomicLong mGroupIds = new AtomicLong();
    private final Map<String, Integer> mAsked = new ConcurrentHashMap<>();

    public DeviceCloudServer() throws IOException {
        handle("/device/list", new Handler() {
            @Override
            public Object[] answer(Map<String, String> params) {
                String account = params.get("access_token");
                if (isEmpty(account)) {
                    return error(401, ERROR_NOT_SIGNED_IN, "not signed in");
                }
                List<Map<String, Object>> list = new ArrayList<>();
                for (String id : new ArrayList<>(mOwners.keySet())) {
                    if (account.equals(mOwners.get(id))) {
                        list.add(device(id));
                    }
                }
                Map<String, Object> answer = new HashMap<>();
                answer.put("count", list.size());
                answer.put("list", list);
                return json(200, answer);
            }
        });
        handle("/device/private", new Handler() {
            @Override
            public Object[] answer(Map<String, String> params) {
                String id = params.get("eseeid");
                if (isEmpty(params.get("access_token"))) {
                    return error(401, ERROR_NOT_SIGNED_IN, "not signed in");
                }
                if (!mMade.containsKey(id)) {
                    return error(404, ERROR_UNKNOWN_DEVICE, "unknown device");
                }
                Map<String, Object> info = new HashMap<>();
                info.put("eseeid", id);
                info.put("channel", mMade.get(id));
                info.put("bound", mOwners.containsKey(id));
                return json(200, info);
            }
        });
        handle("/device/add", new Handler() {
            @Override
            public Object[] answer(Map<String, String> params) {
                String account = params.get("access_token");
                String id = params.get("eseeid");
                if (isEmpty(account)) {
                    return error(401, ERROR_NOT_SIGNED_IN, "not signed in");
                }
                if (!mMade.containsKey(id)) {
                    return error(404, ERROR_UNKNOWN_DEVICE, "unknown device");
                }
                if (mOwners.putIfAbsent(id, account) != null) {
                    return error(409, ERROR_ALREADY_BOUND, "device already bound");
                }
                mNicknames.put(id, params.get("nickname") == null ? "" : params.get("nickname"));
                return json(200, device(id));
            }
        });
        handle("/device/log", new Handler() {
            @Override
            public Object[] answer(Map<String, String> params) {
                synchronized (mLogs) {
                    mLogs.add(params.get("eseeid") + ":" + params.get("result"));
                }
                return json(200, new HashMap<String, Object>());
            }
        });
        handle("/group/save", new Handler() {
            @Override
            public Object[] answer(Map<String, String> params) {
                String account = params.get("access_token");
                if (isEmpty(account)) {
                    return error(401, ERROR_NOT_SIGNED_IN, "not signed in");
                }
                if (isEmpty(params.get("name"))) {
                    return error(400, ERROR_NO_GROUP_NAME, "the group has no name");
                }
                String groupId = isEmpty(params.get("group_id")) ? "g" + mGroupIds.incrementAndGet() : params.get("group_id");
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("group_id", groupId);
                group.put("account", account);
                group.put("name", params.get("name"));
                String ids = params.get("camera_ids");
                group.put("camera_ids", isEmpty(ids) ? new ArrayList<String>() : Arrays.asList(ids.split(",")));
                mGroups.put(groupId, group);
                return json(200, group);
            }
        });
        handle("/group/list", new Handler() {
            @Override
            public Object[] answer(Map<String, String> params) {
                String account = params.get("access_token");
                if (isEmpty(account)) {
                    return error(401, ERROR_NOT_SIGNED_IN, "not signed in");
                }
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> group : new ArrayList<>(mGroups.values())) {
                    if (account.equals(group.get("account"))) {
                        Map<String, Object> answer = new LinkedHashMap<>();
                        answer.put("group_id", group.get("group_id"));
                        answer.put("name", group.get("name"));
                        List<Map<String, Object>> cameras = new ArrayList<>();
                        for (Object id : (List<?>) group.get("camera_ids")) {
                            Map<String, Object> camera = new HashMap<>();
                            camera.put("camera_id", Long.parseLong(String.valueOf(id)));
                            cameras.add(camera);
                        }
                        answer.put("cameralist", cameras);
                        list.add(answer);
                    }
                }
                Map<String, Object> answer = new HashMap<>();
                answer.put("list", list);
                return json(200, answer);
            }
        });
        handle("/group/delete", new Handler() {
            @Override
            public Object[] answer(Map<String, String> params) {
                String account = params.get("access_token");
                if (isEmpty(account)) {
                    return error(401, ERROR_NOT_SIGNED_IN, "not signed in");
                }
                Map<String, Object> group = mGroups.get(String.valueOf(params.get("group_id")));
                if (group == null || !account.equals(group.get("account"))) {
                    return error(404, ERROR_UNKNOWN_GROUP, "unknown group");
                }
                mGroups.remove(params.get("group_id"));
                return json(200, new HashMap<String, Object>());
            }
        });
        start();
    }

    @Override
    void handle(final String path, final Handler handler) {
        super.handle(path, new Handler() {
            @Override
            public Object[] answer(Map<String, String> params) throws IOException {
                mAsked.merge(path, 1, Integer::sum);
                return handler.answer(params);
            }
        });
    }

    /** How many requests the path had. */
    public int asked(String path) {
        return mAsked.getOrDefault(path, 0);
    }

    /** A device that the maker made, with its channels. */
    public void makeDevice(String eseeId, int channelCount) {
        mMade.put(eseeId, channelCount);
    }

    /** Binds a made device to the account, as if it had been added before. */
    public void bind(String eseeId, String account, String nickname) {
        mOwners.put(eseeId, account);
        mNicknames.put(eseeId, nickname);
    }

    /** The device's account, or null while it is unbound. */
    public String owner(String eseeId) {
        return mOwners.get(eseeId);
    }

    public String nickname(String eseeId) {
        return mNicknames.get(eseeId);
    }

    /** The group's name, account and camera ids (its channels), or null. */
    public Map<String, Object> group(String groupId) {
        return mGroups.get(groupId);
    }

    /** The setups' logs: "ID:result". */
    public List<String> logs() {
        synchronized (mLogs) {
            return new ArrayList<>(mLogs);
        }
    }

    /** The camera id of a device's channel. */
    public static long cameraId(String eseeId, int channel) {
        return Long.parseLong(eseeId) * 100 + channel;
    }

    private Map<String, Object> device(String id) {
        Map<String, Object> device = new HashMap<>();
        device.put("eseeid", id);
        device.put("nickname", mNicknames.get(id));
        List<Map<String, Object>> cameras = new ArrayList<>();
        for (int i = 0; i < mMade.get(id); i++) {
            Map<String, Object> camera = new HashMap<>();
            camera.put("camera_id", cameraId(id, i));
            cameras.add(camera);
        }
        device.put("cameralist", cameras);
        // A device of several channels is a recorder (NVR, dev_type 1), else a camera (0).
        device.put("channel_count", cameras.size());
        device.put("dev_type", cameras.size() > 1 ? 1 : 0);
        return device;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static Object[] error(int status, int code, String description) {
        Map<String, Object> error = new HashMap<>();
        error.put("error", code);
        error.put("error_description", description);
        return json(status, error);
    }
}
