// Stand-in for a camera on the LAN (the device itself is not rebuilt): answers the app's LAN search
// datagram with its ID, channel count, type and address, as JSON, from a UDP port on loopback
// (127.0.0.1, a free port); the app searches there when the system property "device.lan" gives
// address() (host:port).
package standin;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class CameraDevice {

    private final DatagramSocket mSocket;
    private final byte[] mAnswer;

    /** A camera whose ID is deviceId ("IPC" and its digits for the app's own cameras). */
    public CameraDevice(String deviceId, String eseeId, int channelCount, int deviceType) throws IOException {
        mSocket = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        Map<String, Object> answer = new HashMap<>();
        answer.put("id", deviceId);
        answer.put("eseeid", eseeId);
        answer.put("channel", channelCount);
        answer.put("type", deviceType);
        answer.put("ip", "127.0.0.1");
        answer.put("port", mSocket.getLocalPort());
        mAnswer = LoopbackServer.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buffer = new byte[512];
                while (!mSocket.isClosed()) {
                    try {
                        DatagramPacket query = new DatagramPacket(buffer, buffer.length);
                        mSocket.receive(query);
                        String text = new String(query.getData(), 0, query.getLength(), StandardCharsets.UTF_8);
                        if (text.contains("\"search\"")) {
                            mSocket.send(new DatagramPacket(mAnswer, mAnswer.length, query.getSocketAddress()));
                        }
                    } catch (IOException e) {
                        // Closed, or one answer lost.
                    }
                }
            }
        }, "camera-" + deviceId);
        thread.setDaemon(true);
        thread.start();
    }

    /** Where it answers the search: host:port. */
    public String address() {
        return "127.0.0.1:" + mSocket.getLocalPort();
    }

    public void stop() {
        mSocket.close();
    }
}
