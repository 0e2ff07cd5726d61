package app.data;

/** The ad-record DAO (ads shown per scene) as the health database hands it out. */
public interface RecordDao extends dao.UserAdRecordDao {
}
