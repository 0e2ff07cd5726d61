package data;

/** The DAO of the settings table (36 columns); nothing in the sources queries it. */
public interface LegacyDaoBase {
}
