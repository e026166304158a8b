/*
 * Abstract binding for a layout built around a shared-view-pool recycler view, with one
 * mini-player state variable; a subclass implements setState, and getState reads back mState.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class MiniPlayerStateBinding3 extends ViewDataBinding {
  public final SharedViewPoolRecyclerView recyclerView;

  public MiniPlayerState mState;

  public MiniPlayerStateBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      SharedViewPoolRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setState(MiniPlayerState state);

    public MiniPlayerState getState() {
        return mState;
    }
}
