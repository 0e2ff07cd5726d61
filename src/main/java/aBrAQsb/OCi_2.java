package aBrAQsb;

// Name of the decompiled code for kotlinx.coroutines.CoroutineScope (viewmodel.md C.1); see app.coroutine.KotlinAliases.
public interface OCi_2 extends kotlinx.coroutines.CoroutineScope {
}
