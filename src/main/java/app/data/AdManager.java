package app.data;

/** The reminder DAO (RowDao) as the app names it. */
public interface AdManager extends data.RowDaoBase {
}
