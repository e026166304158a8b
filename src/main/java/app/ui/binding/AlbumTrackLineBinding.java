/*
 * Holds the two child views of an album-and-track row, an AlbumLineView and a SmallTrackLineView,
 * in final public fields set once by the constructor. It declares no bindable variables, so it has
 * no setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.album.AlbumLineView;
import fm.awa.liverpool.ui.track.SmallTrackLineView;

public abstract class AlbumTrackLineBinding extends ViewDataBinding {

    @NonNull
    public final AlbumLineView albumView;
    @NonNull
    public final SmallTrackLineView trackView;

    public AlbumTrackLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AlbumLineView albumView, SmallTrackLineView trackView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumView = albumView;
        this.trackView = trackView;
    }
}
