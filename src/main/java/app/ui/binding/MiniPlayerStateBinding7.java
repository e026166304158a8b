package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

/**
 * Base of MiniPlayerCompactBinding: the views it reads by name and its variables. The setters are abstract, so
 * the concrete binding owns the dirty bits and the rebind.
 */
public abstract class MiniPlayerStateBinding7 extends ViewDataBinding {

    public final SharedViewPoolRecyclerView recyclerView;

    protected fm.awa.data.mini_player.dto.MiniPlayerState miniPlayerState;

    public MiniPlayerStateBinding7(Object bindingComponent, View root, int localFieldCount, SharedViewPoolRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public fm.awa.data.mini_player.dto.MiniPlayerState getMiniPlayerState() {
        return this.miniPlayerState;
    }

    public abstract void setMiniPlayerState(fm.awa.data.mini_player.dto.MiniPlayerState miniPlayerState);
}
