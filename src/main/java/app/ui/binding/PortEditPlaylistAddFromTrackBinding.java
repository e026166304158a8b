/*
 * Wraps a single track view used for adding tracks to a playlist, with a favorites view model as
 * its one variable. setItem is abstract, and getItem returns mItem. This class never assigns
 * mItem, so it reads null until something stores a model.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.edit_playlist.add_track.PlaylistAddFavoritesViewModel;
import fm.awa.liverpool.ui.edit_playlist.add.track.PortEditPlaylistAddFromTrackView;

public abstract class PortEditPlaylistAddFromTrackBinding extends ViewDataBinding {

    @NonNull
    public final PortEditPlaylistAddFromTrackView trackView;

    @Nullable
    public PlaylistAddFavoritesViewModel mItem;

    public PortEditPlaylistAddFromTrackBinding(Object _bindingComponent, View _root, int _localFieldCount, PortEditPlaylistAddFromTrackView trackView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trackView = trackView;
    }

    public abstract void setItem(@Nullable PlaylistAddFavoritesViewModel object);

    public PlaylistAddFavoritesViewModel getItem() {
        return mItem;
    }
}
