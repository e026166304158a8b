/*
 * Abstract binding base for a playlist card layout with four line item views, a reason view, a
 * container and title text. It holds a card listener and view data that subclasses assign through
 * the abstract setters and the getters return. The static inflate methods inflate
 * for_you_multiple_playlist_line_card_view through inflateInternal and cast the result to this
 * type. The three-argument form passes DataBindingUtil's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.foryou.playlist.card.MultiplePlaylistCardView;
import fm.awa.liverpool.ui.common.view.RoundedCornersTextView;
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView;
import fm.awa.liverpool.ui.playlist.MultiplePlaylistLineItemView;

abstract public class PlaylistCardBindingBase extends ViewDataBinding {

    public final LinearLayout containerLayout;
    public final MultiplePlaylistLineItemView firstItemView;
    public final MultiplePlaylistLineItemView fourthItemView;
    public final ForYouReasonView reasonView;
    public final RoundedCornersTextView titleText;
    public final MultiplePlaylistLineItemView secondItemView;
    public final MultiplePlaylistLineItemView thirdItemView;
    /**
     * The item views arrive as first, fourth, second, third, which is not their visual order, so
     * subclasses must pass them in this exact sequence.
     */
    public PlaylistCardBindingBase(Object bindingComponent, View root, int localFieldCount, MultiplePlaylistLineItemView firstItemView, MultiplePlaylistLineItemView fourthItemView, MultiplePlaylistLineItemView secondItemView, MultiplePlaylistLineItemView thirdItemView, ForYouReasonView reasonView, LinearLayout containerLayout, RoundedCornersTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.firstItemView = firstItemView;
        this.fourthItemView = fourthItemView;
        this.secondItemView = secondItemView;
        this.thirdItemView = thirdItemView;
        this.reasonView = reasonView;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
    }
    public abstract void setCardViewModel(MultiplePlaylistCardView.MultiplePlaylistCardListener cardViewModel);
    public abstract void setViewData(MultiplePlaylistCardView.ViewData viewData);
    public MultiplePlaylistCardView.MultiplePlaylistCardListener getCardViewModel() {
        return cardViewModel;
    }
    public MultiplePlaylistCardView.ViewData getViewData() {
        return viewData;
    }
    /**
     * Delegates to the four-argument overload with DataBindingUtil's default binding component.
     */
    public static PlaylistCardBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlaylistCardBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // PlaylistCardBindingBase.
        return (PlaylistCardBindingBase)inflateInternal(inflater, fm.awa.liverpool.R.layout.for_you_multiple_playlist_line_card_view, root, attachToRoot, bindingComponent);
    }
    /**
     * Declared after the methods that read them. Both are null until a subclass setter assigns
     * them.
     */
    protected MultiplePlaylistCardView.MultiplePlaylistCardListener cardViewModel;
    protected MultiplePlaylistCardView.ViewData viewData;
}
