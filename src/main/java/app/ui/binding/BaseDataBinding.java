/*
 * Base binding that carries one bound track-request view model; the setter is abstract and left to
 * a subclass, and getViewData returns whatever mViewData holds, null until assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.galratro.trackrequest.GalraTroTrackRequestViewModel;

public abstract class BaseDataBinding extends ViewDataBinding {

    public GalraTroTrackRequestViewModel mViewData;

    public BaseDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewData(GalraTroTrackRequestViewModel viewData);

    public GalraTroTrackRequestViewModel getViewData() {
        return mViewData;
    }
}
