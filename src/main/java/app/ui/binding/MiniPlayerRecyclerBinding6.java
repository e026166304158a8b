/*
 * Binding that pairs one shared-view-pool recycler view with a mini player state; the view is
 * fixed at construction, and the state is stored through a subclass's setter and read back by
 * getMiniPlayerState.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class MiniPlayerRecyclerBinding6 extends ViewDataBinding {

    public final SharedViewPoolRecyclerView playlistLongTapDialogRecyclerView;

    public MiniPlayerState mMiniPlayerState;

    /**
     * Only the recycler view is stored here; the component, root and observable count go to
     * ViewDataBinding.
     */
    public MiniPlayerRecyclerBinding6(Object _bindingComponent, View _root, int _localFieldCount, SharedViewPoolRecyclerView playlistLongTapDialogRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playlistLongTapDialogRecyclerView = playlistLongTapDialogRecyclerView;
    }

    public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);

    public MiniPlayerState getMiniPlayerState() {
        return mMiniPlayerState;
    }
}
