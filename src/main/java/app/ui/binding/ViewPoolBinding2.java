/*
 * Abstract binding holding a single shared-pool recycler view and two bindable values, a
 * LocalArtistAlbumsListener view model and a mini player state. The recycler view is fixed by the
 * constructor. The values are read through the getters and written through the abstract setters
 * that a subclass implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.localartist.ui.list.LocalArtistAlbumsListener;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class ViewPoolBinding2 extends ViewDataBinding {
  
  @NonNull
  public final SharedViewPoolRecyclerView recyclerView;
  
  @Bindable
  protected LocalArtistAlbumsListener viewModel;
  
  public abstract void setViewModel(@Nullable LocalArtistAlbumsListener viewModel);
  
  @Bindable
  protected MiniPlayerState miniPlayerState;
  
  public abstract void setMiniPlayerState(@Nullable MiniPlayerState miniPlayerState);
  
  /**
   * The local field count goes straight to ViewDataBinding, and the recycler view is stored as
   * given.
   */
  public ViewPoolBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, SharedViewPoolRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

    public LocalArtistAlbumsListener getViewModel() {
        return viewModel;
    }

    public MiniPlayerState getMiniPlayerState() {
        return miniPlayerState;
    }
}
