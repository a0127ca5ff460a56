package com.vallaria.ad;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.vallaria.ad.base.utils.ContextUtil;

/** Watches the phone for an ad's interaction (1 shake, 2 twist) and tells the callback once. */
public final class InteractionSensor implements SensorEventListener {
    public static final class Holder {
        public static final InteractionSensor INSTANCE = new InteractionSensor();
    }

    public interface ShakeCallback {
        void onShake();
    }

    private int type;
    private ShakeCallback callback;

    public synchronized void start(int type, ShakeCallback callback) {
        stop();
        Context context = ContextUtil.getContext();
        SensorManager manager = context != null ? (SensorManager) context.getSystemService(Context.SENSOR_SERVICE) : null;
        if (manager == null) {
            return;
        }
        Sensor sensor = manager.getDefaultSensor(type == 2 ? Sensor.TYPE_GYROSCOPE : Sensor.TYPE_ACCELEROMETER);
        if (sensor == null) {
            return;
        }
        this.type = type;
        this.callback = callback;
        manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    public synchronized void stop() {
        Context context = ContextUtil.getContext();
        SensorManager manager = context != null ? (SensorManager) context.getSystemService(Context.SENSOR_SERVICE) : null;
        if (manager != null) {
            manager.unregisterListener(this);
        }
        callback = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // A shake: the acceleration beyond gravity; a twist: the turn rate (rad/s).
        double strength = type == 2 ? Math.sqrt(x * x + y * y + z * z)
                : Math.abs(Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH);
        ShakeCallback heard = callback;
        if (heard != null && strength > (type == 2 ? 3.0 : 12.0)) {
            stop();
            heard.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
