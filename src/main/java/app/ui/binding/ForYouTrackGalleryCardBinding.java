/*
 * Holds the views of the track gallery card layout (content view, reason view and root layout)
 * plus the gallery item last bound. inflate supplies DataBindingUtil's default component and
 * delegates to inflateInternal, which inflates the card layout resource and casts the returned
 * binding to this type. Binding the item is left to a subclass through setItem.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.foryou.multitrack.TrackGalleryCardView.TrackGalleryViewData;
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView;
import fm.awa.liverpool.ui.track.TrackGalleryCardContentView;

public abstract class ForYouTrackGalleryCardBinding extends ViewDataBinding {
    public final TrackGalleryCardContentView contentView;
    public final ForYouReasonView forYouReasonView;
    /**
     * Backing value for getItem; null until assigned.
     */
    public TrackGalleryViewData mItem;
    public final LinearLayout rootLayout;

    @Deprecated
    public static ForYouTrackGalleryCardBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast depends on the card layout producing this binding class.
        return (ForYouTrackGalleryCardBinding) ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.for_you_track_gallery_card_view, root, attachToRoot, component);
    }

    public TrackGalleryViewData getItem() {
        return this.mItem;
    }

    public static ForYouTrackGalleryCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Views arrive already resolved from the layout, in the order content, reason, root.
     */
    public ForYouTrackGalleryCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TrackGalleryCardContentView contentView2, ForYouReasonView forYouReasonView2, LinearLayout rootLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView2;
        this.forYouReasonView = forYouReasonView2;
        this.rootLayout = rootLayout2;
    }

    public abstract void setItem(TrackGalleryViewData item);
}
