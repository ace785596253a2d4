/* Stand-in for WorkManager's SupportSQLiteStatement over a platform SQLiteStatement. */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class WorkStatement {
    private final SQLiteStatement statement;

    public WorkStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void execute() {
        statement.execute();
    }

    public void close() {
        statement.close();
    }
}
