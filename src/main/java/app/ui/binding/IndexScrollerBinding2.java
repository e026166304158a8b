/*
 * Abstract binding for a layout with a header container, an index scroller, a recycler view and a
 * scroll container. It carries four bound variables: a FavoriteAlbumsListener presenter, a section
 * index, a scroll offset and a scroll-enabled flag. Subclasses implement the four setters, and
 * this class gives getters only for the flag and the presenter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.favorite.album.ui.FavoriteAlbumsListener;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

@SuppressWarnings("ALL") public abstract class IndexScrollerBinding2 extends ViewDataBinding {
  public final FrameLayout headerContainer;

  public final IndexScroller indexScroller;

  public final SharedViewPoolRecyclerView recyclerView;

  public final FrameLayout scrollContainer;

  @Nullable
  protected FavoriteAlbumsListener presenter;

  /**
   * Until a subclass setter runs, sectionIndex and scrollOffset read as 0 and scrollEnabled as
   * false.
   */
  protected int sectionIndex;

  protected int scrollOffset;

  protected boolean scrollEnabled;

  public IndexScrollerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout headerContainer, IndexScroller indexScroller, SharedViewPoolRecyclerView recyclerView,
                                  FrameLayout scrollContainer) {
    super( _bindingComponent, _root, _localFieldCount);
    this.headerContainer = headerContainer;
    this.indexScroller = indexScroller;
    this.recyclerView = recyclerView;
    this.scrollContainer = scrollContainer;
  }

  public abstract void setScrollOffset(int scrollOffset);

  public abstract void setScrollEnabled(boolean scrollEnabled);

  public abstract void setPresenter(@Nullable FavoriteAlbumsListener presenter);

  public abstract void setSectionIndex(int sectionIndex);

  /**
   * Returns the stored flag only; sectionIndex and scrollOffset have no getter in this class.
   */
  public boolean isScrollEnabled() {
    return scrollEnabled;
  }

    public FavoriteAlbumsListener getPresenter() {
        return presenter;
    }
}
