package content;

/** The app state's store of the device's messaging token (none in this build: no messaging service is present). */
public final class ContentStore {
    public static final ContentStore INSTANCE = new ContentStore();

    public String token;
}
