/*
 * Abstract binding base for a card with a parallax background image, two divider views, a content
 * layout and a title. It stores the passed views and keeps a view model field for subclasses. Each
 * subclass implements setViewModel to store and bind that model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.genremood.GenreMoodCardView;
import fm.awa.liverpool.ui.common.view.ParallaxImageView;

public abstract class ParallaxImageBinding extends ViewDataBinding {
    public final ParallaxImageView backgroundImage;
    public final ConstraintLayout contentLayout;
    public final View topDivider;
    public final View bottomDivider;
    public final TextView titleText;
    protected GenreMoodCardView.GenreMoodViewData viewModel;

    /**
     * Arguments come in a different order from the field declarations: image, top divider, bottom
     * divider, content layout, then title.
     */
    public ParallaxImageBinding(Object obj, View view, int i, ParallaxImageView parallaxImageView, View view2, View view3, ConstraintLayout constraintLayout, TextView textView) {
        super(obj, view, i);
        this.backgroundImage = parallaxImageView;
        this.topDivider = view2;
        this.bottomDivider = view3;
        this.contentLayout = constraintLayout;
        this.titleText = textView;
    }

    /**
     * Returns whatever the subclass last stored, or null before any view model was set.
     */
    public GenreMoodCardView.GenreMoodViewData getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(GenreMoodCardView.GenreMoodViewData genreMoodViewData);
}
