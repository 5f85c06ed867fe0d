/*
 * Stores search terms in a one-table SQLite database. The table opens lazily when the first query
 * or write runs. add inserts a term, and the UNIQUE constraint silently drops repeats. query reads
 * terms back in ascending _id order. remove deletes every row.
 */
package com.qb.shidu.data.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.qb.shidu.common.ShiduApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史，存在本机的 SQLite 库里（原先用的 Realm 这里没有）：按搜索的先后排列，同一个词只记一次。
 */
public class RealmHelper {
    private static final String TABLE = "search_key";

    private final SQLiteOpenHelper mOpenHelper;

    public RealmHelper() {
        // The database is created on first open at version 1. onUpgrade is never called until that
        // version number changes.
        mOpenHelper = new SQLiteOpenHelper(ShiduApplication.getInstance(), "search_history.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // AUTOINCREMENT gives each new term a higher _id, which query uses for ordering.
                // UNIQUE on key is what lets add reject repeats.
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT NOT NULL UNIQUE)");
            }

            // The empty upgrade body only runs if the version above is raised.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** 全部搜索词，最早的在前。 */
    public List<SearchKey> query() {
        List<SearchKey> keys = new ArrayList<>();
        // Sorting by _id gives insertion order. The try-with-resources block closes the cursor
        // even if reading throws.
        try (Cursor cursor = mOpenHelper.getReadableDatabase().query(TABLE, new String[]{"key"}, null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                keys.add(new SearchKey(cursor.getString(0)));
            }
        }
        return keys;
    }

    /** 记下一个搜索词；已经有了就不再记，返回 false。 */
    public boolean add(String key) {
        // A repeated term keeps its first position, because the conflict is ignored rather than
        // the row being replaced.
        ContentValues values = new ContentValues();
        values.put("key", key);
        // Under CONFLICT_IGNORE, a duplicate key or a null key makes the insert a no-op and
        // returns -1. Either case yields false.
        return mOpenHelper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE) != -1;
    }

    /** 清空搜索历史。 */
    public void remove() {
        // A null where clause deletes every row. AUTOINCREMENT still does not reuse old _id values
        // after clearing.
        mOpenHelper.getWritableDatabase().delete(TABLE, null, null);
    }
}
