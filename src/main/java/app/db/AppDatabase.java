package app.db;

// The repository hub under the name these callers import; all of it is in app.di.AppComponents.
public class AppDatabase extends app.di.AppComponents {
    protected AppDatabase(com.taldaren.heartratepro.manage.libs.room.AppDatabase database) {
        super(database);
    }
}
