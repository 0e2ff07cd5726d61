package ad;

/** chart.AdManager's name for ad.AdBusiness (one class under two names; this one only carries AdManager's accessors). */
public final class AdLoader extends AdBusiness {
    public static final Companion Companion = new Companion();
    private static final AdLoader INSTANCE = new AdLoader();

    public static final class Companion {
    }

    public static final class Holder {
        public static AdLoader getInstance() {
            return INSTANCE;
        }
    }
}
