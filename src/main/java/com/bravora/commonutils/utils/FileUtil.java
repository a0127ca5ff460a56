package com.bravora.commonutils.utils;

import android.os.Environment;

import com.bravora.commonutils.helper.ApplicationHelper;

import java.io.File;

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
}
