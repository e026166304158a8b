/*
 * Abstract binding base for a featured-artist row. It keeps the container, artist image and name
 * views plus a click listener and a ViewData item, and offers static inflate helpers for its
 * layout. Subclasses implement the two setters; the getters just return the bound fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.content.detail.presenter.FeaturedArtistView;

import fm.awa.liverpool.ui.artist.ArtistImageView;

public abstract class PlaylistFeaturedArtistBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ArtistImageView artistImage;
    @Bindable
    public android.view.View.OnClickListener mClickListener;
    @NonNull
    public final TextView artistName;
    @Bindable
    public FeaturedArtistView.ViewData mArtistItem;

    public PlaylistFeaturedArtistBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ArtistImageView artistImage, TextView artistName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.artistImage = artistImage;
        this.artistName = artistName;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    public abstract void setArtistItem(@Nullable FeaturedArtistView.ViewData artistItem);

    @Nullable
    public FeaturedArtistView.ViewData getArtistItem() {
        return mArtistItem;
    }

    /**
     * Uses DataBindingUtil's default DataBindingComponent, so callers need not supply one.
     */
    public static PlaylistFeaturedArtistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaylistFeaturedArtistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the playlist_featured_artist_view layout and returns its
        // binding. The cast requires that layout's binding to be this type or a subclass of it.
        return ((PlaylistFeaturedArtistBinding)inflateInternal(inflater, fm.awa.liverpool.R.layout.playlist_featured_artist_view, root, attachToRoot, component));
    }

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
