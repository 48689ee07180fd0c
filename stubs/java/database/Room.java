/* Stand-in for Room's Room class: only what this project calls. */
package database;

import android.content.Context;

public class Room {
    /** A builder of the database class on the named SQLite file. */
    public static DatabaseBuilder databaseBuilder(Context context, Class klass, String name) {
        // Room rejects a blank name; this stub does not.
        return new DatabaseBuilder(context.getApplicationContext(), klass, name);
    }
}
