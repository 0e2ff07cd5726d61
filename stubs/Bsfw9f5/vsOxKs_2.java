// Stand-in name: androidx.paging's SuspendingPagingSourceFactory marker (obfuscated name; only tested with instanceof).
package Bsfw9f5;

public interface vsOxKs_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
