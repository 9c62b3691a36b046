// Stand-in for the gate of app.tasks.DeferredAction's default kind: a permit is given back once
// the closing action has run.
package serial;

import java.util.concurrent.Semaphore;

public class GatedRunner {
    public final Semaphore permits = new Semaphore(0);
}
