/*
 * Abstract data-binding base that keeps a SharedViewPoolRecyclerView and two bound variables, a
 * MiniPlayerState and a visibility flag. Subclasses implement both setters, while
 * getMiniPlayerState returns the shared field directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class BaseMiniPlayerBinding extends ViewDataBinding {

    public final SharedViewPoolRecyclerView recyclerView;

    public MiniPlayerState mMiniPlayerState;

    public boolean mVisible;

    public BaseMiniPlayerBinding(Object obj, View view, int localFieldCount, SharedViewPoolRecyclerView sharedViewPoolRecyclerView) {
        super(obj, view, localFieldCount);
        this.recyclerView = sharedViewPoolRecyclerView;
    }

    public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);

    public abstract void setVisible(boolean visible);

    public MiniPlayerState getMiniPlayerState() {
        return mMiniPlayerState;
    }
}
