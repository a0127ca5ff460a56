package com.bravora.commonutils.utils;

import android.os.Environment;

import com.bravora.commonutils.helper.ApplicationHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Where the app keeps its files.
 */
public class FileUtil {

    /** The path of a file of that name in the app's download folder (made when missing). */
    public static String getDownloadDir(String fileName) {
        File dir = ApplicationHelper.getInstance().getApplication()
                .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        return new File(dir, fileName).getAbsolutePath();
    }

    /** The folder of the map's cached files, ending in "/". */
    public static String getCacheMapDir() {
        return new File(ApplicationHelper.getInstance().getApplication().getCacheDir(), "map").getPath() + File.separator;
    }

    /** The file's text (UTF-8), or null when it cannot be read. */
    public static String readFileToString(String path) {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }
}
