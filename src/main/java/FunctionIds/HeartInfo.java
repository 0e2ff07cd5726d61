package FunctionIds;

// One heart-health article (tip card): title, icon, content id, card background, description, its group.
public final class HeartInfo implements java.io.Serializable {
    public final int id;
    public final String labelText;
    public final int iconRes;
    public final int contentRes;
    public final int backgroundRes;
    public final String description;
    public final Group group;
    public final NotifyStatus status;
    public boolean selected;

    public HeartInfo(int id, String labelText, int iconRes, int contentRes, int backgroundRes, String description, Group group,
                     NotifyStatus status, boolean selected) {
        this.id = id;
        this.labelText = labelText;
        this.iconRes = iconRes;
        this.contentRes = contentRes;
        this.backgroundRes = backgroundRes;
        this.description = description;
        this.group = group;
        this.status = status;
        this.selected = selected;
    }

    // The info list's form (Kotlin's defaults constructor, the mask tells which arguments were left out: selected): an
    // article of the first group; the source, type and mask are not kept
    public HeartInfo(int id, String labelText, int iconRes, int contentRes, int backgroundRes, String description, String source,
                     app.functionids.FunctionType type, int defaultsMask) {
        this(id, labelText, iconRes, contentRes, backgroundRes, description, Group.DEFAULT, NotifyStatus.PRIMARY, false);
    }

    // The analytics group an article is shown under.
    public enum Group {
        DEFAULT
    }
}
