/*
 * Groups small static helpers with a Firebase component factory. create hands out the shared
 * blocking executor, and appendAndLog chains debug log lines. checkNotNullParameter throws a
 * null-parameter error naming the calling method, and partName and stageName turn codes into
 * labels.
 */
package app.tracking;

import app.net.SharedHelpers;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import app.location.Messages;


public final class MiscHelpers implements ComponentFactory {
    public static final MiscHelpers INSTANCE = new MiscHelpers();
    @Override public Object create(ComponentContainer container) { return ExecutorsRegistrar.BLOCKING_EXECUTOR.get(); }

    /**
     * Appends msg, logs everything in builder under tag, and returns a fresh builder holding next,
     * so nested calls log one labelled value per line.
     */
    public static StringBuilder appendAndLog(StringBuilder builder, String msg, String tag, String next) {
        builder.append(msg);
        Messages.logDebug(tag, builder.toString());
        return new StringBuilder().append(next);
    }
    public static void checkNotNullParameter(int p, String name) {
        // A value of 0 counts as the missing argument; any other value returns without effect.
        if (p == 0) {
            StackTraceElement[] stack = Thread.currentThread().getStackTrace();
            String className = SharedHelpers.class.getName();
            // Skip the frames before and inside the null-check helper to reach its caller.
            int i;
            // The first loop walks past frames until one belongs to SharedHelpers and the second
            // past all consecutive SharedHelpers frames, so stack[i] is the first frame below
            // them, the one reported as the method.
            for (i = 0; !stack[i].getClassName().equals(className); i++) {}
            for (; stack[i].getClassName().equals(className); i++) {}
            StackTraceElement info = stack[i];
            String msg = new StringBuilder().append("Parameter specified as non-null is null: method ").append(info.getClassName()).append(".")
                    .append(info.getMethodName()).append(", parameter ").append(name).toString();
            NullPointerException e = new NullPointerException(msg);
            // Frames of SharedHelpers are stripped from the exception's stack trace before it is
            // thrown.
            SharedHelpers.sanitizeStackTrace(e, SharedHelpers.class.getName());
            throw e;
        }
    }

    /**
     * Unlisted codes yield the string "null" rather than a null reference.
     */
    public static String partName(int part) { return part == 1 ? "HEADER" : (part == 2 ? "BODY" : "null"); }
    public static String stageName(int stage) {
        switch (stage) {
            case 1: return "INITIALIZE";
            case 2: return "RESOURCE_CACHE";
            case 3: return "DATA_CACHE";
            case 4: return "SOURCE";
            case 5: return "ENCODE";
            case 6: return "FINISHED";
            default: return "null";
        }
    }

}
