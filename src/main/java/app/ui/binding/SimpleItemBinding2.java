/*
 * Declares a data-binding class with no exposed views and one input, an
 * EditPlaylistAddArtistTracksPresenter stored in state by a concrete subclass's setState and
 * returned by getState, null if unassigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.playlist.add.artisttracks.EditPlaylistAddArtistTracksPresenter;

public abstract class SimpleItemBinding2 extends ViewDataBinding {
    public SimpleItemBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(EditPlaylistAddArtistTracksPresenter value);

    protected EditPlaylistAddArtistTracksPresenter state;

    public EditPlaylistAddArtistTracksPresenter getState() {
        return state;
    }
}
