package ad;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ad.AdController;
import model.Item;

/** The loaded ads not shown yet, by ad unit (the controllers add an ad when it loads and remove it when shown or failed). */
public final class AdRegistry {
    public static final Companion Companion = new Companion();
    private static final AdRegistry INSTANCE = new AdRegistry();

    public final History history = new History();

    public static final class Companion {
        public AdRegistry getInstance() {
            return INSTANCE;
        }
    }

    public static final class History {
        private final Map<Item, AdController> loaded = new LinkedHashMap<>();

        public synchronized void add(Item item, AdController controller) {
            loaded.put(item, controller);
        }

        public synchronized void remove(Item item) {
            loaded.remove(item);
        }

        public synchronized AdController get(Item item) {
            return loaded.get(item);
        }
    }
}
