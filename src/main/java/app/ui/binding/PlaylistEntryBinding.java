/*
 * Abstract binding with no child view fields that stores a nullable ButtonClickListener and a
 * ParamHolder model. Subclasses implement both setters, and the getters return the stored values,
 * null until set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.edit.playlist.track.EditPlaylistInputTagButtonView.ButtonClickListener;
import app.edit.playlist.track.EditPlaylistInputTagButtonView.ParamHolder;

@SuppressWarnings("ALL") public abstract class PlaylistEntryBinding extends ViewDataBinding {
  @Nullable
  protected ButtonClickListener listener;

  @Nullable
  protected ParamHolder model;

  /**
   * Forwards only the component, root and observable field count to ViewDataBinding.
   */
  public PlaylistEntryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super( _bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListener(@Nullable ButtonClickListener listener);

  public abstract void setModel(@Nullable ParamHolder model);

  @Nullable
  public ParamHolder getModel() {
    return model;
  }

    public ButtonClickListener getListener() {
        return listener;
    }
}
