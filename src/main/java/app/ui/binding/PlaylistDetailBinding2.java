/*
 * Abstract binding for R.layout.playlist_detail_view. It holds a header view, a PlaylistImageView
 * and a SharedViewPoolRecyclerView, plus one MiniPlayerState variable. setState is abstract, and
 * getState returns the protected field as last written, so it gives null until an implementation
 * stores a state. The static inflate methods inflate the layout and return its binding cast to
 * this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;

public abstract class PlaylistDetailBinding2 extends ViewDataBinding {
    public final View headerView;
    public final PlaylistImageView artworkView;
    public final SharedViewPoolRecyclerView tracksView;
    /**
     * Only setState implementations write this field; getState returns it without a copy.
     */
    protected MiniPlayerState state;

    /**
     * getState reads the protected state field, so an implementation must write that field for the
     * new state to be visible through the getter.
     */
    public abstract void setState(MiniPlayerState miniPlayerState);

    public PlaylistDetailBinding2(Object bindingComponent, View root, int localFieldCount, View headerView, PlaylistImageView artworkView, SharedViewPoolRecyclerView tracksView) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.artworkView = artworkView;
        this.tracksView = tracksView;
    }

    public static PlaylistDetailBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaylistDetailBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only when the binding created for playlist_detail_view is a
        // PlaylistDetailBinding2 subclass; otherwise ClassCastException is thrown here.
        return (PlaylistDetailBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.playlist_detail_view, root, attachToRoot, component);
    }

    public MiniPlayerState getState() {
        return state;
    }
}
