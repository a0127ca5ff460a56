package com.vallaria.ad;

import com.vallaria.ad.base.utils.ContextUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The proxy's configuration made whole: by default its files are in the app's cache folder
 * "video-cache", each named by its URL's MD5 (keeping the URL's extension).
 */
public final class ProxyConfigHelper {
    public static ProxyCacheConfig prepare(ProxyCacheConfig config) {
        File dir = config != null && config.cacheDir != null ? config.cacheDir
                : new File(ContextUtil.getContext().getCacheDir(), "video-cache");
        ProxyCacheConfig.NameGenerator names = config != null && config.nameGenerator != null ? config.nameGenerator
                : ProxyConfigHelper::md5Name;
        dir.mkdirs();
        return new ProxyCacheConfig(dir, names);
    }

    static String md5Name(String url) {
        try {
            StringBuilder name = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8))) {
                name.append(String.format("%02x", b));
            }
            String path = url.replaceAll("[?#].*$", "");
            int dot = path.lastIndexOf('.');
            if (dot > path.lastIndexOf('/') && path.length() - dot <= 5) {
                name.append(path.substring(dot));
            }
            return name.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
