/*
 * Writes to the FavourtieModel table through a Database. insertAdapter gives an EntityInserter its
 * INSERT text and binds a FavouriteEntry's url to the one parameter. deleteByUrl compiles, binds
 * and runs a DELETE in a transaction of its own. Both bind a null url with bindNull.
 */
package dao;

import android.database.sqlite.SQLiteStatement;

import adapters.EntityInserter;
import data.FavouriteEntry;
import database.Database;

/**
 * The favourites table's statements: insertAdapter inserts a FavouriteEntry, deleteByUrl removes
 * the rows of a URL.
 */
public class FavouriteDao {
    public final Database database;
    public final EntityInserter insertAdapter;

    public FavouriteDao(Database database) {
        this.database = database;
        this.insertAdapter = new EntityInserter(database) {
            @Override
            public String createQuery() {
                return "INSERT INTO FavourtieModel (url) VALUES (?)";
            }

            @Override
            public void bind(SQLiteStatement statement, Object entity) {
                String url = ((FavouriteEntry) entity).url;
                if (url == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, url);
                }
            }
        };
    }

    public void deleteByUrl(String url) {
        // If url is null, the bound NULL makes "url = ?" true for no row in SQL, so
        // deleteByUrl(null) deletes nothing.
        SQLiteStatement statement = this.database.compileStatement("DELETE FROM FavourtieModel WHERE url = ?");
        if (url == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, url);
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // An exception from executeUpdateDelete skips this line, but the finally block still
            // ends the transaction and closes the statement.
            this.database.markTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            statement.close();
        }
    }
}
