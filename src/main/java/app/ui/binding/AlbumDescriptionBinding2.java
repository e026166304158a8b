/*
 * Abstract data-binding holder for the album description layout, with public references to six
 * child views and three bindable variables. The constructor passes the binding component, root and
 * local field count to ViewDataBinding, then stores the views. The static inflate overloads build
 * an instance through ViewDataBinding.inflateInternal. Subclasses implement the three setters, and
 * each getter returns its protected field, so a value appears through a getter only after a
 * subclass setter has stored it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.album.description.AlbumDescriptionClickListener;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.album.description.PortAlbumDescriptionView;
import fm.awa.liverpool.ui.common.view.AutoLinkTextView;

public abstract class AlbumDescriptionBinding2 extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView artworkView;
    public final AutoLinkTextView descriptionText;
    public final View dividerView;
    public final ImageView closeIcon;

    /**
     * Holds a PortAlbumDescriptionView.ViewData value and stays null until a subclass setter
     * assigns it.
     */
    protected PortAlbumDescriptionView.ViewData descriptionListener;

    protected AlbumDescriptionClickListener albumHandler;

    protected MiniPlayerState miniPlayerState;

    public AlbumDescriptionBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, ImageView artworkView, AutoLinkTextView descriptionText, View dividerView, ImageView closeIcon) {
        // The super call has to come first, and _localFieldCount tells ViewDataBinding how many
        // observable slots to reserve for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.artworkView = artworkView;
        this.descriptionText = descriptionText;
        this.dividerView = dividerView;
        this.closeIcon = closeIcon;
    }

    /**
     * Inflates album_description_view with the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
     */
    public static AlbumDescriptionBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlbumDescriptionBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Casts whatever inflateInternal returns for album_description_view, so a
        // ClassCastException is thrown if that layout's binding is not this type. root supplies
        // the layout parameters and receives the view only when attachToRoot is true.
        return (AlbumDescriptionBinding2)ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.album_description_view, root, attachToRoot, bindingComponent);
    }

    public PortAlbumDescriptionView.ViewData getDescriptionListener() {
        return descriptionListener;
    }

    public abstract void setDescriptionListener(PortAlbumDescriptionView.ViewData descriptionListener);
    public abstract void setAlbumHandler(AlbumDescriptionClickListener albumHandler);
    public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);

    public AlbumDescriptionClickListener getAlbumHandler() {
        return albumHandler;
    }

    public MiniPlayerState getMiniPlayerState() {
        return miniPlayerState;
    }
}
