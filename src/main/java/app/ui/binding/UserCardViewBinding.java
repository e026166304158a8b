/*
 * Keeps a user card's views in step with a UserCardView.State and four of its observable fields,
 * and sends clicks on one view to a UserCardView.Listener. Setters and field handlers set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * re-reads and re-registers the fields whose bits are set, then writes text, visibility and an
 * image into the views. The click callback is attached once per full invalidation and reads the
 * listener only when a click arrives.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.user.UserCardView;
import fm.awa.liverpool.ui.user.UserImageView;

public class UserCardViewBinding extends UserCardBinding3 implements PositionClickListener.ClickCallback {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// The userNameArea view is found by its id rather than by a binding tag. This entry puts
		// it in slot 6 of the mapped array, which the constructor passes to the superclass as its
		// fourth text view.
		sViewsWithIds.put(R.id.userNameArea, 6);
	}

	public final ConstraintLayout mRootView;
	public final View mDividerView;
	public final View.OnClickListener mClickCallback;
	// dirty flag bits: 0x1 description, 0x2 visible, 0x4 title, 0x8 image request,
	// 0x10 user, 0x20 listener, 0x40 invalidate all
	public long mDirtyFlags = -1L;

	public UserCardViewBinding(DataBindingComponent bindingComponent, View root) {
		// Seven slots are mapped: 0 is the root, 5 is the plain view kept as mDividerView, and the
		// rest go to the superclass.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	public UserCardViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 4
			, (ImageView) bindings[2]
			, (CustomFontTextView) bindings[4]
			, (UserImageView) bindings[1]
			, (CustomFontTextView) bindings[6]
			, (CustomFontTextView) bindings[3]
		);
		this.avatarView.setTag(null);
		this.countText.setTag(null);
		this.mRootView = (ConstraintLayout) bindings[0];
		this.mRootView.setTag(null);
		this.mDividerView = (View) bindings[5];
		this.mDividerView.setTag(null);
		this.nameText.setTag(null);
		this.userImage.setTag(null);
		setRootTag(root);
		// listeners
		this.mClickCallback = new PositionClickListener(this, 1);
		// Starting fully dirty makes the first pass read all four fields and attach the click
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
			mDirtyFlags = 0x40L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local ids match the updateRegistration calls in executeBindings: 0 description, 1
		// visible flag, 2 title, 3 image request. Each handler sets 0x1, 0x2, 0x4 or 0x8
		// respectively, and only when fieldId is 0.
		switch (localFieldId) {
			case 0 :
				return onChangeTitleState((DistinctStringLiveData) object, fieldId);
			case 1 :
				return onChangeBooleanState((ObservableBoolean) object, fieldId);
			case 2 :
				return onChangeSubtitleState((DistinctStringLiveData) object, fieldId);
			case 3 :
				return onChangeImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
		}
		return false;
	}
	public final boolean onChangeTitleState(DistinctStringLiveData TitleState, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeBooleanState(ObservableBoolean BooleanState, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeSubtitleState(DistinctStringLiveData SubtitleState, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> ImageRequest, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Snapshot and clear under the lock so that bits set by a change during this pass are kept
		// for the next one.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		UserCardView.State user = this.user;
		String descriptionValue;
		boolean visibleValue;
		String titleValue;
		EntityImageRequest imageRequestValue;

		// 0x5f is the four field bits plus the user bit 0x10 and invalidate-all 0x40. The listener
		// bit 0x20 is left out, so setListener alone reads no field.
		if ((dirtyFlags & 0x5fL) != 0L) {
			// Each field mask is its bit plus 0x10 and 0x40. For example, 0x51 re-reads the
			// description on a new user, a full pass or a change to field 0. A null user registers
			// null for that id and leaves the value null.
			if ((dirtyFlags & 0x51L) != 0L) {
				ObservableField description = user != null ? user.getDescription() : null;
				updateRegistration(0, description);
				descriptionValue = description != null ? (String) description.get() : null;
			} else {
				descriptionValue = null;
			}
			if ((dirtyFlags & 0x52L) != 0L) {
				ObservableBoolean visible = user != null ? user.getVisible() : null;
				updateRegistration(1, visible);
				visibleValue = visible != null ? visible.get() : false;
			} else {
				visibleValue = false;
			}
			if ((dirtyFlags & 0x54L) != 0L) {
				ObservableField title = user != null ? user.getTitle() : null;
				updateRegistration(2, title);
				titleValue = title != null ? (String) title.get() : null;
			} else {
				titleValue = null;
			}
			if ((dirtyFlags & 0x58L) != 0L) {
				ObservableField imageRequest = user != null ? user.getImageRequest() : null;
				updateRegistration(3, imageRequest);
				imageRequestValue = imageRequest != null ? (EntityImageRequest) imageRequest.get() : null;
			} else {
				imageRequestValue = null;
			}
		} else {
			descriptionValue = null;
			titleValue = null;
			imageRequestValue = null;
			visibleValue = false;
		}
		// The divider's click is wired only on full invalidation, and the listener itself is
		// looked up at click time.
		if ((dirtyFlags & 0x40L) != 0L) {
			ViewExtKt.setOnClick(this.mDividerView, this.mClickCallback, null, null);
		}
		if ((dirtyFlags & 0x52L) != 0L) {
			ViewExtKt.setVisible(this.avatarView, visibleValue);
		}
		if ((dirtyFlags & 0x51L) != 0L) {
			// nameText shows the description field, while countText further down shows the title
			// field.
			TextViewExtKt.setTextAndSize(this.nameText, descriptionValue, null);
		}
		if ((dirtyFlags & 0x58L) != 0L) {
			ImageViewExtKt.loadImageRequest(this.userImage, imageRequestValue, 0, 0, null, null);
		}
		if ((dirtyFlags & 0x54L) != 0L) {
			TextViewExtKt.setTextAndSize(this.countText, titleValue, null);
		}
	}
	// callback impls
	@Override
	public final void onItemClick(int arg0, View arg1) {
		// localize variables for thread safety
		// listener != null
		boolean listenerJavaLangObjectNull = false;
		// listener
		UserCardView.Listener listener = this.listener;

		// Reading the listener here rather than in executeBindings lets a later setListener take
		// effect without any view update. With no listener, the click does nothing.
		listenerJavaLangObjectNull = (listener) != (null);
		if (listenerJavaLangObjectNull) {
			listener.onClick();
		}
	}
	@Override
	public void setListener(UserCardView.Listener Listener) {
		this.listener = Listener;
		synchronized(this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(70);
		super.requestRebind();
	}
	@Override
	public void setUser(UserCardView.State User) {
		this.user = User;
		synchronized(this) {
			// Bit 0x10 is in every field mask, so the next pass re-reads all four fields of the
			// new user.
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(146);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Id 70 sets the listener and id 146 sets the user; any other id returns false.
		if (70 == variableId) {
			setListener((UserCardView.Listener) variable);
		}
		else if (146 == variableId) {
			setUser((UserCardView.State) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
