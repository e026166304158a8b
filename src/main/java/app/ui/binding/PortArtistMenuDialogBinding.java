/*
 * Holds the views of an artist menu dialog in portrait layout: artist image, title and subtitle, a
 * scrolling menu layout with two item views, and menu and close buttons. The view references are
 * fixed in the constructor. Two mutable fields hold a view model and a listener, assigned through
 * abstract setters that subclasses implement, and the getters read those fields back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.artist.menu.dialog.ArtistMenuListener;
import fm.awa.liverpool.ui.artist.ArtistImageView;
import fm.awa.liverpool.ui.artist.menu.PortArtistMenuDialogView;
import fm.awa.liverpool.ui.common.view.ActionMenuButtonView;
import fm.awa.liverpool.ui.common.view.ActionMenuItemView;

public abstract class PortArtistMenuDialogBinding extends ViewDataBinding {

    /**
     * The ten view fields are final and are set only by the constructor, in the same order as its
     * parameters.
     */
    public final ArtistImageView artistImage;
    public final ActionMenuButtonView menuButton;
    public final LinearLayout menuLayout;
    public final ScrollView scrollView;
    public final ActionMenuItemView firstItemView;
    public final ActionMenuItemView secondItemView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Space spacer;
    public final ActionMenuButtonView closeButton;
    /**
     * Holds the dialog's ArtistMenuViewModel, and setItemListener takes that same type.
     */
    public PortArtistMenuDialogView.ArtistMenuViewModel mItemListener;
    /**
     * Holds the ArtistMenuListener, and setItem takes that same type, so callers pass the view
     * model and the listener by type rather than by setter name.
     */
    public ArtistMenuListener mItem;

    public PortArtistMenuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ArtistImageView artistImage
        , ActionMenuButtonView menuButton
        , LinearLayout menuLayout
        , ScrollView scrollView
        , ActionMenuItemView firstItemView
        , ActionMenuItemView secondItemView
        , TextView titleText
        , TextView subtitleText
        , Space spacer
        , ActionMenuButtonView closeButton
    ) {
        // The base class receives the root view and the observable field count; the view arguments
        // are then stored with no null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.artistImage = artistImage;
        this.menuButton = menuButton;
        this.menuLayout = menuLayout;
        this.scrollView = scrollView;
        this.firstItemView = firstItemView;
        this.secondItemView = secondItemView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.spacer = spacer;
        this.closeButton = closeButton;
    }

    /**
     * Nullable; whether passing null clears the dialog's views depends on the subclass.
     */
    public abstract void setItemListener(@Nullable PortArtistMenuDialogView.ArtistMenuViewModel ItemListener);

    public PortArtistMenuDialogView.ArtistMenuViewModel getItemListener() {
        return mItemListener;
    }

    public abstract void setItem(@Nullable ArtistMenuListener item);

    public ArtistMenuListener getItem() {
        return mItem;
    }
}
