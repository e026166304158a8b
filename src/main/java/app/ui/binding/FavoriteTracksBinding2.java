/*
 * Abstract binding base that holds the favoriteTracksView of its layout and a
 * FavoriteTracksViewModel slot whose setter is left to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.favorites.tracks.FavoriteTracksViewModel;
import fm.awa.liverpool.ui.favorite.track.PortFavoriteTracksView;

public abstract class FavoriteTracksBinding2 extends ViewDataBinding {

    public final PortFavoriteTracksView favoriteTracksView;

    public FavoriteTracksBinding2(Object _bindingComponent, View _root, int _localFieldCount
, PortFavoriteTracksView favoriteTracksView
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteTracksView = favoriteTracksView;
    }
    public abstract void setViewModel(FavoriteTracksViewModel viewModel);

    public FavoriteTracksViewModel getViewModel() {
        // Returns the protected field as is, so it stays null until something assigns it.
        return viewModel;
    }

    protected FavoriteTracksViewModel viewModel;
}
