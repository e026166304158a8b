/*
 * Holds a mini player row's SharedViewPoolRecyclerView and its MiniPlayerState variable.
 * Subclasses implement setMiniPlayerState, while the getter just returns the mMiniPlayerState
 * field, which is null until assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class MiniPlayerBinding34 extends ViewDataBinding {

    public MiniPlayerState mMiniPlayerState;

    @NonNull
    public final SharedViewPoolRecyclerView recyclerView;

    public MiniPlayerBinding34(Object bindingComponent, View root, int localFieldCount,
            SharedViewPoolRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations decide how the state reaches recyclerView; null is allowed.
     */
    public abstract void setMiniPlayerState(@Nullable MiniPlayerState miniPlayerState);

    public MiniPlayerState getMiniPlayerState() {
        return mMiniPlayerState;
    }
}
