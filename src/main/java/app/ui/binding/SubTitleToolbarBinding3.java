/*
 * The constructor stores the bound SubTitleToolbarView and passes the binding component, root view
 * and observable-slot count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.garlerex.GarleRexViewModel;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleToolbarView;

/**
 * Holds the layout's SubTitleToolbarView. Subclasses bind a GarleRexViewModel through
 * setViewData.
 */
public abstract class SubTitleToolbarBinding3 extends ViewDataBinding {
    public GarleRexViewModel mViewData;
    public final SubTitleToolbarView subTitleToolbar;

    public SubTitleToolbarBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , SubTitleToolbarView subTitleToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subTitleToolbar = subTitleToolbar;
    }
    public abstract void setViewData(GarleRexViewModel viewData);

    /**
     * Returns whatever is held in mViewData, which is null until something assigns it.
     */
    public GarleRexViewModel getViewData() {
        return mViewData;
    }
}
