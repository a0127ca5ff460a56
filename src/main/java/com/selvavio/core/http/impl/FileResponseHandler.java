package com.selvavio.core.http.impl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * An answer written to a file (appended to it when resuming), with its start, progress, success
 * or failure, and finish reported on the main thread.
 */
public abstract class FileResponseHandler extends ResponseHandler {

    private final File file;
    private final boolean append;

    public FileResponseHandler(File file, boolean append, int unused) {
        this.file = file;
        this.append = append;
    }

    public File getTargetFile() {
        return file;
    }

    public abstract void onStart();

    public abstract void onProgress(long bytesWritten, long totalSize);

    public abstract void onSuccess(File file);

    public abstract void onFailure(Throwable error, File file);

    public abstract void onFinish();

    @Override
    final void read(HttpURLConnection connection) throws IOException {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                onStart();
            }
        });
        final long total = connection.getContentLengthLong();
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        long written = 0;
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file, append)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                written += n;
                final long done = written;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        onProgress(done, total);
                    }
                });
            }
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                onSuccess(file);
                onFinish();
            }
        });
    }

    @Override
    final void fail(final Throwable error) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                onFailure(error, file);
                onFinish();
            }
        });
    }
}
