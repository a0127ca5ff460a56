package com.vallaria.ad;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Asks the local proxy whether it answers: its "ping" path answers "ping ok". */
public final class ConnectionChecker {
    private static final String ANSWER = "ping ok";

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final int port;

    public ConnectionChecker(int port) {
        this.port = port;
    }

    public void respond(Socket socket) throws IOException {
        OutputStream out = socket.getOutputStream();
        out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + ANSWER.length() + "\r\n\r\n" + ANSWER).getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    public final class PingTask implements Callable<Boolean> {
        @Override
        public Boolean call() throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/ping").openConnection();
            try (InputStream in = connection.getInputStream()) {
                return ANSWER.equals(HttpClient.read(in));
            } finally {
                connection.disconnect();
            }
        }
    }
}
