// Stand-in for LitePal 1.x (org.litepal.android:core, not served): org.litepal.crud.DataSupport, the base of the
// stored models, over Android's SQLite. Conditions are a where clause with '?' marks followed by its values.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.litepal.tablemanager.Connector;
import org.litepal.tablemanager.model.TableModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataSupport {
    private static final String TAG = "LitePal";

    long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    /** True once the object was saved or read from its table. */
    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts the object (or, when saved already, rewrites its row) with all its fields. */
    public synchronized boolean save() {
        try {
            TableModel model = TableModel.of(getClass());
            SQLiteDatabase db = database(model);
            ContentValues values = new ContentValues();
            for (Field field : model.getFields()) {
                TableModel.putValue(values, field, this);
            }
            if (isSaved()) {
                db.update(model.getTableName(), values, "id = ?", new String[]{String.valueOf(baseObjId)});
            } else {
                long id = db.insertOrThrow(model.getTableName(), null, values);
                baseObjId = id;
                Field idField = model.getIdField();
                if (idField != null) {
                    if (idField.getType() == int.class || idField.getType() == Integer.class) {
                        idField.set(this, (int) id);
                    } else {
                        idField.set(this, id);
                    }
                }
            }
            return true;
        } catch (Exception e) {
            Log.e(TAG, "save failed", e);
            return false;
        }
    }

    /**
     * Writes the fields whose values differ from a new instance's (the ones that were set) into every row
     * that the conditions pick; all rows when there are none. Returns the number of rows changed.
     */
    public synchronized int updateAll(String... conditions) {
        TableModel model = TableModel.of(getClass());
        ContentValues values = new ContentValues();
        try {
            // Fields equal to a fresh instance's values are never written. This stub has no
            // setToDefault, so updateAll cannot reset a field to its default as LitePal allows.
            Object empty = newInstance(getClass());
            for (Field field : model.getFields()) {
                Object value = field.get(this);
                Object defaultValue = field.get(empty);
                if (value == null ? defaultValue != null : !value.equals(defaultValue)) {
                    TableModel.putValue(values, field, this);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (values.size() == 0) {
            return 0;
        }
        return database(model).update(model.getTableName(), values, whereClause(conditions), whereArgs(conditions));
    }

    public static synchronized int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        TableModel model = TableModel.of(modelClass);
        return database(model).update(model.getTableName(), values, whereClause(conditions), whereArgs(conditions));
    }

    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        TableModel model = TableModel.of(modelClass);
        return database(model).delete(model.getTableName(), whereClause(conditions), whereArgs(conditions));
    }

    public static synchronized <T> List<T> findAll(Class<T> modelClass, long... ids) {
        String[] conditions = null;
        if (ids != null && ids.length > 0) {
            StringBuilder where = new StringBuilder("id in (");
            conditions = new String[ids.length + 1];
            for (int i = 0; i < ids.length; i++) {
                where.append(i == 0 ? "?" : ", ?");
                conditions[i + 1] = String.valueOf(ids[i]);
            }
            conditions[0] = where.append(')').toString();
        }
        return query(modelClass, null, conditions, null, null);
    }

    public static ClusterQuery select(String... columns) {
        return new ClusterQuery().select(columns);
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery().where(conditions);
    }

    public static ClusterQuery order(String column) {
        return new ClusterQuery().order(column);
    }

    static SQLiteDatabase database(TableModel model) {
        SQLiteDatabase db = Connector.getDatabase();
        // Creates or extends the model's table on its first use in the process, even for a class
        // that litepal.xml does not list. LitePal itself builds tables only from the mapping list,
        // when the database is created or upgraded.
        model.ensure(db);
        return db;
    }

    static String whereClause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    static String[] whereArgs(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /** Reads the rows; the id column is always read, so the objects count as saved. */
    static synchronized <T> List<T> query(Class<T> modelClass, String[] columns, String[] conditions,
            String orderBy, String limit) {
        TableModel model = TableModel.of(modelClass);
        if (columns != null && columns.length > 0) {
            List<String> list = new ArrayList<>(Arrays.asList(columns));
            boolean hasId = false;
            for (String column : list) {
                hasId |= column.equalsIgnoreCase("id");
            }
            if (!hasId) {
                list.add("id");
            }
            columns = list.toArray(new String[0]);
        } else {
            columns = null;
        }
        List<T> result = new ArrayList<>();
        try (Cursor cursor = database(model).query(model.getTableName(), columns, whereClause(conditions),
                whereArgs(conditions), null, null, orderBy, limit)) {
            int idIndex = cursor.getColumnIndex("id");
            while (cursor.moveToNext()) {
                T item = newInstance(modelClass);
                model.readRow(cursor, item);
                if (item instanceof DataSupport && idIndex >= 0) {
                    ((DataSupport) item).baseObjId = cursor.getLong(idIndex);
                }
                result.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    static <T> T newInstance(Class<T> modelClass) throws ReflectiveOperationException {
        Constructor<T> constructor = modelClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }
}
