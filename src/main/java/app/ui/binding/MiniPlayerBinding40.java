/*
 * Abstract data-binding base that holds one recycler view, fixed at construction, and two bindable
 * variables: a mini-player state and an album-track action object. Subclasses implement both
 * setters. The getters only return the protected fields, which stay null until something assigns
 * them.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.local.albums.compilation.AlbumTrackActions;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class MiniPlayerBinding40 extends ViewDataBinding {

    public MiniPlayerBinding40(Object bindingComponent, View root, int localFieldCount, SharedViewPoolRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
    protected MiniPlayerState state;
    public final SharedViewPoolRecyclerView recyclerView;

    public abstract void setState(MiniPlayerState state);

    protected AlbumTrackActions playerModel;

    public abstract void setPlayerModel(AlbumTrackActions playerModel);

    public MiniPlayerState getState() {
        return state;
    }

    public AlbumTrackActions getPlayerModel() {
        return playerModel;
    }
}
