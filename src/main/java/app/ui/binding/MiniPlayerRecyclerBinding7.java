/*
 * Wraps a single SharedViewPoolRecyclerView and one MiniPlayerState variable; the setter is
 * abstract, and the getter returns whatever the field holds.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class MiniPlayerRecyclerBinding7 extends ViewDataBinding {

    @NonNull
    public final SharedViewPoolRecyclerView recyclerView;
    public MiniPlayerState mMiniPlayerState;

    public MiniPlayerRecyclerBinding7(Object _bindingComponent, View _root, int _localFieldCount,
                                         SharedViewPoolRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setMiniPlayerState(@Nullable MiniPlayerState miniPlayerState);

    public MiniPlayerState getMiniPlayerState() {
        return mMiniPlayerState;
    }
}
