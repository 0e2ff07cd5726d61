package lambdas;

// Name of the decompiled code for kotlin.jvm.internal.FunctionAdapter (an observer that hands out the function it wraps).
public interface CallbackHolder {
    Object getCallback();
}
