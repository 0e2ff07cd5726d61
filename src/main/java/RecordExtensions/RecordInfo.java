package RecordExtensions;

// The record a launch (notification, widget) carries in its intent.
public final class RecordInfo implements java.io.Serializable {
}
