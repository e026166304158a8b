/*
 * Abstract binding base holding a FrameLayout container, a PortEditRoomPagerView pager and an
 * EditRoomViewModel model. Subclasses implement setModel, while getModel returns whatever is in
 * mModel, which is null until something stores one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import fm.awa.room.edit.event.EditRoomViewModel;
import fm.awa.liverpool.ui.room.edit.pager.PortEditRoomPagerView;

public abstract class PortEditRoomPagerBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final PortEditRoomPagerView pager;
    public EditRoomViewModel mModel;

    public PortEditRoomPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, PortEditRoomPagerView pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.pager = pager;
    }

    public abstract void setModel(EditRoomViewModel model);

    public EditRoomViewModel getModel() {
        return mModel;
    }
}
