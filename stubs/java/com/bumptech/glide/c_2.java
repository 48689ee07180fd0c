/* Stand-in for Room's Room class (merged into this class by the shrinker): only what this project calls. */
package com.bumptech.glide;

import android.content.Context;

import database.DatabaseBuilder;

/** Room.databaseBuilder. */
public class c_2 {
    /** A builder of the database class on the named SQLite file. */
    public static DatabaseBuilder n(Context context, Class klass, String name) {
        return new DatabaseBuilder(context.getApplicationContext(), klass, name);
    }
}
