/* Stand-in for Room's EntityInsertionAdapter: only what this project calls. */
package adapters;

import android.database.sqlite.SQLiteStatement;

import database.Database;

/** Inserts an entity with the statement of createQuery(), whose arguments bind() fills. */
public abstract class EntityInserter {
    public final Database database;

    public EntityInserter(Database database) {
        this.database = database;
    }

    public abstract String createQuery();

    public abstract void bind(SQLiteStatement statement, Object entity);

    public final void insert(Object entity) {
        SQLiteStatement statement = this.database.compileStatement(createQuery());
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            statement.close();
        }
    }
}
