/*
 * Binds a mini-player layout holding a single SharedViewPoolRecyclerView, with a bindable playing
 * flag and MiniPlayerState; the setters are abstract and only playerState has a getter.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class MiniPlayerBinding19 extends ViewDataBinding {

    @NonNull
    public final SharedViewPoolRecyclerView recyclerView;

    /**
     * No getter exposes playing; it is false until the subclass stores a value.
     */
    @Bindable
    protected boolean playing;

    @Bindable
    protected MiniPlayerState playerState;

    public MiniPlayerBinding19(Object dataBindingComponent, View root, int localFieldCount, SharedViewPoolRecyclerView recyclerView) {
        super(dataBindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setPlaying(boolean playing);

    public abstract void setPlayerState(@Nullable MiniPlayerState playerState);

    public MiniPlayerState getPlayerState() {
        return playerState;
    }
}
