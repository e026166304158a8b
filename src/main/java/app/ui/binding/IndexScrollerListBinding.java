/*
 * Holds a list screen laid out as a frame containing an index scroller, a shared-pool recycler
 * view and a footer frame. Three variables feed it: a visibility flag, a downloaded-artist
 * listener and a mini-player state. Each variable has an abstract setter, and the getters return
 * the backing fields, which this class never assigns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.download.downloaded.artist.DownloadedArtistListener;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public abstract class IndexScrollerListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout layout;

    @NonNull
    public final IndexScroller indexScroller;

    @NonNull
    public final SharedViewPoolRecyclerView recyclerView;

    @NonNull
    public final FrameLayout footer;

    /**
     * A Java boolean field defaults to false, so isVisible reports false until a value is stored
     * here.
     */
    public boolean mVisible;

    @Nullable
    public DownloadedArtistListener mListener;

    /**
     * Starts null, and getMiniPlayerState returns it unchanged, so callers must handle null.
     */
    @Nullable
    public MiniPlayerState mMiniPlayerState;

    public IndexScrollerListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layout, IndexScroller indexScroller, SharedViewPoolRecyclerView recyclerView, FrameLayout footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.indexScroller = indexScroller;
        this.recyclerView = recyclerView;
        this.footer = footer;
    }

    public abstract void setVisible(boolean visible);

    public boolean isVisible() {
        return mVisible;
    }

    public abstract void setListener(@Nullable DownloadedArtistListener listener);

    public abstract void setMiniPlayerState(@Nullable MiniPlayerState miniPlayerState);

    public DownloadedArtistListener getListener() {
        return mListener;
    }

    public MiniPlayerState getMiniPlayerState() {
        return mMiniPlayerState;
    }
}
