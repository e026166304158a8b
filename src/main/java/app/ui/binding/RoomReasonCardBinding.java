/*
 * Declares the data-binding class for the room_with_reason_card_view layout, giving callers
 * direct, non-null references to its twenty-four child views. inflate returns the concrete
 * subclass through ViewDataBinding, after which setRoomState supplies the ViewData and
 * setArtistListener the CardListener; the two getters return the stored fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.room.card.RoomWithReasonCardView.CardListener;
import app.room.card.RoomWithReasonCardView.ViewData;
import fm.awa.liverpool.ui.artist.ArtistImageView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.user.UserImageView;

/**
 * Card binding with many child views (artist image, texts, dividers, badge, avatar and three user
 * images), fed by a ViewData and a CardListener.
 */
public abstract class RoomReasonCardBinding extends ViewDataBinding {
    /**
     * Each argument is stored in the field of the same name; the concrete subclass passes the
     * views it located in the inflated layout, so the parameter order here must match its call.
     */
    public RoomReasonCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ArtistImageView artistImage, TextView titleText, TextView subtitleText, View divider, Space spacer, View bottomDivider, ConstraintLayout container, View topDivider, ImageView iconImage, TextView captionText, TextView detailText, Barrier barrier, View separator, ImageView badgeImage, TextView badgeText, TextView badgeSubtext, ColorDrawableSupportRoundedImageView avatarImage, TextView nameText, TextView subnameText, View footerDivider, UserImageView userImage, UserImageView secondUserImage, UserImageView thirdUserImage, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.artistImage = artistImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.spacer = spacer;
        this.bottomDivider = bottomDivider;
        this.container = container;
        this.topDivider = topDivider;
        this.iconImage = iconImage;
        this.captionText = captionText;
        this.detailText = detailText;
        this.barrier = barrier;
        this.separator = separator;
        this.badgeImage = badgeImage;
        this.badgeText = badgeText;
        this.badgeSubtext = badgeSubtext;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.subnameText = subnameText;
        this.footerDivider = footerDivider;
        this.userImage = userImage;
        this.secondUserImage = secondUserImage;
        this.thirdUserImage = thirdUserImage;
        this.countText = countText;
    }

    @NonNull
    public final ArtistImageView artistImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View divider;

    /**
     * A Space only takes up its measured size and draws nothing, so it shapes the layout without
     * showing content.
     */
    @NonNull
    public final Space spacer;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View topDivider;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView detailText;

    /**
     * A ConstraintLayout Barrier is never drawn; it sits at the outer edge of the views it
     * references, so views constrained to it follow whichever of them reaches furthest.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final View separator;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final TextView badgeSubtext;

    @NonNull
    public final ColorDrawableSupportRoundedImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView subnameText;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final UserImageView userImage;

    @NonNull
    public final UserImageView secondUserImage;

    @NonNull
    public final UserImageView thirdUserImage;

    @NonNull
    public final TextView countText;

    /**
     * setArtistListener takes the CardListener and setRoomState the ViewData; both are abstract,
     * so the concrete subclass decides how the values reach the views.
     */
    public abstract void setArtistListener(CardListener value);

    public abstract void setRoomState(ViewData value);

    /**
     * Both fields are null until the concrete subclass assigns them.
     */
    protected ViewData roomState;
    protected CardListener artistListener;

    public ViewData getRoomState() {
        return roomState;
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static RoomReasonCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout resource id; with attachToRoot false the parent only supplies layout
        // parameters.
        return ViewDataBinding.<RoomReasonCardBinding>inflateInternal(inflater, fm.awa.liverpool.R.layout.room_with_reason_card_view, root, attachToRoot, component);
    }

    @NonNull
    public static RoomReasonCardBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the stored CardListener, null while unassigned.
     */
    public CardListener getArtistListener() {
        return artistListener;
    }
}
