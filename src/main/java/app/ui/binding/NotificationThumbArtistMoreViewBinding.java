/*
 * Abstract binding for the notification artist-more thumbnail layout, holding the thumbnail
 * container and an ArtistImageView, plus an EntityImageSubtitleView.ViewData model and a click
 * listener assigned through subclass setters. Both inflate methods load that layout through
 * inflateInternal, the shorter one supplying DataBindingUtil's default component, and cast the
 * result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.notification.thumb.EntityImageSubtitleView;
import fm.awa.liverpool.ui.artist.ArtistImageView;

public abstract class NotificationThumbArtistMoreViewBinding extends ViewDataBinding {
  public final View thumbContainer;

  public final ArtistImageView artistImage;

  public EntityImageSubtitleView.ViewData mViewModel;

  public View.OnClickListener mClickListener;

  public NotificationThumbArtistMoreViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View thumbContainer, ArtistImageView artistImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbContainer = thumbContainer;
    this.artistImage = artistImage;
  }

  public abstract void setViewModel(EntityImageSubtitleView.ViewData viewModel);

  public EntityImageSubtitleView.ViewData getViewModel() {
    return mViewModel;
  }

  public abstract void setClickListener(android.view.View.OnClickListener clickListener);

  public static NotificationThumbArtistMoreViewBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationThumbArtistMoreViewBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root, as
    // LayoutInflater does.
    return (NotificationThumbArtistMoreViewBinding) ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.notification_thumb_artist_more_view, root, attachToRoot, component);
  }
}
