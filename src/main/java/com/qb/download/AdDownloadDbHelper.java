/*
 * Keeps one SQLite table of ad download records and serves reads and writes on it for the download
 * code. The helper creates the table when the database is first opened, and drops and rebuilds it
 * on a version change. Lookups run raw "select *" queries and read columns by the fixed Index_
 * positions, so those positions must match the column order built in onCreate. Single-record
 * lookups build a DownloadInfo from the first matching row and close their own cursor, while query
 * and query_desc hand an open cursor to the caller.
 */
package com.qb.download;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLiteOpenHelper calls onCreate when the database file is new and onUpgrade when DB_VERSION is
 * higher than the version stored in the file.
 */
public final class AdDownloadDbHelper extends SQLiteOpenHelper {

    /**
     * 数据库名
     **/
    private static final String DB_NAME = "dm_ad_download_three.db";
    /**
     * 版本号
     **/
    private static final int DB_VERSION = 1;

    /**
     * 下载任务信息表
     **/
    public static final String TABLE_NAME = "download_info";

    /**
     * These are column positions in a "select *" row, counted from 0 in onCreate's order; _id is
     * 0, so position 2 is the gameid column and position 1 is name.
     */
    public static final int Index_Id = 2;
    public static final int Index_Name = 1;
    public static final int Index_Type = 3;
    public static final int Index_Url = 4;
    public static final int Index_State = 5;
    public static final int Index_DownFileSize = 6;
    public static final int Index_Filepath = 7;
    public static final int Index_FileType = 8;
    public static final int Index_IconUrl = 9;
    public static final int Index_AdId = 10;
    public static final int Index_PackageName = 11;
    public static final int Index_Popuptype = 12;
    public static final int Index_Popuptext = 13;

    /**
     * Position 14 is the appsize column and position 15 is the totalFileSize column.
     */
    public static final int Index_DummySize = 14;
    public static final int Index_DownedSize = 15;
    public static final int Index_PageId = 16;

    public static final int Index_Crc32 = 17;
    public static final int Index_DlCallBackUrl = 18;
    public static final int Index_LaunchState= 19;

    public AdDownloadDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE ");
        builder.append(TABLE_NAME).append("(");
        // AUTOINCREMENT makes SQLite record this table's last _id in sqlite_sequence, which
        // deleteAll resets.
        builder.append("_id INTEGER DEFAULT '1' NOT NULL PRIMARY KEY AUTOINCREMENT,");
        builder.append("name TEXT NOT NULL,");
        builder.append("gameid TEXT NOT NULL,");
        builder.append("type TEXT NOT NULL,");
        builder.append("url TEXT,");
        builder.append("state TEXT,");
        builder.append("downloadfilesize TEXT,");
        builder.append("filepath TEXT NOT NULL,");
        builder.append("filetype TEXT,");
        builder.append("iconurl TEXT,");
        builder.append("adid TEXT,");
        builder.append("packagename TEXT,");
        builder.append("popuptype TEXT,");
        builder.append("popupText TEXT,");
        builder.append("appsize TEXT,");
        builder.append("totalFileSize TEXT,");
        builder.append("pageid TEXT,");
        
        builder.append("crc32 TEXT,");
        builder.append("dlcallbackurl TEXT,");
        builder.append("launchstate TEXT");
        builder.append(")");
        db.execSQL(builder.toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every stored record is lost on a version change; with DB_VERSION at 1, this runs only
        // once the version is raised.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }


    /**
     * 根据包名获取应用ID
     */
    public String getAppId(String packagename) {
        String appid = null;
        // Returns the gameid column (position 2) of the first matching row, or null when no row
        // matches.
        Cursor cursor = query("select * from download_info where packagename = ?",
                new String[]{packagename});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToNext();
            appid = cursor.getString(Index_Id);
        }
        if (cursor != null) {
            cursor.close();
        }

        return appid;
    }

