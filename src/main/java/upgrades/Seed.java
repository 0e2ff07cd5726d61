package upgrades;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** The health database's automatic migration from version 3 to 4; its statements are not in the sources. */
public final class Seed extends Migration {
    public Seed() {
        super(3, 4);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        throw new IllegalStateException("no migration statements from version " + startVersion);
    }
}
