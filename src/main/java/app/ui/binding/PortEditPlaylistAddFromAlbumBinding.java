/*
 * Abstract binding that exposes one PortEditPlaylistAddFromAlbumView and stores a nullable
 * EditPlaylistAddFromAlbumDetailViewModel as presenter. A subclass implements setPresenter, and
 * getPresenter returns the stored field, null until set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import f.a.g.p.r.editplaylist.favoritealbum.EditPlaylistAddFromAlbumDetailViewModel;
import fm.awa.liverpool.ui.edit_playlist.add.album.PortEditPlaylistAddFromAlbumView;

@SuppressWarnings("ALL") public abstract class PortEditPlaylistAddFromAlbumBinding extends ViewDataBinding {
  public final PortEditPlaylistAddFromAlbumView addFromAlbumView;

  @Nullable
  protected EditPlaylistAddFromAlbumDetailViewModel presenter;

  /**
   * Forwards the component, root and field count to ViewDataBinding, then keeps the view in a
   * final field.
   */
  public PortEditPlaylistAddFromAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, PortEditPlaylistAddFromAlbumView addFromAlbumView) {
    super( _bindingComponent, _root, _localFieldCount);
    this.addFromAlbumView = addFromAlbumView;
  }

  public abstract void setPresenter(@Nullable EditPlaylistAddFromAlbumDetailViewModel presenter);

    public EditPlaylistAddFromAlbumDetailViewModel getPresenter() {
        return presenter;
    }
}
