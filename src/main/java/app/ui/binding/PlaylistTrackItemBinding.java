/*
 * Binding without view fields whose only bound variable is an
 * EditPlaylistAddFromTrackPlaybackHistoryViewModel. getModel returns it, and it is null until a
 * subclass assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.edit_playlist.add.track_playback_history.EditPlaylistAddFromTrackPlaybackHistoryViewModel;

public abstract class PlaylistTrackItemBinding extends ViewDataBinding {

    protected EditPlaylistAddFromTrackPlaybackHistoryViewModel model;

    /**
     * Passes everything to ViewDataBinding and keeps no view references.
     */
    public PlaylistTrackItemBinding(Object obj, View view, int i2) {
        super(obj, view, i2);
    }

    public abstract void setModel(EditPlaylistAddFromTrackPlaybackHistoryViewModel editPlaylistAddFromTrackPlaybackHistoryViewModel);

    public EditPlaylistAddFromTrackPlaybackHistoryViewModel getModel() {
        return model;
    }
}
