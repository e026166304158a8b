/*
 * Abstract binding with one QuickPlayWidgetViewModel variable; setViewData is for subclasses and
 * getViewData returns mViewData, null until stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.player.quickplay.configure.QuickPlayWidgetViewModel;

public abstract class RecentItemBinding extends ViewDataBinding {
    public QuickPlayWidgetViewModel mViewData;

    public RecentItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setViewData(QuickPlayWidgetViewModel quickPlayWidgetViewModel);

    public QuickPlayWidgetViewModel getViewData() {
        return mViewData;
    }
}
