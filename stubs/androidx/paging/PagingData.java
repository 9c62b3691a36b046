// Stand-in for androidx.paging.PagingData (paging-common 3.x, not served here): one generation of
// a paged list, the source it loads from and the page sizes.
package androidx.paging;

public final class PagingData<T> {
    final PagingSource<Object, T> source;
    final PagingConfig config;

    @SuppressWarnings("unchecked")
    PagingData(PagingSource<?, T> source, PagingConfig config) {
        this.source = (PagingSource<Object, T>) source;
        this.config = config;
    }

    @Override
    public String toString() {
        return "PagingData(source=" + source + ")";
    }
}
