/*
 * Base binding for a layout holding one `SharedViewPoolRecyclerView`, with a `MiniPlayerState`
 * variable that subclasses set through `setState`.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class MiniPlayerStateBinding5 extends ViewDataBinding {

    public final SharedViewPoolRecyclerView recyclerView;
    /**
     * Subclasses store the bound state here, and `getState` returns it unchanged.
     */
    protected MiniPlayerState state;

    public MiniPlayerStateBinding5(Object obj, View view, int i, SharedViewPoolRecyclerView nestedSharedViewPoolRecyclerView) {
        super(obj, view, i);
        this.recyclerView = nestedSharedViewPoolRecyclerView;
    }

    public abstract void setState(MiniPlayerState miniPlayerState);

    public MiniPlayerState getState() {
        return state;
    }
}
