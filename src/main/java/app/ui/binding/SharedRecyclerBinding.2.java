package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

/**
 * mMiniPlayerState holds whatever the subclass's setMiniPlayerState stores; this class declares
 * only it and the recycler view.
 */
public abstract class SharedRecyclerBinding extends ViewDataBinding {
    public final SharedViewPoolRecyclerView recyclerView;
    public MiniPlayerState mMiniPlayerState;

    public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);

    public SharedRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, SharedViewPoolRecyclerView recyclerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView2;
    }
}
