/* Stand-in for Room's RoomDatabase.Builder: only what this project calls. */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Makes a database class over an SQLite file; the file's tables are made on first use. Each database
 * has its own connection until it is closed.
 */
public class DatabaseBuilder {
    public final Context context;
    public final Class klass;
    public final String name;
    public boolean allowMainThreadQueries;

    public DatabaseBuilder(Context context, Class klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public Database build() {
        Database database;
        try {
            database = (Database) this.klass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + this.klass, e);
        }
        database.allowMainThreadQueries = this.allowMainThreadQueries;
        // Version is fixed at 1 and upgrades do nothing; Room uses the annotated version and needs
        // migrations.
        database.helper = new SQLiteOpenHelper(this.context, this.name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                database.createAllTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return database;
    }
}
