/*
 * Abstract binding that exposes one SharedViewPoolRecyclerView and a bindable MiniPlayerState. The
 * constructor stores the recycler after ViewDataBinding is initialised. setMiniPlayerState is left
 * to subclasses, and getMiniPlayerState returns the field they fill, which is null until then.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class MiniPlayerRecyclerBinding4 extends ViewDataBinding {

    public final SharedViewPoolRecyclerView recyclerView;

    protected MiniPlayerState miniPlayerState;

    public MiniPlayerRecyclerBinding4(Object _bindingComponent, View _root, int _localFieldCount, SharedViewPoolRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);

    public MiniPlayerState getMiniPlayerState() {
        return miniPlayerState;
    }
}
