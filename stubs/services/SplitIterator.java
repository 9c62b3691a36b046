// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The pieces of a sequence between the separators its splitter finds, empty pieces included. */
public class SplitIterator implements Iterator<String> {
    private final TextSplitter splitter;
    private final CharSequence sequence;
    private int start;

    public SplitIterator(TextSplitter splitter, CharSequence sequence) {
        this.splitter = splitter;
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        return start >= 0;
    }

    @Override
    public String next() {
        if (start < 0) {
            throw new NoSuchElementException();
        }
        int end = splitter.separatorAt(sequence, start);
        String piece;
        if (end < 0) {
            piece = sequence.subSequence(start, sequence.length()).toString();
            start = -1;
        } else {
            piece = sequence.subSequence(start, end).toString();
            start = end + 1;
        }
        return piece;
    }
}
