/*
 * Abstract binding that exposes one PortAddToPlaylistView from its layout and stores a nullable
 * AddToPlaylistViewModel. A subclass implements setModel, and getModel returns the stored field,
 * null until set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.playlist.add_to_playlist.AddToPlaylistViewModel;
import fm.awa.liverpool.ui.add_to_playlist.PortAddToPlaylistView;

@SuppressWarnings("ALL") public abstract class PortAddToPlaylistBinding extends ViewDataBinding {
  public final PortAddToPlaylistView addToPlaylistView;

  @Nullable
  protected AddToPlaylistViewModel model;

  /**
   * The view is kept in a final field so callers reach it directly.
   */
  public PortAddToPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     PortAddToPlaylistView addToPlaylistView) {
    super( _bindingComponent, _root, _localFieldCount);
    this.addToPlaylistView = addToPlaylistView;
  }

  public abstract void setModel(@Nullable AddToPlaylistViewModel model);

    public AddToPlaylistViewModel getModel() {
        return model;
    }
}
