/*
 * Abstract base binding for a layout with a title toolbar and a playlist description view model;
 * the subclass passes the toolbar view to the constructor and implements setViewModel, and
 * getViewModel returns the stored value.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.playlist.description.PlaylistDescriptionViewModel;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public abstract class TitleToolbarBinding8 extends ViewDataBinding {

    public final TitleToolbarView toolbar;
    protected PlaylistDescriptionViewModel viewModel;

    public TitleToolbarBinding8(Object bindings, View root, int localFieldCount, TitleToolbarView toolbar) {
        super(bindings, root, localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(PlaylistDescriptionViewModel viewModel);

    public PlaylistDescriptionViewModel getViewModel() {
        return viewModel;
    }
}
