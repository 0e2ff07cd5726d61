package K4CFRvn;

// Name of the decompiled code for kotlin.Unit (viewmodel.md C.1); see app.coroutine.KotlinAliases.
public final class EM7lEwz_2 {
    public static final EM7lEwz_2 KdKdW = new EM7lEwz_2();
    public static final EM7lEwz_2 INSTANCE = KdKdW;
    public static final EM7lEwz_2 instance = KdKdW;

    private EM7lEwz_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
