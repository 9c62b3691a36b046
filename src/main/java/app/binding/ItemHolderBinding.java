/*
 * Plain holder for four views of one row, each stored once in a final field. It does no inflation
 * or binding of its own.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemHolderBinding {

    public final ImageView iconView;
    public final AppCompatButton leftButton;
    public final AppCompatButton rightButton;
    public final TextView titleView;

    public ItemHolderBinding(ConstraintLayout root, ImageView icon, AppCompatButton leftBtn, AppCompatButton rightBtn, TextView title) {
        this.iconView = icon;

        this.leftButton = leftBtn;

        this.rightButton = rightBtn;

        this.titleView = title;
    }
}
