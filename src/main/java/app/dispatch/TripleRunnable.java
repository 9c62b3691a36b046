/*
 * A Runnable with a kind and three objects. Kind 0 reports a compiled query to a database's query
 * callback. Any other kind allocates a new listen target in a local store and records it in the
 * target cache.
 */
package app.dispatch;

import app.net.SharedHelpers;

import core.TargetSpec;

import local.LocalStore;
import local.TargetPurpose;
import local.TargetRecord;

import sqlite.SqlQuery;

public final class TripleRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TripleRunnable(Object id, Object id2, Object id3, int resId) {
        this.kind = resId;
        this.first = id;
        this.second = id2;
        this.third = id3;
    }

    @Override public final void run() {
        switch (kind) {
            case 0:
                QueryLoggingDatabase database = (QueryLoggingDatabase) first;
                SqlQuery compiledQuery = (SqlQuery) second;
                QueryLoggingProgram queryInterceptorProgram = (QueryLoggingProgram) third;
                SharedHelpers.checkParameterNotNull(database, "this$0");
                SharedHelpers.checkParameterNotNull(compiledQuery, "$query");
                SharedHelpers.checkParameterNotNull(queryInterceptorProgram, "$queryInterceptorProgram");
                DatabaseHost.QueryCallback callback = database.delegate;
                // The SQL text is fetched but not passed on; onQuery is called with no arguments.
                compiledQuery.getSql();
                    callback.onQuery();
                    return;
            default:
                            LocalStore remoteDocumentCache = (LocalStore) first;
                        LocalStore.AllocationResult eventRecorder = (LocalStore.AllocationResult) second;
                        TargetSpec metadataOnlyQuery = (TargetSpec) third;
                        // The new id comes from the store's generator and is written into the
                        // allocation result before the record is built, so afterward the result
                        // holds both the id and the record.
                        int targetId = eventRecorder.targetId = remoteDocumentCache.targetIdGenerator.next();
                        // The record pairs the target spec with that id, the persistence layer's
                        // current sequence number and the LISTEN purpose.
                        TargetRecord targetChange = new TargetRecord(metadataOnlyQuery, targetId, remoteDocumentCache.persistence.sequencer().currentSequence(), TargetPurpose.LISTEN);
                        eventRecorder.targetData = targetChange;
                        remoteDocumentCache.targetCache.addTarget(targetChange);

                    return;
        }
    }

}
