// Stand-in for androidx.paging.Pager (paging-common 3.x, not served here). flow holds the current
// PagingData; when its source is invalidated (the table changed) a new source is made and a new
// PagingData emitted.
package androidx.paging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class Pager<Key, Value> {
    private final PagingConfig config;
    private final Function0<? extends PagingSource<Key, Value>> pagingSourceFactory;
    private final MutableStateFlow<PagingData<Value>> flow;

    public Pager(PagingConfig config, Function0<? extends PagingSource<Key, Value>> pagingSourceFactory) {
        this.config = config;
        this.pagingSourceFactory = pagingSourceFactory;
        this.flow = StateFlowKt.MutableStateFlow(newGeneration());
    }

    private PagingData<Value> newGeneration() {
        PagingSource<Key, Value> source = pagingSourceFactory.invoke();
        source.registerInvalidatedCallback(() -> {
            flow.setValue(newGeneration());
            return Unit.INSTANCE;
        });
        return new PagingData<>(source, config);
    }

    public Flow<PagingData<Value>> getFlow() {
        return flow;
    }
}
