/*
 * Binds a layout holding one shared-view-pool recycler view and keeps two inputs for subclasses:
 * whether a mini player is present, and the mini player state. Each is set through an abstract
 * setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class SharedViewPoolBinding26 extends ViewDataBinding {

    @NonNull
    public final SharedViewPoolRecyclerView recyclerView;

    /**
     * Defaults to false. It has no getter, so only subclasses read it.
     */
    protected boolean hasMiniPlayer;

    protected MiniPlayerState miniPlayerState;

    public abstract void setHasMiniPlayer(boolean z);

    public abstract void setMiniPlayerState(@Nullable MiniPlayerState miniPlayerState);

    public SharedViewPoolBinding26(Object obj, View view, int i, SharedViewPoolRecyclerView sharedViewPoolRecyclerView) {
        super(obj, view, i);
        this.recyclerView = sharedViewPoolRecyclerView;
    }

    public MiniPlayerState getMiniPlayerState() {
        return miniPlayerState;
    }
}
