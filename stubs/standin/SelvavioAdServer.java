// Stand-in for the selvavio ad SDK's servers (its config server, ad exchange, statistics, tracking
// urls and the app downloads of its ads; not rebuilt), on loopback; the SDK finds it by the system
// property "selvavio.server". The config request and reply are AES/CBC with the app's secret as the
// key (a random IV before the cipher text, all as hex), as the SDK sends and reads them: a known app
// gets its media id and slot configs (each with a 2 s deadline), an unknown one code 40001. A bid
// request (/bid) for a filled slot of the app's media gets an image ad built from the request (its
// id, the slot's price, tracking urls back here that carry the request id), else code 20001 (no
// fill); each request is kept; a slot may be set to answer late, or to give its ads a video or
// interaction settings. Its
// images (/media/) are plain PNGs, its videos blank bytes (no player here decodes them). Files
// added to it are served with byte ranges; every other GET (a tracking url) and each statistics
// report is recorded.
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class SelvavioAdServer {

    public static final int ERROR_UNKNOWN_APP = 40001;
    public static final int NO_FILL = 20001;
    public static final int TIMEOUT_MS = 2000;

    private static final Gson GSON = new Gson();

    private final HttpServer mServer;
    private final Map<Long, Object[]> mApps = new ConcurrentHashMap<>();
    private final Map<String, byte[]> mFiles = new ConcurrentHashMap<>();
    private final Map<Long, int[]> mFills = new ConcurrentHashMap<>();
    private final Map<Long, Long> mDelays = new ConcurrentHashMap<>();
    private final Map<Long, Integer> mVideos = new ConcurrentHashMap<>();
    private final Map<Long, Map<String, Object>> mInteractions = new ConcurrentHashMap<>();
    /** The paths (with their query) of the GETs that were no file: the tracking urls hit. */
    public final List<String> hits = new CopyOnWriteArrayList<>();
    /** The bid requests received, as JSON text. */
    public final List<String> bids = new CopyOnWriteArrayList<>();
    /** The statistics reports received, as JSON text. */
    public final List<String> reports = new CopyOnWriteArrayList<>();

    public SelvavioAdServer() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", this::answer);
        mServer.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        mServer.start();
    }

    /** Registers an app: its id, secret (hex AES key), media id and the ids of its ad slots. */
    public void addApp(long appId, String secret, long mediaId, long... slotIds) {
        mApps.put(appId, new Object[]{secret, mediaId, slotIds});
    }

    /** Fills the slot's bid requests with an ad at the price; a shake sensitivity above 0 adds a shake. */
    public void fill(long slotId, int price, int shake) {
        mFills.put(slotId, new int[]{price, shake});
    }

    /** Adds a setting to the interaction of the slot's ads (e.g. "popup_countdown", seconds). */
    public void interaction(long slotId, String name, Object value) {
        mInteractions.computeIfAbsent(slotId, k -> new ConcurrentHashMap<>()).put(name, value);
    }

    /** Gives the slot's ads a video of the duration (s), served from here. */
    public void video(long slotId, int seconds) {
        mVideos.put(slotId, seconds);
    }

    /** Answers the slot's bid requests only after the delay. */
    public void delay(long slotId, long millis) {
        mDelays.put(slotId, millis);
    }

    /** Serves the bytes at the path. */
    public void addFile(String path, byte[] data) {
        mFiles.put(path, data);
    }

    /** The server's address, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    public void stop() {
        mServer.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = read(exchange.getRequestBody());
        try {
            if (path.equals("/sdk_config/v3/config")) {
                send(exchange, 200, config(exchange.getRequestHeaders().getFirst("clientId"),
                        new String(body, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/bid")) {
                bids.add(new String(body, StandardCharsets.UTF_8));
                send(exchange, 200, bid(GSON.fromJson(new String(body, StandardCharsets.UTF_8), Map.class)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/sdk_event/")) {
                reports.add(new String(body, StandardCharsets.UTF_8));
                send(exchange, 200, "{}".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/media/") && path.endsWith(".mp4")) {
                send(exchange, 200, new byte[4096]);
            } else if (path.startsWith("/media/") && !mFiles.containsKey(path)) {
                send(exchange, 200, image());
            } else if (mFiles.containsKey(path)) {
                byte[] data = mFiles.get(path);
                String range = exchange.getRequestHeaders().getFirst("Range");
                int from = range == null ? 0 : Integer.parseInt(range.replaceAll("bytes=(\\d+)-.*", "$1"));
                send(exchange, from == 0 ? 200 : 206, Arrays.copyOfRange(data, from, data.length));
            } else {
                hits.add(exchange.getRequestURI().toString());
                send(exchange, 200, new byte[0]);
            }
        } catch (GeneralSecurityException | RuntimeException e) {
            send(exchange, 400, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private String bid(Map<?, ?> request) {
        long slotId = ((Number) request.get("slot_id")).longValue();
        long mid = ((Number) request.get("mid")).longValue();
        Long delay = mDelays.get(slotId);
        if (delay != null) {
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        boolean ofMedia = false;
        for (Object[] app : mApps.values()) {
            ofMedia |= (Long) app[1] == mid;
        }
        int[] fill = mFills.get(slotId);
        Map<String, Object> reply = new HashMap<>();
        reply.put("id", request.get("id"));
        if (fill == null || !ofMedia) {
            reply.put("code", NO_FILL);
            return GSON.toJson(reply);
        }
        String track = url() + "track/%s?req=" + request.get("id");
        Map<String, Object> events = new HashMap<>();
        events.put("imp_urls", new String[]{String.format(track, "imp") + "&price=__PRICE__"});
        events.put("click_urls", new String[]{String.format(track, "click") + "&type=__CLICK_TYPE__"});
        events.put("win_urls", new String[]{String.format(track, "win") + "&price=__PRICE__"});
        events.put("lose_urls", new String[]{String.format(track, "lose") + "&reason=__LOSS_REASON__"});
        Map<String, Object> image = new HashMap<>();
        image.put("url", url() + "media/" + slotId + ".png");
        Map<String, Object> adm = new HashMap<>();
        adm.put("imgs", new Object[]{image});
        if (mVideos.containsKey(slotId)) {
            Map<String, Object> video = new HashMap<>();
            video.put("url", url() + "media/" + slotId + ".mp4");
            video.put("duration", mVideos.get(slotId));
            adm.put("videos", new Object[]{video});
        }
        Map<String, Object> creative = new HashMap<>();
        creative.put("title", "Ad of slot " + slotId);
        creative.put("adm", adm);
        Map<String, Object> ad = new HashMap<>();
        ad.put("id", "ad-" + request.get("id"));
        ad.put("bid_price", fill[0]);
        ad.put("landing_url", url() + "landing/" + slotId);
        ad.put("creative", creative);
        ad.put("events", events);
        Map<String, Object> interaction = new HashMap<>(mInteractions.getOrDefault(slotId, new HashMap<>()));
        if (fill[1] > 0) {
            interaction.put("shake", fill[1]);
        }
        if (!interaction.isEmpty()) {
            ad.put("interaction", interaction);
        }
        reply.put("code", 0);
        reply.put("ads", new Object[]{ad});
        return GSON.toJson(reply);
    }

    private String config(String clientId, String request) throws GeneralSecurityException {
        Object[] app = clientId == null ? null : mApps.get(Long.parseLong(clientId));
        Map<String, Object> reply = new HashMap<>();
        if (app == null) {
            reply.put("code", ERROR_UNKNOWN_APP);
            reply.put("message", "unknown app");
            return GSON.toJson(reply);
        }
        Map<?, ?> asked = GSON.fromJson(new String(decrypt(request, (String) app[0]), StandardCharsets.UTF_8), Map.class);
        if (((Number) asked.get("app_id")).longValue() != Long.parseLong(clientId)) {
            reply.put("code", ERROR_UNKNOWN_APP);
            reply.put("message", "app id does not match");
            return GSON.toJson(reply);
        }
        Map<String, Object> appConfig = new HashMap<>();
        appConfig.put("media_id", app[1]);
        appConfig.put("app_list", new String[0]);
        appConfig.put("log_config", new HashMap<String, Object>());
        List<Map<String, Object>> slots = new java.util.ArrayList<>();
        for (long slotId : (long[]) app[2]) {
            Map<String, Object> slot = new HashMap<>();
            slot.put("slot_id", slotId);
            slot.put("timeout", TIMEOUT_MS);
            slots.add(slot);
        }
        Map<String, Object> config = new HashMap<>();
        config.put("app_config", appConfig);
        config.put("slot_config", slots);
        reply.put("code", 0);
        reply.put("encrypted", true);
        reply.put("data", encrypt(GSON.toJson(config).getBytes(StandardCharsets.UTF_8), (String) app[0]));
        return GSON.toJson(reply);
    }

    /** An ad's image: a plain 320x50 PNG. */
    private static byte[] image() throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(320, 50, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(0x2e7d32));
        g.fillRect(0, 0, 320, 50);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static String encrypt(byte[] data, String hexKey) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(hex(hexKey), "AES"), new IvParameterSpec(iv));
        byte[] sealed = cipher.doFinal(data);
        StringBuilder out = new StringBuilder();
        for (byte b : iv) {
            out.append(String.format("%02x", b));
        }
        for (byte b : sealed) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }

    private static byte[] decrypt(String hexData, String hexKey) throws GeneralSecurityException {
        byte[] data = hex(hexData);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(hex(hexKey), "AES"), new IvParameterSpec(data, 0, 16));
        return cipher.doFinal(data, 16, data.length - 16);
    }

    private static byte[] hex(String text) {
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
