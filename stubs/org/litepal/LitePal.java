// Stand-in for LitePal 1.x (org.litepal.android:core, not served): the entry point.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.tablemanager.Connector;

/** Holds the application context; the database named in assets/litepal.xml opens on first use. */
public class LitePal {
    private static Context sContext;

    public static void initialize(Context context) {
        Context app = context.getApplicationContext();
        sContext = app != null ? app : context;
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("Application context is null, call LitePal.initialize(Context) first");
        }
        return sContext;
    }

    public static SQLiteDatabase getDatabase() {
        return Connector.getDatabase();
    }
}
