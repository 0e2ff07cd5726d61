package heartrate;

// The option dialog's entries (the logged one is reported when confirmed)
public enum OptionCatalog {
    LOGGED_ITEM(0);

    public final int id;

    OptionCatalog(int id) {
        this.id = id;
    }
}
