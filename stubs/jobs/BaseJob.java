// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package jobs;

import coroutines.Resumable;

/** A job that completes once with the result it is resumed with. */
public class BaseJob implements Resumable {
    private volatile boolean completed;
    private volatile Object result;

    @Override
    public void resumeWith(Object result) {
        if (completed) {
            throw new IllegalStateException("Job already completed");
        }
        this.result = result;
        completed = true;
    }

    public Object getResult() {
        return result;
    }
}