    /**
     * 获取下载信息
     */
    public DownloadInfo getDownloadInfo(String packagename) {
        DownloadInfo info = null;
        Cursor cursor = query("select * from download_info where packagename = ?",
                new String[]{packagename});
        // Only the first matching row is read.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToNext();
            info = new DownloadInfo();
            info.setId(cursor.getString(Index_Id));
            info.setName(cursor.getString(Index_Name));
            info.setPackageName(cursor.getString(Index_PackageName));
            // adid and pageid are stored as text; a null or non-numeric value makes
            // Integer.valueOf throw NumberFormatException before the cursor is closed.
            info.setAdid(Integer.valueOf(cursor.getString(Index_AdId)));
            info.setIconUrl(cursor.getString(Index_IconUrl));
            info.setPageid(Integer.valueOf(cursor.getString(Index_PageId)));
            info.setLaunchstate(cursor.getString(Index_LaunchState));
            cursor.close();
        }
        // Closes the cursor when no row matched; when a row was read, it was already closed above.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return info;
    }

    /**
     * 获取下载信息 app大小
     */
    public DownloadInfo getDownloadInfoForId(String gameId, String packagename) {
        DownloadInfo info = null;
        // Needs both gameid and packagename to match, and also reads the size columns that
        // getDownloadInfo skips.
        Cursor cursor = query("select * from download_info where gameid = ? " +
                "and packagename = ? ", new String[]{gameId, packagename});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToNext();
            info = new DownloadInfo();
            info.setId(cursor.getString(Index_Id));
            info.setName(cursor.getString(Index_Name));
            info.setPackageName(cursor.getString(Index_PackageName));
            info.setAdid(Integer.valueOf(cursor.getString(Index_AdId)));
            info.setIconUrl(cursor.getString(Index_IconUrl));
            info.setPageid(Integer.valueOf(cursor.getString(Index_PageId)));
            info.setDownloadFileSize(cursor.getString(Index_DownFileSize));
            // totalFileSize is read from the totalFileSize column and appDummySize from the
            // appsize column.
            info.setTotalFileSize(cursor.getString(Index_DownedSize));
            info.setAppDummySize(cursor.getString(Index_DummySize));
            info.setLaunchstate(cursor.getString(Index_LaunchState));
            cursor.close();
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return info;
    }


    /**
     * 查询所有，按_id倒序
     */
    public Cursor query_desc() {
        // Returns every row with the highest _id first, so the latest insert comes first; the
        // caller must close the cursor.
        return this.getReadableDatabase().query(TABLE_NAME, null, null, null,
                null, null, "_id desc");
    }

    /**
     * Runs raw SQL with ? placeholders bound from selectionArgs; the caller owns and must close
     * the returned cursor.
     */
    public Cursor query(String sql, String[] selectionArgs) {
        return this.getReadableDatabase().rawQuery(sql, selectionArgs);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        SQLiteDatabase db = this.getReadableDatabase();
        db.execSQL(sql, bindArgs);
    }

    /**
     * 删除
     */
    public void deleteDownloadInfo(String packagename) {
        SQLiteDatabase db = this.getReadableDatabase();
        db.execSQL("delete from download_info where packagename = ?",
                new String[]{packagename});
    }

    /**
     * 清空表下面的内容
     *
     * @param tableName 清空表的名字
     */
    public void deleteAll(String tableName) { // 删除
        // tableName is placed straight into the SQL text without binding, so it must name an
        // existing table.
        String sql = "delete from " + tableName;
        SQLiteDatabase sqliteDatabase = this.getReadableDatabase();
        sqliteDatabase.execSQL(sql);
        // 删除id
        sql = "update sqlite_sequence set seq=0 where name=?";
        sqliteDatabase.execSQL(sql, new Object[]{tableName});
    }

    /**
     * 事务处理
     */
    public void shiwuSQL(String[] sql) {
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        try {
            // All statements share one transaction; if any throws, setTransactionSuccessful is
            // skipped and endTransaction rolls every one back. An empty array commits an empty
            // transaction.
            for (int i = 0; i < sql.length; i++) {
                db.execSQL(sql[i]);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

}
