/*
 * Binds a mini player layout that holds one shared-pool recycler view to a MiniPlayerState
 * variable. The state setter is abstract and left to a concrete subclass, while getMiniPlayerState
 * returns the stored field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class MiniPlayerBinding24 extends ViewDataBinding {
    @NonNull
    public final SharedViewPoolRecyclerView recyclerView;

    /**
     * Null until a value is stored; getMiniPlayerState returns it unchanged.
     */
    public MiniPlayerState mMiniPlayerState;

    public MiniPlayerBinding24(Object _bindingComponent, View _root, int _localFieldCount,
        SharedViewPoolRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setMiniPlayerState(@Nullable MiniPlayerState miniPlayerState);

    public MiniPlayerState getMiniPlayerState() {
        return mMiniPlayerState;
    }
}
