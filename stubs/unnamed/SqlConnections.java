/* Stand-in: WorkManager's helper returning the rows the last statement changed. */
package unnamed;

import android.database.Cursor;

public final class SqlConnections {
    private SqlConnections() {
    }

    public static int countChanges(WorkDatabase database) {
        try (Cursor cursor = database.db.rawQuery("SELECT changes()", null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }
}
