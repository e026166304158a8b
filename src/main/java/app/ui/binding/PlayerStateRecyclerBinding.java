/*
 * Base for a layout holding one SharedViewPoolRecyclerView plus a MiniPlayerState variable.
 * Subclasses implement the setter. The getter returns the public mMiniPlayerState field, which
 * nothing in this class assigns, so it reads null until something writes it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class PlayerStateRecyclerBinding extends ViewDataBinding {
    public final SharedViewPoolRecyclerView recyclerView;

    public MiniPlayerState mMiniPlayerState;

    public PlayerStateRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, SharedViewPoolRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);

    public MiniPlayerState getMiniPlayerState() {
        return mMiniPlayerState;
    }
}
