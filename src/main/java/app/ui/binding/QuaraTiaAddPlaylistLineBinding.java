/*
 * Holds the views of a playlist line in the add-to-queue list: sort icon and index label, playlist
 * image with an overlay, subtitle and description, and a touch area. The static inflate methods
 * build it from its layout resource. Two mutable fields carry the row's view data and click
 * provider, assigned by abstract setters that subclasses implement.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import room.queue.add.playlist.AddPlaylistView;
import fm.awa.liverpool.ui.common.view.SortIndexLabelTextView;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;

public abstract class QuaraTiaAddPlaylistLineBinding extends ViewDataBinding {

    public final ImageView sortIcon;
    public final SortIndexLabelTextView sortIndexLabel;
    public final ImageView overlayImage;
    public final PlaylistImageView playlistImage;
    public final View touchArea;
    public final TextView subtitleText;
    public final TextView descriptionText;
    /**
     * Holds an AddPlaylistViewData, the type setItemListener accepts.
     */
    public AddPlaylistView.AddPlaylistViewData mItemListener;
    /**
     * Holds a PlaylistClickProvider, the type setItem accepts, so callers pair each object with
     * the setter whose parameter type matches.
     */
    public AddPlaylistView.PlaylistClickProvider mItem;

    public QuaraTiaAddPlaylistLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView sortIcon
        , SortIndexLabelTextView sortIndexLabel
        , ImageView overlayImage
        , PlaylistImageView playlistImage
        , View touchArea
        , TextView subtitleText
        , TextView descriptionText
    ) {
        // The seven views are stored as passed, with no tagging or null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.sortIcon = sortIcon;
        this.sortIndexLabel = sortIndexLabel;
        this.overlayImage = overlayImage;
        this.playlistImage = playlistImage;
        this.touchArea = touchArea;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setItemListener(@Nullable AddPlaylistView.AddPlaylistViewData ItemListener);

    public abstract void setItem(@Nullable AddPlaylistView.PlaylistClickProvider item);

    public AddPlaylistView.PlaylistClickProvider getItem() {
        return mItem;
    }

    @NonNull
    public static QuaraTiaAddPlaylistLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers without a custom component can skip
        // the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuaraTiaAddPlaylistLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal producing this binding type for the playlist line
        // layout; otherwise it throws a ClassCastException.
        return (QuaraTiaAddPlaylistLineBinding) ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.room_queue_add_playlist_line_view, root, attachToRoot, component);
    }

    public AddPlaylistView.AddPlaylistViewData getItemListener() {
        return mItemListener;
    }
}
