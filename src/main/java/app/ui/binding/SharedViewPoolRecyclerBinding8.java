/*
 * Abstract binding base for a layout whose only referenced view is a SharedViewPoolRecyclerView.
 * Its loading flag and MiniPlayerState are set through abstract setters a subclass implements;
 * only miniPlayerState has a getter here, returning the protected field, null until set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class SharedViewPoolRecyclerBinding8 extends ViewDataBinding {
    public final SharedViewPoolRecyclerView recyclerView;
    protected boolean loading;
    protected MiniPlayerState miniPlayerState;

    public SharedViewPoolRecyclerBinding8(Object _bindingComponent, View _root, int _localFieldCount, SharedViewPoolRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setLoading(boolean loading);

    public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);

    public MiniPlayerState getMiniPlayerState() {
        return miniPlayerState;
    }
}
