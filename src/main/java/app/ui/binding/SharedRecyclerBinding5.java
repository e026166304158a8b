/*
 * Holds a single shared-pool RecyclerView and one bound mini player state, with the same fields as
 * MiniPlayerRecyclerBinding3 although neither type extends the other. getMiniPlayerState returns
 * the protected field, which is filled through the abstract setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class SharedRecyclerBinding5 extends ViewDataBinding {
    public final SharedViewPoolRecyclerView recyclerView;
    protected MiniPlayerState miniPlayerState;

    public SharedRecyclerBinding5(Object bindingComponent, View root, int localFieldCount, SharedViewPoolRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);

    public MiniPlayerState getMiniPlayerState() {
        return miniPlayerState;
    }
}
