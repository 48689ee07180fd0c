/* Stand-in for Room's CursorUtil: only what this project calls. */
package storage;

import android.database.Cursor;

/** Column lookups on a cursor. */
public final class CursorHelper {
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        // There is no fallback to the backquoted name, which Room's CursorUtil tries.
        return cursor.getColumnIndexOrThrow(name);
    }
}
