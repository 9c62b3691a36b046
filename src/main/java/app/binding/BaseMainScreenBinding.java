package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the route-selection screen: the root card layout and its six feature cards (my
 * location, find address, route finder, nearby places, satellite map, live traffic). No observed
 * fields.
 */
public abstract class BaseMainScreenBinding extends ViewDataBinding {
    public final ConstraintLayout fifthOption;
    public final ConstraintLayout sixthOption;
    public final ConstraintLayout rootView;
    public final ConstraintLayout firstOption;
    public final ConstraintLayout fourthOption;
    public final ConstraintLayout thirdOption;
    public final ConstraintLayout secondOption;

    public BaseMainScreenBinding(Object bindingComponent, View root, ConstraintLayout secondOption,
                                 ConstraintLayout sixthOption, ConstraintLayout rootView, ConstraintLayout firstOption,
                                 ConstraintLayout fourthOption, ConstraintLayout thirdOption,
                                 ConstraintLayout fifthOption) {
        super(bindingComponent, root, 0);
        this.fifthOption = fifthOption;
        this.sixthOption = sixthOption;
        this.rootView = rootView;
        this.firstOption = firstOption;
        this.fourthOption = fourthOption;
        this.thirdOption = thirdOption;
        this.secondOption = secondOption;
    }
}
