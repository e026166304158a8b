/*
 * Abstract data binding that holds a PortTrendsView and a TrendsHomePresenter variable; subclasses
 * implement setTrendsData, and getTrendsData returns the presenter stored in the protected field,
 * which stays null until set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.trends.TrendsHomePresenter;
import fm.awa.liverpool.ui.home.trends.PortTrendsView;

public abstract class TrendsBinding extends ViewDataBinding {
    public final PortTrendsView trendsView;
    protected TrendsHomePresenter trendsData;

    public TrendsBinding(Object bindingComponent, View root, int localFieldCount, PortTrendsView portTrendsView) {
        super(bindingComponent, root, localFieldCount);
        this.trendsView = portTrendsView;
    }

    public abstract void setTrendsData(TrendsHomePresenter trendsHomePresenter);

    public TrendsHomePresenter getTrendsData() {
        return trendsData;
    }
}
