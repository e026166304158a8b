/*
 * Abstract binding that exposes a SharedViewPoolRecyclerView fixed at construction and a nullable
 * mini-player state, paired with the abstract setMiniPlayerState and read back by
 * getMiniPlayerState.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class MiniPlayerListBinding extends ViewDataBinding {

    @NonNull
    public final SharedViewPoolRecyclerView recyclerView;

    /**
     * Null until assigned; the getter returns it as stored.
     */
    @Nullable
    public MiniPlayerState mMiniPlayerState;

    public MiniPlayerListBinding(Object obj, View view, int i11, SharedViewPoolRecyclerView sharedViewPoolRecyclerView) {
        super(obj, view, i11);
        this.recyclerView = sharedViewPoolRecyclerView;
    }

    public abstract void setMiniPlayerState(@Nullable MiniPlayerState miniPlayerState);

    public MiniPlayerState getMiniPlayerState() {
        return mMiniPlayerState;
    }
}
