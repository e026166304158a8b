/*
 * A subclass supplies the charts and toolbar views once at construction, where they are stored in
 * final fields, and implements setPresenter. getPresenter returns the protected presenter field as
 * written by that implementation, so it is null beforehand.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.lanmerix.charts.LanmerixChartsViewModel;
import fm.awa.liverpool.ui.lanmerix_charts.PortLanmerixChartsView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

/**
 * Base binding for the lanmerix charts screen. It holds the charts view, the toolbar view and a
 * presenter variable.
 */
public abstract class PlaylistersChartsBinding extends ViewDataBinding {
    public final PortLanmerixChartsView chartsView;
    public final TitleToolbarView toolbarView;
    protected LanmerixChartsViewModel presenter;

    /**
     * The implementation must store the model in presenter for getPresenter to return it.
     */
    public abstract void setPresenter(LanmerixChartsViewModel lanmerixChartsPresenter);

    public PlaylistersChartsBinding(Object bindingComponent, View root, int localFieldCount, PortLanmerixChartsView chartsView, TitleToolbarView toolbarView) {
        super(bindingComponent, root, localFieldCount);
        this.chartsView = chartsView;
        this.toolbarView = toolbarView;
    }

    public LanmerixChartsViewModel getPresenter() {
        return presenter;
    }
}
