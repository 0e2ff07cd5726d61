package UvmENuK;

// Name of the decompiled code for kotlin.jvm.functions.Function2 (invoke named PqRgUD) (viewmodel.md C.1); see app.coroutine.KotlinAliases.
public interface Wac_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object PqRgUD(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return PqRgUD(p1, p2);
    }
}
