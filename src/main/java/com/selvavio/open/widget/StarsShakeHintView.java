package com.selvavio.open.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A "shake" hint over an ad: a phone mark (and its label when shown). While it runs it listens to
 * the accelerometer, and the first shake whose acceleration beyond gravity reaches the sensitivity
 * (m/s²) runs its action; it stops listening after the given seconds.
 */
public class StarsShakeHintView extends LinearLayout implements SensorEventListener {
    private final ImageView image;
    private final TextView text;
    private final SensorManager sensors;
    private Runnable onShake;

    private float sensitivity;

    private final Runnable expire = new Runnable() {
        @Override
        public void run() {
            stopShake();
        }
    };

    public StarsShakeHintView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        image = new ImageView(context);
        GradientDrawable mark = new GradientDrawable();
        mark.setColor(Color.WHITE);
        mark.setStroke(2, Color.DKGRAY);
        mark.setCornerRadius(6);
        image.setImageDrawable(mark);
        addView(image);
        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setShadowLayer(2, 0, 0, Color.BLACK);
        addView(text);
        sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setShowText(boolean show) {
        text.setVisibility(show ? VISIBLE : GONE);
    }

    public void setMaxImageDp(int dp) {
        int px = (int) (dp * getResources().getDisplayMetrics().density);
        image.setLayoutParams(new LayoutParams(px * 2 / 3, px));
    }

    public void startShake(String label, int sensitivity, int seconds, Runnable onShake) {
        text.setText(label);
        this.sensitivity = sensitivity;
        this.onShake = onShake;
        Sensor accelerometer = sensors == null ? null : sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            sensors.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
        postDelayed(expire, seconds * 1000L);
    }

    /** Stops listening for a while (the host's screen is paused). */
    public void pause() {
        if (sensors != null) {
            sensors.unregisterListener(this);
        }
    }

    public void resume() {
        Sensor accelerometer = sensors == null ? null : sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (onShake != null && accelerometer != null) {
            sensors.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stopShake() {
        removeCallbacks(expire);
        if (sensors != null) {
            sensors.unregisterListener(this);
        }
        onShake = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        double beyondGravity = Math.abs(Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH);
        Runnable action = onShake;
        if (action != null && beyondGravity >= sensitivity) {
            stopShake();
            action.run();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
