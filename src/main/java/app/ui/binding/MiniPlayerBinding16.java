/*
 * Wraps a layout whose only referenced child is a SharedViewPoolRecyclerView and holds a
 * MiniPlayerState. Setting the state is left to a subclass, and getMiniPlayerState returns
 * whatever that subclass stored in the protected field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class MiniPlayerBinding16 extends ViewDataBinding {


    public final SharedViewPoolRecyclerView recyclerView;


    protected MiniPlayerState miniPlayerState;


    public MiniPlayerBinding16(Object bindingComponent, View root, int localFieldCount, SharedViewPoolRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);

    public MiniPlayerState getMiniPlayerState() {
        return miniPlayerState;
    }
}
