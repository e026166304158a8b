/*
 * Abstract binding base holding a shared-pool RecyclerView and a MiniPlayerState slot. A subclass
 * implements setState, and getState returns the stored state, or null before one is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class MiniPlayerRecyclerBinding9 extends ViewDataBinding {
    public final SharedViewPoolRecyclerView recyclerView;
    public MiniPlayerState mState;

    public MiniPlayerRecyclerBinding9(Object _bindingComponent, View _root,
            int _localFieldCount, SharedViewPoolRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setState(MiniPlayerState state);

    public MiniPlayerState getState() {
        return mState;
    }
}
