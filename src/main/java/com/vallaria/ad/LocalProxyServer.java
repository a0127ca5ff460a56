/*
 * Runs a local HTTP proxy on the loopback interface that serves URLs through per-URL ProxyCache
 * instances backed by a cache directory. The constructor binds a server socket on a free port,
 * stores the port with ProxyPortStore and starts an accept thread; each accepted connection is
 * handled by SocketRequestHandler on a pool of eight threads. A request whose decoded URL is
 * "ping" is answered by the ConnectionChecker, which pingServer uses to check that the server
 * responds; any other URL goes to the shared ProxyCache for that URL. Each connection socket is
 * closed after handling.
 */
package com.vallaria.ad;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class LocalProxyServer {
    private static final String LOCALHOST = "127.0.0.1";
    private static final int BACKLOG = 8;
    private static final int DEFAULT_PORT = 0;
    private static final int THREAD_COUNT = 8;

    public final ExecutorService executor;
    public final ConnectionChecker pinger;
    public final ConcurrentHashMap<String, ProxyCache> proxyCache = new ConcurrentHashMap<>();
    public final ProxyCacheConfig cacheConfig;
    public final Object lock = new Object();
    public final int port;
    public final ServerSocket serverSocket;

    /**
     * Port 0 lets the system pick a free port, which is read back into port and saved before the
     * accept thread starts. On an IOException or interrupt, the pool is shut down and an
     * IllegalStateException is thrown, so no half-started server is returned.
     */
    public LocalProxyServer(ProxyCacheConfig config) {
        this.executor = Executors.newFixedThreadPool(THREAD_COUNT);
        this.cacheConfig = ProxyConfigHelper.prepare(config);
        try {
            InetAddress inetAddress = InetAddress.getByName(LOCALHOST);
            this.serverSocket = new ServerSocket(DEFAULT_PORT, BACKLOG, inetAddress);
            this.port = this.serverSocket.getLocalPort();
            ProxyPortStore.save(this.port);
            CountDownLatch startSignal = new CountDownLatch(1);
            new Thread(new AcceptLoop(startSignal)).start();
            startSignal.await(); // wait until the accept thread has started
            this.pinger = new ConnectionChecker(this.port);
        } catch (IOException | InterruptedException e) {
            executor.shutdown();
            throw new IllegalStateException("Error starting local proxy server", e);
        }
    }

    // Up to three pings, doubling the timeout from 70 ms each time.
    public boolean pingServer() {
        ConnectionChecker checker = pinger;
        int timeout = 70;
        int attempts = 0;
        // Returns true on the first ping that reports true; a timeout or error counts as a failed
        // attempt, so with waits of 70, 140 and 280 ms the call gives up after about 490 ms.
        while (attempts < 3) {
            try {
                if ((Boolean) checker.executor.submit(checker.new PingTask()).get(timeout, TimeUnit.MILLISECONDS)) {
                    return true;
                }
            } catch (TimeoutException | InterruptedException | ExecutionException e) {
            }
            attempts++;
            timeout *= 2;
        }
        return false;
    }

    /**
     * True when a file with the generated name exists in the cache directory; the server itself is
     * not consulted. A null url throws NullPointerException.
     */
    public boolean isCached(String url) {
        if (url == null) {
            throw new NullPointerException("Url can't be null!");
        } else {
            ProxyCacheConfig config = this.cacheConfig;
            File cacheDir = config.cacheDir;
            String fileName = config.nameGenerator.generate(url);
            return new File(cacheDir, fileName).exists();
        }
    }

    public ProxyCache getOrCreateProxy(String url) {
        // The lock makes lookup and insert one step, so concurrent requests for the same URL share
        // one ProxyCache instead of each creating its own.
        synchronized (lock) {
            ProxyCache result = proxyCache.get(url);
            if (result == null) {
                result = new ProxyCache(url, cacheConfig);
                proxyCache.put(url, result);
            }
            return result;
        }
    }

    /**
     * Input, output and the socket itself are shut down in that order, each in its own try, so a
     * failure at one step does not skip the later ones.
     */
    public void closeSocket(Socket socket) {
        try {
            if (!socket.isInputShutdown()) {
                socket.shutdownInput();
            }
        } catch (SocketException e) {
            // ignored
        } catch (IOException e) {
            new ProxyException("Error closing socket input stream", e);
        }

        try {
            if (!socket.isOutputShutdown()) {
                socket.shutdownOutput();
            }
        } catch (IOException e) {
            // ignored
        }

        try {
            if (!socket.isClosed()) {
                socket.close();
            }
        } catch (IOException e) {
            new ProxyException("Error closing socket", e);
        }
    }

    public final class AcceptLoop implements Runnable {
        public final CountDownLatch latch;

        public AcceptLoop(CountDownLatch startSignal) {
            this.latch = startSignal;
        }

        @Override
        public void run() {
            // Counting down before the loop releases the waiting constructor as soon as this
            // thread runs.
            latch.countDown();
            try {
                while (!Thread.currentThread().isInterrupted()) {
                    Socket socket = serverSocket.accept();
                    executor.submit(new SocketRequestHandler(socket));
                }
            } catch (IOException e) {
                new ProxyException("Error during waiting connection", e);
            }
        }
    }

    public final class SocketRequestHandler implements Runnable {
        public final Socket socket;

        public SocketRequestHandler(Socket socket) {
            this.socket = socket;
        }

        @Override
        public void run() {
            // Parsing and proxying run on a pool thread; a SocketException is ignored, other
            // errors are logged, and the finally block closes the socket in every case.
            try {
                HttpRequestParser request = HttpRequestParser.parse(socket.getInputStream());
                String url = UrlDecoder.decode(request.rawUrl);
                if ("ping".equals(url)) {
                    pinger.respond(socket);
                } else {
                    getOrCreateProxy(url).handle(request, socket);
                }
            } catch (SocketException e) {
                // ignored
            } catch (ProxyException | IOException e) {
                Logger.logError(null, new Object[]{"Error processing request: ", e});
            } finally {
                closeSocket(socket);
            }
        }
    }
}
