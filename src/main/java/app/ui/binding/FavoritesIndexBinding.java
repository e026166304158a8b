/*
 * Declares a binding base for an index-scrolled list. Its views are a container FrameLayout, an
 * IndexScroller, a SharedViewPoolRecyclerView and a separate empty-state FrameLayout, all fixed at
 * construction. Four abstract setters, for the callbacks, the item count, scrollability and the
 * scroll offset, are left to a subclass and sit beside matching m-prefixed public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.player.binder.a.FavoriteArtistsIndexView;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public abstract class FavoritesIndexBinding extends ViewDataBinding {

  public final FrameLayout container;

  public final IndexScroller indexScroller;

  public final SharedViewPoolRecyclerView recyclerView;

  public final FrameLayout emptyContainer;

  public FavoriteArtistsIndexView.FavoriteArtistsCallbacks mViewData;

  /**
   * Zero by default, as is mScrollOffset, and mScrollable starts false, until something assigns
   * them.
   */
  public int mItemCount;

  public boolean mScrollable;

  public int mScrollOffset;

  public FavoritesIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, IndexScroller indexScroller, SharedViewPoolRecyclerView recyclerView,
      FrameLayout emptyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.indexScroller = indexScroller;
    this.recyclerView = recyclerView;
    this.emptyContainer = emptyContainer;
  }

  public abstract void setViewData(FavoriteArtistsIndexView.FavoriteArtistsCallbacks viewData);

  public abstract void setItemCount(int itemCount);

  public abstract void setScrollable(boolean scrollable);

  public abstract void setScrollOffset(int scrollOffset);

  public boolean isScrollable() {
    return mScrollable;
  }

    public FavoriteArtistsIndexView.FavoriteArtistsCallbacks getViewData() {
        return mViewData;
    }
}
