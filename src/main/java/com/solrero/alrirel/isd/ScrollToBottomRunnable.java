/*
 * Scrolls a ScrollView to its bottom once its next layout pass has finished. run registers a
 * global layout listener that removes itself on its first call and then smooth-scrolls, so the
 * scroll happens once with measured heights.
 */
package com.solrero.alrirel.isd;

import android.view.ViewTreeObserver;
import android.widget.ScrollView;

public final class ScrollToBottomRunnable implements Runnable {

    /**
     * The view that gets scrolled; it is expected to hold its content as child 0.
     */
    public final ScrollView scrollView;

    public ScrollToBottomRunnable(final ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public final void run() {
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public final void onGlobalLayout() {
                        // Remove listener i.e. "this"
                        scrollView.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);

                        // Scroll to bottom
                        final int scrollAmount = scrollView.getChildAt(0)
                                .getHeight() - scrollView.getHeight();
                        scrollView.smoothScrollTo(
                                0, scrollAmount);

                    }
                });
    }
}
