/*
 * Declares an abstract data-binding base for a layout that wraps one PortPlayerDetailView.
 * Subclasses implement setViewModel to bind a PlayerDetailViewModel, and getViewModel returns the
 * stored field, which is null until something assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.player.detail.PlayerDetailViewModel;
import fm.awa.liverpool.ui.player.detail.PortPlayerDetailView;

public abstract class PlayerDetailBinding4 extends ViewDataBinding {

    public final PortPlayerDetailView playerDetailView;

    protected PlayerDetailViewModel viewModel;

    public PlayerDetailBinding4(final Object bindingComponent, final View root, final int fieldCount,
                                   final PortPlayerDetailView playerDetailView) {
        super(bindingComponent, root, fieldCount);
        this.playerDetailView = playerDetailView;
    }

    public abstract void setViewModel(final PlayerDetailViewModel viewModel);

    public PlayerDetailViewModel getViewModel() {
        return viewModel;
    }

}
