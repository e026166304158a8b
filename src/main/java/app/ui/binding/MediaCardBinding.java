/*
 * Keeps one row's views in step with a GalraTroHistoryLineView.LineViewModel and six of its
 * observable fields, and passes row clicks to a listener. Setters and field-change handlers only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits
 * under the lock. It re-reads and re-registers just the fields whose bits are set, and writes
 * text, images and visibility into the views. The click callback is attached once per full
 * invalidation, and the listener is looked up only when a click arrives.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.music.recognition.history.GalraTroHistoryLineView;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;

/**
 * Binds a GalraTroHistoryLineView.LineViewModel to a row with six observed fields. A
 * spacer shows when either icon is visible.
 */
public class MediaCardBinding extends AlbumThumbBinding implements PositionClickListener.ClickCallback {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = null;

	public final ConstraintLayout mRootView;
	/**
	 * Built once in the constructor with this binding passed as its ClickCallback; executeBindings
	 * puts it on the divider view only when the invalidate-all bit is set.
	 */
	public final View.OnClickListener mClickCallback;
	// dirty flag bits: 0x1..0x20 observed fields, 0x40 item, 0x80 listener, 0x100 invalidate all,
	// 0x200 offline icon hidden, 0x400 offline icon shown
	public long mDirtyFlags = -1L;

