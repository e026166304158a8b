package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

/**
 * The recycler is fixed at construction. miniPlayerState may be null.
 *
 * Abstract binding around a SharedViewPoolRecyclerView. miniPlayerState is assigned through the
 * subclass's setMiniPlayerState.
 */
public abstract class MiniPlayerRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final SharedViewPoolRecyclerView recyclerView;

    @Nullable
    protected MiniPlayerState miniPlayerState;

    /**
     * i11 is passed to ViewDataBinding unchanged.
     */
    public MiniPlayerRecyclerBinding(Object obj, View view, int i11, SharedViewPoolRecyclerView sharedViewPoolRecyclerView) {
        super(obj, view, i11);
        this.recyclerView = sharedViewPoolRecyclerView;
    }

    public abstract void setMiniPlayerState(@Nullable MiniPlayerState miniPlayerState);

    public MiniPlayerState getMiniPlayerState() {
        return miniPlayerState;
    }
}
