package data;

import com.taldaren.heartratepro.manage.libs.room.AppDatabase;

// The repository hub under the name UpdateHrDataContinuation2 uses (Holder.getInstance().member); all of it is in app.di.AppComponents.
public class DataManager extends app.di.AppComponents {
    protected DataManager(AppDatabase database) {
        super(database);
    }
}
