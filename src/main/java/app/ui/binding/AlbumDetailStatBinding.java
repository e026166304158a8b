/*
 * Holds typed references to the icon, title, subtitle and count views of the album detail stat
 * layout, plus the ViewData and Listener variables bound into it. Callers get an instance through
 * inflate, which inflates that layout and casts the result to this type. They then pass values
 * through setViewData and setPresenter, which subclasses implement, and read the stored values
 * back with the getters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.album.detail.stat.AlbumDetailStatView;

public abstract class AlbumDetailStatBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView countText;

    /**
     * Backs getViewData, which returns it unchanged; it stays null until a subclass writes it, and
     * presenter below works the same way.
     */
    protected AlbumDetailStatView.ViewData viewData; // DATA BINDING
    protected AlbumDetailStatView.Listener presenter; // DATA BINDING

    public AlbumDetailStatBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView titleText, TextView subtitleText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component; when
     * attachToParent is true the inflated view is added to root.
     */
    public static AlbumDetailStatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlbumDetailStatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object component) {
        return (AlbumDetailStatBinding) ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.album_detail_stat_view, root, attachToParent, component);
    }

    public abstract void setViewData(AlbumDetailStatView.ViewData viewData);

    public AlbumDetailStatView.ViewData getViewData() {
        return this.viewData;
    }

    public abstract void setPresenter(AlbumDetailStatView.Listener presenter);

    public AlbumDetailStatView.Listener getPresenter() {
        return presenter;
    }
}
