package jvmsupport;

// Name of the decompiled code for kotlin.jvm.internal.Ref.ObjectRef (a mutable cell; its field is called value here).
public final class RecordDataSource implements java.io.Serializable {
    public Object value;
}
