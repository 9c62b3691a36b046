// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

import java.util.Iterator;

public interface SplitStrategy {
    Iterator iterator(TextSplitter splitter, CharSequence sequence);
}
