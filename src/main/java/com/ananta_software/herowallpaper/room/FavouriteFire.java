/*
 * On setup, creates the favourites table only if it does not exist yet, and each favouriteDao call
 * returns a new FavouriteDao bound to this database.
 */
package com.ananta_software.herowallpaper.room;

import android.database.sqlite.SQLiteDatabase;

import dao.FavouriteDao;
import database.Database;

/**
 * The app's favourites database: the table FavourtieModel(id, url).
 */
public class FavouriteFire extends Database {
    @Override
    public void createAllTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS FavourtieModel (id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT)");
    }

    public FavouriteDao favouriteDao() {
        return new FavouriteDao(this);
    }
}
