/*
 * An abstract data-binding holder that keeps a SharedViewPoolRecyclerView and a MiniPlayerState.
 * Nothing here assigns the state, so getState returns null until the field is set, and setState is
 * left abstract.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class MiniPlayerPanelBinding extends ViewDataBinding {

    public final SharedViewPoolRecyclerView recyclerView;

    protected MiniPlayerState state;

    public MiniPlayerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, SharedViewPoolRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setState(MiniPlayerState state);

    public MiniPlayerState getState() {
        return state;
    }
}
