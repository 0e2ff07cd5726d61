package model;

/** One tip card of the stats tab: its index in its tip set, texts, art, progress and set. */
public final class CardItem {
    public final int index;
    public final String title;
    public final int imageRes;
    public final int iconRes;
    public final int progress;
    public final String detail;
    public final Object extra;
    public final CardType type;

    public CardItem(int index, String title, int imageRes, int iconRes, int progress, String detail, Object extra, CardType type, int defaultsMask) {
        this.index = index;
        this.title = title;
        this.imageRes = imageRes;
        this.iconRes = iconRes;
        this.progress = progress;
        this.detail = detail;
        this.extra = extra;
        this.type = type;
    }
}
