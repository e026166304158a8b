/*
 * Abstract data-binding base that holds a layout's PortFocusView and a FocusViewModel presenter.
 * Subclasses implement setPresenter, and getPresenter returns whatever mPresenter currently holds,
 * which is null until it is assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.media.card.FocusViewModel;
import fm.awa.liverpool.ui.home.focus.PortFocusView;

public abstract class PortFocusBinding extends ViewDataBinding {
	public final PortFocusView focusView;
	public FocusViewModel mPresenter;

	public abstract void setPresenter(FocusViewModel presenter);

	public PortFocusBinding(Object bindingComponent, View root, int localFieldCount, PortFocusView focusView) {
		super(bindingComponent, root, localFieldCount);
		this.focusView = focusView;
	}

    public FocusViewModel getPresenter() {
        return mPresenter;
    }
}
