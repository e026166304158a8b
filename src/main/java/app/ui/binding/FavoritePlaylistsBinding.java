/*
 * Wraps a favorite playlists layout whose single exposed view is the playlists view, and holds the
 * favorite playlists view model. Subclasses implement setFavoriteItem, and getFavoriteItem returns
 * the protected field, which is null until a setter assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.favorite.playlist.list.FavoritePlaylistsViewModel;
import fm.awa.liverpool.ui.favorite.playlist.PortFavoritePlaylistsView;

public abstract class FavoritePlaylistsBinding extends ViewDataBinding {

  public final PortFavoritePlaylistsView playlistsView;
  protected FavoritePlaylistsViewModel favoriteItem;
  public FavoritePlaylistsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PortFavoritePlaylistsView playlistsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playlistsView = playlistsView;
  }

  public abstract void setFavoriteItem(FavoritePlaylistsViewModel favoriteItem);

  public FavoritePlaylistsViewModel getFavoriteItem() {
    return favoriteItem;
  }
}
