/*
 * Shows a pop view's title and subtitle in two text views inside a constraint layout, setting each
 * view's visibility from whether its text is empty. setPopData and invalidateAll set flags.
 * executeBindings snapshots and clears the flags under the lock. It re-reads the subtitle (slot 0,
 * bit 1) and the title (slot 1, bit 2) when their own bit, the data bit 4 or the refresh bit 8 is
 * set. It then applies visibility first, then text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import androidx.databinding.ObservableField;
import fm.awa.liverpool.ui.pop.PopView;

public class PopBinding extends PopViewBinding {
	
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = null;
	// views
	public final ConstraintLayout rootLayout;
	
	public long dirtyFlags = -1L;
	
	public PopBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings finds 3 views: index 0 is the root layout, 1 the message text and 2 the
		// title text.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	
	public PopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 2 observable slots, one for the subtitle and one for the title.
		super(bindingComponent, root, 2, (TextView) bindings[2], (TextView) bindings[1]);
		this.rootLayout = ((ConstraintLayout) bindings[0]);
		this.rootLayout.setTag(null);
		this.titleText.setTag(null);
		this.messageText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 8L;
		}
		requestRebind();
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0L;
		
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		
		PopView.ViewData popData = this.popData;
		ObservableField subtitle = null;
		ObservableField title = null;
		String subtitleGet = null;
		String titleGet = null;
		// 15 covers all four bits; 13 = 8+4+1 gates the subtitle and 14 = 8+4+2 gates the title.
		if ((dirtyFlags & 15L) != 0L) {
			if ((dirtyFlags & 13L) != 0L) {
				if (popData != null) {
					subtitle = popData.getSubtitle();
				}
				updateRegistration(0, subtitle);
				if (subtitle != null) {
					subtitleGet = (String) subtitle.get();
				}
			}
			if ((dirtyFlags & 14L) != 0L) {
				if (popData != null) {
					title = popData.getTitle();
				}
				updateRegistration(1, title);
				if (title != null) {
					titleGet = (String) title.get();
				}
			}
		}
		
		if ((dirtyFlags & 14L) != 0L) {
			// With no pop data, titleGet is null and is passed to both calls.
			ViewExtKt.setVisibleIfNotEmpty(this.titleText, titleGet);
			TextViewExtKt.setTextAndSize(this.titleText, titleGet, null);
		}
		if ((dirtyFlags & 13L) != 0L) {
			// The subtitle is shown in messageText.
			ViewExtKt.setVisibleIfNotEmpty(this.messageText, subtitleGet);
			TextViewExtKt.setTextAndSize(this.messageText, subtitleGet, null);
		}
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0L;
		}
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0 is the subtitle and slot 1 the title; each handler sets only its own bit, so only
		// that text is updated.
		switch (localFieldId) {
			case 0 :
				return onChangeSubtitle((DistinctStringLiveData) object, fieldId);
			case 1 :
				return onChangeTitle((DistinctStringLiveData) object, fieldId);
		}
		return false;
	}
	
	@Override
	public void setPopData(PopView.ViewData PopData) {
		this.popData = PopData;
		synchronized (this) {
			// Bit 4 is in both masks, so new pop data refreshes both texts and moves both
			// registrations.
			dirtyFlags |= 4L;
		}
		notifyPropertyChanged(146);
		super.requestRebind();
	}

	public final boolean onChangeSubtitle(DistinctStringLiveData Subtitle, int fieldId) {
		// Only fieldId 0 flags a change; other ids return false and request no rebind.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeTitle(DistinctStringLiveData Title, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Only id 146 is accepted; any other returns false.
		if (146 == variableId) {
			setPopData((PopView.ViewData) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
