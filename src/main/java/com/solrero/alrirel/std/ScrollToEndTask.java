/*
 * Runnable that, once run, waits for the ScrollView's next global layout and then smooth-scrolls
 * it to the bottom of its content.
 */
package com.solrero.alrirel.std;

import android.view.ViewTreeObserver;
import android.widget.ScrollView;

public final class ScrollToEndTask implements Runnable {
    public final ScrollView scrollView;

    public ScrollToEndTask(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    // Scrolls to the bottom once the next layout pass is done.
    public void run() {
        scrollView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Unregistering first means the scroll runs on this layout only, not on
                        // every later one.
                        scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Offset is content height minus viewport height; a 2000 px child in a
                        // 1500 px view gives 500.
                        int lastChildBottomY = scrollView.getChildAt(0).getHeight() - scrollView.getHeight();
                        scrollView.smoothScrollTo(0, lastChildBottomY);
                    }
                });
    }
}
