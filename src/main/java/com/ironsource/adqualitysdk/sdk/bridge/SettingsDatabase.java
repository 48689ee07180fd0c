package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

/**
 * SQLite database helper for storing key-value pairs persistently.
 */
public final class SettingsDatabase {

    private static int counter = 1;
    
    private static int slotIndex;

    private static char[] keyChars;


    /**
     * The SQLiteDatabase instance used for database operations.
     */
    private final SQLiteDatabase database;

    /**
     * The DatabaseHelper instance managing database creation and upgrades.
     */
    private final DatabaseHelper dbHelper;

    static {
        initChars();
        columns = new String[]{decode("", true, new int[]{})
                            .intern(),
                decode("", true, new int[]{})
                        .intern()};
        int tmp = counter + 51;
        slotIndex = tmp % 128;
        if (tmp % 2 != 0) {
            int zero = 99 / 0;
        }
    }

    /**
     * Constructor that initializes the database connection.
     *
     * @param context The Android context
     * @param path The database file name/path
     */
    public SettingsDatabase(Context context, String path) {
        this.dbHelper = new DatabaseHelper(context, path);
        this.database = dbHelper.getWritableDatabase();
    }

    /**
     * Stores or updates a key-value pair in the database.
     * If no row is updated, the pair is inserted.
     *
     * @param key The key to store
     * @param value The value associated with the key
     */
    public final synchronized void put(String key, String value) {
        ContentValues values = new ContentValues();
        values.put(decode("", true, new int[]{})
                .intern(), value);
        String[] args = new String[]{key};
        String selection = decode("", false, new int[]{})
                .intern();
        int count = database.update(decode("", true, new int[]{})
                        .intern(), values,
                selection, args);
        if (count == 0) {
            counter = (slotIndex + 121) % 128;
            values.put(decode("", true, new int[]{})
                    .intern(), key);
            database.replace(decode("", true, new int[]{})
                    .intern(), null,
                    values);
        }
        slotIndex = (counter + 95) % 128;
    }

    /**
     * Removes a key-value pair from the database.
     * If the key doesn't exist, this operation has no effect.
     *
     * @param key The key to remove
     */
    public final synchronized void remove(String key) {
        slotIndex = (counter + 123) % 128;
        String selection = decode("", false, new int[]{})
                .intern();
        String[] selectionArgs = new String[]{key};
        database.delete(decode("", true, new int[]{})
                        .intern(),
                selection, selectionArgs);
        counter = (slotIndex + 73) % 128;
    }

    /**
     * Columns to select from the database.
     */
    final private static String[] columns;

    public static void initChars() {
        keyChars = new char[]{};
    }

