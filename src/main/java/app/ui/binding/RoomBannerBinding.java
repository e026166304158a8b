/*
 * Base binding for the room banner layout. It holds an icon view and a divider given to its
 * constructor, plus protected viewModel and presenter fields that only subclasses assign and the
 * getters return as they stand. The static inflate methods create the binding from
 * room_banner_view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import room.banner.pager.RoomBannerItemView;

public abstract class RoomBannerBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final View divider;
    protected RoomBannerItemView.BannerImageHolder viewModel;
    protected RoomBannerItemView.BannerItemCallback presenter;

    public RoomBannerBinding(Object dataBindingComponent, View root, int localFieldCount, ImageView iconView, View divider) {
        super(dataBindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.divider = divider;
    }

    public static RoomBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the app-wide default component from DataBindingUtil, which is null unless one has
        // been set.
        return RoomBannerBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static RoomBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The cast holds only if the binding generated for room_banner_view is a subclass of this
        // class; when attachToParent is true the root is added to parent.
        return (RoomBannerBinding) ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.room_banner_view, parent, attachToParent, component);
    }

    public RoomBannerItemView.BannerImageHolder getViewModel() {
        return this.viewModel;
    }

    public abstract void setPresenter(RoomBannerItemView.BannerItemCallback presenter);

    public abstract void setViewModel(RoomBannerItemView.BannerImageHolder viewModel);

    public RoomBannerItemView.BannerItemCallback getPresenter() {
        return presenter;
    }
}
