// Room's RoomSQLiteQuery under a readable name: acquire, bindString/bindLong/bindNull, release.
package storage;

import o2.h0_2;

public final class QueryStatement extends h0_2 {
    private QueryStatement(String sql, int argCount) {
        super(sql, argCount);
    }

    public static QueryStatement acquire(int argCount, String sql) {
        // A new query is built on every call, unlike Room, which reuses pooled queries.
        return new QueryStatement(sql, argCount);
    }

    public final void bindString(int index, String value) {
        c(index, value);
    }

    public final void bindLong(int index, long value) {
        g(index, value);
    }

    public final void bindNull(int index) {
        k(index);
    }

    public final void release() {
        f();
    }
}
