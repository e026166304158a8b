/*
 * Keeps the recycler view of a mini player layout and the MiniPlayerState bound to it.
 * getMiniPlayerState returns the protected field, which is null until a subclass assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class MiniPlayerBinding12 extends ViewDataBinding {
    public final SharedViewPoolRecyclerView recyclerView;

    protected MiniPlayerState miniPlayerState;

    /**
     * The int is handed to ViewDataBinding as its local field count.
     */
    public MiniPlayerBinding12(Object obj, View view, int i2, SharedViewPoolRecyclerView sharedViewPoolRecyclerView) {
        super(obj, view, i2);
        this.recyclerView = sharedViewPoolRecyclerView;
    }

    public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);

    public MiniPlayerState getMiniPlayerState() {
        return miniPlayerState;
    }
}
