package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.localalbums.LocalAlbumsListener;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

/**
 * Base of MiniPlayerBinding21: the container, index scroller, recycler view and root of the local
 * albums list, and its listener, mini player state and playing flag. The setters are abstract, so
 * the concrete binding owns the dirty bits and the rebind.
 */
public abstract class MiniPlayerBinding18 extends ViewDataBinding {

    public final FrameLayout container;
    public final IndexScroller indexScroller;
    public final SharedViewPoolRecyclerView recyclerView;
    public final FrameLayout root;
    public LocalAlbumsListener mListener;
    public MiniPlayerState mMiniPlayerState;
    public boolean mPlaying;

    public MiniPlayerBinding18(Object bindingComponent, View root, int localFieldCount, FrameLayout container, IndexScroller indexScroller, SharedViewPoolRecyclerView recyclerView, FrameLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.indexScroller = indexScroller;
        this.recyclerView = recyclerView;
        this.root = rootLayout;
    }

    public LocalAlbumsListener getListener() {
        return this.mListener;
    }

    public abstract void setListener(LocalAlbumsListener listener);

    public MiniPlayerState getMiniPlayerState() {
        return this.mMiniPlayerState;
    }

    public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);

    public boolean isPlaying() {
        return this.mPlaying;
    }

    public abstract void setPlaying(boolean playing);
}
