/*
 * Hands out a writable handle to search.db, at version 1, through one helper that is made lazily
 * and then shared by every caller; the helper keeps the context from the first call, and later
 * contexts are ignored.
 */
package com.ralsatra.common.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class SearchDbManager {
    static SearchDbHelper helper;

    static SearchDbHelper getHelper(Context context) {
        if (helper == null) {
            helper = new SearchDbHelper(context, "search.db", null, 1);
        }
        return helper;
    }

    public static SQLiteDatabase getWritableDb(Context context) {
        return getHelper(context).getWritableDatabase();
    }
}
