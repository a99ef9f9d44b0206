// Room's RoomSQLiteQuery under its obfuscated name: a acquire, f release, c/g/k bind string/long/null.
package o2;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public class h0_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    protected h0_2(String sql, int argCount) {
        this.query = RoomSQLiteQuery.acquire(sql, argCount);
    }

    /**
     * Takes the argument count before the SQL, the reverse of RoomSQLiteQuery.acquire, which
     * receives them swapped back.
     */
    public static h0_2 a(int argCount, String sql) {
        return new h0_2(sql, argCount);
    }

    public final void f() {
        query.release();
    }

    public final void c(int index, String value) {
        query.bindString(index, value);
    }

    public final void g(int index, long value) {
        query.bindLong(index, value);
    }

    public final void k(int index) {
        query.bindNull(index);
    }

    @Override
    public final String getSql() {
        return query.getSql();
    }

    @Override
    public final void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public final int getArgCount() {
        return query.getArgCount();
    }
}
