package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

/**
 * Abstract binding around a SharedViewPoolRecyclerView. miniPlayerState is assigned through the
 * subclass's setMiniPlayerState.
 */
public abstract class MiniPlayerRecyclerBinding extends ViewDataBinding {
    public MiniPlayerState miniPlayerState;
    public final SharedViewPoolRecyclerView recyclerView;

    /**
     * i2 is passed to ViewDataBinding unchanged.
     */
    public MiniPlayerRecyclerBinding(Object obj, View view, int i2, SharedViewPoolRecyclerView recyclerView) {
        super(obj, view, i2);
        this.recyclerView = recyclerView;
    }

    public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);
}
