package data;

/** The DAO of the settings table (36 columns): the ad settings (app.data.SessionSnapshotDao). */
public interface LegacyDaoBase extends app.data.SessionSnapshotDao {
}
