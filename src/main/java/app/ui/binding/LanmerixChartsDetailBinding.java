/*
 * Lets a screen hand a LanmerixChartsDetailViewModel to its chart detail view through data
 * binding. The concrete setViewModel stores into the protected field and getViewModel reads it
 * back, returning null before the first call.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanmerix.charts.detail.LanmerixChartsDetailViewModel;
import fm.awa.liverpool.ui.lanmerix_charts.detail.PortLanmerixChartsDetailView;

/**
 * Abstract binding that wraps a single PortLanmerixChartsDetailView and holds its bindable view
 * model; subclasses implement setViewModel.
 */
public abstract class LanmerixChartsDetailBinding extends ViewDataBinding {
    @NonNull
    public final PortLanmerixChartsDetailView detailView;
    @Bindable
    protected LanmerixChartsDetailViewModel viewModel;

    public abstract void setViewModel(@Nullable LanmerixChartsDetailViewModel lanmerixChartsDetailViewModel);

    /**
     * Dirty tracking lives in ViewDataBinding and the subclass; this constructor only keeps the
     * single view passed after the first three arguments.
     */
    public LanmerixChartsDetailBinding(Object obj, View view, int i, PortLanmerixChartsDetailView portLanmerixChartsDetailView) {
        super(obj, view, i);
        this.detailView = portLanmerixChartsDetailView;
    }

    public LanmerixChartsDetailViewModel getViewModel() {
        return viewModel;
    }
}
