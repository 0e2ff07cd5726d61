package codec;

// The step that CommonUtils.decodeConstant runs over the decoded bytes. Written as no transform at all:
// it recovers nothing, so every hidden string stays what it is ("" stays "").
public final class ByteTransform {

    public static void apply(byte[] bytes) {
    }
}
