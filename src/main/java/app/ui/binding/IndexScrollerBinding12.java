/*
 * Abstract binding that holds the four views of a layout (a container, an index scroller, a
 * shared-pool recycler view and a footer) plus three bindable values: an expanded flag, a
 * LocalTracksCallbacks view model and a mini player state. The views are fixed at construction.
 * The values are read through the getters and written only through the abstract setters that a
 * concrete subclass supplies.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.local.track.list.LocalTracksCallbacks;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public abstract class IndexScrollerBinding12 extends ViewDataBinding {
  
  @NonNull
  public final FrameLayout container;
  
  @NonNull
  public final IndexScroller indexScroller;
  
  @NonNull
  public final SharedViewPoolRecyclerView recyclerView;
  
  @NonNull
  public final FrameLayout footer;
  
  /**
   * Defaults to false until setExpanded is called.
   */
  @Bindable
  protected boolean expanded;
  
  @Bindable
  protected LocalTracksCallbacks viewModel;
  
  public abstract void setViewModel(@Nullable LocalTracksCallbacks viewModel);
  
  @Bindable
  protected MiniPlayerState miniPlayerState;
  
  public abstract void setMiniPlayerState(@Nullable MiniPlayerState miniPlayerState);
  
  /**
   * The local field count is passed straight to ViewDataBinding, and the four views are stored as
   * given.
   */
  public IndexScrollerBinding12(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, IndexScroller indexScroller,
      SharedViewPoolRecyclerView recyclerView, FrameLayout footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.indexScroller = indexScroller;
    this.recyclerView = recyclerView;
    this.footer = footer;
  }
  
  public boolean getExpanded() {
    return expanded;
  }
  
  public abstract void setExpanded(boolean expanded);

    public LocalTracksCallbacks getViewModel() {
        return viewModel;
    }

    public MiniPlayerState getMiniPlayerState() {
        return miniPlayerState;
    }
}
