/*
 * Abstract binding base that keeps one SubTitleWithCloseToolbarView and a
 * RoomRequestTagDetailViewModel state. The setter belongs to a subclass, and getState returns
 * mState, which is null until it is assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.roomrequest.tagdetail.RoomRequestTagDetailViewModel;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

public abstract class SubTitleToolbarStateBinding extends ViewDataBinding {
    public final SubTitleWithCloseToolbarView toolbar;
    public RoomRequestTagDetailViewModel mState;

    public SubTitleToolbarStateBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SubTitleWithCloseToolbarView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setState(RoomRequestTagDetailViewModel state);

    public RoomRequestTagDetailViewModel getState() {
        return mState;
    }
}
