package events;

/** One app event the referrer code reports: its category and action (as sent in the attribution events). */
public class Event {
    public final String category;
    public final String action;

    public Event(String category, String action) {
        this.category = category;
        this.action = action;
    }

    @Override
    public String toString() {
        return category + "/" + action;
    }
}
