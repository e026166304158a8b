/*
 * Base for layouts with one shared-pool recycler view and a MiniPlayerState variable. Subclasses
 * implement the setter and rebind, while getMiniPlayerState returns whatever was last stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class MiniPlayerRecyclerBinding8 extends ViewDataBinding {
  public final SharedViewPoolRecyclerView recyclerView;

  /**
   * Read by getMiniPlayerState and null until a value is assigned.
   */
  public MiniPlayerState mMiniPlayerState;

  public MiniPlayerRecyclerBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      SharedViewPoolRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);

    public MiniPlayerState getMiniPlayerState() {
        return mMiniPlayerState;
    }
}
