/* Stand-in for WorkManager's WorkDatabase over a platform SQLiteDatabase (called members only). */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class WorkDatabase {
    public final SQLiteDatabase db;

    public WorkDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public WorkStatement compileStatement(String sql) {
        return new WorkStatement(db.compileStatement(sql));
    }
}
