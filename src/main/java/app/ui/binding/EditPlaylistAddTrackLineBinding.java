/*
 * Abstract data binding that holds a track line view and a sort index label taken from its layout.
 * It also keeps a nullable TrackLineActions listener and a TrackLineState model, which subclasses
 * store through the two abstract setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.edit_playlist.add_track.AddTrackLineView;
import fm.awa.liverpool.ui.common.view.SortIndexLabelTextView;
import fm.awa.liverpool.ui.edit_playlist.add.EditPlaylistAddTrackLineView;

@SuppressWarnings("ALL") public abstract class EditPlaylistAddTrackLineBinding extends ViewDataBinding {
  public final EditPlaylistAddTrackLineView trackLineView;

  public final SortIndexLabelTextView sortIndexLabel;

  @Nullable
  protected AddTrackLineView.TrackLineActions listener;

  @Nullable
  protected AddTrackLineView.TrackLineState model;

  /**
   * Passes the component, root and observable field count up to ViewDataBinding, then keeps both
   * child views in final fields so callers reach them without a lookup.
   */
  public EditPlaylistAddTrackLineBinding(
      Object _bindingComponent, View _root, int _localFieldCount,
      EditPlaylistAddTrackLineView trackLineView, SortIndexLabelTextView sortIndexLabel) {
    super( _bindingComponent, _root, _localFieldCount);
    this.trackLineView = trackLineView;
    this.sortIndexLabel = sortIndexLabel;
  }

  /**
   * A subclass implements both setters; getListener and getModel only return the protected fields,
   * which stay null until a subclass assigns them.
   */
  public abstract void setListener(@Nullable AddTrackLineView.TrackLineActions listener);

  public abstract void setModel(@Nullable AddTrackLineView.TrackLineState model);

  @Nullable
  public AddTrackLineView.TrackLineState getModel() {
    return model;
  }

    public AddTrackLineView.TrackLineActions getListener() {
        return listener;
    }
}
