/*
 * Creates the SQLite schema for a local user cache, building a UserCache table of account and
 * password rows keyed by auto-incremented ids.
 */
package com.qb.shidu.myreader.source;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class UserDatabaseHelper extends SQLiteOpenHelper {

	private static final String CREATE_USER = "create table UserCache("
			+ "id integer primary key autoincrement, "
			+ "account varchar, "
			+ "password varchar) ";
	private Context mContext;

	public UserDatabaseHelper(Context context, String name,
                              SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
		mContext = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// SQLiteOpenHelper calls this only when the database file is first created.
		db.execSQL(CREATE_USER);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
