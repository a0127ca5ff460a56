package com.dalvafen.http.cache.impl;

import com.dalvafen.http.cache.LocalCacheManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Caches text in files: each write replaces the file's content.
 */
public class StringCache implements LocalCacheManager.Cache<String> {

    @Override
    public void write(LocalCacheManager.Source<String> source) throws IOException {
        StringSource text = (StringSource) source;
        if (text.mMakeDirs && text.mFile.getParentFile() != null) {
            text.mFile.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(text.mFile)) {
            out.write(text.mText.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The text for a file; makeDirs: make the file's folders first when missing. */
    public static class StringSource implements LocalCacheManager.Source<String> {
        private final File mFile;
        private final String mText;
        private final boolean mMakeDirs;

        public StringSource(File file, String text, boolean makeDirs) {
            mFile = file;
            mText = text;
            mMakeDirs = makeDirs;
        }
    }
}
