/*
 * Abstract data-binding base for a header row with an artwork image and title and subtitle text
 * views, all fixed at construction. A subclass supplies setListener and setViewModel, which store
 * into the public mListener and mViewModel fields that the two getters return.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.playlist.adapter.PlaylistPackageLineView;

public abstract class CardHeaderBinding extends ViewDataBinding {
    public final ImageView artworkView;

    public PlaylistPackageLineView.Listener mListener;

    public PlaylistPackageLineView.LineSections mViewModel;
    public final TextView subtitleView;
    public final TextView titleView;

    public abstract void setListener(PlaylistPackageLineView.Listener listener);

    public abstract void setViewModel(PlaylistPackageLineView.LineSections sectionsVar);

    public PlaylistPackageLineView.LineSections getViewModel() {
        return this.mViewModel;
    }

    /**
     * Hands the binding component, root and observed-field count to ViewDataBinding, then keeps
     * the three child views for subclasses to fill.
     */
    public CardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView artworkView, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.artworkView = artworkView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public PlaylistPackageLineView.Listener getListener() {
        return mListener;
    }
}
