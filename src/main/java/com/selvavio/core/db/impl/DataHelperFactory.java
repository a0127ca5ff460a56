package com.selvavio.core.db.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.selvavio.core.StarsCoreSdk;
import com.selvavio.core.bean.BidBean;
import com.selvavio.download.DownloadTask;

/**
 * The SDK's database: its app downloads, and its cached ads by format (1 splash, 3 interstitial,
 * 4 native, 5 native express, 6 reward video). A cached ad is in use from its load until it is
 * let go (destroyed unshown or lost), and deleted once shown; one that was let go, is not expired
 * and failed fewer than three times stands in when a new request of its format fails.
 */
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
        db.execSQL("CREATE TABLE ad_cache (ad_id TEXT PRIMARY KEY, type INTEGER, data TEXT, expire_time INTEGER,"
                + " in_use INTEGER, error_count INTEGER)");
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

    private static final long VALIDITY = 30 * 60 * 1000L;

    /** Caches the answer under the format; returns its bid, or null when it holds no ad. */
    public BidBean cacheAD(String data, int type) {
        BidBean bid = new Gson().fromJson(data, BidBean.class);
        if (bid == null || bid.getAds() == null || bid.getAds().isEmpty()) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put("ad_id", bid.getAds().get(0).getId());
        values.put("type", type);
        values.put("data", data);
        values.put("expire_time", System.currentTimeMillis() + VALIDITY);
        values.put("in_use", 1);
        values.put("error_count", 0);
        getWritableDatabase().insertWithOnConflict("ad_cache", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        return bid;
    }

    /** The newest cached ad of the format that may stand in, taken into use; or null. */
    public BidBean getCacheAD(int type) {
        String id;
        String data;
        try (Cursor cursor = getReadableDatabase().query("ad_cache", new String[]{"ad_id", "data"},
                "type = ? AND in_use = 0 AND error_count < 3 AND expire_time > ?",
                new String[]{String.valueOf(type), String.valueOf(System.currentTimeMillis())}, null, null, "expire_time DESC", "1")) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            id = cursor.getString(0);
            data = cursor.getString(1);
        }
        setInUse(id, 1);
        return new Gson().fromJson(data, BidBean.class);
    }

    /** Lets the ad go: it may stand in for a later request. */
    public void updateAdById(String adId) {
        setInUse(adId, 0);
    }

    public void updateAdErrorCountById(String adId) {
        getWritableDatabase().execSQL("UPDATE ad_cache SET error_count = error_count + 1 WHERE ad_id = ?", new Object[]{adId});
    }

    public void deleteAdById(String adId) {
        getWritableDatabase().delete("ad_cache", "ad_id = ?", new String[]{String.valueOf(adId)});
    }

    public void setInUse(String adId, int inUse) {
        ContentValues values = new ContentValues();
        values.put("in_use", inUse);
        getWritableDatabase().update("ad_cache", values, "ad_id = ?", new String[]{String.valueOf(adId)});
    }

    /** Drops the cached ads whose bid has expired. */
    public void updateAdBid() {
        getWritableDatabase().delete("ad_cache", "expire_time < ?", new String[]{String.valueOf(System.currentTimeMillis())});
    }
}
