/*
 * Binds a layout with one shared-view-pool recycler view and carries the mini player state that
 * subclasses assign through setMiniPlayerState. getMiniPlayerState returns it, or null until it is
 * assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class SharedViewPoolMiniBinding extends ViewDataBinding {

    @NonNull
    public final SharedViewPoolRecyclerView recyclerView;

    protected MiniPlayerState miniPlayerState;

    public abstract void setMiniPlayerState(@Nullable MiniPlayerState miniPlayerState);

    /**
     * The recycler view is the only view reference and stays fixed for the binding's lifetime.
     */
    public SharedViewPoolMiniBinding(Object obj, View view, int i, SharedViewPoolRecyclerView sharedViewPoolRecyclerView) {
        super(obj, view, i);
        this.recyclerView = sharedViewPoolRecyclerView;
    }

    public MiniPlayerState getMiniPlayerState() {
        return miniPlayerState;
    }
}
