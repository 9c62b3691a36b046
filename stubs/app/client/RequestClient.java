// Stand-in for the renamed HTTP client internals that AsyncWorkTask's request branch calls
// (client.engine.dispatcher.execute(request)); the dispatcher runs the request on the calling thread.
package app.client;

import app.request.RequestSpec;

public final class RequestClient {
    public final Engine engine = new Engine();

    public static final class Engine {
        public final Dispatcher dispatcher = new Dispatcher();
    }

    public static final class Dispatcher {
        /** Runs the request and answers its result. */
        public Object execute(RequestSpec request) throws java.io.IOException {
            return request.perform();
        }
    }
}
