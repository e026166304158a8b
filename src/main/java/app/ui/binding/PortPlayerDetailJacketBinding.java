/*
 * Abstract binding that holds a single PortPlayerDetailJacketView and a PlayerArtworkViewModel.
 * Subclasses implement setViewModel, and getViewModel returns the field, which is null until
 * assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.player.artwork.PlayerArtworkViewModel;
import fm.awa.liverpool.ui.player.detail.jacket.PortPlayerDetailJacketView;

public abstract class PortPlayerDetailJacketBinding extends ViewDataBinding {
  public final PortPlayerDetailJacketView jacketView;

  public PlayerArtworkViewModel mViewModel;

  public PortPlayerDetailJacketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PortPlayerDetailJacketView jacketView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jacketView = jacketView;
  }

  public abstract void setViewModel(PlayerArtworkViewModel viewModel);

    public PlayerArtworkViewModel getViewModel() {
        return mViewModel;
    }
}
