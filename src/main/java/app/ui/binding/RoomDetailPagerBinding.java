/*
 * Abstract binding that keeps a final PortRoomDetailPagerView and a FrameLayout, plus a
 * RoomDetailViewModel variable. setPresenter is left to the subclass. getPresenter reads the
 * protected field directly, so it returns null until an implementation stores the model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.room.detail.pager.RoomDetailViewModel;
import fm.awa.liverpool.ui.room.detail.pager.PortRoomDetailPagerView;

public abstract class RoomDetailPagerBinding extends ViewDataBinding {
    public final PortRoomDetailPagerView pagerView;
    public final FrameLayout contentLayout;
    protected RoomDetailViewModel presenter;

    public abstract void setPresenter(RoomDetailViewModel roomDetailPresenter);

    public RoomDetailPagerBinding(Object bindingComponent, View root, int localFieldCount, PortRoomDetailPagerView pagerView, FrameLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.pagerView = pagerView;
        this.contentLayout = contentLayout;
    }

    public RoomDetailViewModel getPresenter() {
        return presenter;
    }
}
