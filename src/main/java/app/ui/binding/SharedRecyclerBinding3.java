package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

/**
 * mMiniPlayerState holds whatever the subclass's setMiniPlayerState stores; this class declares
 * only it and the recycler view.
 *
 * Holds the mini-player recycler view. The subclass implements setMiniPlayerState and stores the
 * state in mMiniPlayerState.
 */
public abstract class SharedRecyclerBinding3 extends ViewDataBinding {
    public final SharedViewPoolRecyclerView recyclerView;
    public MiniPlayerState mMiniPlayerState;

    public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);

    public SharedRecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount, SharedViewPoolRecyclerView recyclerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView2;
    }

    public MiniPlayerState getMiniPlayerState() {
        return mMiniPlayerState;
    }
}
