/*
 * Pairs an event key with a group of content values and reads named values back as strings. The
 * values are either supplied and stamped with the current time, or parsed from a string. Equality
 * compares only the key and the value group.
 */
package app.session;

import events.EventKey;

import events.EventName;

import content.ContentFactory;

import content.ContentValuesGroup;

import content.ContentNode;

import androidx.annotation.Nullable;

public final class EventTracker {

    public static final ContentFactory factory = new ContentFactory();

    public EventKey key;

    public int version;

    public ContentValuesGroup store;

    public EventTracker(EventKey event, ContentValuesGroup values) {
        this.key = event;
        this.store = values;
        // Adds the current epoch milliseconds under the TIMESTAMP name to the caller's own group,
        // since store holds that same reference.
        this.store.put(EventName.TIMESTAMP.toString(), System.currentTimeMillis());
    }

    public EventTracker(String key, int version) {
        // Parses the string into a group through the shared static factory; key is left null by
        // this constructor.
        this.store = (ContentValuesGroup) factory.parse(ContentValuesGroup.class, key);
        this.version = version;
    }

    public final String lookupValue(EventName key) {
        ContentNode n = this.store.get(key.toString());
        return n != null ? n.asString() : null;
    }

    @Override
    public final boolean equals(@Nullable Object relation) {
        if (relation == null || !(relation instanceof EventTracker)) {
            return false;
        }
        EventTracker other = (EventTracker) relation;
        // Keys are compared null-safely and version plays no part, so two trackers differ only by
        // key or store contents.
        if (java.util.Objects.equals(this.key, other.key)) {
            return this.store.equals(other.store);
        }

        return false;
    }
}
