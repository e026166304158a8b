/*
 * Binds a ConstraintLayout row, its title TextView and its divider to a SeeAllParamHolder and a
 * ClickListenerProvider. The setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes a snapshot of those bits, clears them, reads only the
 * values whose bits are set and pushes them to the views. While reading, it re-registers the
 * holder's three observables in slots 0 to 2 so that their later changes come back through
 * onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.adapter.SeeAllLineView;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;

public class ConstraintBinding
extends SearchResultStateBinding
{
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEWS_WITH_IDS;
	/**
	 * Bit layout: 1 is slot 0, 2 is slot 1, 4 is slot 2, 8 is playPauseState, 16 is the listener
	 * and 32 (0x20) is a full invalidation.
	 */
	public long mDirtyFlags;
	public final TextView csTitle;
	public final View divider;
	public final ConstraintLayout rootLayout;
	
	public ConstraintBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings collects the three layout views into the array, whose indices 0 to 2 the
		// next constructor reads.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
	}
	
	
	public ConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 3);
		// Starts with every bit set, although invalidateAll at the end of the constructor replaces
		// this with 0x20.
		mDirtyFlags = -1L;
		this.csTitle = (TextView)bindings[2];
		
		// Clears each view's tag once the view has been captured from the bindings array.
		this.csTitle.setTag((Object)null);
		this.divider = (View)bindings[1];
		
		this.divider.setTag((Object)null);
		this.rootLayout = (ConstraintLayout)bindings[0];
		
		this.rootLayout.setTag((Object)null);
		this.setRootTag(root);
		this.invalidateAll();
	}
	
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True while any change, set by a setter or by an observable, is still waiting for
			// executeBindings.
			if ((mDirtyFlags) != 0) {
				return true;
			}
			return false;
		}
	}
	
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Every mask tested in executeBindings contains 0x20, so a full invalidation refreshes
			// all views, including the click listener.
			mDirtyFlags = 0x20L;
		}
		this.requestRebind();
	}
	
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot index given to updateRegistration, so 0, 1 and 2 map to dirty
		// bits 1, 2 and 4. Any other id reports no change.
		if (localFieldId == 0) {
			return this.onChangeCount((ObservableInt)object, fieldId);
		}
		if (localFieldId == 1) {
			return this.onChangeTitle((ObservableInt)object, fieldId);
		}
		if (localFieldId == 2) {
			return this.onChangeToggle((DistinctStringLiveData)object, fieldId);
		}
		return false;
	}
	
	
	@Override
	public void setListener(SeeAllLineView.ClickListenerProvider view) {
		this.listener = view;
		synchronized (this) {
			// Bit 16 is seen only by mask 0x30, so a new listener re-attaches the divider's click
			// handler without re-reading the holder.
			this.mDirtyFlags |= 16L;
		}
		this.notifyPropertyChanged(70);
		super.requestRebind();
	}
	
	
	@Override
	public void setPlayPauseState(SeeAllLineView.SeeAllParamHolder state) {
		this.playPauseState = state;
		synchronized (this) {
			// Bit 8 lies in masks 0x29, 0x2a and 0x2c, so a new holder re-reads the background
			// color, the text color and the text, and it re-registers all three observables.
			this.mDirtyFlags |= 8L;
		}
		this.notifyPropertyChanged(146);
		super.requestRebind();
	}
	
	
	public final boolean onChangeCount(ObservableInt view, int state) {
		// Only fieldId 0 marks the slot dirty. Any other id returns false and leaves the flags
		// unchanged.
		if (state == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}
	
	
	public final boolean onChangeToggle(DistinctStringLiveData view, int state) {
		if (state == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}
	
	
	public final boolean onChangeTitle(ObservableInt view, int state) {
		if (state == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}
	
	
	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Taking the snapshot and clearing it under the lock means changes that arrive during
			// binding set bits for the next pass and are not lost.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		SeeAllLineView.SeeAllParamHolder paramHolder = this.playPauseState;
		SeeAllLineView.ClickListenerProvider listenerProvider = this.listener;
		int backgroundColor = 0;
		int textColor = 0;
		String text = null;
		View.OnClickListener onClickListener = null;
		// 0x2f is 1|2|4|8|32. When only the listener changed (bit 16), the holder is not touched
		// at all.
		if ((dirtyFlags & 0x2fL) != 0L) {
			if ((dirtyFlags & 0x29L) != 0L) {
				ObservableInt iconObservable;
				if (paramHolder != null) {
					iconObservable = paramHolder.getIconObservable();
				} else {
					iconObservable = null;
				}
				// Points slot 0 at the current observable, or null when there is no holder, so the
				// values stay 0 or null and the views receive those defaults.
				this.updateRegistration(0, iconObservable);
				if (iconObservable != null) {
					backgroundColor = iconObservable.get();
				}
			}
			// Example: after a change in slot 1, the flags are 2, so only the 0x2a block runs, and
			// only the title's text color is updated.
			if ((dirtyFlags & 0x2aL) != 0L) {
				ObservableInt colorObservable;
				if (paramHolder != null) {
					colorObservable = paramHolder.getColorObservable();
				} else {
					colorObservable = null;
				}
				this.updateRegistration(1, colorObservable);
				if (colorObservable != null) {
					textColor = colorObservable.get();
				}
			}
			if ((dirtyFlags & 0x2cL) != 0L) {
				ObservableField textObservable;
				if (paramHolder != null) {
					textObservable = paramHolder.getTextObservable();
				} else {
					textObservable = null;
				}
				this.updateRegistration(2, textObservable);
				if (textObservable != null) {
					text = (String) textObservable.get();
				}
			}
		}
		// onClickListener stays null when there is no provider, so the divider then receives a
		// null listener.
		if ((dirtyFlags & 0x30L) != 0L) {
			if (listenerProvider != null) {
				onClickListener = listenerProvider.getClickListener();
			}
		}
		if ((dirtyFlags & 0x29L) != 0L) {
			// The int from slot 0 is applied as the background color resource of the root layout.
			ViewExtKt.setBackgroundColorRes(this.rootLayout, backgroundColor);
		}
		if ((dirtyFlags & 0x30L) != 0L) {
			// The provider's click listener is attached to the divider view, not to the root.
			ViewExtKt.setOnClick(this.divider, onClickListener, null, null);
		}
		if ((dirtyFlags & 0x2aL) != 0L) {
			TextViewExtKt.setTextColorRes(this.csTitle, textColor);
		}
		if ((dirtyFlags & 0x2cL) != 0L) {
			// The second argument is passed as null, so only the text from slot 2 is applied.
			TextViewExtKt.setTextAndSize(this.csTitle, text, null);
		}
	}
	
	
	
	static {
		INCLUDES = null;
		VIEWS_WITH_IDS = null;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Variable id 70 routes to setListener and 146 to setPlayPauseState. Any other id returns
		// false so the caller knows this binding does not accept it.
		if (70 == variableId) {
			setListener((SeeAllLineView.ClickListenerProvider) variable);
		}
		else if (146 == variableId) {
			setPlayPauseState((SeeAllLineView.SeeAllParamHolder) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
}