    /**
     * Retrieves a value for a given key from the database.
     *
     * @param key The key to look up
     * @return The value associated with the key, or null if key doesn't exist
     */
    public final synchronized String get(String key) {
        Cursor cursor = null;
        boolean found = false;
        String value = null;
        try {
            String[] selectionArgs = new String[]{key};
            String selection = decode("", false, new int[]{})
                    .intern();
            cursor = database.query(decode("", true, new int[]{})
                            .intern(), columns,
                    selection, selectionArgs, null, null, null);
            if ((cursor != null) && (cursor.moveToNext())) {
                value = cursor.getString(cursor
                        .getColumnIndexOrThrow(decode("", true, new int[]{})
                                .intern()));
                found = true;
            }
        } catch (Throwable e) {
            if (cursor != null) {
                cursor.close();
                slotIndex = (counter + 9) % 128;
            }
            throw e;
        }
        if (found) {
            slotIndex = (counter + 107) % 128;
            cursor.close();
            return value;
        }
        if (cursor != null) {
            int tmp = counter + 65;
            slotIndex = tmp % 128;
            if (tmp % 2 != 0) {
                cursor.close();
                int zero = 76 / 0;
            } else {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Retrieves all key-value pairs matching a pattern from the database.
     * Supports wildcard matching using '*' which gets converted to SQL '%'.
     *
     * @param mask The key pattern to match (use '*' as wildcard)
     * @param maxLimit Maximum number of results to return (0 or less for no limit)
     * @return A HashMap containing matching key-value pairs
     */
    public final synchronized HashMap<String, String> getAll(String mask, int maxLimit) {
        slotIndex = (counter + 35) % 128;
        Cursor cursor = null;
        HashMap<String, String> results;
        try {
            String pattern = mask.replace('*', '%');
            String[] selectionArgs = new String[]{pattern};
            String selection = decode("", false, new int[]{})
                    .intern();
            String limitString = null;
            if (maxLimit > 0) {
                limitString = Integer.toString(maxLimit);
            } else {
                counter = (slotIndex + 123) % 128;
            }
            cursor = database.query(decode("", true, new int[]{})
                            .intern(), columns, selection,
                    selectionArgs, null, null, null, limitString);

            results = new HashMap<>();

            // Iterate through cursor results and build response map
            while ((cursor != null) && (cursor.moveToNext())) {
                counter = (slotIndex + 51) % 128;
                try {
                    int valueIndex = cursor.getColumnIndexOrThrow(decode("", true, new int[]{})
                            .intern());
                    String key = cursor.getString(cursor
                            .getColumnIndexOrThrow(decode("", true, new int[]{})
                                    .intern()));
                    results.put(key, cursor.getString(valueIndex));
                } catch (IllegalArgumentException e) {
                    continue;
                }
                counter = (slotIndex + 39) % 128;
            }
        } catch (Throwable e) {
            if (cursor != null) {
                cursor.close();
            }
            throw e;
        }
        if (cursor != null) {
            int tmp = slotIndex + 93;
            counter = tmp % 128;
            if (tmp % 2 == 0) {
                cursor.close();
                throw null;
            }
            cursor.close();
            counter = (slotIndex + 45) % 128;
        }
        return results;
    }

/**
 * SQLiteOpenHelper implementation for managing database schema.
 * Handles creation and upgrade of the key-value storage table.
 */
public static final class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Key mixed into decoded schema statements.
     */
    private static long key = -738135033992351012L;

    private static int lastIndex;

    private static int slot = 1;

    /**
     * Constructor for DatabaseHelper.
     *
     * @param context The Android context
     * @param name The database name
     */
    public DatabaseHelper(Context context, String name) {
        super(context, name, null, 1);
    }

    /**
     * Called when the database is created for the first time.
     * Executes the schema statements.
     *
     * @param db The database instance
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        if (!db.isReadOnly()) {
            lastIndex = (slot + 85) % 128;
            long keyEventMaxKeyCode = KeyEvent.getMaxKeyCode();
            db.execSQL(decodeText("",
                    (int) (keyEventMaxKeyCode >> 16) + 9829).intern());
        }
        long defaultZoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        db.execSQL(decodeText("",
                Long.signum(defaultZoomControlsTimeout) + 22480).intern());
        int tmp = lastIndex + 101;
        slot = tmp % 128;
        if (tmp % 2 == 0) {
            throw null;
        }
    }

    /**
     * Called when the database needs to be upgraded.
     * Currently not implemented as this is version 1.
     *
     * @param db The database instance
     * @param oldVersion The old database version
     * @param newVersion The new database version
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        int tmp = lastIndex + 27;
        slot = tmp % 128;
        if (tmp % 2 == 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string constant by XOR with a position-dependent mask and the key.
    private static String decodeText(String text, int i) {
        char[] chars;
        if (text != null) {
            chars = text.toCharArray();
        } else {
            chars = null;
        }
        synchronized (XorState.lock) {
            XorState.mask = i;
            char[] out = new char[chars.length];
            XorState.index = 0;
            while (XorState.index < chars.length) {
                out[XorState.index] = (char) (chars[XorState.index] ^ XorState.mask * XorState.index ^ key);
                XorState.index = XorState.index + 1;
            }
            return new String(out);
        }
    }
}

    // Decodes an obfuscated string constant from the shared character table.
    private static String decode(String data, boolean reverse, int[] params) {
        byte[] bytes;
        if (data != null) {
            try {
                bytes = data.getBytes("");
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
        } else {
            bytes = null;
        }
        synchronized (DecodeState.lock) {
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] source = keyChars;
            char[] result = new char[length];
            System.arraycopy(source, offset, result, 0, length);
            if (bytes != null) {
                char[] decoded = new char[length];
                DecodeState.index = 0;
                char previous = 0;
                while (DecodeState.index < length) {
                    if (bytes[DecodeState.index] == 1) {
                        decoded[DecodeState.index] = (char) ( (((int) result[DecodeState.index]) << 1) + 1 - ((int) previous) );
                    } else {
                        decoded[DecodeState.index] = (char) ( (((int) result[DecodeState.index]) << 1) - ((int) previous) );
                    }
                    previous = decoded[DecodeState.index];
                    DecodeState.index++;
                }
                result = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - rotation, rotation);
                System.arraycopy(copy, rotation, result, 0, length - rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    reversed[DecodeState.index] = result[(length - DecodeState.index) - 1];
                    DecodeState.index++;
                }
                result = reversed;
            }
            if (delta > 0) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    result[DecodeState.index] = (char) (((int) result[DecodeState.index]) - delta);
                    DecodeState.index++;
                }
            }
            String decodedString = new String(result);
            return decodedString;
        }
    }

    /**
     * Runs a query over keys matching a pattern and returns the first integer of the result.
     *
     * @param pattern The key pattern to match (use '*' as wildcard)
     * @return The first integer of the first row, or 0 if there is none
     */
    public final synchronized int count(String pattern) {
        Cursor cursor = null;
        int result = 0;
        try {
            // Convert wildcard '*' to SQL wildcard '%'
            String query = pattern.replace('*', '%');
            String[] selectionArgs = new String[]{query};
            String sql = decode("", false, new int[]{})
                    .intern();
            cursor = database.rawQuery(sql, selectionArgs);

            // Read the first integer of the first row
            if ((cursor != null) && (cursor.moveToFirst())) {
                int i = slotIndex + 31;
                counter = i % 128;
                result = cursor.getInt(0);
            }
        } catch (Throwable e) {
            if (cursor != null) {
                cursor.close();
                slotIndex = (counter + 25) % 128;
            }
            throw e;
        }
        if (cursor != null) {
            cursor.close();
        }
        return result;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
