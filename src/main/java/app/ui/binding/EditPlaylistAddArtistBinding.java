/*
 * Binds a FavoriteArtistSortViewModel to a layout holding a toolbar, a container and an artist
 * view, and updates only the views a change affects. Setters and observer callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, re-reads the
 * model, re-registers the two observed objects in slots 0 and 1, and pushes the values to the
 * views. Bit 1 marks the sort-setting holder, bit 2 the has-changes flag and bit 4 a new view
 * model. The full-rebind bit is part of every mask, so invalidateAll, called from the constructor,
 * makes the first pass set every view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ui.player.trackline.EditPlaylistAddViewModel;
import app.favorite.editplaylist.artist.FavoriteArtistSortView;
import app.favorite.editplaylist.artist.FavoriteArtistSortViewModel;

import fm.awa.liverpool.ui.edit_playlist.add.artist.PortEditPlaylistAddFromArtistView;
import fm.awa.liverpool.ui.toolbar.edit.EditToolbarView;

@SuppressWarnings("unused")
public class EditPlaylistAddArtistBinding extends EditPlaylistAddFromArtistBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = null;
	// one bit per observed field and variable; 0x10 forces a full rebind
	public long mDirtyFlags = 0xffffffffffffffffL;
	@NonNull
	public final LinearLayout container;
	@NonNull
	public final EditToolbarView toolbar;

	public EditPlaylistAddArtistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings collects the three views into slots 0 to 2, and the three-argument
		// constructor casts them into fields.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This replaces the flags instead of OR-ing into them; because 0x10 is part of every
			// mask in executeBindings, the next pass runs every branch.
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0 holds the sort-setting holder and slot 1 the has-changes flag, matching the
		// updateRegistration calls in executeBindings; any other slot is ignored.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelData((FavoriteArtistSortView.FavoriteArtistSelectionState) object, fieldId);
			case 1 :
				return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable FavoriteArtistSortViewModel model) {
		this.viewModel = model;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		// Reports id 147 to observers of this binding; setVariable routes the same id back to this
		// setter.
		notifyPropertyChanged(147);
		super.requestRebind();
	}

	public final boolean onChangeViewModelEnabled(ObservableBoolean localFieldObservable1, int fieldId) {
		switch(fieldId) {
			// Only property id 0 marks bit 2 dirty; any other id returns false, so no rebind is
			// requested.
			case 0: {
				synchronized(this) {
			mDirtyFlags |= 2L;
		}
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeViewModelData(FavoriteArtistSortView.FavoriteArtistSelectionState localFieldObservable1, int fieldId) {
		switch(fieldId) {
			case 0: {
				synchronized(this) {
			mDirtyFlags |= 1L;
		}
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Reading and zeroing the flags under the lock means a change that arrives while views
			// are being set leaves fresh bits for another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		FavoriteArtistSortViewModel viewModel = this.viewModel;
		boolean viewModelEditPlaylistAddViewModelChangedFlagGet = false;
		ObservableBoolean viewModelEditPlaylistAddViewModelChangedFlag = null;
		EditPlaylistAddViewModel viewModelEditPlaylistAddViewModel = null;
		FavoriteArtistSortView.FavoriteArtistSelectionState viewModelSortSettingHolder = null;

		// 0x17 is the union of every bit that needs a model read. Example: setViewModel leaves
		// 0x4, which matches 0x15 and 0x16. The holder, the nested view model and its flag are all
		// re-read, listeners are reset, and setViewData and setIsDoneActive run, while the
		// 0x10-only toolbar setup is skipped.
		if ((dirtyFlags & 0x17L) != 0) {
			if ((dirtyFlags & 0x15L) != 0) {
				// read viewModel.sortSettingHolder

				if (viewModel != null) {
					viewModelSortSettingHolder = viewModel.getSortSettingHolder();
				}
				updateRegistration(0, viewModelSortSettingHolder);
			}
			if ((dirtyFlags & 0x16L) != 0) {
				// read viewModel.editPlaylistAddViewModel

				if (viewModel != null) {
					viewModelEditPlaylistAddViewModel = viewModel.getEditPlaylistAddViewModel();
				}

				// read viewModel.editPlaylistAddViewModel.changedFlag
				if (viewModelEditPlaylistAddViewModel != null) {
					viewModelEditPlaylistAddViewModelChangedFlag = viewModelEditPlaylistAddViewModel.getHasChanges();
				}
				// Called even when the value is null, so slot 1 always follows the current object.
				updateRegistration(1, viewModelEditPlaylistAddViewModelChangedFlag);

				// read viewModel.editPlaylistAddViewModel.changedFlag.get()
				if (viewModelEditPlaylistAddViewModelChangedFlag != null) {
					viewModelEditPlaylistAddViewModelChangedFlagGet = viewModelEditPlaylistAddViewModelChangedFlag.get();
				}
			}
		}
		if ((dirtyFlags & 0x14L) != 0) {

			this.artistView.setListener(viewModel);
			// viewModelEditPlaylistAddViewModel is already filled at this point, because the 0x16
			// read branch covers every bit of 0x14.
			this.toolbar.setListener(viewModelEditPlaylistAddViewModel);
		}
		if ((dirtyFlags & 0x15L) != 0) {

			this.artistView.setViewData(viewModelSortSettingHolder);
		}
		// The back button and title never depend on the model, so they are set only on a full
		// rebind.
		if ((dirtyFlags & 0x10L) != 0) {

			this.toolbar.setBackButtonType(EditToolbarView.BackButtonType.BACK);
			EditToolbarView view = this.toolbar;
			view.setTitle(view.getResources().getString(fm.awa.common.R.string.edit_playlist_add_from_artist_title));
		}
		if ((dirtyFlags & 0x16L) != 0) {

			// With no view model, or no nested view model, the flag stays false and the toolbar
			// gets false.
			this.toolbar.setIsDoneActive(viewModelEditPlaylistAddViewModelChangedFlagGet);
		}
	}

	public EditPlaylistAddArtistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 2
		, (PortEditPlaylistAddFromArtistView) bindings[2]
		);
		this.artistView.setTag(null);
		this.container = (LinearLayout) bindings[0];
		this.container.setTag(null);
		this.toolbar = (EditToolbarView) bindings[1];
		this.toolbar.setTag(null);
		setRootTag(root);
		// This comes last because the full rebind it schedules uses every view field assigned
		// above.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Only id 147 is accepted; returning false for other ids tells the caller this layout has
		// no such variable.
		if (147 == variableId) {
			setViewModel((FavoriteArtistSortViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
