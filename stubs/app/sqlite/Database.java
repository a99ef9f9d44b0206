// SupportSQLiteDatabase as Room's auto-closing helper names it: execSQL with arguments, runQuery.
package app.sqlite;

public interface Database {
    void execSQL(String sql, Object[] bindArgs);

    void runQuery(Object query);
}
