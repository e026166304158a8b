/*
 * Abstract binding base holding a FrameLayout container and an EditPlaylistSelectedTracksView,
 * both supplied by a subclass constructor. It has no bound variables, so callers use the two
 * fields directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.edit_playlist.add.selected_track.EditPlaylistSelectedTracksView;

public abstract class EditPlaylistSelectedTracksBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final EditPlaylistSelectedTracksView tracksView;

    public EditPlaylistSelectedTracksBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout container, EditPlaylistSelectedTracksView tracksView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tracksView = tracksView;
    }
}
