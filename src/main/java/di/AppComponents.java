package di;

import com.taldaren.heartratepro.manage.libs.room.AppDatabase;

// The repository hub under the name these callers import; all of it is in app.di.AppComponents.
public class AppComponents extends app.di.AppComponents {
    protected AppComponents(AppDatabase database) {
        super(database);
    }
}
