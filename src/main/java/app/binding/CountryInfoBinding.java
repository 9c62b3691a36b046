/*
 * Plain holder of seven view references with no binding logic of its own; every reference is typed
 * as Object, so callers must cast each one back to its view type.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.collection.ArrayMap;

public final class CountryInfoBinding {
    public final Object rootView;
    public final Object labelText;
    public Object titleText;
    public Object rootLayout;
    public Object flagImage;
    public Object iconImage;
    public Object subtitleText;

    /**
     * Parameters do not line up with fields by name: textView2 goes to rootView, imageView goes to
     * iconImage and textView goes to labelText.
     */
    public CountryInfoBinding(ConstraintLayout rootLayout,
                              ImageView flagImage, TextView title, TextView subtitleText, TextView textView2, ImageView imageView, TextView textView) {
        this.rootLayout = rootLayout;
        this.flagImage = flagImage;
        this.titleText = title;
        this.subtitleText = subtitleText;
        this.rootView = textView2;
        this.iconImage = imageView;
        this.labelText = textView;
    }

    /**
     * Fills only the two final fields, each with an empty ArrayMap; every other field stays
     * null.
     */
    public CountryInfoBinding() {
        this.rootView = new ArrayMap<>();
        this.labelText = new ArrayMap<>();
    }
}
