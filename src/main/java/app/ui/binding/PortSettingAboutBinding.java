/*
 * Binds a settings screen made of a title toolbar and a service view to a SettingAboutViewModel.
 * Setting the view model or calling invalidateAll marks a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and pushes the model's toolbar view
 * model and state into the two views. No observable fields are watched, so only a new view model
 * or a full invalidation updates the screen.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.setting.about.SettingAboutServiceState;
import app.setting.about.SettingAboutViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.liverpool.ui.setting.about.PortSettingAboutServiceView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class PortSettingAboutBinding extends SingleViewModelBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	public final LinearLayout container;
	/**
	 * Bit 0 (1) marks a new view model and bit 1 (2) a full invalidation; executeBindings acts on
	 * either through mask 3.
	 */
	public long mDirtyFlags;
	public final PortSettingAboutServiceView serviceView;
	public final TitleToolbarView toolbar;

	public PortSettingAboutBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return mDirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigning rather than OR-ing replaces the constructor's -1 with just the
			// full-refresh bit.
			mDirtyFlags = 2L;
		}

		requestRebind();
	}

	@Override
	public void setViewModel(SettingAboutViewModel ViewModel) {
		viewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 1L;
		}
		// 147 is the variable id that setVariable routes to this setter.
		notifyPropertyChanged(147);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The superclass was given zero slots and nothing is registered, so no field change can
		// mark this binding dirty.
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0L;
		// Taking and clearing the bits under the lock lets a change made during binding set fresh
		// bits for the next pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		SettingAboutViewModel viewModel = this.viewModel;
		TitleToolbarViewModel toolbarViewModel = null;
		SettingAboutServiceState viewDataVersionInfo = null;

		if ((dirtyFlags & 3L) != 0L) {
			// With a null view model, both views are handed a null listener and null data.
			if (viewModel != null) {

				viewDataVersionInfo = viewModel.getState();
				toolbarViewModel = viewModel.getTitleToolbarViewModel();
			}
		}
		if ((dirtyFlags & 3L) != 0L) {
			this.toolbar.setListener(toolbarViewModel);
			this.toolbar.setViewData(toolbarViewModel);
			this.serviceView.setListener(viewModel);
			this.serviceView.setViewData(viewDataVersionInfo);
		}
	}

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	public PortSettingAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.mDirtyFlags = -1L;
		this.container = (LinearLayout) bindings[0];
		this.container.setTag(null);
		this.toolbar = (TitleToolbarView) bindings[1];
		this.toolbar.setTag(null);
		this.serviceView = (PortSettingAboutServiceView) bindings[2];
		this.serviceView.setTag(null);
		setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (147 == variableId) {
			setViewModel((SettingAboutViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
