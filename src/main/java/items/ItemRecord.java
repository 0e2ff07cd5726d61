/*
 * Holds one row of fifteen values, all fixed by the constructor, plus a mutable id. The id is left
 * out of the constructor and stays 0 until a caller sets it, so a row can be built before its id
 * is known.
 */
package items;

/** One event row of the ad-limit database waiting for upload (its 16-column table; the id is its last column). */
public final class ItemRecord {
    public final String title;
    public final String artist;
    public final String album;
    public final long duration;
    public final String uri;
    public final String path;
    public final String mimeType;
    public final String tag;
    public final String MessageRecord;
    public final String note;
    /**
     * rating is a boxed Double, so unlike the primitive duration and kind it can be null.
     */
    public final Double rating;
    public final String category;
    public final String source;
    public final String extra;
    public final int kind;
    /**
     * This is the only field that is not final, so the id can be set after construction.
     */
    public long id;

    /**
     * The arguments follow the field order and are stored as given, with no checks, so null
     * strings stay null.
     */
    public ItemRecord(String title, String artist, String album, long duration, String uri, String path, String mimeType, String tag,
            String MessageRecord, String note, Double rating, String category, String source, String extra, int kind) {
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.duration = duration;
        this.uri = uri;
        this.path = path;
        this.mimeType = mimeType;
        this.tag = tag;
        this.MessageRecord = MessageRecord;
        this.note = note;
        this.rating = rating;
        this.category = category;
        this.source = source;
        this.extra = extra;
        this.kind = kind;
    }
}
