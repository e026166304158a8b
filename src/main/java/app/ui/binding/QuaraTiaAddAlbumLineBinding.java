/*
 * Declares the binding for an album line inflated from R.layout.room_queue_add_album_line_view:
 * ten views are exposed as final fields, beside the album view data and a listener whose setters
 * the concrete subclass implements. The static inflate methods build instances through
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.room.queue.add.info.AlbumInfoView;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SortIndexLabelTextView;

public abstract class QuaraTiaAddAlbumLineBinding extends ViewDataBinding {

    public final ImageView actionIcon;
    public final ImageView artwork;
    public final ImageView badge;
    public final TextView durationText;
    public final View divider;
    public final SortIndexLabelTextView sortIndexLabel;
    public final Space spacer;
    public final TextView subtitleText;
    public final ImageView thumbnail;
    public final TextView titleText;
    /**
     * Unlike the listener field, this one is public and non-final, so code outside the binding can
     * replace what getViewData returns without going through setViewData.
     */
    public AlbumInfoView.ViewData albumViewData;
    protected AlbumInfoView.Listener albumItem;

    public abstract void setAlbumItem(AlbumInfoView.Listener albumItem);

    public abstract void setViewData(AlbumInfoView.ViewData albumViewData);

    /**
     * The four ImageView and three TextView arguments can be swapped by mistake without a compile
     * error, since the constructor order does not match the field order.
     */
    public QuaraTiaAddAlbumLineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView artwork, ImageView thumbnail, TextView titleText, ImageView actionIcon, Space spacer, SortIndexLabelTextView sortIndexLabel, ImageView badge, View divider, TextView subtitleText, TextView durationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.artwork = artwork;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.actionIcon = actionIcon;
        this.spacer = spacer;
        this.sortIndexLabel = sortIndexLabel;
        this.badge = badge;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
    }

    public AlbumInfoView.ViewData getViewData() {
        return this.albumViewData;
    }

    public static QuaraTiaAddAlbumLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuaraTiaAddAlbumLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (QuaraTiaAddAlbumLineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.room_queue_add_album_line_view, root, attachToRoot, component);
    }

    public AlbumInfoView.Listener getAlbumItem() {
        return albumItem;
    }
}
