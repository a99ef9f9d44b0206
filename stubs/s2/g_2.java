// SupportSQLiteStatement under its obfuscated name: c bindString, g bindLong, k bindNull.
package s2;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class g_2 {
    public final SupportSQLiteStatement statement;

    public g_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public final void c(int index, String value) {
        statement.bindString(index, value);
    }

    public final void g(int index, long value) {
        statement.bindLong(index, value);
    }

    public final void k(int index) {
        statement.bindNull(index);
    }
}
