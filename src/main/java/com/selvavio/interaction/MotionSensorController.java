package com.selvavio.interaction;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Watches the accelerometer while registered; a motion of at least the sensitivity (in g, beyond
 * gravity) tells the listener once, until registered again.
 */
public final class MotionSensorController implements SensorEventListener {
    public float sensitivity;
    private final SensorManager sensors;
    private final Listener listener;
    private boolean fired;

    public MotionSensorController(Activity activity, Listener listener) {
        this.sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        this.listener = listener;
    }

    public void register() {
        Sensor accelerometer = sensors == null ? null : sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            fired = false;
            sensors.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void unregister() {
        if (sensors != null) {
            sensors.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        double beyond = Math.abs(Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH) / SensorManager.GRAVITY_EARTH;
        if (!fired && beyond >= sensitivity) {
            fired = true;
            unregister();
            listener.onMotion();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface Listener {
        void onMotion();
    }
}
