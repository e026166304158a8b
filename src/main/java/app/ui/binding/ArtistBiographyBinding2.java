/*
 * Exposes the avatar, name, divider and auto-linking body views of the artist biography layout,
 * together with three bound variables: the mini player state, the biography item and the listener.
 * inflate builds the layout through ViewDataBinding.inflateInternal with the default binding
 * component. Each abstract setter hands a new value to a subclass, and each getter returns the
 * matching protected field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.artist.biography.ArtistBiographyListener;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.artist.biography.PortArtistBiographyView;
import fm.awa.liverpool.ui.common.view.AutoLinkTextView;

public abstract class ArtistBiographyBinding2 extends ViewDataBinding {

    public final ImageView avatar;
    public final TextView nameText;
    public final View divider;
    public final AutoLinkTextView bodyText;

    /**
     * These three fields back the getters below; they stay null until a subclass writes them.
     */
    protected MiniPlayerState playerState; // DATA BINDING
    protected fm.awa.liverpool.ui.artist.biography.PortArtistBiographyView.ViewData biographyItem; // DATA BINDING
    protected ArtistBiographyListener presenter; // DATA BINDING

    public ArtistBiographyBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, TextView nameText, View divider, AutoLinkTextView bodyText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.avatar = avatar;
        this.nameText = nameText;
        this.divider = divider;
        this.bodyText = bodyText;
    }

    public static ArtistBiographyBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ArtistBiographyBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object component) {
        return (ArtistBiographyBinding2) ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.artist_biography_view, root, attachToParent, component);
    }

    /**
     * Only the setters are abstract: a subclass decides how a new value reaches the views, while
     * the getters here just return the stored field.
     */
    public abstract void setPlayerState(MiniPlayerState playerState);

    public abstract void setBiographyItem(fm.awa.liverpool.ui.artist.biography.PortArtistBiographyView.ViewData biographyItem);

    public PortArtistBiographyView.ViewData getBiographyItem() {
        return this.biographyItem;
    }

    public abstract void setPresenter(ArtistBiographyListener presenter);

    public MiniPlayerState getPlayerState() {
        return playerState;
    }

    public ArtistBiographyListener getPresenter() {
        return presenter;
    }
}
