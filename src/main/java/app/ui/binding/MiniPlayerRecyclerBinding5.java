/*
 * Exposes the shared-pool recycler view of a mini-player layout and a bindable mini-player state
 * that a subclass applies.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class MiniPlayerRecyclerBinding5 extends ViewDataBinding {

    @NonNull
    public final SharedViewPoolRecyclerView recyclerView;

    @Bindable
    public MiniPlayerState mMiniPlayerState;

    public MiniPlayerRecyclerBinding5(Object bindingComponent, View root, int localFieldCount
        , SharedViewPoolRecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * getMiniPlayerState below only reads mMiniPlayerState, so it returns null until an
     * implementation of this setter stores a value.
     */
    public abstract void setMiniPlayerState(@Nullable MiniPlayerState miniPlayerState);

    public MiniPlayerState getMiniPlayerState() {
        return mMiniPlayerState;
    }
}
