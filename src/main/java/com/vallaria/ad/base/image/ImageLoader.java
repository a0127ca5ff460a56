package com.vallaria.ad.base.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.vallaria.ad.base.utils.ThreadUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Loads an ad's picture from its URL into an image view (off the UI thread; the view keeps the last URL asked). */
public final class ImageLoader {
    public static Request load(String url) {
        return new Request(url);
    }

    public static final class Request {
        public final String url;

        Request(String url) {
            this.url = url;
        }

        public void into(ImageView imageView) {
            if (imageView == null) {
                return;
            }
            imageView.setTag(url);
            if (TextUtils.isEmpty(url)) {
                return;
            }
            ThreadUtils.runInGlobalWorkThread(() -> {
                Bitmap bitmap = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    try (InputStream in = connection.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        connection.disconnect();
                    }
                } catch (Throwable ignored) {
                }
                Bitmap loaded = bitmap;
                if (loaded != null) {
                    ThreadUtils.runInUIThread(() -> {
                        if (url.equals(imageView.getTag())) {
                            imageView.setImageBitmap(loaded);
                        }
                    });
                }
            });
        }
    }
}
