/*
 * Sends each log call to every Tree in the shared volatile trees array. Forest is itself a Tree,
 * and each of its methods loops over that array and hands each tree its own copy of the arguments.
 * tag stores a tag in each registered tree's thread-local slot and returns the forest, so a log
 * call can follow directly.
 */
package logging;

import app.net.SharedHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class Timber {

    public static final Forest forest = new Forest();
    public static volatile Tree[] trees;

    static {
        new ArrayList();
        // The array starts empty, so forest calls and tag do nothing until a non-empty array is
        // assigned to trees.
        trees = new Tree[0];
    }

    /**
     * Sets the tag only for the calling thread, because explicitTag is a ThreadLocal. The forest's
     * own slot is left unset.
     */
    public static final Tree tag(String str) {
        Forest forest = Timber.forest;
        Objects.requireNonNull(forest);
        for (Tree tree : Timber.trees) {
            tree.explicitTag.set(str);
        }
        return forest;
    }

    public abstract static class Tree {
        /**
         * Holds a separate tag value for each thread.
         */
        public final ThreadLocal<String> explicitTag = new ThreadLocal();

        public abstract void verbose(String str, Object... objArr);

        public abstract void debug(String str, Object... objArr);

        public abstract void error(Throwable th, String str, Object... objArr);

        public abstract void info(String str, Object... objArr);
    }

    public static final class Forest extends Tree  {
        @Override
        public final void verbose(String str, Object... objArr) {
            SharedHelpers.checkParameterNotNull(objArr, "args");
            for (Tree tree : trees) {
                // Each tree gets a fresh copy of the arguments, so a tree that changes its array
                // cannot alter what the next tree receives.
                tree.verbose(str, Arrays.copyOf(objArr, objArr.length));
            }
        }

        @Override
        public final void debug(String str, Object... objArr) {
            SharedHelpers.checkParameterNotNull(objArr, "args");
            for (Tree tree : trees) {
                tree.debug(str, Arrays.copyOf(objArr, objArr.length));
            }
        }

        @Override
        public final void error(Throwable th, String str, Object... objArr) {
            SharedHelpers.checkParameterNotNull(objArr, "args");
            for (Tree tree : trees) {
                tree.error(th, str, Arrays.copyOf(objArr, objArr.length));
            }
        }

        @Override
        public final void info(String str, Object... objArr) {
            SharedHelpers.checkParameterNotNull(objArr, "args");
            for (Tree tree : trees) {
                tree.info(str, Arrays.copyOf(objArr, objArr.length));
            }
        }
    }
}
