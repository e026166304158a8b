/*
 * Abstract binding base that keeps a SharedViewPoolRecyclerView handed in by a subclass
 * constructor and a MiniPlayerState variable; subclasses implement setMiniPlayerState and must
 * store into the protected field for getMiniPlayerState to return it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class MiniPlayerBottomPaddingBase extends ViewDataBinding {
    protected       MiniPlayerState               miniPlayerState;
    public final SharedViewPoolRecyclerView recyclerView;

    public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);

    public MiniPlayerBottomPaddingBase(Object obj, View view, int i, SharedViewPoolRecyclerView sharedViewPoolRecyclerView) {
        super(obj, view, i);
        this.recyclerView = sharedViewPoolRecyclerView;
    }

    public MiniPlayerState getMiniPlayerState() {
        return miniPlayerState;
    }
}
