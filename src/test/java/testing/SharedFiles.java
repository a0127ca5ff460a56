package testing;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.support.v4.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/**
 * The app's file provider as another app sees it. FileProvider keeps each authority's folders
 * for the whole process, while every test has folders of its own, so the provider is set up
 * afresh for the test that asks.
 */
public final class SharedFiles {

    private SharedFiles() {
    }

    /** Sets the provider up for this test's folders; called before the app hands out a file. */
    public static void fresh() {
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        Robolectric.setupContentProvider(FileProvider.class);
    }

    /** The size of the file that the content URI hands out, as the provider tells it. */
    public static long size(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }
}
