package delegates;

// Name of the decompiled code for kotlin.Lazy (a value made on first use).
public interface LazyValue<T> extends kotlin.Lazy<T> {
}
