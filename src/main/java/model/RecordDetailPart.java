package model;

/** The ad limit rule: minutes a reached limit blocks requests (width), minutes clicks are counted in (height), the most clicks (depth). */
public final class RecordDetailPart {
    public final int width;
    public final int height;
    public final int depth;

    public RecordDetailPart(int width, int height, int depth) {
        this.width = width;
        this.height = height;
        this.depth = depth;
    }
}
