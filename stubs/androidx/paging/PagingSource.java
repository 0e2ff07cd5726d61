// Stand-in for androidx.paging.PagingSource (paging 3, not served): a source of pages of items, loaded by key.
package androidx.paging;

import java.util.List;

import kotlin.coroutines.Continuation;

public abstract class PagingSource<Key, Value> {
    /** Loads one page; the result is a LoadResult (Page or Error). */
    public abstract Object load(LoadParams<Key> params, Continuation<? super LoadResult<Key, Value>> continuation);

    /**
     * Callers build this single class directly, whereas in the library LoadParams is sealed into
     * Refresh, Append and Prepend and also carries placeholdersEnabled.
     */
    public static class LoadParams<Key> {
        private final Key key;
        private final int loadSize;

        public LoadParams(Key key, int loadSize) {
            this.key = key;
            this.loadSize = loadSize;
        }

        public Key getKey() {
            return key;
        }

        public int getLoadSize() {
            return loadSize;
        }
    }

    /**
     * Only Page and Error exist here, whereas the library also has an Invalid result and requires
     * sources to implement getRefreshKey.
     */
    public abstract static class LoadResult<Key, Value> {
        public static final class Page<Key, Value> extends LoadResult<Key, Value> {
            private final List<Value> data;
            private final Key prevKey;
            private final Key nextKey;

            public Page(List<Value> data, Key prevKey, Key nextKey) {
                this.data = data;
                this.prevKey = prevKey;
                this.nextKey = nextKey;
            }

            public List<Value> getData() {
                return data;
            }

            public Key getPrevKey() {
                return prevKey;
            }

            public Key getNextKey() {
                return nextKey;
            }
        }

        public static final class Error<Key, Value> extends LoadResult<Key, Value> {
            private final Throwable throwable;

            public Error(Throwable throwable) {
                this.throwable = throwable;
            }

            public Throwable getThrowable() {
                return throwable;
            }
        }
    }
}
