/* Stand-in for Room's RoomSQLiteQuery: only what this project calls. */
package database;

import android.database.sqlite.SQLiteProgram;

import java.util.Arrays;

/** A query's SQL and the values bound to its arguments, numbered from 1. */
public class SqlQuery {
    public final String sql;
    public final String[] bindings;

    SqlQuery(String sql, int argCount) {
        this.sql = sql;
        this.bindings = new String[argCount + 1];
    }

    /**
     * Room hands out pooled queries; this stub always makes a new one.
     */
    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(sql, argCount);
    }

    public void bindNull(int index) {
        this.bindings[index] = null;
    }

    public void bindString(int index, String value) {
        this.bindings[index] = value;
    }

    public void release() {
        Arrays.fill(this.bindings, null);
    }

    void bindTo(SQLiteProgram program) {
        for (int i = 1; i < this.bindings.length; i++) {
            if (this.bindings[i] == null) {
                program.bindNull(i);
            } else {
                program.bindString(i, this.bindings[i]);
            }
        }
    }
}
