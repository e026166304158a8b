/*
 * Abstract binding base that holds a single PlaylistLineView and passes the binding component,
 * root view and observable-slot count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.playlist.PlaylistLineView;

public abstract class PlaylistLineBinding extends ViewDataBinding {

    @NonNull
    public final PlaylistLineView playlistLine;

  public PlaylistLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlaylistLineView playlistLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playlistLine = playlistLine;
  }
}
