/*
 * Binds a layout holding a single SharedViewPoolRecyclerView, exposed as a final field, to a
 * MiniPlayerState. The concrete subclass's setMiniPlayerState decides how that state reaches the
 * view, while getMiniPlayerState returns the protected field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class MiniPlayerListBinding5 extends ViewDataBinding {

    public final SharedViewPoolRecyclerView recyclerView;
    protected MiniPlayerState miniPlayerState;

    public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);

    public MiniPlayerListBinding5(Object _bindingComponent, View _root, int _localFieldCount, SharedViewPoolRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public MiniPlayerState getMiniPlayerState() {
        return miniPlayerState;
    }
}
