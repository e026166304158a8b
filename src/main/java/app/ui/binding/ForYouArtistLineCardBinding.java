/*
 * Abstract data-binding base for a card made of four artist line item views, a reason view, a
 * linear container and a rounded text view. Instances come from inflate, which inflates one fixed
 * layout resource through the data-binding runtime and casts the result to this type. The listener
 * and visibility state live in protected fields that the getters read, while the abstract setters
 * are left to a concrete subclass to implement.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.foryou.artistcard.ForYouMultipleArtistLineView;

import fm.awa.liverpool.ui.artist.MultipleArtistLineItemView;
import fm.awa.liverpool.ui.common.view.RoundedCornersTextView;
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView;

public abstract class ForYouArtistLineCardBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final MultipleArtistLineItemView fourthItem;
    public final RoundedCornersTextView hasMoreText;
    public final MultipleArtistLineItemView firstItem;
    public final MultipleArtistLineItemView secondItem;
    public final MultipleArtistLineItemView thirdItem;
    public final ForYouReasonView reasonView;
    protected ForYouMultipleArtistLineView.Listener listener;
    protected ForYouMultipleArtistLineView.VisibilityState visibilityState;

    public ForYouArtistLineCardBinding(final Object obj, final View view, final int n, final MultipleArtistLineItemView firstItem, final MultipleArtistLineItemView secondItem, final MultipleArtistLineItemView thirdItem, final MultipleArtistLineItemView fourthItem, final ForYouReasonView reasonView, final LinearLayout container, final RoundedCornersTextView hasMoreText) {
        super(obj, view, n);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.reasonView = reasonView;
        this.container = container;
        this.hasMoreText = hasMoreText;
    }

    /**
     * Delegates with DataBindingUtil's default component, so the binding uses whatever component
     * is installed globally; b is passed through as the attach-to-parent flag.
     */
    public static ForYouArtistLineCardBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForYouArtistLineCardBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // The cast succeeds only when the runtime returns a binding of this type for this layout;
        // any other binding class would throw ClassCastException here.
        return (ForYouArtistLineCardBinding) ViewDataBinding.inflateInternal(layoutInflater, fm.awa.liverpool.R.layout.for_you_multiple_artist_line_card_view, viewGroup, b, o);
    }

    /**
     * Returns the field as is, so the result is null if the field was never assigned.
     */
    public ForYouMultipleArtistLineView.Listener getListener() {
        return this.listener;
    }

    public ForYouMultipleArtistLineView.VisibilityState getVisibilityState() {
        return this.visibilityState;
    }

    public abstract void setListener(final ForYouMultipleArtistLineView.Listener p0);

    public abstract void setVisibilityState(final ForYouMultipleArtistLineView.VisibilityState p0);
}
