/*
 * Binds a sort dialog made of a title, three check options and a confirm view. A SortState (the
 * primary model) supplies five ObservableInt values observed in slots 0 to 4, which set dirty bits
 * 1, 2, 4, 8 and 0x10; setting a new SortState sets 0x20. executeBindings re-reads only the values
 * whose bits are set, then writes the option labels, check marks, visibility and confirm text. The
 * SortListener (the secondary model) is never read while binding: four PositionClickListener
 * instances are built with this binding as the callback and ids 1 to 4, the ids onItemClick
 * switches on, and each tap forwards to whatever listener is set at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.download.downloaded.sort.SortDialog.SortListener;
import app.download.downloaded.sort.SortDialog.SortState;
import app.ui.binding2.ViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.adapter.DialogMenuCheckViewKt;
import app.ui.listener.PositionClickListener;

import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.DialogMenuCheckView;

@SuppressWarnings("unused")
public class ForYouSingleTrackRealmProxy extends DialogMenuBinding3 implements PositionClickListener.ClickCallback {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = null;
	// one bit per observed field and variable; the highest bit forces a full rebind
	public long mDirtyFlags = 0xffffffffffffffffL;
	@NonNull
	public final ConstraintLayout rootLayout;
	@Nullable
	public final View.OnClickListener clickCallback3;
	@Nullable
	public final View.OnClickListener clickCallback1;
	@Nullable
	public final View.OnClickListener clickCallback2;
	@Nullable
	public final View.OnClickListener clickCallback4;

	public ForYouSingleTrackRealmProxy(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings gathers six views into slots 0 to 5 for the three-argument constructor.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	public ForYouSingleTrackRealmProxy(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 5
		, (TextView) bindings[5]
		, (DialogMenuCheckView) bindings[2]
		, (DialogMenuCheckView) bindings[3]
		, (DialogMenuCheckView) bindings[4]
		, (CustomFontTextView) bindings[1]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleView.setTag(null);
		this.optionOneView.setTag(null);
		this.optionTwoView.setTag(null);
		this.optionThreeView.setTag(null);
		this.confirmView.setTag(null);
		setRootTag(root);
		// Each listener is built once here; the 0x80 branch of executeBindings attaches them to
		// the views.
		clickCallback3 = new PositionClickListener(this, 3);
		clickCallback1 = new PositionClickListener(this, 1);
		clickCallback2 = new PositionClickListener(this, 2);
		clickCallback4 = new PositionClickListener(this, 4);
		// This runs after the listeners exist, since the full rebind it schedules attaches them.
		invalidateAll();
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
			// 0x80 is included in every mask of executeBindings, so this single bit makes the next
			// pass redo every read and every setter.
			mDirtyFlags = 0x80L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot numbers match the updateRegistration calls: 0 is the first option label, 1 the
		// second option label, 2 the recently downloaded label, 3 the selected index and 4 the
		// title.
		switch (localFieldId) {
			case 0 :
				return onChangeFirstOptionLabel((ObservableInt) object, fieldId);
			case 1 :
				return onChangeSecondOptionLabel((ObservableInt) object, fieldId);
			case 2 :
				return onChangeRecentlyDownloadedLabel((ObservableInt) object, fieldId);
			case 3 :
				return onChangeSelectedIndex((ObservableInt) object, fieldId);
			case 4 :
				return onChangeTitle((ObservableInt) object, fieldId);
		}
		return false;
	}

	@Override
	public final void onItemClick(int id, View root) {
		// Ids follow the click wiring in executeBindings. Ids 1 to 3 come from optionOneView to
		// optionThreeView and report sorts 0 to 2; id 4 comes from titleView and confirms. If no
		// SortListener is set, the tap is dropped.
		switch(id) {
			case 1: {
				SortListener vm = secondaryViewModel;
				// vm != null
				boolean vmNull1 = vm != null;
				if (vmNull1) {
					vm.onSortChanged(0);
				}
				break;
			}
			case 2: {
				SortListener vm = secondaryViewModel;
				// vm != null
				boolean vmNull2 = vm != null;
				if (vmNull2) {
					vm.onSortChanged(1);
				}
				break;
			}
			case 3: {
				SortListener vm = secondaryViewModel;
				// vm != null
				boolean vmNull3 = vm != null;
				if (vmNull3) {
					vm.onSortChanged(2);
				}
				break;
			}
			case 4: {
				SortListener vm = secondaryViewModel;
				// vm != null
				boolean vmNull4 = vm != null;
				if (vmNull4) {
					vm.onConfirm();
				}
				break;
			}
		}
	}

	@Override
	public void setSecondaryViewModel(@Nullable SortListener model) {
		this.secondaryViewModel = model;
		synchronized(this) {
			// Bit 0x40 is in no mask of executeBindings, so the pass this requests changes no
			// view; the new listener matters only when a click arrives.
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(70);
		super.requestRebind();
	}

	@Override
	public void setPrimaryViewModel(@Nullable SortState model) {
		this.primaryViewModel = model;
		synchronized(this) {
			// 0x20 is in every read mask, so a new SortState causes all five values to be re-read
			// and re-registered.
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(146);
		super.requestRebind();
	}

	/**
	 * Slot 3 handler: property id 0 sets bit 8, which re-reads the index and updates all three
	 * check marks; other ids return false.
	 */
	public final boolean onChangeSelectedIndex(ObservableInt localFieldObservable1, int fieldId) {
		switch(fieldId) {
			case 0: {
				synchronized(this) {
			mDirtyFlags |= 8L;
		}
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 2 handler: bit 4 updates only optionOneView's text.
	 */
	public final boolean onChangeRecentlyDownloadedLabel(ObservableInt localFieldObservable1, int fieldId) {
		switch(fieldId) {
			case 0: {
				synchronized(this) {
			mDirtyFlags |= 4L;
		}
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeFirstOptionLabel(ObservableInt localFieldObservable1, int fieldId) {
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

	public final boolean onChangeSecondOptionLabel(ObservableInt localFieldObservable1, int fieldId) {
		switch(fieldId) {
			case 0: {
				synchronized(this) {
			mDirtyFlags |= 2L;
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
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Every value starts at 0 or false. With no SortState, the labels pass 0, optionThreeView
		// is hidden, and because 0 == 0, optionOneView is the option that is checked.
		int FistOptionLabel_0 = 0;
		int SecondOptionLabel_0 = 0;
		int RecentlyDownloadedLabel_0 = 0;
		int SelectedIndex_0 = 0;
		int Title_0 = 0;
		ObservableInt primaryViewModelFistOptionLabel = null;
		ObservableInt primaryViewModelSecondOptionLabel = null;
		ObservableInt primaryViewModelRecentlyDownloadedLabel = null;
		ObservableInt primaryViewModelSelectedIndex = null;
		SortState primaryViewModel = this.primaryViewModel;
		ObservableInt primaryViewModelTitle = null;
		boolean viewModelIndexBoolean = false;
		boolean viewModelIndexBoolean1 = false;
		boolean viewModelIndexBoolean2 = false;
		boolean primaryViewModelSecondOptionLabel1 = false;

		// 0xbf covers every bit except 0x40, so a change to the listener alone skips all reads.
		if ((dirtyFlags & 0xbfL) != 0) {
			if ((dirtyFlags & 0xa1L) != 0) {
				// read primaryViewModel.FistOptionLabel

				if (primaryViewModel != null) {
					primaryViewModelFistOptionLabel = primaryViewModel.getFirstOptionLabel();
				}
				updateRegistration(0, primaryViewModelFistOptionLabel);

				if (primaryViewModelFistOptionLabel != null) {
					FistOptionLabel_0 = primaryViewModelFistOptionLabel.get();
				}
			}
			if ((dirtyFlags & 0xa2L) != 0) {
				// read primaryViewModel.SecondOptionLabel

				if (primaryViewModel != null) {
					primaryViewModelSecondOptionLabel = primaryViewModel.getSecondOptionLabel();
				}
				updateRegistration(1, primaryViewModelSecondOptionLabel);

				if (primaryViewModelSecondOptionLabel != null) {
					SecondOptionLabel_0 = primaryViewModelSecondOptionLabel.get();
				}


				// read primaryViewModel.SecondOptionLabel != 0
				primaryViewModelSecondOptionLabel1 = (SecondOptionLabel_0) != (0);
			}
			if ((dirtyFlags & 0xa4L) != 0) {
				// read primaryViewModel.RecentlyDownloadedLabel

				if (primaryViewModel != null) {
					primaryViewModelRecentlyDownloadedLabel = primaryViewModel.getRecentlyDownloadedLabel();
				}
				updateRegistration(2, primaryViewModelRecentlyDownloadedLabel);

				if (primaryViewModelRecentlyDownloadedLabel != null) {
					RecentlyDownloadedLabel_0 = primaryViewModelRecentlyDownloadedLabel.get();
				}
			}
			if ((dirtyFlags & 0xa8L) != 0) {
				// read primaryViewModel.SelectedIndex

				if (primaryViewModel != null) {
					primaryViewModelSelectedIndex = primaryViewModel.getSelectedIndex();
				}
				updateRegistration(3, primaryViewModelSelectedIndex);

				if (primaryViewModelSelectedIndex != null) {
					SelectedIndex_0 = primaryViewModelSelectedIndex.get();
				}
				// Each option is checked when the index equals its position: 0 checks
				// optionOneView, 1 optionTwoView and 2 optionThreeView. Example: index 2 checks
				// only the third; an index of 5 or -1 unchecks all three.
				if ((dirtyFlags & 0xa8L) != 0) {
					// selected index == 1
					viewModelIndexBoolean = (SelectedIndex_0) == (1);
					if ((dirtyFlags & 0xa8L) != 0) {
						// selected index == 0
						viewModelIndexBoolean1 = (SelectedIndex_0) == (0);
						if ((dirtyFlags & 0xa8L) != 0) {
							// selected index == 2
							viewModelIndexBoolean2 = (SelectedIndex_0) == (2);
						}
					}
				}
			}
			if ((dirtyFlags & 0xb0L) != 0) {
				// read primaryViewModel.Title

				if (primaryViewModel != null) {
					primaryViewModelTitle = primaryViewModel.getTitle();
				}
				updateRegistration(4, primaryViewModelTitle);

				if (primaryViewModelTitle != null) {
					Title_0 = primaryViewModelTitle.get();
				}
			}
		}
		if ((dirtyFlags & 0xa1L) != 0) {

			// optionTwoView shows the first option label, optionOneView the recently downloaded
			// label and optionThreeView the second label.
			DialogMenuCheckViewKt.setText(this.optionTwoView, FistOptionLabel_0);
		}
		if ((dirtyFlags & 0xa8L) != 0) {

			DialogMenuCheckViewKt.setChecked(this.optionOneView, viewModelIndexBoolean1);
			DialogMenuCheckViewKt.setChecked(this.optionTwoView, viewModelIndexBoolean);
			DialogMenuCheckViewKt.setChecked(this.optionThreeView, viewModelIndexBoolean2);
		}
		if ((dirtyFlags & 0xa2L) != 0) {

			DialogMenuCheckViewKt.setText(this.optionThreeView, SecondOptionLabel_0);
			// optionThreeView is visible only when the second label is nonzero; a label of 0 hides
			// the third option.
			ViewExtKt.setVisible(this.optionThreeView, primaryViewModelSecondOptionLabel1);
		}
		if ((dirtyFlags & 0xa4L) != 0) {

			DialogMenuCheckViewKt.setText(this.optionOneView, RecentlyDownloadedLabel_0);
		}
		if ((dirtyFlags & 0xb0L) != 0) {

			// The title value is applied to confirmView as a text resource.
			TextViewExtKt.setTextRes(this.confirmView, Title_0);
		}
		// Click wiring depends on nothing observed, so it runs only on a full rebind.
		if ((dirtyFlags & 0x80L) != 0) {

			ViewExtKt.setOnClick(this.titleView, clickCallback4, null, null);
			ViewExtKt.setOnClick(this.optionOneView, clickCallback1, null, null);
			ViewExtKt.setOnClick(this.optionTwoView, clickCallback2, null, null);
			ViewExtKt.setOnClick(this.optionThreeView, clickCallback3, null, null);
		}
	}

	/**
	 * Slot 4 handler: a title change sets 0x10 and rewrites only confirmView's text.
	 */
	public final boolean onChangeTitle(ObservableInt localFieldObservable1, int fieldId) {
		switch(fieldId) {
			case 0: {
				synchronized(this) {
			mDirtyFlags |= 16L;
		}
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// 70 is the id setSecondaryViewModel reports and 146 the id setPrimaryViewModel reports;
		// any other id returns false.
		if (70 == variableId) {
			setSecondaryViewModel((SortListener) variable);
		}
		else if (146 == variableId) {
			setPrimaryViewModel((SortState) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
