/*
 * Abstract binding base that holds one SharedViewPoolRecyclerView and a MiniPlayerState field.
 * Concrete subclasses implement setMiniPlayerState() and decide how the state affects the
 * recycler.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class SharedRecyclerBinding7 extends ViewDataBinding {
    public MiniPlayerState mMiniPlayerState;
    @NonNull
    public final SharedViewPoolRecyclerView recyclerView;

    public SharedRecyclerBinding7(Object obj, View view, int i, SharedViewPoolRecyclerView sharedViewPoolRecyclerView) {
        super(obj, view, i);
        this.recyclerView = sharedViewPoolRecyclerView;
    }

    public abstract void setMiniPlayerState(@Nullable MiniPlayerState miniPlayerState);

    /**
     * Returns the field exactly as stored, which is null until something assigns it.
     */
    public MiniPlayerState getMiniPlayerState() {
        return mMiniPlayerState;
    }
}
