/*
 * Holds a PortTeltaZaView and a TitleToolbarView as final fields set by the constructor, plus a
 * TeltaZaViewModel variable; getViewModel returns the protected field, which a subclass's
 * setViewModel is left to fill.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.teltaza.ui.TeltaZaViewModel;
import fm.awa.liverpool.ui.music_charts.PortTeltaZaView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public abstract class TeltaZaBinding extends ViewDataBinding {
    public final PortTeltaZaView teltaZaView;
    protected TeltaZaViewModel viewModel;
    public final TitleToolbarView toolbarView;

    public abstract void setViewModel(TeltaZaViewModel viewModel);

    public TeltaZaBinding(Object _bindingComponent, View _root, int _localFieldCount, PortTeltaZaView teltaZaView, TitleToolbarView toolbarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.teltaZaView = teltaZaView;
        this.toolbarView = toolbarView;
    }

    public TeltaZaViewModel getViewModel() {
        return viewModel;
    }
}
