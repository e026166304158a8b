/*
 * Abstract binding base that holds a player queue view model; subclasses supply setViewModel, and
 * getViewModel returns the protected field as it stands.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.player.queue2.PlayerQueueViewModel2;

public abstract class ModelBinding extends ViewDataBinding {
	protected PlayerQueueViewModel2 viewModel;
	
	public abstract void setViewModel(PlayerQueueViewModel2 viewModel);
	
	public ModelBinding(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}
	

    public PlayerQueueViewModel2 getViewModel() {
        return viewModel;
    }
}
