/*
 * Declares typed references to sixteen views of a data-binding layout: a RecyclerView with two
 * ProgressBars and an empty state, two FrameLayout containers, text views, images and a fragment
 * container. A subclass passes the views in; this class only stores them.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class MainListBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final FrameLayout bannerContainer;
    public final AppCompatTextView actionText;
    public final ConstraintLayout emptyLayout;
    public final ConstraintLayout footerLayout;
    public final FragmentContainerView fragmentEmpty;
    public final TextView titleText;
    public final AppCompatTextView descriptionText;
    public final ImageView cardIcon;
    public final ImageView appLogo;
    public final ConstraintLayout contentLayout;
    public final RecyclerView listContainer;
    public final TextView emptyText;
    public final ProgressBar loadingProgress;
    public final ProgressBar listProgress;
    public final ConstraintLayout rootLayout;

    /**
     * Parameters run in a different order from the fields, with rootLayout first and
     * loadingProgress second. Several adjacent parameters share a type, such as adContainer and
     * bannerContainer, so a swapped argument compiles without any error.
     */
    public MainListBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ProgressBar loadingProgress,
                              ConstraintLayout contentLayout, ConstraintLayout emptyLayout, TextView emptyText,
                              ProgressBar listProgress, RecyclerView listContainer, TextView titleText, FrameLayout adContainer,
                              FrameLayout bannerContainer, AppCompatTextView descriptionText, ImageView cardIcon,
                              AppCompatTextView actionText, ConstraintLayout footerLayout, FragmentContainerView fragmentEmpty,
                              ImageView appLogo) {
        // 0 tells ViewDataBinding that no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;

        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.listProgress = listProgress;
        this.listContainer = listContainer;
        this.titleText = titleText;
        this.adContainer = adContainer;
        this.bannerContainer = bannerContainer;
        this.descriptionText = descriptionText;
        this.cardIcon = cardIcon;
        this.actionText = actionText;
        this.footerLayout = footerLayout;
        this.fragmentEmpty = fragmentEmpty;
        this.appLogo = appLogo;
        // loadingProgress is assigned last though it is the second parameter. Each field is set
        // exactly once, so the order of assignments has no effect.
        this.loadingProgress = loadingProgress;
    }
}
