package com.vallaria.ad;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * One source URL of the local proxy: fetched once into its cache file, then every request (from
 * its range's start, if it names one) is answered from that file.
 */
public final class ProxyCache {
    private final String url;
    private final File file;

    public ProxyCache(String url, ProxyCacheConfig config) {
        this.url = url;
        this.file = new File(config.cacheDir, config.nameGenerator.generate(url));
    }

    private synchronized void fetch() throws ProxyException {
        if (file.exists()) {
            return;
        }
        File part = new File(file.getPath() + ".download");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                Files.copy(in, part.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            Files.move(part.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            part.delete();
            throw new ProxyException("Error fetching " + url, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public void handle(HttpRequestParser request, Socket socket) throws ProxyException, IOException {
        fetch();
        long length = file.length();
        long offset = Math.max(0, Math.min(request.rangeOffset, length));
        String type = URLConnection.guessContentTypeFromName(file.getName());
        StringBuilder head = new StringBuilder(request.rangeOffset >= 0 ? "HTTP/1.1 206 PARTIAL CONTENT\r\n" : "HTTP/1.1 200 OK\r\n");
        head.append("Accept-Ranges: bytes\r\n");
        head.append("Content-Length: ").append(length - offset).append("\r\n");
        if (request.rangeOffset >= 0) {
            head.append("Content-Range: bytes ").append(offset).append('-').append(length - 1).append('/').append(length).append("\r\n");
        }
        head.append("Content-Type: ").append(type != null ? type : "application/octet-stream").append("\r\n\r\n");
        OutputStream out = socket.getOutputStream();
        out.write(head.toString().getBytes(StandardCharsets.UTF_8));
        try (RandomAccessFile data = new RandomAccessFile(file, "r")) {
            data.seek(offset);
            byte[] buffer = new byte[8192];
            for (int n; (n = data.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        out.flush();
    }
}
