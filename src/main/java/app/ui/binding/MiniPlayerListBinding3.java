/*
 * Abstract binding that keeps a SharedViewPoolRecyclerView reference and a MiniPlayerState
 * variable. The list is stored after ViewDataBinding is constructed. setState is left to
 * subclasses, and getState hands back the protected field, which is null before any assignment.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class MiniPlayerListBinding3 extends ViewDataBinding {
  public final SharedViewPoolRecyclerView list;

  protected MiniPlayerState state;

  public MiniPlayerListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      SharedViewPoolRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setState(MiniPlayerState state);

    public MiniPlayerState getState() {
        return state;
    }
}
