package com.vallaria.ad;

import java.io.File;

/** Where the local video proxy keeps its files, and how it names a URL's file. */
public final class ProxyCacheConfig {
    public interface NameGenerator {
        String generate(String url);
    }

    public final File cacheDir;
    public final NameGenerator nameGenerator;

    public ProxyCacheConfig(File cacheDir, NameGenerator nameGenerator) {
        this.cacheDir = cacheDir;
        this.nameGenerator = nameGenerator;
    }
}
