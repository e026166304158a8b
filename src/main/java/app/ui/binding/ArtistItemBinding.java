/*
 * Declares a binding base that holds an EditPlaylistAddArtistAlbumsPresenter as its view data; a
 * subclass implements the setter, and the getter reads the public field directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.playlist.add.artist.album.EditPlaylistAddArtistAlbumsPresenter;

public abstract class ArtistItemBinding extends ViewDataBinding {

  public EditPlaylistAddArtistAlbumsPresenter mViewData;

  public ArtistItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewData(EditPlaylistAddArtistAlbumsPresenter viewData);

    public EditPlaylistAddArtistAlbumsPresenter getViewData() {
        return mViewData;
    }
}
