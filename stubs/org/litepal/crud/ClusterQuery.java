// Stand-in for LitePal 1.x (not served): org.litepal.crud.ClusterQuery, a query built by chained calls.
package org.litepal.crud;

import android.database.Cursor;

import org.litepal.tablemanager.model.TableModel;

import java.util.List;

public class ClusterQuery {
    String[] mColumns;
    String[] mConditions;
    String mOrderBy;
    String mLimit;
    String mOffset;

    ClusterQuery() {
    }

    public ClusterQuery select(String... columns) {
        mColumns = columns;
        return this;
    }

    public ClusterQuery where(String... conditions) {
        mConditions = conditions;
        return this;
    }

    public ClusterQuery order(String column) {
        mOrderBy = column;
        return this;
    }

    public ClusterQuery limit(int value) {
        mLimit = String.valueOf(value);
        return this;
    }

    public ClusterQuery offset(int value) {
        mOffset = String.valueOf(value);
        return this;
    }

    private String limitClause() {
        if (mOffset != null && mLimit != null) {
            return mOffset + "," + mLimit;
        }
        return mLimit;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.query(modelClass, mColumns, mConditions, mOrderBy, limitClause());
    }

    public <T> T findFirst(Class<T> modelClass) {
        String limit = mOffset != null ? mOffset + ",1" : "1";
        List<T> list = DataSupport.query(modelClass, mColumns, mConditions, mOrderBy, limit);
        return list.isEmpty() ? null : list.get(0);
    }

    public int count(Class<?> modelClass) {
        return aggregate(modelClass, "count(1)", Integer.class);
    }

    /** Sum of a column over the rows picked, read as columnType (Integer, Long, Float or Double). */
    public <T> T sum(Class<?> modelClass, String columnName, Class<T> columnType) {
        return aggregate(modelClass, "sum(" + columnName + ")", columnType);
    }

    @SuppressWarnings("unchecked")
    private <T> T aggregate(Class<?> modelClass, String expression, Class<T> type) {
        TableModel model = TableModel.of(modelClass);
        try (Cursor cursor = DataSupport.database(model).query(model.getTableName(), new String[]{expression},
                DataSupport.whereClause(mConditions), DataSupport.whereArgs(mConditions), null, null, null, null)) {
            cursor.moveToFirst();
            if (type == int.class || type == Integer.class) {
                return (T) Integer.valueOf(cursor.getInt(0));
            } else if (type == long.class || type == Long.class) {
                return (T) Long.valueOf(cursor.getLong(0));
            } else if (type == float.class || type == Float.class) {
                return (T) Float.valueOf(cursor.getFloat(0));
            } else if (type == double.class || type == Double.class) {
                return (T) Double.valueOf(cursor.getDouble(0));
            }
            throw new IllegalArgumentException("unsupported result type " + type);
        }
    }
}
