package upgrades;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The health database's first and last automatic migrations (version 1 to 2 for step 0, 5 to 6 for step 1).
 * Their statements are not in the sources, so a database of an older version cannot be brought up to date.
 */
public final class Alter extends Migration {
    public Alter(int step) {
        super(step == 0 ? 1 : 5, step == 0 ? 2 : 6);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        throw new IllegalStateException("no migration statements from version " + startVersion);
    }
}
