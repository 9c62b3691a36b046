/*
 * Abstract data-binding base with eleven typed view references: two bottom button bars, a frame
 * container, two expand icons, a text view, the main layout and four image buttons. Subclasses
 * resolve the views and pass them in through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ShareLocationBinding extends ViewDataBinding {
    public final ConstraintLayout mainLlLayout;
    public final TextView shareTv;
    public final FrameLayout flContainer;
    public final AppCompatImageButton shareLocClipboard;
    public final AppCompatImageButton shareLocClipboard2;
    public final AppCompatImageButton shareLocChooser2;
    public final AppCompatImageButton shareLocChooser;
    public final AppCompatImageView expandLyDown;
    public final AppCompatImageView expandLy;
    public final ConstraintLayout bottomButtonsLyExpand;
    public final ConstraintLayout bottomButtonsLy;

    /**
     * The mapHolderLy parameter is stored in flContainer. Four AppCompatImageButton parameters sit
     * side by side in the order chooser, chooser2, clipboard, clipboard2, so a swapped argument
     * compiles but wires the wrong button.
     */
    public ShareLocationBinding(Object _bindingComponent, View _root, ConstraintLayout bottomButtonsLy, ConstraintLayout bottomButtonsLyExpand, FrameLayout mapHolderLy
            , AppCompatImageView expandLy, AppCompatImageView expandLyDown, TextView shareTv, ConstraintLayout mainLlLayout, AppCompatImageButton shareLocChooser
            , AppCompatImageButton shareLocChooser2, AppCompatImageButton shareLocClipboard, AppCompatImageButton shareLocClipboard2) {
        // The 0 means ViewDataBinding tracks no observable fields for this binding.
        super(_bindingComponent, _root, 0);
        this.bottomButtonsLy = bottomButtonsLy;
        this.bottomButtonsLyExpand = bottomButtonsLyExpand;
        flContainer = mapHolderLy;
        this.expandLy = expandLy;
        this.expandLyDown = expandLyDown;
        this.shareTv = shareTv;
        this.mainLlLayout = mainLlLayout;
        this.shareLocChooser = shareLocChooser;
        this.shareLocChooser2 = shareLocChooser2;
        this.shareLocClipboard = shareLocClipboard;
        this.shareLocClipboard2 = shareLocClipboard2;
    }
}
