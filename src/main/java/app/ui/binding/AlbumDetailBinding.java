/*
 * Holds the two views of an album detail layout, a detail view and a title toolbar, along with the
 * view model bound to them. Subclasses implement setAlbumItem, and getAlbumItem reads back the
 * protected field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.album.detail.stat.AlbumDetailViewModel;
import fm.awa.liverpool.ui.album.detail.PortAlbumDetailView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public abstract class AlbumDetailBinding extends ViewDataBinding {

  public final PortAlbumDetailView detailView;
  public final TitleToolbarView toolbar;
  protected AlbumDetailViewModel albumItem;
  public AlbumDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PortAlbumDetailView detailView, TitleToolbarView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailView = detailView;
    this.toolbar = toolbar;
  }

  public abstract void setAlbumItem(AlbumDetailViewModel albumItem);

    /**
     * Returns the protected field. This class never writes it, so it stays null until a subclass's
     * setter assigns it.
     */
    public AlbumDetailViewModel getAlbumItem() {
        return albumItem;
    }
}
