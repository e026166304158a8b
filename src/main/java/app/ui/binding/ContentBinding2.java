/*
 * Holds a list screen's container, footer, index scroller and shared-pool recycler view, plus the
 * mini player state, a visibility flag and the callbacks bound to them. Concrete subclasses
 * implement the three setters, and isVisible reads back the stored flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.localplaylists.ui.LocalPlaylistsCallbacks;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public abstract class ContentBinding2 extends ViewDataBinding
{
    public final FrameLayout container;
    public final FrameLayout footer;
    public final IndexScroller indexScroller;
    public final SharedViewPoolRecyclerView recyclerView;
    protected MiniPlayerState miniPlayerState;
    protected boolean visible;
    protected LocalPlaylistsCallbacks viewModel;
    
    public ContentBinding2(final Object o, final View view, final int n, final FrameLayout container, final IndexScroller indexScroller, final SharedViewPoolRecyclerView recyclerView, final FrameLayout footer) {
        super(o, view, n);
        this.container = container;
        this.indexScroller = indexScroller;
        this.recyclerView = recyclerView;
        this.footer = footer;
    }
    
    /**
     * Returns the protected field as it stands, which is false until a subclass assigns it.
     */
    public boolean isVisible() {
        return this.visible;
    }
    
    public abstract void setMiniPlayerState(final MiniPlayerState p0);
    
    public abstract void setVisible(final boolean p0);
    
    public abstract void setViewModel(final LocalPlaylistsCallbacks p0);
}
