package codec;

import app.db.util.CommonUtils;

// StringCodec.decode is the hidden-string decoder under another name: it is CommonUtils.decodeConstant.
public final class StringCodec {

    public static String decode(String encoded) {
        return CommonUtils.decodeConstant(encoded);
    }
}
