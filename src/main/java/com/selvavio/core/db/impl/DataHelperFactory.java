package com.selvavio.core.db.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selvavio.core.StarsCoreSdk;
import com.selvavio.download.DownloadTask;

/** The SDK's database: its app downloads, and its cached ads with their expiry. */
public final class DataHelperFactory extends SQLiteOpenHelper {
    private static DataHelperFactory instance;
    private final Context context;

    private DataHelperFactory(Context context) {
        super(context, "stars_ad.db", null, 1);
        this.context = context;
    }

    /** The database of the context that the SDK was last set up with. */
    public static synchronized DataHelperFactory getInstance() {
        if (instance == null || instance.context != StarsCoreSdk.getInstance().getContext()) {
            instance = new DataHelperFactory(StarsCoreSdk.getInstance().getContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE download (url TEXT PRIMARY KEY, path TEXT, app_name TEXT, state INTEGER,"
                + " percent INTEGER, down_size INTEGER, total_size INTEGER)");
        db.execSQL("CREATE TABLE ad_cache (ad_id TEXT PRIMARY KEY, slot_id INTEGER, data TEXT, expire_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Stores a download's progress. */
    public void write(DownloadTask task) {
        ContentValues values = new ContentValues();
        values.put("url", task.getUrl());
        values.put("path", task.getPath());
        values.put("app_name", task.getAppName());
        values.put("state", task.getState());
        values.put("percent", task.getPercent());
        values.put("down_size", task.getDownSize());
        values.put("total_size", task.getTotalSize());
        getWritableDatabase().insertWithOnConflict("download", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The stored download of the url, or null. */
    public DownloadTask readDownload(String url) {
        try (Cursor cursor = getReadableDatabase().query("download", null, "url = ?", new String[]{url}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            DownloadTask task = new DownloadTask(url, cursor.getString(cursor.getColumnIndexOrThrow("path")),
                    cursor.getString(cursor.getColumnIndexOrThrow("app_name")));
            task.setState(cursor.getInt(cursor.getColumnIndexOrThrow("state")));
            task.setPercent(cursor.getInt(cursor.getColumnIndexOrThrow("percent")));
            task.setDownSize(cursor.getLong(cursor.getColumnIndexOrThrow("down_size")));
            task.setTotalSize(cursor.getLong(cursor.getColumnIndexOrThrow("total_size")));
            return task;
        }
    }

    /** Drops the cached ads whose bid has expired. */
    public void updateAdBid() {
        getWritableDatabase().delete("ad_cache", "expire_time < ?", new String[]{String.valueOf(System.currentTimeMillis())});
    }
}
