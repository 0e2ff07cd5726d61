package S2Xl;

// Name of the decompiled code for kotlin.NoWhenBranchMatchedException (viewmodel.md C.1); see app.coroutine.KotlinAliases.
public class PqRgUD_2 extends kotlin.NoWhenBranchMatchedException {
    public PqRgUD_2() {
        super();
    }
}
