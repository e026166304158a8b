/*
 * Abstract data binding for a mini player. It holds a background View and a
 * SharedViewPoolRecyclerView queue fixed at construction, plus a MiniPlayerState with an abstract
 * setter and a getter that returns mMiniPlayerState unchanged, null until assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class MiniPlayerStateBinding extends ViewDataBinding {

  public MiniPlayerState mMiniPlayerState;

  public final View background;

  public final SharedViewPoolRecyclerView queue;

  public MiniPlayerStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, SharedViewPoolRecyclerView queue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.queue = queue;
  }

  public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);

    public MiniPlayerState getMiniPlayerState() {
        return mMiniPlayerState;
    }
}
