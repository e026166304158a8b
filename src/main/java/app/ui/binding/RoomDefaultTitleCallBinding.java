/*
 * Declares the views and the callListener variable of the room default title call layout, and
 * inflates that layout into its concrete binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.artist.ArtistImageView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.room.title_call.RoomDefaultTitleCallView;

/**
 * Subclasses supply setCallListener and the rebinding logic; the five view fields are fixed at
 * construction.
 */
public abstract class RoomDefaultTitleCallBinding extends ViewDataBinding {
    public final ArtistImageView artistImage;
    public final ColorDrawableSupportRoundedImageView artworkImage;
    public final View backgroundView;
    public final View footerView;
    public final TextView titleText;

    /**
     * Typed as RoomDefaultTitleCallView.ViewData despite the listener name.
     */
    protected RoomDefaultTitleCallView.ViewData callListener;

    /**
     * The parameter order differs from the field declarations, so subclasses must pass titleText
     * second, right after artistImage.
     */
    public RoomDefaultTitleCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ArtistImageView artistImage, TextView titleText,
                                       ColorDrawableSupportRoundedImageView artworkImage, View backgroundView, View footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.artistImage = artistImage;
        this.titleText = titleText;
        this.artworkImage = artworkImage;
        this.backgroundView = backgroundView;
        this.footerView = footerView;
    }

    public abstract void setCallListener(RoomDefaultTitleCallView.ViewData viewData);

    public RoomDefaultTitleCallView.ViewData getCallListener() {
        return callListener;
    }

    /**
     * Uses the app-wide default DataBindingComponent.
     */
    public static RoomDefaultTitleCallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomDefaultTitleCallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                      Object obj) {
        // attachToRoot decides whether the inflated view is added to root, following
        // LayoutInflater semantics.
        return (RoomDefaultTitleCallBinding) ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.room_default_title_call_view, root, attachToRoot, obj);
    }
}
