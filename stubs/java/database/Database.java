/* Stand-in for Room's RoomDatabase: only what this project calls. */
package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.os.CancellationSignal;
import android.os.Looper;

/**
 * A database over one SQLite file: the subclass makes its tables. Use from the main thread fails
 * unless the builder allowed main-thread queries.
 */
public abstract class Database {
    public SQLiteOpenHelper helper;
    public boolean allowMainThreadQueries;

    /** Makes the tables of a new database file. */
    public abstract void createAllTables(SQLiteDatabase db);

    /** The thread check. */
    public void checkThread() {
        if (!this.allowMainThreadQueries && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    public Cursor query(SqlQuery query, CancellationSignal signal) {
        checkThread();
        return this.helper.getWritableDatabase().rawQueryWithFactory((db, driver, table, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, table, program);
        }, query.sql, null, null, signal);
    }

    public SQLiteStatement compileStatement(String sql) {
        checkThread();
        return this.helper.getWritableDatabase().compileStatement(sql);
    }

    public void beginTransaction() {
        checkThread();
        // Room also syncs its invalidation triggers here; this stub tracks no observers.
        this.helper.getWritableDatabase().beginTransaction();
    }

    public void markTransactionSuccessful() {
        this.helper.getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        this.helper.getWritableDatabase().endTransaction();
    }

    /** Closes the database's connection. */
    public void close() {
        this.helper.close();
    }
}
