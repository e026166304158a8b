/*
 * Holds typed references to the artist detail header's views, including the artist image, name,
 * follower text, bio, badge, divider and favorite button, plus the header data and header listener
 * bound into them. inflate builds the header layout and its binding. A concrete subclass
 * implements the two setters that push data and listener into the views, and the getters read back
 * the protected fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.artist.detail.HeaderView;
import fm.awa.liverpool.ui.artist.ArtistImageView;
import fm.awa.liverpool.ui.common.view.CustomEllipsizeTextView;
import fm.awa.liverpool.ui.common.view.FavoriteButton;

public abstract class ArtistDetailHeaderBinding extends ViewDataBinding {
    public final ImageView badgeIcon;
    public final ArtistImageView artistImage;
    public final ImageView coverImage;
    public final View divider;
    public final View overlayView;
    public final TextView nameText;
    public final TextView followerText;
    public final CustomEllipsizeTextView bioText;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final FavoriteButton favoriteButton;
    /**
     * Neither field is assigned in this class, so both stay null until a subclass stores values.
     */
    protected HeaderView.HeaderViewData artistViewModel;
    protected HeaderView.HeaderListener artistListener;

    public ArtistDetailHeaderBinding(Object dataBindingComponent, View root, int localFieldCount, ArtistImageView artistImage, View divider, TextView nameText, ImageView coverImage, ConstraintLayout rootLayout, CustomEllipsizeTextView bioText, FavoriteButton favoriteButton, TextView followerText, ImageView badgeIcon, TextView subtitleText, View overlayView) {
        // Each view reference is stored once and never changes. The parameter order differs from
        // the field order, so match by name when changing the signature.
        super(dataBindingComponent, root, localFieldCount);
        this.artistImage = artistImage;
        this.divider = divider;
        this.nameText = nameText;
        this.coverImage = coverImage;
        this.rootLayout = rootLayout;
        this.bioText = bioText;
        this.favoriteButton = favoriteButton;
        this.followerText = followerText;
        this.badgeIcon = badgeIcon;
        this.subtitleText = subtitleText;
        this.overlayView = overlayView;
    }

    /**
     * Delegates with the default binding component. root supplies layout parameters and becomes
     * the parent only when attachToRoot is true.
     */
    public static ArtistDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the artist detail header layout through inflateInternal, which returns the binding
     * created for that layout, typed as this class.
     */
    @Deprecated
    public static ArtistDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.artist_detail_header_view, root, attachToRoot, dataBindingComponent);
    }

    public HeaderView.HeaderViewData getArtistViewModel() {
        return artistViewModel;
    }

    /**
     * No body here, so every concrete subclass must implement it, as with setArtistListener.
     */
    public abstract void setArtistViewModel(HeaderView.HeaderViewData artistViewModel);

    public HeaderView.HeaderListener getArtistListener() {
        return artistListener;
    }

    public abstract void setArtistListener(HeaderView.HeaderListener artistListener);
}
