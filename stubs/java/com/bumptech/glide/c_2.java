/* Stand-in for a merged helper class (Room's Room class and a kotlin-reflect helper): only what this project calls. */
package com.bumptech.glide;

import android.content.Context;

import database.DatabaseBuilder;
import typeattrs.TypeAttributes;

public class c_2 {
    /** Room.databaseBuilder: a builder of the database class on the named SQLite file. */
    public static DatabaseBuilder databaseBuilder(Context context, Class klass, String name) {
        return new DatabaseBuilder(context.getApplicationContext(), klass, name);
    }

    /** The attributes of a Java type's use; mask is the call's default-argument mask. */
    public static TypeAttributes toAttributes(int usage, boolean raw, boolean forAnnotationParameter, Object upperBound, int mask) {
        return new TypeAttributes(usage, raw, forAnnotationParameter, upperBound);
    }
}