	public MediaCardBinding(DataBindingComponent bindingComponent, View root) {
		// Nine slots are mapped: index 0 is the root kept as mRootView, and indexes 1 to 8 are the
		// views handed to the superclass.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	public MediaCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 6
			, (ColorDrawableSupportRoundedImageView) bindings[1]
			, (TextView) bindings[8]
			, (ImageView) bindings[4]
			, (ImageView) bindings[5]
			, (Space) bindings[6]
			, (View) bindings[2]
			, (TextView) bindings[7]
			, (TextView) bindings[3]
		);
		this.artworkImage.setTag(null);
		this.durationText.setTag(null);
		this.iconImage.setTag(null);
		this.arrowImage.setTag(null);
		this.spacer.setTag(null);
		this.mRootView = (ConstraintLayout) bindings[0];
		this.mRootView.setTag(null);
		this.divider.setTag(null);
		this.subtitleText.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		// listeners
		this.mClickCallback = new PositionClickListener(this, 1);
		// Starting fully dirty makes the first pass read all six fields and attach the click
		// callback.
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
			// Assigning 0x100 instead of OR-ing is enough, because every view-update mask in
			// executeBindings contains 0x100.
			mDirtyFlags = 0x100L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local ids follow the updateRegistration calls in executeBindings: 0 explicit flag, 1
		// timestamp, 2 image request, 3 subtitle, 4 offline flag, 5 title. Each handler below sets
		// the matching bit, 0x1 to 0x20.
		switch (localFieldId) {
			case 0 :
				return onChangeBooleanState((ObservableBoolean) object, fieldId);
			case 1 :
				return onChangeTitleState((DistinctStringLiveData) object, fieldId);
			case 2 :
				return onChangeImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
			case 3 :
				return onChangeSubtitleState((DistinctStringLiveData) object, fieldId);
			case 4 :
				return onChangeIsLoading((ObservableBoolean) object, fieldId);
			case 5 :
				return onChangeSummaryState((DistinctStringLiveData) object, fieldId);
		}
		return false;
	}
	public final boolean onChangeBooleanState(ObservableBoolean BooleanState, int fieldId) {
		// Only field id 0, the whole observable changing, marks the bit; any other id returns
		// false, so no rebind is asked for.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeTitleState(DistinctStringLiveData TitleState, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> ImageRequest, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeSubtitleState(DistinctStringLiveData SubtitleState, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeIsLoading(ObservableBoolean IsLoading, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeSummaryState(DistinctStringLiveData SummaryState, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Copying and clearing under the lock means a change that arrives while the views are
		// being updated sets fresh bits for the next pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		GalraTroHistoryLineView.LineViewModel item = this.item;
		boolean iconSpaceVisible = false;
		ObservableBoolean explicitVisible;
		boolean explicitVisibleValue;
		String timestampValue;
		String subtitleValue;
		boolean offlineIconVisibleValue;
		String titleValue;
		EntityImageRequest imageRequestValue;

		// 0x17f is the invalidate-all bit, the item bit and the six field bits. When only the
		// listener bit 0x80 is set, for example after setListener, no field is read and all values
		// keep their defaults.
		if ((dirtyFlags & 0x17fL) != 0L) {
			// Each field mask is that field's bit plus 0x40 and 0x100. For example, 0x141 re-reads
			// the explicit flag on a new item, a full pass or a change to field 0.
			// updateRegistration points local id 0 at the current observable, or at null when
			// there is no item.
			if ((dirtyFlags & 0x141L) != 0L) {
				explicitVisible = item != null ? item.getExplicitVisible() : null;
				updateRegistration(0, explicitVisible);
				explicitVisibleValue = explicitVisible != null ? explicitVisible.get() : false;
			} else {
				explicitVisible = null;
				explicitVisibleValue = false;
			}
			if ((dirtyFlags & 0x142L) != 0L) {
				ObservableField timestamp = item != null ? item.getTimestamp() : null;
				updateRegistration(1, timestamp);
				timestampValue = timestamp != null ? (String) timestamp.get() : null;
			} else {
				timestampValue = null;
			}
			if ((dirtyFlags & 0x144L) != 0L) {
				ObservableField imageRequest = item != null ? item.getImageRequest() : null;
				updateRegistration(2, imageRequest);
				imageRequestValue = imageRequest != null ? (EntityImageRequest) imageRequest.get() : null;
			} else {
				imageRequestValue = null;
			}
			if ((dirtyFlags & 0x148L) != 0L) {
				ObservableField subtitle = item != null ? item.getSubtitle() : null;
				updateRegistration(3, subtitle);
				subtitleValue = subtitle != null ? (String) subtitle.get() : null;
			} else {
				subtitleValue = null;
			}
			// 0x151 also contains the explicit bit 0x1 because the spacer depends on both flags,
			// so a change to either one re-reads the offline flag.
			long offlineIconFlags = dirtyFlags & 0x151L;
			if (offlineIconFlags != 0L) {
				ObservableBoolean offlineIconVisible = item != null ? item.getOfflineIconVisible() : null;
				updateRegistration(4, offlineIconVisible);
				offlineIconVisibleValue = offlineIconVisible != null ? offlineIconVisible.get() : false;
				if (offlineIconFlags != 0L) {
					// The value read here adds bit 0x400 (shown) or 0x200 (hidden) to this pass's
					// local flags.
					if (offlineIconVisibleValue) {
						dirtyFlags |= 0x400L;
					} else {
						dirtyFlags |= 0x200L;
					}
				}
			} else {
				offlineIconVisibleValue = false;
			}
			if ((dirtyFlags & 0x160L) != 0L) {
				ObservableField title = item != null ? item.getTitle() : null;
				updateRegistration(5, title);
				titleValue = title != null ? (String) title.get() : null;
			} else {
				titleValue = null;
			}
		} else {
			explicitVisible = null;
			explicitVisibleValue = false;
			timestampValue = null;
			subtitleValue = null;
			titleValue = null;
			offlineIconVisibleValue = false;
			imageRequestValue = null;
		}
		// the explicit flag is read again while the offline icon is hidden
		if ((dirtyFlags & 0x200L) != 0L) {
			// Example: only bit 0x10 is dirty and the offline flag is false. The 0x141 block was
			// skipped, so explicitVisibleValue is still the default false, and this read supplies
			// the real value before the spacer is computed. When the offline flag is true, the
			// spacer is visible anyway.
			if (item != null) {
				explicitVisible = item.getExplicitVisible();
			}
			updateRegistration(0, explicitVisible);
			if (explicitVisible != null) {
				explicitVisibleValue = explicitVisible.get();
			}
		}
		long iconSpaceFlags = dirtyFlags & 0x151L;
		if (iconSpaceFlags != 0L) {
			iconSpaceVisible = offlineIconVisibleValue ? true : explicitVisibleValue;
		}
		if ((dirtyFlags & 0x144L) != 0L) {
			ImageViewExtKt.loadImageRequest(this.artworkImage, imageRequestValue, 0, 0, null, null);
		}
		if ((dirtyFlags & 0x142L) != 0L) {
			TextViewExtKt.setTextAndSize(this.durationText, timestampValue, null);
		}
		if ((dirtyFlags & 0x150L) != 0L) {
			// Unlike the spacer's mask, this one lacks 0x1, because the icon follows only the
			// offline flag.
			ViewExtKt.setVisible(this.iconImage, offlineIconVisibleValue);
		}
		if ((dirtyFlags & 0x141L) != 0L) {
			ViewExtKt.setVisible(this.arrowImage, explicitVisibleValue);
		}
		if (iconSpaceFlags != 0L) {
			ViewExtKt.setVisible(this.spacer, iconSpaceVisible);
		}
		if ((dirtyFlags & 0x100L) != 0L) {
			// The listener is not bound here; onItemClick reads it when the click happens.
			ViewExtKt.setOnClick(this.divider, this.mClickCallback, null, null);
		}
		if ((dirtyFlags & 0x148L) != 0L) {
			TextViewExtKt.setTextAndSize(this.subtitleText, subtitleValue, null);
		}
		if ((dirtyFlags & 0x160L) != 0L) {
			TextViewExtKt.setTextAndSize(this.titleText, titleValue, null);
		}
	}
	// callback impls
	@Override
	public final void onItemClick(int arg0, View arg1) {
		// localize variables for thread safety
		// listener != null
		boolean listenerJavaLangObjectNull = false;
		// listener
		GalraTroHistoryLineView.GalraTroHistoryListener listener = this.listener;

		// Because the listener is read at click time, bit 0x80 appears in no mask in
		// executeBindings. With no listener, the click does nothing.
		listenerJavaLangObjectNull = (listener) != (null);
		if (listenerJavaLangObjectNull) {
			listener.onClick();
		}
	}
	@Override
	public void setListener(GalraTroHistoryLineView.GalraTroHistoryListener Listener) {
		this.listener = Listener;
		synchronized(this) {
			mDirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(70);
		super.requestRebind();
	}
	@Override
	public void setItem(GalraTroHistoryLineView.LineViewModel Item) {
		// Bit 0x40 is in every field mask, so the next pass re-reads all six fields of the new
		// item. A null item passes null or false to every view.
		this.item = Item;
		synchronized(this) {
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(146);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Id 70 goes to setListener and id 146 to setItem. Any other id returns false, telling the
		// caller that this layout has no such variable.
		if (70 == variableId) {
			setListener((GalraTroHistoryLineView.GalraTroHistoryListener) variable);
		}
		else if (146 == variableId) {
			setItem((GalraTroHistoryLineView.LineViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
