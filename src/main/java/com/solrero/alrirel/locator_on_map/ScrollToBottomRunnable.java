/*
 * Scrolls a ScrollView to the bottom of its content, but waits for the next layout pass so both
 * heights are measured.
 */
package com.solrero.alrirel.locator_on_map;

import android.view.ViewTreeObserver;
import android.widget.ScrollView;

public final class ScrollToBottomRunnable implements Runnable {

    public final ScrollView scrollView;

    public ScrollToBottomRunnable(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public final void run() {
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                // The listener is removed first, so the scroll happens once rather than on every
                // later layout.
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The distance is content height minus visible height; for example, 1800 − 1200
                // gives 600. It uses child 0, the single child a ScrollView holds.
                int scroll = scrollView.getChildAt(0).getHeight() -
                        scrollView.getHeight();
                scrollView.smoothScrollTo(0, scroll);
            }
        });
    }
}
