// Stand-in for androidx.paging.PagingConfig (paging-common 3.x, not served here): page sizes only.
package androidx.paging;

public final class PagingConfig {
    public final int pageSize;
    public final int prefetchDistance;
    public final boolean enablePlaceholders;
    public final int initialLoadSize;

    public PagingConfig(int pageSize) {
        // Placeholders are off here; the library's single-argument constructor enables them.
        this(pageSize, pageSize, false, pageSize * 3);
    }

    public PagingConfig(int pageSize, int prefetchDistance, boolean enablePlaceholders, int initialLoadSize) {
        this.pageSize = pageSize;
        this.prefetchDistance = prefetchDistance;
        this.enablePlaceholders = enablePlaceholders;
        this.initialLoadSize = initialLoadSize;
    }
}
