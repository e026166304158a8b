/*
 * Abstract binding base for the track detail stat layout, with an icon, title, subtitle and count
 * texts, and listener and view data variables. Its static inflate methods create the concrete
 * binding from the layout resource. Subclasses implement the two setters that fill mListener and
 * mViewData for the getters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.trackdetail.TrackDetailStatView;

public abstract class TrackDetailStatBinding extends ViewDataBinding {
    public final TextView subtitleText;
    public final ImageView icon;
    public final TextView countText;
    public final TextView titleText;
    public TrackDetailStatView.TrackDetailStatViewListener mListener;
    public TrackDetailStatView.ViewData mViewData;

    public TrackDetailStatBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView icon, TextView titleText, TextView subtitleText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    /**
     * Uses the app-wide default component from DataBindingUtil.
     */
    public static TrackDetailStatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrackDetailStatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                 Object component) {
        // inflateInternal builds the binding class for track_detail_stat_view, and the cast
        // assumes that class extends this one. attachToRoot follows the usual LayoutInflater
        // meaning.
        return (TrackDetailStatBinding) ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.track_detail_stat_view, root, attachToRoot,
                component);
    }

    public abstract void setListener(TrackDetailStatView.TrackDetailStatViewListener trackDetailStatViewListener);

    public abstract void setViewData(TrackDetailStatView.ViewData viewData);

    public TrackDetailStatView.ViewData getViewData() {
        return this.mViewData;
    }

    public TrackDetailStatView.TrackDetailStatViewListener getListener() {
        return mListener;
    }
}
