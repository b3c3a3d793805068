// Stand-in for LitePal 1.x (not served): opens the database that assets/litepal.xml describes.
package org.litepal.tablemanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.util.Xml;

import org.litepal.LitePal;
import org.litepal.tablemanager.model.TableModel;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * litepal.xml: {@code <dbname value=".."/>}, {@code <version value=".."/>}, {@code <list><mapping class=".."/></list>}.
 * The listed tables are made on create, and on a version rise missing tables and columns are added.
 */
public class Connector {
    private static final String TAG = "LitePal";
    private static SQLiteOpenHelper sHelper;

    public static synchronized SQLiteDatabase getDatabase() {
        if (sHelper == null) {
            Context context = LitePal.getContext();
            String dbName = "litepal";
            int version = 1;
            final List<String> classNames = new ArrayList<>();
            try (InputStream in = context.getAssets().open("litepal.xml")) {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(in, "UTF-8");
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event != XmlPullParser.START_TAG) {
                        continue;
                    }
                    String value = parser.getAttributeValue(null, "value");
                    switch (parser.getName()) {
                        case "dbname":
                            dbName = value;
                            break;
                        case "version":
                            version = Integer.parseInt(value.trim());
                            break;
                        case "mapping":
                            classNames.add(parser.getAttributeValue(null, "class"));
                            break;
                        default:
                            break;
                    }
                }
            } catch (Exception e) {
                // A missing litepal.xml falls back to litepal.db at version 1, where LitePal
                // throws, as it also does when dbname is absent.
                Log.w(TAG, "litepal.xml not read, using defaults", e);
            }
            if (!dbName.endsWith(".db")) {
                dbName = dbName + ".db";
            }
            sHelper = new SQLiteOpenHelper(context, dbName, null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    createTables(db, classNames);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    // On upgrade this stub only adds missing tables and columns. LitePal also
                    // drops the tables and columns the mapped models no longer declare.
                    createTables(db, classNames);
                }
            };
        }
        return sHelper.getWritableDatabase();
    }

    private static void createTables(SQLiteDatabase db, List<String> classNames) {
        for (String className : classNames) {
            try {
                TableModel.of(Class.forName(className)).ensure(db);
            } catch (ClassNotFoundException | LinkageError e) {
                Log.w(TAG, "skipping model " + className + ": " + e);
            }
        }
    }
}
