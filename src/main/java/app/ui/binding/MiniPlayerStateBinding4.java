/*
 * Abstract data-binding holder for one shared-pool recycler view bound to a collapsed flag and a
 * mini-player state. The setters are abstract, and mCollapsed starts false.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class MiniPlayerStateBinding4 extends ViewDataBinding {
    public boolean mCollapsed;
    public MiniPlayerState mMiniPlayerState;
    public final SharedViewPoolRecyclerView recyclerView;

    public abstract void setCollapsed(boolean z);

    public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);

    public MiniPlayerStateBinding4(Object obj, View view, int i, SharedViewPoolRecyclerView sharedViewPoolRecyclerView) {
        super(obj, view, i);
        this.recyclerView = sharedViewPoolRecyclerView;
    }

    /**
     * Only the state has a getter, so mCollapsed is read as a public field.
     */
    public MiniPlayerState getMiniPlayerState() {
        return mMiniPlayerState;
    }
}
