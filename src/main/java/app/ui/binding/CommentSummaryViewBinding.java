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

/**
 * Binding for the comment_summary_view layout. Every view field is final and assigned once in the
 * constructor, so a subclass cannot swap a view after creation.
 */
public abstract class CommentSummaryViewBinding extends ViewDataBinding {

  public final ImageView thumbnailImage;
  public final ArtistImageView artistImage;
  public final TextView nameText;
  public final Space gapSpace;
  public final View separatorView;
  public final View dividerView;
  public final TextView dateText;
  public final ImageView playIcon;
  public final View overlayView;
  public final ImageView shareIcon;
  public final ImageView likeIcon;
  public final Barrier topBarrier;
  public final View footerView;
  public final Barrier bottomBarrier;
  public final Space startSpace;
  public final Space endSpace;
  public final FrameLayout container;
  public final Space spacerEnd;
  public final View backgroundView;
  public final TextView countText;
  public final ImageView menuIcon;
  public final ImageView replyIcon;
  public final ImageView moreIcon;
  public final PlayPauseButton playButton;
  public final PlaylistImageView playlistImage;
  public final TextView titleText;
  public final ImageView badgeIcon;
  public final TextView timeText;
  public final TextView authorText;
  public final Space paddingSpace;
  public final Space trailingSpace;
  public final Space bottomSpace;
  public final TextView subText;
  public final ColorDrawableSupportRoundedImageView coverImage;
  public final TextView captionText;
  public final TextView hintText;
  /**
   * Bound variables. Both are null until set, and the getters below return them as stored.
   */
  protected EntityHeaderView.HeaderListener summaryItem;
  protected EntityHeaderView.ViewData commentSummary;
  /**
   * Views arrive in a fixed parameter order. Many parameters share a type (ImageView, TextView,
   * Space, View), so a swapped or reordered argument still compiles and binds the wrong view.
   */
  public CommentSummaryViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView thumbnailImage,
        ArtistImageView artistImage, TextView nameText, Space gapSpace, View separatorView,
        View dividerView, TextView dateText, ImageView playIcon, View overlayView,
        ImageView shareIcon, ImageView likeIcon, Barrier topBarrier, View footerView,
        Barrier bottomBarrier, Space startSpace, Space endSpace, FrameLayout container,
        Space spacerEnd, View backgroundView, TextView countText, ImageView menuIcon,
        ImageView replyIcon, ImageView moreIcon, PlayPauseButton playButton,
        PlaylistImageView playlistImage, TextView titleText, ImageView badgeIcon,
        TextView timeText, TextView authorText, Space paddingSpace, Space trailingSpace,
        Space bottomSpace, TextView subText,
        ColorDrawableSupportRoundedImageView coverImage, TextView captionText, TextView hintText) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its observable registration
    // slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailImage = thumbnailImage;
    this.artistImage = artistImage;
    this.nameText = nameText;
    this.gapSpace = gapSpace;
    this.separatorView = separatorView;
    this.dividerView = dividerView;
    this.dateText = dateText;
    this.playIcon = playIcon;
    this.overlayView = overlayView;
    this.shareIcon = shareIcon;
    this.likeIcon = likeIcon;
    this.topBarrier = topBarrier;
    this.footerView = footerView;
    this.bottomBarrier = bottomBarrier;
    this.startSpace = startSpace;
    this.endSpace = endSpace;
    this.container = container;
    this.spacerEnd = spacerEnd;
    this.backgroundView = backgroundView;
    this.countText = countText;
    this.menuIcon = menuIcon;
    this.replyIcon = replyIcon;
    this.moreIcon = moreIcon;
    this.playButton = playButton;
    this.playlistImage = playlistImage;
    this.titleText = titleText;
    this.badgeIcon = badgeIcon;
    this.timeText = timeText;
    this.authorText = authorText;
    this.paddingSpace = paddingSpace;
    this.trailingSpace = trailingSpace;
    this.bottomSpace = bottomSpace;
    this.subText = subText;
    this.coverImage = coverImage;
    this.captionText = captionText;
    this.hintText = hintText;
  }

  public abstract void setSummaryItem(EntityHeaderView.HeaderListener summaryItem);

  public EntityHeaderView.HeaderListener getSummaryItem() {
    return summaryItem;
  }

  public abstract void setCommentSummary(EntityHeaderView.ViewData commentSummary);

  public EntityHeaderView.ViewData getCommentSummary() {
    return commentSummary;
  }

  /**
   * Uses the default binding component from DataBindingUtil. With attachToRoot false, root only
   * supplies layout params and the view is not added to it.
   */
  public static CommentSummaryViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes a caller-supplied component and inflates the same layout
   * resource.
   */
  @Deprecated
  public static CommentSummaryViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, fm.awa.liverpool.R.layout.comment_summary_view, root, attachToRoot, component);
  }
}
