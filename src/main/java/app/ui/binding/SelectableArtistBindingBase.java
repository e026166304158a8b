/*
 * Abstract binding base for a selectable artist card. It keeps final references to the title,
 * subtitle, artwork, selected overlay and artist image views, which a subclass constructor hands
 * in. It also holds the card state and click listener that subclass setters assign. The getters
 * only return mViewModel and mListener, so both read null until a subclass sets them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.startdiscovery.artists.ArtistCardView2;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.quick_discovery.SelectableArtistImageView;

public abstract class SelectableArtistBindingBase extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView titleText;
  @NonNull
  public final CustomFontTextView subtitleText;
  @NonNull
  public final ImageView artworkImage;
  @NonNull
  public final View selectedOverlay;
  @NonNull
  public final SelectableArtistImageView artistImage;
  /**
   * Public and non-final, so subclass implementations of setViewModel and setListener can write
   * these fields.
   */
  public ArtistCardView2.CardState mViewModel;
  public ArtistCardView2.CardClickListener mListener;

  public SelectableArtistBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView titleText, CustomFontTextView subtitleText, ImageView artworkImage,
      View selectedOverlay, SelectableArtistImageView artistImage) {
    // ViewDataBinding sizes its observable registrations from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.artworkImage = artworkImage;
    this.selectedOverlay = selectedOverlay;
    this.artistImage = artistImage;
  }

  public abstract void setViewModel(@Nullable ArtistCardView2.CardState viewModel);

  @Nullable
  public ArtistCardView2.CardState getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable ArtistCardView2.CardClickListener Listener);

    public ArtistCardView2.CardClickListener getListener() {
        return mListener;
    }
}
