/*
 * Binds a comment summary layout. The constructor receives each view of the inflated layout and
 * keeps it in a public final field, two protected fields hold a header listener and header view
 * data, and the static inflate methods build an instance from the comment_summary_view layout
 * resource. Callers inflate first and then pass data through setCommentSummary and setSummaryItem,
 * which subclasses implement. The getters only read the protected fields back.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.comment.reply.EntityHeaderView;
import fm.awa.liverpool.ui.artist.ArtistImageView;
import fm.awa.liverpool.ui.common.view.PlayPauseButton;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;

public abstract class CommentSummaryViewBinding extends ViewDataBinding {

  /**
   * Each view field is assigned once in the constructor and never changes afterwards, so callers
   * reach the views through these fields rather than looking them up by id.
   */
  public final ImageView thumbnailImage;
  public final ArtistImageView artistImage;
  public final TextView descriptionText;
  public final Space gapSpace;
  public final View trackArea;
  public final View dislikeArea;
  public final TextView artistText;
  public final ImageView dislikeIcon;
  public final View overlayView;
  public final ImageView enabledIcon;
  public final ImageView selectedIcon;
  /**
   * Barrier is the ConstraintLayout helper that places itself along the outer edge of a group of
   * views. It draws nothing, and is kept only so code can reach it.
   */
  public final Barrier topBarrier;
  public final View playlistArea;
  public final Barrier bottomBarrier;
  public final Space iconSpace;
  public final Space endSpace;
  public final FrameLayout container;
  public final Space spacerEnd;
  public final View artistArea;
  public final TextView headerTitleText;
  public final ImageView countIcon;
  public final ImageView likeButton;
  public final ImageView loadingIcon;
  public final PlayPauseButton playButton;
  public final PlaylistImageView playlistImage;
  public final TextView titleText;
  public final ImageView albumButton;
  public final TextView headerText;
  public final TextView mainText;
  public final Space dividerSpace;
  public final Space trailingSpace;
  public final Space bottomSpace;
  public final TextView imageModelText;
  public final ColorDrawableSupportRoundedImageView coverImage;
  public final TextView subtitleText;
  public final TextView subtitleLabel;
  /**
   * Nothing in this class writes either data field, so both read null until a subclass's setter
   * assigns them.
   */
  protected EntityHeaderView.HeaderListener summaryItem;
  protected EntityHeaderView.ViewData commentSummary;
  /**
   * Parameters are matched by position only, and many share a type, so a caller that swaps two
   * TextViews or two Spaces still compiles but binds the wrong views. The first three arguments go
   * straight to ViewDataBinding.
   */
  public CommentSummaryViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView thumbnailImage,
        ArtistImageView artistImage, TextView descriptionText, Space gapSpace, View trackArea,
        View dislikeArea, TextView artistText, ImageView dislikeIcon, View overlayView,
        ImageView enabledIcon, ImageView selectedIcon, Barrier topBarrier, View playlistArea,
        Barrier bottomBarrier, Space iconSpace, Space endSpace, FrameLayout container,
        Space spacerEnd, View artistArea, TextView headerTitleText, ImageView countIcon,
        ImageView likeButton, ImageView loadingIcon, PlayPauseButton playButton,
        PlaylistImageView playlistImage, TextView titleText, ImageView albumButton,
        TextView headerText, TextView mainText, Space dividerSpace, Space trailingSpace,
        Space bottomSpace, TextView imageModelText,
        ColorDrawableSupportRoundedImageView coverImage, TextView subtitleText, TextView subtitleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailImage = thumbnailImage;
    this.artistImage = artistImage;
    this.descriptionText = descriptionText;
    this.gapSpace = gapSpace;
    this.trackArea = trackArea;
    this.dislikeArea = dislikeArea;
    this.artistText = artistText;
    this.dislikeIcon = dislikeIcon;
    this.overlayView = overlayView;
    this.enabledIcon = enabledIcon;
    this.selectedIcon = selectedIcon;
    this.topBarrier = topBarrier;
    this.playlistArea = playlistArea;
    this.bottomBarrier = bottomBarrier;
    this.iconSpace = iconSpace;
    this.endSpace = endSpace;
    this.container = container;
    this.spacerEnd = spacerEnd;
    this.artistArea = artistArea;
    this.headerTitleText = headerTitleText;
    this.countIcon = countIcon;
    this.likeButton = likeButton;
    this.loadingIcon = loadingIcon;
    this.playButton = playButton;
    this.playlistImage = playlistImage;
    this.titleText = titleText;
    this.albumButton = albumButton;
    this.headerText = headerText;
    this.mainText = mainText;
    this.dividerSpace = dividerSpace;
    this.trailingSpace = trailingSpace;
    this.bottomSpace = bottomSpace;
    this.imageModelText = imageModelText;
    this.coverImage = coverImage;
    this.subtitleText = subtitleText;
    this.subtitleLabel = subtitleLabel;
  }

  public abstract void setSummaryItem(EntityHeaderView.HeaderListener summaryItem);

  /**
   * Returns the listener field as it stands, which is null if no setter has stored one.
   */
  public EntityHeaderView.HeaderListener getSummaryItem() {
    return summaryItem;
  }

  public abstract void setCommentSummary(EntityHeaderView.ViewData commentSummary);

  public EntityHeaderView.ViewData getCommentSummary() {
    return commentSummary;
  }

  /**
   * Supplies DataBindingUtil's default component, so callers that never set one get the library
   * default, then defers to the four-argument overload.
   */
  public static CommentSummaryViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentSummaryViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, fm.awa.liverpool.R.layout.comment_summary_view, root, attachToRoot, component);
  }
}
