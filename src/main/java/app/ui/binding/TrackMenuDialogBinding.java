/*
 * Abstract binding that wraps a single PortTrackMenuDialogView and holds two variables, a
 * TrackMenuCallback in mMenuData and a TrackMenuViewModel in mMenuListener; the setters are
 * abstract and the getters return those fields unchanged, null until assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.track.menu.TrackMenuCallback;
import app.track.menu.TrackMenuViewModel;
import fm.awa.liverpool.ui.track.menu.PortTrackMenuDialogView;

public abstract class TrackMenuDialogBinding extends ViewDataBinding {
    public final PortTrackMenuDialogView dialogView;

    public TrackMenuCallback mMenuData;

    public TrackMenuViewModel mMenuListener;

    /**
     * dialogView is stored as passed; _localFieldCount goes to ViewDataBinding.
     */
    public TrackMenuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, PortTrackMenuDialogView dialogView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogView = dialogView;
    }

    public abstract void setMenuData(TrackMenuCallback menuData);

    public abstract void setMenuListener(TrackMenuViewModel menuListener);

    public TrackMenuCallback getMenuData() {
        return mMenuData;
    }

    public TrackMenuViewModel getMenuListener() {
        return mMenuListener;
    }
}
