/*
 * Binds the favorite artists screen view to a FavoriteArtistsPresenter2 held in model. getModel
 * reads that field back, and it is null until a subclass assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.player.binder.a.FavoriteArtistsPresenter2;
import fm.awa.liverpool.ui.favorite.artist.PortFavoriteArtistsView;

public abstract class FavoriteArtistsBinding extends ViewDataBinding {

    public final PortFavoriteArtistsView favoriteArtistsView;

    protected FavoriteArtistsPresenter2 model;

    /**
     * The single view argument becomes favoriteArtistsView; the int is ViewDataBinding's local
     * field count.
     */
    public FavoriteArtistsBinding(Object obj, View view, int i2, PortFavoriteArtistsView portFavoriteArtistsView) {
        super(obj, view, i2);
        this.favoriteArtistsView = portFavoriteArtistsView;
    }

    public FavoriteArtistsPresenter2 getModel() {
        return this.model;
    }

    public abstract void setModel(FavoriteArtistsPresenter2 favoriteArtistsPresenter2);
}
