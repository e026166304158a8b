/*
 * Abstract binding holding a shared-pool recycler view and a public miniPlayerState field. It
 * declares no setter or getter, so callers assign the field directly, and this class requests no
 * rebind for it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class MiniPlayerStateBinding2 extends ViewDataBinding {

    @NonNull
    public final SharedViewPoolRecyclerView recyclerView;

    public MiniPlayerState miniPlayerState;

    public MiniPlayerStateBinding2(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, SharedViewPoolRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
