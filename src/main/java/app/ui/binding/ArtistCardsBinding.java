/*
 * Abstract binding base that exposes a layout's three artist card views and title text as final
 * fields, each set once in the constructor. It also holds the view model that a concrete subclass
 * receives through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.player.binder.x1.e.SubscriptionPacksView;
import fm.awa.liverpool.ui.artist.ArtistCardView;

public abstract class ArtistCardsBinding extends ViewDataBinding {

    public final ArtistCardView artistCardOne;

    public final ArtistCardView artistCardTwo;

    public final ArtistCardView artistCardThree;

    public final TextView titleText;

    /**
     * Returned by getViewModel and left null until a subclass implementation of setViewModel
     * assigns it.
     */
    public SubscriptionPacksView.PackBindings mViewModel;

    public ArtistCardsBinding(Object _bindingComponent, View _root, int _localFieldCount, ArtistCardView artistCardOne, ArtistCardView artistCardTwo, ArtistCardView artistCardThree, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.artistCardOne = artistCardOne;
        this.artistCardTwo = artistCardTwo;
        this.artistCardThree = artistCardThree;
        this.titleText = titleText;
    }

    public SubscriptionPacksView.PackBindings getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(SubscriptionPacksView.PackBindings viewModel);

}
