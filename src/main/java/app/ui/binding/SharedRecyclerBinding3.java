package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

/**
 * Base of MiniPlayerBinding11: the views it reads by name and its variables. The setters are abstract, so
 * the concrete binding owns the dirty bits and the rebind.
 */
public abstract class SharedRecyclerBinding3 extends ViewDataBinding {

    public final SharedViewPoolRecyclerView recyclerView;

    public MiniPlayerState mMiniPlayerState;

    public SharedRecyclerBinding3(Object bindingComponent, View root, int localFieldCount, SharedViewPoolRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public MiniPlayerState getMiniPlayerState() {
        return this.mMiniPlayerState;
    }

    public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);
}
