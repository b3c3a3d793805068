/*
 * Creates the SQLite schema for stored search text: when the database file is first created,
 * onCreate runs CREATE_SQL once, making a single SearchHistory table with an auto-incrementing
 * h_id key and an h_text column.
 */
package com.ralsatra.common.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SearchDbHelper extends SQLiteOpenHelper {
    final static String CREATE_SQL = "create table SearchHistory(h_id integer primary key autoincrement," +
            "h_text text)";

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public SearchDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}
