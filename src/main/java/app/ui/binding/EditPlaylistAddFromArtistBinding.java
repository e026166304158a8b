/*
 * Wraps a layout exposing one PortEditPlaylistAddFromArtistView and carrying a
 * FavoriteArtistSortViewModel variable. Writing the model into the view is left to the abstract
 * setter's subclass. getViewModel returns the protected field, which is null until a subclass sets
 * it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.favorite.editplaylist.artist.FavoriteArtistSortViewModel;
import fm.awa.liverpool.ui.edit_playlist.add.artist.PortEditPlaylistAddFromArtistView;

public abstract class EditPlaylistAddFromArtistBinding extends ViewDataBinding {

    public final PortEditPlaylistAddFromArtistView artistView;

    protected FavoriteArtistSortViewModel viewModel;

    public EditPlaylistAddFromArtistBinding(Object obj, View view, int i11, PortEditPlaylistAddFromArtistView portEditPlaylistAddFromArtistView) {
        super(obj, view, i11);
        this.artistView = portEditPlaylistAddFromArtistView;
    }

    public abstract void setViewModel(FavoriteArtistSortViewModel favoriteArtistSortViewModel);

    public FavoriteArtistSortViewModel getViewModel() {
        return viewModel;
    }
}
