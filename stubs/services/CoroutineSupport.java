// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

import coroutines.Resumable;
import functions.TwoArgBlock;

public final class CoroutineSupport {
    /** Returned by a block that will resume its completion itself later. */
    public static final Object SUSPENDED = new Object();

    private CoroutineSupport() {}

    /** There is no interceptor here, so the continuation is returned as it is. */
    public static Resumable intercepted(Resumable continuation) {
        return continuation;
    }

    /** A continuation that, when resumed, runs block on receiver and hands its result to completion. */
    public static Resumable create(TwoArgBlock block, Object receiver, Resumable completion) {
        return result -> {
            Object outcome;
            try {
                outcome = block.invoke(receiver, completion);
            } catch (Throwable e) {
                outcome = Failures.of(e);
            }
            if (outcome != SUSPENDED) {
                completion.resumeWith(outcome);
            }
        };
    }
}
