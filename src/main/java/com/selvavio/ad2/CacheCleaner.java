package com.selvavio.ad2;

import com.selvavio.core.StarsCoreSdk;

import java.io.File;

/** The SDK's media cache (downloaded ad images and videos) and its cleaning. */
public final class CacheCleaner {
    private static final long MAX_AGE = 3 * 24 * 60 * 60 * 1000L;
    private static CacheCleaner instance;

    public final File cacheDir;

    private CacheCleaner(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static synchronized CacheCleaner getInstance() {
        File dir = new File(StarsCoreSdk.getInstance().getContext().getCacheDir(), "stars_media");
        if (instance == null || !instance.cacheDir.equals(dir)) {
            instance = new CacheCleaner(dir);
        }
        return instance;
    }

    /** The name under which the media of the url is cached: its url's MD5 with its extension. */
    public static String getFileName(String url) {
        String path = android.net.Uri.parse(url).getPath();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        String extension = dot < 0 || path.length() - dot > 5 ? "" : path.substring(dot);
        try {
            StringBuilder name = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(url.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                name.append(String.format("%02x", b));
            }
            return name + extension;
        } catch (java.security.NoSuchAlgorithmException e) {
            return Integer.toHexString(url.hashCode()) + extension;
        }
    }

    /**
     * The cached bytes of the url's media, or null when it is not cached. Every format's media
     * share the one folder, whatever cache key (format) asks.
     */
    public byte[] getCacheBytes(int type, String url) {
        File file = url == null || url.isEmpty() ? null : new File(cacheDir, getFileName(url));
        if (file == null || file.length() == 0) {
            return null;
        }
        try {
            return java.nio.file.Files.readAllBytes(file.toPath());
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /** Deletes the file, or the folder with all it holds. */
    public static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    /** Deletes the cached media older than three days. */
    public void cleanExpired() {
        File[] files = cacheDir.listFiles();
        if (files == null) {
            return;
        }
        long now = System.currentTimeMillis();
        for (File file : files) {
            if (now - file.lastModified() > MAX_AGE) {
                deleteFile(file);
            }
        }
    }
}
