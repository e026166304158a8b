/*
 * Declares a binding base for a room thumbnail layout that keeps references to its 25 views. They
 * are four Guidelines, a RoundedCornersLayout, two ConstraintLayouts, an overlay View, two Spaces,
 * two ImageViews, a rounded thumbnail image, six TextViews and six UserImageViews. The constructor
 * only assigns each argument to its final field in order, so callers must pass them in exactly
 * that sequence; many share a type, so a swapped pair would still compile. The view data is a
 * PortEditRoomThumbnailView.ThumbnailStates set through a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.RoundedCornersLayout;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.room.edit.thumbnail.PortEditRoomThumbnailView;
import fm.awa.liverpool.ui.user.UserImageView;

public abstract class RoomEditThumbnailBinding extends ViewDataBinding {

  public final Guideline guidelineStart;

  public final Guideline guidelineTop;

  public final Guideline guidelineEnd;

  public final Guideline guidelineBottom;

  public final RoundedCornersLayout thumbnailLayout;

  public final ConstraintLayout rootLayout;

  public final View overlayView;

  public final Space leadingSpace;

  public final ImageView coverImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView countText;

  /**
   * userImage1 to userImage3 and memberImage1 to memberImage3 form two separate triples; each is a
   * distinct view even though all share one type.
   */
  public final UserImageView userImage1;

  public final UserImageView userImage2;

  public final UserImageView userImage3;

  public final TextView moreText;

  /**
   * This is the only rounded image view type here, separate from the plain coverImage and
   * ownerImage ImageViews.
   */
  public final ColorDrawableSupportRoundedImageView thumbnailImage;

  public final ConstraintLayout ownerLayout;

  public final ImageView ownerImage;

  public final TextView ownerName;

  public final TextView ownerSubtitle;

  public final UserImageView memberImage1;

  public final UserImageView memberImage2;

  public final UserImageView memberImage3;

  public final Space trailingSpace;

  /**
   * Null until something assigns it; getViewData returns it unchanged.
   */
  public PortEditRoomThumbnailView.ThumbnailStates mViewData;

  public RoomEditThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineStart, Guideline guidelineTop, Guideline guidelineEnd,
      Guideline guidelineBottom, RoundedCornersLayout thumbnailLayout,
      ConstraintLayout rootLayout, View overlayView, Space leadingSpace, ImageView coverImage,
      TextView titleText, TextView subtitleText, TextView countText, UserImageView userImage1,
      UserImageView userImage2, UserImageView userImage3, TextView moreText,
      ColorDrawableSupportRoundedImageView thumbnailImage, ConstraintLayout ownerLayout,
      ImageView ownerImage, TextView ownerName, TextView ownerSubtitle,
      UserImageView memberImage1, UserImageView memberImage2, UserImageView memberImage3,
      Space trailingSpace) {
    // Only the binding component, root and local field count go to the superclass; every view
    // reference below is stored as given, with no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineBottom = guidelineBottom;
    this.thumbnailLayout = thumbnailLayout;
    this.rootLayout = rootLayout;
    this.overlayView = overlayView;
    this.leadingSpace = leadingSpace;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.userImage1 = userImage1;
    this.userImage2 = userImage2;
    this.userImage3 = userImage3;
    this.moreText = moreText;
    this.thumbnailImage = thumbnailImage;
    this.ownerLayout = ownerLayout;
    this.ownerImage = ownerImage;
    this.ownerName = ownerName;
    this.ownerSubtitle = ownerSubtitle;
    this.memberImage1 = memberImage1;
    this.memberImage2 = memberImage2;
    this.memberImage3 = memberImage3;
    this.trailingSpace = trailingSpace;
  }

  public abstract void setViewData(PortEditRoomThumbnailView.ThumbnailStates viewData);

  public PortEditRoomThumbnailView.ThumbnailStates getViewData() {
    return mViewData;
  }
}
