/*
 * Binds a RoomScheduleLineViewData row to a title view (with a date label and visibility), an
 * artwork image, subtitle, detail and extra texts, and a click handler on dividerView. Six
 * view-model values are observed in slots 0 to 5, and a change in slot n sets bit 1<<n. A new view
 * model sets 0x40, a new click handler 0x80, and invalidateAll sets 0x100, which every mask
 * includes. executeBindings reads and re-registers only the values whose bits are set, then
 * applies each to its view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.roomschedule.RoomScheduleLineView;
import app.ui.binding2.ViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ImageViewExtKt;

import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;

@SuppressWarnings("unused")
public class ImageTitleItemBinding extends RoomScheduleLineBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	// one bit per observed field and variable; 0x100 forces a full rebind
	public long mDirtyFlags = 0xffffffffffffffffL;
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final View dividerView;
	static {
		// These two views are found by id rather than by tag and land at indices 7 and 8 of the
		// bindings array; the constructor passes them to the superclass as the Space and the
		// Barrier.
		sViewsWithIds.put(fm.awa.liverpool.R.id.topSpace, 7);
		sViewsWithIds.put(fm.awa.liverpool.R.id.topBarrier, 8);
	}

	public ImageTitleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Nine slots: 0 to 6 for views located by tag, and 7 and 8 for the two located by id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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
			mDirtyFlags = 0x100L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slots follow the updateRegistration calls: 0 is the date label, 1 the time label, 2 the
		// owner name, 3 the date visibility, 4 the image request and 5 the title; each handler
		// sets the bit of its slot.
		switch (localFieldId) {
			case 0 :
				return onChangeItemTitle((DistinctStringLiveData) object, fieldId);
			case 1 :
				return onChangeItemSubtitle((DistinctStringLiveData) object, fieldId);
			case 2 :
				return onChangeItemLabel((DistinctStringLiveData) object, fieldId);
			case 3 :
				return onChangeItemSelected((ObservableBoolean) object, fieldId);
			case 4 :
				return onChangeItemImageRequest((DistinctMutableLiveData) object, fieldId);
			case 5 :
				return onChangeItemBadge((DistinctStringLiveData) object, fieldId);
		}
		return false;
	}

	@Override
	public void setClickHandler(@Nullable View.OnClickListener handler) {
		this.mClickHandler = handler;
		synchronized(this) {
			// 0x80 is outside the 0x17f read mask, so a new handler skips all view-model reads and
			// only reattaches the click on dividerView.
			mDirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(118);
		super.requestRebind();
	}

	@Override
	public void setViewModel(@Nullable RoomScheduleLineView.RoomScheduleLineViewData model) {
		this.viewModel = model;
		synchronized(this) {
			// 0x40 is in all six read masks, so a new view model causes every value to be re-read
			// and re-registered.
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(146);
		super.requestRebind();
	}

	/**
	 * Slot 0 handler, the date label: bit 1 rewrites titleView's text.
	 */
	public final boolean onChangeItemTitle(DistinctStringLiveData localFieldObservable1, int fieldId) {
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
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Locals start as null or false. With no view model, every text setter gets null, the
		// image request is null and titleView gets visible false.
		String ItemTitle = null;
		String ItemSubtitle = null;
		String ItemLabel = null;
		EntityImageRequest ItemImageRequest = null;
		String ItemBadge = null;
		ObservableBoolean ViewModelDateVisible = null;
		RoomScheduleLineView.RoomScheduleLineViewData ViewModel = this.viewModel;
		ObservableField ViewModelTitleState = null;
		ObservableField ViewModelDateLabelState = null;
		ObservableField ViewModelImageRequestState = null;
		ObservableField ViewModelOwnerNameState = null;
		ObservableField ViewModelTimeLabelState = null;
		boolean viewModelDateVisibleBoolean = false;
		View.OnClickListener clickHandler = this.mClickHandler;

		// 0x17f covers every bit except 0x80. Example: a date label change leaves 0x1, which
		// matches only 0x141, so only slot 0 is re-read and only titleView's text is set.
		if ((dirtyFlags & 0x17fL) != 0) {
			if ((dirtyFlags & 0x160L) != 0) {

				if (ViewModel != null) {
					ViewModelTitleState = ViewModel.getTitleState();
				}
				// Slot 5 holds the title state; its changes reach onChangeItemBadge and set 0x20.
				updateRegistration(5, ViewModelTitleState);

				if (ViewModelTitleState != null) {
					ItemTitle = ((String) ViewModelTitleState.get());
				}
			}
			if ((dirtyFlags & 0x141L) != 0) {

				if (ViewModel != null) {
					ViewModelDateLabelState = ViewModel.getDateLabelState();
				}
				updateRegistration(0, ViewModelDateLabelState);

				if (ViewModelDateLabelState != null) {
					ItemLabel = ((String) ViewModelDateLabelState.get());
				}
			}
			if ((dirtyFlags & 0x148L) != 0) {

				if (ViewModel != null) {
					ViewModelDateVisible = ViewModel.getDateVisible();
				}
				updateRegistration(3, ViewModelDateVisible);

				if (ViewModelDateVisible != null) {
					viewModelDateVisibleBoolean = ViewModelDateVisible.get();
				}
			}
			if ((dirtyFlags & 0x150L) != 0) {

				if (ViewModel != null) {
					ViewModelImageRequestState = ViewModel.getImageRequestState();
				}
				updateRegistration(4, ViewModelImageRequestState);

				if (ViewModelImageRequestState != null) {
					ItemImageRequest = ((EntityImageRequest) ViewModelImageRequestState.get());
				}
			}
			if ((dirtyFlags & 0x144L) != 0) {

				if (ViewModel != null) {
					ViewModelOwnerNameState = ViewModel.getOwnerNameState();
				}
				updateRegistration(2, ViewModelOwnerNameState);

				if (ViewModelOwnerNameState != null) {
					ItemSubtitle = ((String) ViewModelOwnerNameState.get());
				}
			}
			if ((dirtyFlags & 0x142L) != 0) {

				if (ViewModel != null) {
					ViewModelTimeLabelState = ViewModel.getTimeLabelState();
				}
				updateRegistration(1, ViewModelTimeLabelState);

				if (ViewModelTimeLabelState != null) {
					ItemBadge = ((String) ViewModelTimeLabelState.get());
				}
			}
		}
		if ((dirtyFlags & 0x148L) != 0) {

			// titleView takes both the date visibility here and the date label text below.
			ViewExtKt.setVisible(this.titleView, viewModelDateVisibleBoolean);
		}
		if ((dirtyFlags & 0x180L) != 0) {

			// The click handler goes on dividerView, not on the root layout.
			ViewExtKt.setOnClick(this.dividerView, clickHandler, null, null);
		}
		if ((dirtyFlags & 0x141L) != 0) {

			TextViewExtKt.setTextAndSize(this.titleView, ItemLabel, null);
		}
		if ((dirtyFlags & 0x150L) != 0) {

			// Runs for bit 0x10 or a new view model; a null request is passed through as-is.
			ImageViewExtKt.loadImageRequest(this.artworkView, ItemImageRequest, 0, 0, null, null);
		}
		if ((dirtyFlags & 0x144L) != 0) {

			TextViewExtKt.setTextAndSize(this.subtitleView, ItemSubtitle, null);
		}
		if ((dirtyFlags & 0x160L) != 0) {

			// extraView shows the title state, while detailView below shows the time label.
			TextViewExtKt.setTextAndSize(this.extraView, ItemTitle, null);
		}
		if ((dirtyFlags & 0x142L) != 0) {

			TextViewExtKt.setTextAndSize(this.detailView, ItemBadge, null);
		}
	}

	/**
	 * Slot 4 handler, the image request: property id 0 sets 0x10.
	 */
	public final boolean onChangeItemImageRequest(DistinctMutableLiveData<EntityImageRequest> localFieldObservable1, int fieldId) {
		switch(fieldId) {
			case 0: {
				synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 3 handler, the date visibility: bit 8 re-reads it and toggles titleView.
	 */
	public final boolean onChangeItemSelected(ObservableBoolean localFieldObservable1, int fieldId) {
		switch(fieldId) {
			case 0: {
				synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 2 handler, the owner name: bit 4 rewrites subtitleView.
	 */
	public final boolean onChangeItemLabel(DistinctStringLiveData localFieldObservable1, int fieldId) {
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

	/**
	 * Slot 1 handler, the time label: bit 2 rewrites detailView.
	 */
	public final boolean onChangeItemSubtitle(DistinctStringLiveData localFieldObservable1, int fieldId) {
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

	/**
	 * Slot 5 handler, the title state: bit 0x20 rewrites extraView.
	 */
	public final boolean onChangeItemBadge(DistinctStringLiveData localFieldObservable1, int fieldId) {
		switch(fieldId) {
			case 0: {
				synchronized(this) {
			mDirtyFlags |= 32L;
		}
				return true;
			}
		}
		return false;
	}

	public ImageTitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 6
		, (TextView) bindings[1]
		, (ColorDrawableSupportRoundedImageView) bindings[2]
		, (TextView) bindings[5]
		, (TextView) bindings[3]
		, (TextView) bindings[4]
		, (Barrier) bindings[8]
		, (Space) bindings[7]
		);
		this.titleView.setTag(null);
		this.artworkView.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.dividerView = (View) bindings[6];
		this.dividerView.setTag(null);
		this.subtitleView.setTag(null);
		this.detailView.setTag(null);
		this.extraView.setTag(null);
		setRootTag(root);
		// This comes last because the full rebind it schedules uses every view field assigned
		// above.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// 118 is the id setClickHandler reports and 146 the id setViewModel reports; any other id
		// returns false.
		if (118 == variableId) {
			setClickHandler((View.OnClickListener) variable);
		}
		else if (146 == variableId) {
			setViewModel((RoomScheduleLineView.RoomScheduleLineViewData) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
