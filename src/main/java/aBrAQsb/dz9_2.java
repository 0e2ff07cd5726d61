package aBrAQsb;

// Name of the decompiled code for kotlinx.coroutines.Dispatchers.getIO() (viewmodel.md C.1); see app.coroutine.KotlinAliases.
public final class dz9_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher QG = kotlinx.coroutines.Dispatchers.getIO();

    private dz9_2() {
    }
}
