/*
 * Abstract binding base for a header with a parallax image, two plain views, a trailing space and
 * title and subtitle texts inside a ConstraintLayout. Subclasses pass the views to the constructor
 * and implement setCardState. getCardState returns the mCardState field that subclasses maintain.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.TextOnImageCardView;
import fm.awa.liverpool.ui.common.view.ParallaxImageView;

public abstract class ParallaxHeaderBinding extends ViewDataBinding {
    public final ParallaxImageView parallaxImage;
    public final Space trailingSpace;
    public final View topView;
    public final View bottomView;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    public TextOnImageCardView.CardState mCardState;

    /**
     * The argument order differs from the field order, with subtitleText before titleText, so
     * callers must pass the views in this parameter order.
     */
    public ParallaxHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ParallaxImageView parallaxImage, View topView, Space trailingSpace, View bottomView,
                                 ConstraintLayout rootLayout, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parallaxImage = parallaxImage;
        this.topView = topView;
        this.trailingSpace = trailingSpace;
        this.bottomView = bottomView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setCardState(TextOnImageCardView.CardState cardState);

    public TextOnImageCardView.CardState getCardState() {
        return this.mCardState;
    }
}
