/*
 * Describes the playlist description layout: five views plus three bound variables whose setters a
 * subclass implements. The static inflate methods inflate playlist_description_view and return the
 * resulting binding as this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.playlist.description.PlaylistDescriptionView;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.AutoLinkTextView;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;
import fm.awa.liverpool.ui.playlist.description.PortPlaylistDescriptionView;

public abstract class PlaylistDescriptionBinding2 extends ViewDataBinding {
    
    public final TextView durationView;
    public final PlaylistImageView imageView;
    public final TextView titleView;
    public final View dividerView;
    public final AutoLinkTextView descriptionView;
    
    protected PlaylistDescriptionView viewData;
    
    /**
     * playerState and listener, like viewData, are filled only by the subclass setters, so their
     * getters return null until then.
     */
    protected MiniPlayerState playerState;
    protected PortPlaylistDescriptionView.ViewData listener;
    
    public PlaylistDescriptionBinding2(Object bindingComponent, View root, int localFieldCount,
                                       PlaylistImageView imageView,
                                       AutoLinkTextView descriptionView,
                                       View dividerView,
                                       TextView titleView,
                                       TextView durationView
    ) {
        // localFieldCount goes to ViewDataBinding as the number of observable slots.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.descriptionView = descriptionView;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.durationView = durationView;
    }
    
    public static PlaylistDescriptionBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need not pass one, and forwards
        // to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static PlaylistDescriptionBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding created for it; the generic
        // return type lets it come back as this class. attachToRoot has the LayoutInflater meaning
        // of adding the new view to root.
        return ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.playlist_description_view, root, attachToRoot, component);
    }
    
    public abstract void setViewData(PlaylistDescriptionView ViewData);
    
    public PortPlaylistDescriptionView.ViewData getListener() {
        return listener;
    }
    
    public abstract void setPlayerState(MiniPlayerState playerState);
    
    public abstract void setListener(PortPlaylistDescriptionView.ViewData Listener);

    public PlaylistDescriptionView getViewData() {
        return viewData;
    }

    public MiniPlayerState getPlayerState() {
        return playerState;
    }
}
