package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

/**
 * Holds the mini-player recycler view. The subclass implements setMiniPlayerState and stores the
 * state in mMiniPlayerState.
 */
public abstract class MiniPlayerBinding extends ViewDataBinding {

    public final SharedViewPoolRecyclerView recyclerView;

    public MiniPlayerState mMiniPlayerState;

    public MiniPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SharedViewPoolRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setMiniPlayerState(MiniPlayerState MiniPlayerState);

}
