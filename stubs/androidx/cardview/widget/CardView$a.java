// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package androidx.cardview.widget;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import card.CardDelegate;

/** The card's delegate: its background and the shadow padding the card last received. */
public class CardView$a implements CardDelegate {
    public final CardView this$0;
    public Drawable a;
    public final Rect shadowBounds = new Rect();

    public CardView$a(CardView cardView, Drawable background) {
        this$0 = cardView;
        a = background;
    }

    /** Whether the card keeps its content out of the rounded corners. */
    public boolean a() {
        return this$0.getPreventCornerOverlap();
    }

    /** Records the shadow padding on each side. */
    public void b(int left, int top, int right, int bottom) {
        shadowBounds.set(left, top, right, bottom);
    }
}
