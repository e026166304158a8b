/*
 * Abstract binding for a layout built around a SubTitleWithCloseToolbarView, exposing that toolbar
 * and binding a RoomRequestUserDetailViewModel through an abstract setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

public abstract class SubTitleWithCloseToolbarBinding6 extends ViewDataBinding {
    
    public final SubTitleWithCloseToolbarView toolbar;

    /**
     * viewData is written only by the subclass's setViewData, so getViewData returns null until
     * that runs.
     */
    protected app.roomrequest.detail.RoomRequestUserDetailViewModel viewData;

    public SubTitleWithCloseToolbarBinding6(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final SubTitleWithCloseToolbarView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setViewData(app.roomrequest.detail.RoomRequestUserDetailViewModel viewData);

    public app.roomrequest.detail.RoomRequestUserDetailViewModel getViewData() {
        return viewData;
    }
}
