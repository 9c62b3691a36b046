// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

/** Wraps a throwable so it can be passed where a result is expected. */
public final class Failures {
    private Failures() {}

    public static Object of(Throwable e) {
        return new Failure(e);
    }

    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public String toString() {
            return "Failure(" + exception + ")";
        }
    }
}
