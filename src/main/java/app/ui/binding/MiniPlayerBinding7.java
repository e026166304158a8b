/*
 * Declares the mini player binding base, which holds a MiniPlayerState and the layout's recycler
 * view; subclasses implement setMiniPlayerState, and getMiniPlayerState returns mMiniPlayerState.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class MiniPlayerBinding7 extends ViewDataBinding {

    public MiniPlayerState mMiniPlayerState;

    public final SharedViewPoolRecyclerView recyclerView;

    /**
     * Only stores the recycler view reference; the other arguments go to ViewDataBinding.
     */
    public MiniPlayerBinding7(Object _bindingComponent, View _root, int _localFieldCount, SharedViewPoolRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);

    public MiniPlayerState getMiniPlayerState() {
        return mMiniPlayerState;
    }
}
