/*
 * Holds a container, an index scroller, a recycler view and a footer container from one layout,
 * with three bound variables: downloaded playlist callbacks, a mini player state and a visibility
 * flag. Subclasses implement all three setters, and the getters read the protected fields back
 * directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.downloaded.playlist.list.DownloadedPlaylistCallbacks;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public abstract class MiniPlayerScrollBinding extends ViewDataBinding {

  public final FrameLayout container;
  public final IndexScroller indexScroller;
  public final SharedViewPoolRecyclerView recyclerView;
  public final FrameLayout footerContainer;
  protected DownloadedPlaylistCallbacks scrollItem;
  protected MiniPlayerState playerState;
  /**
   * Because this is a primitive boolean, getVisible returns false before any setter has run,
   * whereas the two object fields read null.
   */
  protected boolean visible;
  public MiniPlayerScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, IndexScroller indexScroller,
        SharedViewPoolRecyclerView recyclerView, FrameLayout footerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.indexScroller = indexScroller;
    this.recyclerView = recyclerView;
    this.footerContainer = footerContainer;
  }

  public abstract void setScrollItem(DownloadedPlaylistCallbacks scrollItem);

  public abstract void setPlayerState(MiniPlayerState playerState);

  public abstract void setVisible(boolean visible);

  public boolean getVisible() {
    return visible;
  }

    public DownloadedPlaylistCallbacks getScrollItem() {
        return scrollItem;
    }

    public MiniPlayerState getPlayerState() {
        return playerState;
    }
}
