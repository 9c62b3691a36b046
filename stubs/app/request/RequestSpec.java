// Stand-in for the renamed request type that AsyncWorkTask's request branch hands to
// RequestClient's dispatcher: it carries the work that makes up the request.
package app.request;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class RequestSpec {
    private final Callable<?> work;

    public RequestSpec(Callable<?> work) {
        this.work = work;
    }

    public Object perform() throws IOException {
        try {
            return work.call();
        } catch (IOException | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
