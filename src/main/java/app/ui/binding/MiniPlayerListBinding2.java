/*
 * Exposes the shared-pool recycler view of a mini player list layout and the mini player state
 * bound to it. Subclasses implement setPlayerState, and getPlayerState returns the protected
 * field, which is null until a setter assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class MiniPlayerListBinding2 extends ViewDataBinding {

  public final SharedViewPoolRecyclerView recyclerView;
  protected MiniPlayerState playerState;
  public MiniPlayerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        SharedViewPoolRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPlayerState(MiniPlayerState playerState);

    public MiniPlayerState getPlayerState() {
        return playerState;
    }
}
