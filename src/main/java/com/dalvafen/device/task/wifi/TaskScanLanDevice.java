package com.dalvafen.device.task.wifi;

import android.content.Context;

import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.task.base.BaseTask;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

/**
 * Searches the LAN for devices until the timeout: sends the search datagram every second to the
 * search address (the system property "device.lan", host:port; by default the LAN's broadcast
 * address) and reports each device's answer (its JSON String) once. Parameters: the ID of the one
 * device searched for, or null for all.
 */
public class TaskScanLanDevice extends BaseTask {

    static final String SEARCH = "{\"search\":\"device\"}";

    public TaskScanLanDevice(Context context, DeviceSetupTag tag, long timeout) {
        super(context, tag, timeout);
    }

    @Override
    protected void doTask(Object[] params) throws Exception {
        String only = params.length > 0 ? (String) params[0] : null;
        String[] address = System.getProperty("device.lan", "255.255.255.255:10008").split(":");
        byte[] search = SEARCH.getBytes(StandardCharsets.UTF_8);
        Set<String> answered = new HashSet<>();
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setBroadcast(true);
            socket.setSoTimeout(1000);
            DatagramPacket query = new DatagramPacket(search, search.length, InetAddress.getByName(address[0]),
                    Integer.parseInt(address[1]));
            byte[] buffer = new byte[2048];
            while (!isStopRequested()) {
                socket.send(query);
                try {
                    while (!isStopRequested() && timeLeft() > 0) {
                        DatagramPacket answer = new DatagramPacket(buffer, buffer.length);
                        socket.receive(answer);
                        String device = new String(answer.getData(), 0, answer.getLength(), StandardCharsets.UTF_8);
                        if ((only == null || device.contains("\"" + only + "\"")) && answered.add(device)) {
                            postChanged(device, false);
                        }
                    }
                } catch (SocketTimeoutException e) {
                    // Search again.
                }
                if (timeLeft() <= 0) {
                    postTimeout(null);
                    return;
                }
            }
        }
    }
}
