// Stand-in for LitePal 1.x (not served): a model class's table, one column per supported field.
package org.litepal.tablemanager.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Table and column names are the class's simple name and field names in lower case, with an "id" key. */
public class TableModel {
    private static final Map<Class<?>, TableModel> MODELS = new HashMap<>();

    private final String tableName;
    private final List<Field> fields = new ArrayList<>();
    private final Map<String, Field> byColumn = new HashMap<>();
    private Field idField;
    private boolean ensured;

    public static synchronized TableModel of(Class<?> modelClass) {
        TableModel model = MODELS.get(modelClass);
        if (model == null) {
            model = new TableModel(modelClass);
            MODELS.put(modelClass, model);
        }
        return model;
    }

    private TableModel(Class<?> modelClass) {
        tableName = modelClass.getSimpleName().toLowerCase(Locale.US);
        for (Class<?> c = modelClass; c != null && c != Object.class
                && !c.getName().equals("org.litepal.crud.DataSupport"); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                // Fields whose type columnType maps to null, such as other models or lists, get no
                // column here. LitePal turns such fields into association columns or join tables.
                if (Modifier.isStatic(mod) || field.isSynthetic() || columnType(field.getType()) == null) {
                    continue;
                }
                String column = columnName(field);
                if (byColumn.containsKey(column)) {
                    continue; // a subclass field hides the one above
                }
                field.setAccessible(true);
                // Only a field named id counts as the key in this stub. LitePal also accepts _id.
                if (column.equals("id") && (field.getType() == int.class || field.getType() == long.class
                        || field.getType() == Integer.class || field.getType() == Long.class)) {
                    idField = field;
                    continue;
                }
                fields.add(field);
                byColumn.put(column, field);
            }
        }
    }

    public String getTableName() {
        return tableName;
    }

    public List<Field> getFields() {
        return fields;
    }

    public Field getIdField() {
        return idField;
    }

    public static String columnName(Field field) {
        return field.getName().toLowerCase(Locale.US);
    }

    /** SQLite type for a supported field type, or null when LitePal does not map it. */
    public static String columnType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == boolean.class || type == Boolean.class
                || type == Date.class) {
            return "integer";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "real";
        }
        if (type == String.class || type == char.class || type == Character.class) {
            return "text";
        }
        if (type == byte[].class) {
            return "blob";
        }
        return null;
    }

    /** Makes the table, or adds the columns it lacks, once per process. */
    public synchronized void ensure(SQLiteDatabase db) {
        if (ensured) {
            return;
        }
        Set<String> existing = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + tableName + ")", null)) {
            int nameIndex = c.getColumnIndex("name");
            while (c.moveToNext()) {
                existing.add(c.getString(nameIndex).toLowerCase(Locale.US));
            }
        }
        if (existing.isEmpty()) {
            StringBuilder sql = new StringBuilder("create table ").append(tableName)
                    .append(" (id integer primary key autoincrement");
            for (Field field : fields) {
                sql.append(", ").append(columnName(field)).append(' ').append(columnType(field.getType()));
            }
            db.execSQL(sql.append(')').toString());
        } else {
            for (Field field : fields) {
                if (!existing.contains(columnName(field))) {
                    db.execSQL("alter table " + tableName + " add column " + columnName(field) + " "
                            + columnType(field.getType()));
                }
            }
        }
        ensured = true;
    }

    /** Puts a field's value of the model into the values under its column. */
    public static void putValue(ContentValues values, Field field, Object model) throws IllegalAccessException {
        String column = columnName(field);
        Object value = field.get(model);
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Date) {
            values.put(column, ((Date) value).getTime());
        } else if (value instanceof Character) {
            values.put(column, value.toString());
        } else if (value instanceof Integer || value instanceof Short) {
            values.put(column, ((Number) value).intValue());
        } else if (value instanceof Long) {
            values.put(column, (Long) value);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(column, ((Number) value).doubleValue());
        } else if (value instanceof byte[]) {
            values.put(column, (byte[]) value);
        } else {
            values.put(column, value.toString());
        }
    }

    /** Sets the model's fields from the cursor's current row, for the columns the cursor holds. */
    public void readRow(Cursor cursor, Object model) throws IllegalAccessException {
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            String column = cursor.getColumnName(i).toLowerCase(Locale.US);
            Field field = column.equals("id") ? idField : byColumn.get(column);
            if (field == null || (cursor.isNull(i) && !field.getType().isPrimitive())) {
                continue;
            }
            Class<?> t = field.getType();
            if (t == int.class || t == Integer.class) {
                field.set(model, cursor.getInt(i));
            } else if (t == long.class || t == Long.class) {
                field.set(model, cursor.getLong(i));
            } else if (t == short.class || t == Short.class) {
                field.set(model, cursor.getShort(i));
            } else if (t == boolean.class || t == Boolean.class) {
                field.set(model, cursor.getInt(i) != 0);
            } else if (t == float.class || t == Float.class) {
                field.set(model, cursor.getFloat(i));
            } else if (t == double.class || t == Double.class) {
                field.set(model, cursor.getDouble(i));
            } else if (t == char.class || t == Character.class) {
                String s = cursor.getString(i);
                if (s != null && !s.isEmpty()) {
                    field.set(model, s.charAt(0));
                }
            } else if (t == Date.class) {
                field.set(model, new Date(cursor.getLong(i)));
            } else if (t == byte[].class) {
                field.set(model, cursor.getBlob(i));
            } else {
                field.set(model, cursor.getString(i));
            }
        }
    }
}
