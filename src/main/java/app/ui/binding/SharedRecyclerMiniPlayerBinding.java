/*
 * Binds a layout exposing a SharedViewPoolRecyclerView and an artwork ImageView to a
 * MiniPlayerState. The constructor takes the recycler before the artwork, the concrete subclass
 * implements setMiniPlayerState, and getMiniPlayerState returns the protected field as stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class SharedRecyclerMiniPlayerBinding extends ViewDataBinding {

    public final ImageView artwork;
    public final SharedViewPoolRecyclerView recyclerView;
    protected MiniPlayerState miniPlayerState;

    public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);

    public SharedRecyclerMiniPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, SharedViewPoolRecyclerView recyclerView, ImageView artwork) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.artwork = artwork;
    }

    public MiniPlayerState getMiniPlayerState() {
        return miniPlayerState;
    }
}
