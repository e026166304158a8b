/*
 * Keeps references to the views of one preview player line, along with the two variables bound to
 * it: a track line state and a track line listener. The views are text, three images, icons,
 * spaces, a barrier, a line view, a background and the root ConstraintLayout. The constructor
 * stores each view once, subclasses implement the setters, and the getters return the protected
 * fields, which are null until assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.edit.playlist.track.EditPlaylistTrackView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.player.preview.PreviewPlayerLineView;

public abstract class PreviewPlayerLineBinding3 extends ViewDataBinding {

  public final TextView titleText;
  /**
   * The Barrier and the Space fields draw nothing. They are kept so code can reach the layout
   * helpers that position the visible views.
   */
  public final Barrier barrier;
  public final ImageView firstImage;
  public final ImageView secondImage;
  public final ImageView thirdImage;
  public final Space spacer;
  public final ImageView iconImage;
  public final PreviewPlayerLineView lineView;
  public final ImageView playIcon;
  public final View backgroundView;
  public final ConstraintLayout rootLayout;
  public final Space startSpace;
  public final Space endSpace;
  public final ColorDrawableSupportRoundedImageView coverImage;
  public final Space footerSpace;
  public final TextView hintText;
  protected EditPlaylistTrackView.TrackLineState previewState;
  protected EditPlaylistTrackView.TrackLineListener previewItem;
  /**
   * Parameters are positional and many share a type. A caller that swaps two ImageViews, such as
   * firstImage and secondImage, still compiles but binds the wrong views.
   */
  public PreviewPlayerLineBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, Barrier barrier, ImageView firstImage, ImageView secondImage,
        ImageView thirdImage, Space spacer, ImageView iconImage, PreviewPlayerLineView lineView,
        ImageView playIcon, View backgroundView, ConstraintLayout rootLayout, Space startSpace,
        Space endSpace, ColorDrawableSupportRoundedImageView coverImage, Space footerSpace,
        TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.barrier = barrier;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.spacer = spacer;
    this.iconImage = iconImage;
    this.lineView = lineView;
    this.playIcon = playIcon;
    this.backgroundView = backgroundView;
    this.rootLayout = rootLayout;
    this.startSpace = startSpace;
    this.endSpace = endSpace;
    this.coverImage = coverImage;
    this.footerSpace = footerSpace;
    this.hintText = hintText;
  }

  public abstract void setPreviewState(EditPlaylistTrackView.TrackLineState previewState);

  public EditPlaylistTrackView.TrackLineState getPreviewState() {
    return previewState;
  }

  public abstract void setPreviewItem(EditPlaylistTrackView.TrackLineListener previewItem);

  public EditPlaylistTrackView.TrackLineListener getPreviewItem() {
    return previewItem;
  }
}
