/*
 * Holds the mini player's list view and a MiniPlayerState. Subclasses store the state through
 * setMiniPlayerState, and getMiniPlayerState returns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class MiniPlayerBinding28 extends ViewDataBinding {

    public final SharedViewPoolRecyclerView playerList;

    /**
     * Filled only by a subclass's setMiniPlayerState; it reads as null before that call.
     */
    protected MiniPlayerState miniPlayerState;

    public MiniPlayerBinding28(Object obj, View view, int i, SharedViewPoolRecyclerView sharedViewPoolRecyclerView) {
        super(obj, view, i);
        this.playerList = sharedViewPoolRecyclerView;
    }

    public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);

    public MiniPlayerState getMiniPlayerState() {
        return miniPlayerState;
    }
}
