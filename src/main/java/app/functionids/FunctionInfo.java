package app.functionids;

import java.io.Serializable;

// One heart-info article as the info list opens it: title, pictures, text and where it was opened from
public final class FunctionInfo implements Serializable {
    public final int id;
    public final String title;
    public final int iconRes;
    public final int imageRes;
    public final int backgroundRes;
    public final String content;
    public final String source;
    public final FunctionType type;
    public final int defaultsMask;

    public FunctionInfo(int id, String title, int iconRes, int imageRes, int backgroundRes, String content, String source, FunctionType type, int defaultsMask) {
        this.id = id;
        this.title = title;
        this.iconRes = iconRes;
        this.imageRes = imageRes;
        this.backgroundRes = backgroundRes;
        this.content = content;
        this.source = source;
        this.type = type;
        this.defaultsMask = defaultsMask;
    }
}
