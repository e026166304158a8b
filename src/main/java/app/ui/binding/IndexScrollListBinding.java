/*
 * Declares a binding base with the same container, IndexScroller, SharedViewPoolRecyclerView and
 * empty-container views as an index list, but its view data is an
 * IndexLabelView.FavoritePlaylistsListener. Abstract setters for the listener, item count,
 * scrollability and offset are left to a subclass, and plain getters read the m-prefixed fields
 * back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.editplaylist.addfavorite.IndexLabelView;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public abstract class IndexScrollListBinding extends ViewDataBinding {

  public final FrameLayout container;

  public final IndexScroller indexScroller;

  public final SharedViewPoolRecyclerView recyclerView;

  public final FrameLayout emptyContainer;

  public IndexLabelView.FavoritePlaylistsListener mViewData;

  public int mItemCount;

  public boolean mScrollable;

  public int mScrollOffset;

  public IndexScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, IndexScroller indexScroller, SharedViewPoolRecyclerView recyclerView,
      FrameLayout emptyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.indexScroller = indexScroller;
    this.recyclerView = recyclerView;
    this.emptyContainer = emptyContainer;
  }

  public abstract void setViewData(IndexLabelView.FavoritePlaylistsListener viewData);

  public abstract void setItemCount(int itemCount);

  public abstract void setScrollable(boolean scrollable);
  public abstract void setScrollOffset(int scrollOffset);

  /**
   * Each of these getters returns its public field directly, so the values are 0, 0 and false
   * until assigned.
   */
  public int getItemCount() {
    return mItemCount;
  }

  public int getScrollOffset() {
    return mScrollOffset;
  }

  public boolean isScrollable() {
    return mScrollable;
  }

    public IndexLabelView.FavoritePlaylistsListener getViewData() {
        return mViewData;
    }
}
