package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

/**
 * Base of MiniPlayerBottomBarBinding3: the views it reads by name and its variables. The setters are abstract, so
 * the concrete binding owns the dirty bits and the rebind.
 */
public abstract class MiniPlayerBottomBarBindingBase extends ViewDataBinding {

    public final SharedViewPoolRecyclerView recyclerView;

    protected boolean collapsed;

    public MiniPlayerState miniPlayerState;

    public MiniPlayerBottomBarBindingBase(Object bindingComponent, View root, int localFieldCount, SharedViewPoolRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public boolean getCollapsed() {
        return this.collapsed;
    }

    public abstract void setCollapsed(boolean collapsed);

    public MiniPlayerState getPlayerState() {
        return this.miniPlayerState;
    }

    public abstract void setPlayerState(MiniPlayerState mPState);
}
