// Stand-in for the selvavio SY layer's servers (its plugin update and config server and its event
// log; not rebuilt), on loopback; the SDK finds it by the system property "selvavio.sy.server".
// An update query (POST /sdk_config/v3/plugin, its JSON AES/CBC-encrypted with the app's secret, a
// random IV first, as hex) for a plugin type that holds a newer version than the query's gets that
// version and the URL of its file; any other query gets no plugin, one it cannot read code 40001.
// A plugin file is a container as the SDK reads it: gzip of the version (4 bytes, big-endian), the
// MD5 of the data, and the data: an archive of the plugin's class files. The config query gets the
// app's config; each event posted to /sdk_log and each tracking URL hit (/track/...) is recorded.
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class SyServer {

    public static final int ERROR_UNREADABLE = 40001;

    private static final Gson GSON = new Gson();

    private final HttpServer mServer;
    private final String mSecret;
    /** plugin type -> {version, container}. */
    private final Map<String, Object[]> mPlugins = new ConcurrentHashMap<>();
    /** The events posted, each as its fields. */
    public final List<Map<String, Object>> events = new CopyOnWriteArrayList<>();
    /** The tracking URLs hit (path and query). */
    public final List<String> hits = new CopyOnWriteArrayList<>();
    /** The update queries read, each as its fields. */
    public final List<Map<String, Object>> queries = new CopyOnWriteArrayList<>();

    /** A server for the app whose secret is given. */
    public SyServer(String secret) throws IOException {
        mSecret = secret;
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", this::answer);
        mServer.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        mServer.start();
    }

    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    /** Offers the version of the plugin type, made of the classes given. */
    public void putPlugin(String type, int version, Class<?>... classes) throws IOException {
        mPlugins.put(type, new Object[]{version, container(version, archive(classes), true)});
    }

    /** The events of that id, in the order they came. */
    public List<Map<String, Object>> events(String eventId) {
        List<Map<String, Object>> found = new CopyOnWriteArrayList<>();
        for (Map<String, Object> event : events) {
            if (eventId.equals(event.get("eventid"))) {
                found.add(event);
            }
        }
        return found;
    }

    /** An archive of the classes' files, by their paths. */
    public static byte[] archive(Class<?>... classes) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Class<?> type : classes) {
                String path = type.getName().replace('.', '/') + ".class";
                zip.putNextEntry(new ZipEntry(path));
                try (InputStream in = type.getClassLoader().getResourceAsStream(path)) {
                    zip.write(read(in));
                }
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** A plugin file: the data's version and MD5 (or another MD5 when rightMd5 is false), then the data, gzipped. */
    public static byte[] container(int version, byte[] data, boolean rightMd5) throws IOException {
        byte[] md5;
        try {
            md5 = MessageDigest.getInstance("MD5").digest(data);
        } catch (Exception e) {
            throw new IOException(e);
        }
        if (!rightMd5) {
            md5[0] ^= 1;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(ByteBuffer.allocate(4).putInt(version).array());
            gzip.write(md5);
            gzip.write(data);
        }
        return bytes.toByteArray();
    }

    @SuppressWarnings("unchecked")
    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = read(exchange.getRequestBody());
        if (path.startsWith("/plugin/")) {
            Object[] plugin = mPlugins.get(path.substring("/plugin/".length()));
            if (plugin == null) {
                send(exchange, 404, "text/plain", new byte[0]);
            } else {
                send(exchange, 200, "application/octet-stream", (byte[]) plugin[1]);
            }
            return;
        }
        if (path.startsWith("/track/")) {
            hits.add(exchange.getRequestURI().toString());
            json(exchange, Map.of("code", 0));
            return;
        }
        if (path.equals("/sdk_log")) {
            events.add(GSON.fromJson(new String(body, StandardCharsets.UTF_8), Map.class));
            json(exchange, Map.of("code", 0));
            return;
        }
        Map<String, Object> query;
        try {
            query = GSON.fromJson(decrypt(new String(body, StandardCharsets.UTF_8)), Map.class);
        } catch (Exception e) {
            json(exchange, Map.of("code", ERROR_UNREADABLE, "msg", "unreadable request"));
            return;
        }
        if (path.equals("/sdk_config/v3/plugin")) {
            queries.add(query);
            Object[] plugin = mPlugins.get(String.valueOf(query.get("plugin_type")));
            int asked = ((Number) query.get("plugin_version")).intValue();
            if (plugin != null && (Integer) plugin[0] > asked) {
                json(exchange, Map.of("code", 0, "data", Map.of("version", plugin[0],
                        "url", url() + "/plugin/" + query.get("plugin_type"))));
            } else {
                json(exchange, Map.of("code", 0));
            }
        } else if (path.equals("/sdk_config/v3/config")) {
            json(exchange, Map.of("code", 0, "data", Map.of("media_id", query.get("media_id"))));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private String decrypt(String hex) throws Exception {
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(mSecret.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(Arrays.copyOfRange(data, 0, 16)));
        return new String(cipher.doFinal(Arrays.copyOfRange(data, 16, data.length)), StandardCharsets.UTF_8);
    }

    private static void json(HttpExchange exchange, Object body) throws IOException {
        send(exchange, 200, "application/json", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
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
