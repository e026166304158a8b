/*
 * Abstract base for the mini player binding, holding a final reference to its shared-pool recycler
 * view and the current state, whose setter setState is abstract.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class MiniPlayerBaseBinding extends ViewDataBinding {
    /**
     * Plain public field, null until assigned.
     */
    public MiniPlayerState miniPlayerState;
    public final SharedViewPoolRecyclerView recyclerView;

    public abstract void setState(MiniPlayerState miniPlayerState);

    public MiniPlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, SharedViewPoolRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
