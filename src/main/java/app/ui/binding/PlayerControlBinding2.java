/*
 * Declares a binding base over eight views: an artwork image, a thumbnail, a play/pause button, a
 * divider and four text views. It has two data slots, typed AlbumCardViewData and
 * AlbumCardViewListener. Subclasses implement both setters, and the getters read the public fields
 * back, returning null until they are assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.album.card.AlbumCardView.AlbumCardViewData;
import app.album.card.AlbumCardView.AlbumCardViewListener;
import fm.awa.liverpool.ui.common.view.PlayPauseButton;

public abstract class PlayerControlBinding2 extends ViewDataBinding {

  public final ImageView artworkView;

  public final ImageView thumbnailView;

  public final PlayPauseButton playPauseButton;

  public final View divider;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView durationView;

  public final TextView indexView;

  /**
   * Paired with setTrackViewData and getTrackViewData; being public, it can also be written
   * without the setter.
   */
  public AlbumCardViewData mTrackViewData;

  /**
   * Holds the listener object that getPlaylistViewData returns.
   */
  public AlbumCardViewListener mPlaylistViewData;

  public PlayerControlBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView artworkView, ImageView thumbnailView, PlayPauseButton playPauseButton, View divider,
      TextView titleView, TextView subtitleView, TextView durationView, TextView indexView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artworkView = artworkView;
    this.thumbnailView = thumbnailView;
    this.playPauseButton = playPauseButton;
    this.divider = divider;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.durationView = durationView;
    this.indexView = indexView;
  }

  public abstract void setTrackViewData(AlbumCardViewData trackViewData);

  public abstract void setPlaylistViewData(AlbumCardViewListener playlistViewData);

  public AlbumCardViewData getTrackViewData() {
    return mTrackViewData;
  }

  public AlbumCardViewListener getPlaylistViewData() {
    return mPlaylistViewData;
  }
}
