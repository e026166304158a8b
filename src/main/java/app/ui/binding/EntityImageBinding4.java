/*
 * Binds an entity row's view data and click listener to four views: a thumbnail image request, a
 * title, an image whose visibility follows the flagged value, and an overlay click. Setters and
 * observable-change callbacks only set bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and reapplies just the views whose inputs changed. Three
 * observable slots are re-registered during each rebind, so later changes of the image request,
 * flagged state or name come back through onFieldChange. The constructor ends with invalidateAll,
 * so the first pass binds everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.notification.thumb.EntityImageFlagView;

public class EntityImageBinding4 extends NotificationThumbRoomBinding {
	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewsWithIds = null;
	// One bit per observable field (0-2), the view data (8), the click listener (16) and the full rebind (32).
	public long dirtyFlags = -1L;
	public final ConstraintLayout rootLayout;
	
	public EntityImageBinding4(DataBindingComponent bindingComponent, View view) {
		// mapBindings collects the five views that the other constructor reads from bindings[0] to
		// bindings[4].
		this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True while any bit remains, that is, between a setter or field change and the next
			// executeBindings.
			if (dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs: bit 32 is in every mask executeBindings tests, so it alone
			// forces all four views to rebind.
			dirtyFlags = 32;
		}
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Routes a change by the slot used in executeBindings' updateRegistration calls: 0 image
		// request, 1 flagged state, 2 name.
		switch (localFieldId) {
			case 0:
				return onChangeImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
			case 1:
				return onChangeSelected((ObservableBoolean) object, fieldId);
			case 2:
				return onChangeLabel((DistinctStringLiveData) object, fieldId);
		}
		return false;
	}
	
	@Override
	public void setClickListener(View.OnClickListener clickListener) {
		this.mClickListener = clickListener;
		synchronized (this) {
			dirtyFlags |= 16;
		}
		// Reports the change under the same id that setVariable maps to this setter, then
		// schedules the rebind that applies bit 16.
		notifyPropertyChanged(90);
		super.requestRebind();
	}
	
	@Override
	public void setViewData(EntityImageFlagView.ViewData viewData) {
		this.mViewData = viewData;
		synchronized (this) {
			dirtyFlags |= 8;
		}
		notifyPropertyChanged(146);
		super.requestRebind();
	}
	
	public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> imageRequest, int fieldId) {
		// Only fieldId 0 marks bit 1 and returns true so a rebind follows; any other id returns
		// false and requests nothing.
		switch (fieldId) {
			case 0:
				{
					synchronized (this) {
						dirtyFlags |= 1;
					}
					return true;
				}
		}
		return false;
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Snapshot and clear under the lock, so a change arriving while views are updated sets
			// fresh bits for the next pass instead of being wiped.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final EntityImageFlagView.ViewData viewData = this.mViewData;
		final View.OnClickListener clickListener = this.mClickListener;
		boolean selectedGet = false;
		String labelGetValue;
		EntityImageRequest imageRequestGetValue;
		
		// 47 covers bits 1, 2, 4, 8 and 32, everything except the click listener, so a click-only
		// change (flags 16) skips reading the view data.
		if ((dirtyFlags & 47L) != 0) {
			// 41 is 32+8+1: the image is rebound on a full rebind, a new view data, or a change of
			// the image request field. With flags 8 the field is re-read from the new view data.
			if ((dirtyFlags & 41L) != 0) {
				ObservableField imageRequest;
				if (viewData != null) {
					imageRequest = viewData.getImageRequest();
				} else {
					imageRequest = null;
				}
				// Points slot 0's listener at the current field; with no view data the slot gets
				// null, so the old field no longer triggers rebinds.
				updateRegistration(0, imageRequest);
				if (imageRequest != null) {
					imageRequestGetValue = (EntityImageRequest) imageRequest.get();
				} else {
					imageRequestGetValue = null;
				}
			} else {
				imageRequestGetValue = null;
			}
			if ((dirtyFlags & 42L) != 0) {
				ObservableBoolean selected;
				if (viewData != null) {
					selected = viewData.getFlagged();
				} else {
					selected = null;
				}
				updateRegistration(1, selected);
				if (selected != null) {
					selectedGet = selected.get();
				}
			}
			if ((dirtyFlags & 44L) != 0) {
				ObservableField label;
				if (viewData != null) {
					label = viewData.getName();
				} else {
					label = null;
				}
				updateRegistration(2, label);
				if (label != null) {
					labelGetValue = (String) label.get();
				} else {
					labelGetValue = null;
				}
			} else {
				labelGetValue = null;
			}
		} else {
			labelGetValue = null;
			imageRequestGetValue = null;
		}
		// 48 is 32+16: the listener is reapplied on a full rebind or after setClickListener.
		long clickListenerDirty = dirtyFlags & 48L;
		if ((dirtyFlags & 42L) != 0) {
			// The flagged value decides thumbImage's visibility; with no view data or field it
			// stays at its false default.
			ViewExtKt.setVisible(this.thumbImage, selectedGet);
		}
		if (clickListenerDirty != 0) {
			ViewExtKt.setOnClick(this.overlay, clickListener, null, null);
		}
		if ((dirtyFlags & 41L) != 0) {
			// When there is no view data or field, null is passed, so the thumbnail is given null
			// rather than the previous request.
			ImageViewExtKt.loadImageRequest(this.thumbnail, imageRequestGetValue, 0, 0, null, null);
		}
		if ((dirtyFlags & 44L) != 0) {
			TextViewExtKt.setTextAndSize(this.titleText, labelGetValue, null);
		}
	}
	
	public final boolean onChangeSelected(ObservableBoolean selected, int fieldId) {
		switch (fieldId) {
			case 0:
				{
					synchronized (this) {
						dirtyFlags |= 2;
					}
					return true;
				}
		}
		return false;
	}
	
	public final boolean onChangeLabel(DistinctStringLiveData label, int fieldId) {
		switch (fieldId) {
			case 0:
				{
					synchronized (this) {
						dirtyFlags |= 4;
					}
					return true;
				}
		}
		return false;
	}
	
	public EntityImageBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 3
			, (ImageView) bindings[2]
			, (View) bindings[4]
			, (ColorDrawableSupportRoundedImageView) bindings[1]
			, (TextView) bindings[3]
			);
		this.thumbImage.setTag(null);
		// Index 0 is the root layout, kept here because the base constructor receives only the
		// other four views.
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.overlay.setTag(null);
		this.thumbnail.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		// Requests the first full bind once every view field has been assigned and untagged.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Any id other than the two handled here returns false and changes nothing.
		if (90 == variableId) {
			setClickListener((View.OnClickListener) variable);
		}
		else if (146 == variableId) {
			setViewData((EntityImageFlagView.ViewData) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
}
