/*
 * Fills a user row from a UserLineViewModel and a UserLineViewListener: name, description, sub
 * message, avatar, badge, an official background and a clickable divider. Both setters OR a bit
 * into dirtyFlags and request a rebind. Six observables read from the model are registered in
 * slots 0 to 5, so their changes also set bits. executeBindings snapshots and clears the bits,
 * re-reads only the observables whose bits are set and derives visibility flags from null checks.
 * It then pushes the results through the ViewExtKt, TextViewExtKt and ImageViewExtKt helpers.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UserEntityImageBinding extends UserImageBinding {
	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewsWithIds = null;
	/**
	 * Bits 0x1 to 0x20 are slots 0 to 5, 0x40 is a new model, 0x80 a new listener and 0x100 a full
	 * invalidate; the value is -1 until the constructor's invalidateAll sets 0x100.
	 */
	public long dirtyFlags = -1;
	public final androidx.constraintlayout.widget.ConstraintLayout root;

	public UserEntityImageBinding(DataBindingComponent bindingComponent, View root) {
		// The 8 is the size of the bindings array; index 0 is kept here as root and indexes 1 to 7
		// are handed to the superclass as its view fields.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
	}

	public UserEntityImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange.
		super(bindingComponent, root, 6, (android.widget.ImageView) bindings[5], (android.view.View) bindings[3], (android.widget.TextView) bindings[7], (android.widget.ImageView) bindings[2], (fm.awa.liverpool.ui.user.UserImageView) bindings[1], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[4]);
		this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.root.setTag(null);
		this.backgroundImage.setTag(null);
		this.divider.setTag(null);
		this.subMessageText.setTag(null);
		this.badgeImage.setTag(null);
		this.userImage.setTag(null);
		this.descriptionText.setTag(null);
		this.userNameText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x100 alone matches every mask in executeBindings, so a plain assignment reruns
				// all reads and all view updates.
				dirtyFlags = 0x100L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot numbers follow the updateRegistration calls in executeBindings: 0 is
		// descriptionState, 1 is the sub message state, 2 is officialState, 3 is the user image
		// request, 4 is the badge request and 5 is the user name state.
		switch (localFieldId) {
			case 0 :
				return onChangeSubtitle((app.events.DistinctStringLiveData) object, fieldId);
			case 1 :
				return onChangeTitle((app.events.DistinctStringLiveData) object, fieldId);
			case 2 :
				return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
			case 3 :
				return onChangeThumbnailRequest((app.events.DistinctMutableLiveData<fm.awa.data.entity_image.dto.EntityImageRequest>) object, fieldId);
			case 4 :
				return onChangeRequest((app.events.DistinctMutableLiveData<fm.awa.data.entity_image.dto.EntityImageRequest>) object, fieldId);
			case 5 :
				return onChangeClickable((app.events.DistinctStringLiveData) object, fieldId);
		}
		return false;
	}

	public final boolean onChangeSubtitle(app.events.DistinctStringLiveData Subtitle, int fieldId) {
		// Only fieldId 0, the whole-value change, sets the slot's bit and returns true so a rebind
		// is scheduled; every other id is ignored, and the five handlers below follow the same
		// rule.
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeTitle(app.events.DistinctStringLiveData Title, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeThumbnailRequest(app.events.DistinctMutableLiveData<fm.awa.data.entity_image.dto.EntityImageRequest> ThumbnailRequest, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeRequest(app.events.DistinctMutableLiveData<fm.awa.data.entity_image.dto.EntityImageRequest> Request, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeClickable(app.events.DistinctStringLiveData Clickable, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setUserImageState(app.ranking.userlist.UserLineView.UserLineViewModel MediaCover) {
		// A new model sets 0x40, which lies inside every slot mask from 0x141 to 0x160, so all six
		// observables are re-read and re-registered against it.
		this.mediaCover = MediaCover;
		synchronized(this) {
			dirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(146);
		super.requestRebind();
	}
	@Override
	public void setUserImageData(app.ranking.userlist.UserLineView.UserLineViewListener UserImageData) {
		// A new listener sets 0x80, which only the 0x180 checks include, so only the divider's
		// click listener is rebuilt.
		this.userImageData = UserImageData;
		synchronized(this) {
			dirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(70);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Snapshot and zero under the lock, so changes arriving during this pass set new bits
			// and queue another pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		app.ranking.userlist.UserLineView.UserLineViewModel mediaCover = this.mediaCover;
		app.ranking.userlist.UserLineView.UserLineViewListener userImageData = this.userImageData;
		java.lang.String mediaCoverDescriptionStateGet = null;
		java.lang.String mediaCoverTitleStateGet = null;
		java.lang.String mediaCoverSubtitleStateGet = null;
		fm.awa.data.entity_image.dto.EntityImageRequest mediaCoverUserImageRequestStateGet = null;
		fm.awa.data.entity_image.dto.EntityImageRequest mediaCoverBadgeImageRequestStateGet = null;
		boolean mediaCoverSubtitleStateVisible = false;
		boolean mediaCoverOfficialStateGet = false;
		boolean mediaCoverBadgeImageRequestStateVisible = false;
		android.view.View.OnClickListener clickableViewClickListener = null;

		// 0x17f is every slot bit plus the model and invalidate bits; the listener bit 0x80 is
		// handled separately below.
		if ((dirtyFlags & 0x17fL) != 0) {
			// A descriptionState change gives 0x1, which matches only 0x141 here and at the
			// matching write below, so descriptionText alone is updated.
			if ((dirtyFlags & 0x141L) != 0) {
				androidx.databinding.ObservableField mediaCoverDescriptionState = null;
				if (mediaCover != null) {
					// read mediaCover.descriptionState
					mediaCoverDescriptionState = mediaCover.getDescriptionState();
				}
				// Passing null when there is no model unregisters slot 0, so a discarded model's
				// field stops triggering rebinds.
				updateRegistration(0, mediaCoverDescriptionState);
				if (mediaCoverDescriptionState != null) {
					// read mediaCover.descriptionState.get()
					mediaCoverDescriptionStateGet = (java.lang.String) mediaCoverDescriptionState.get();
				}
			}
			if ((dirtyFlags & 0x142L) != 0) {
				androidx.databinding.ObservableField mediaCoverSubtitleState = null;
				if (mediaCover != null) {
					// read mediaCover.subtitleState
					mediaCoverSubtitleState = mediaCover.getSubMessageState();
				}
				updateRegistration(1, mediaCoverSubtitleState);
				if (mediaCoverSubtitleState != null) {
					// read mediaCover.subtitleState.get()
					mediaCoverSubtitleStateGet = (java.lang.String) mediaCoverSubtitleState.get();
				}
				// read mediaCover.subtitleState.get() != null
				mediaCoverSubtitleStateVisible = mediaCoverSubtitleStateGet != null;
			}
			if ((dirtyFlags & 0x144L) != 0) {
				androidx.databinding.ObservableBoolean mediaCoverOfficialState = null;
				if (mediaCover != null) {
					// read mediaCover.officialState
					mediaCoverOfficialState = mediaCover.getOfficialState();
				}
				updateRegistration(2, mediaCoverOfficialState);
				if (mediaCoverOfficialState != null) {
					// read mediaCover.officialState.get()
					mediaCoverOfficialStateGet = mediaCoverOfficialState.get();
				}
			}
			if ((dirtyFlags & 0x148L) != 0) {
				androidx.databinding.ObservableField mediaCoverUserImageRequestState = null;
				if (mediaCover != null) {
					// read mediaCover.userImageRequestState
					mediaCoverUserImageRequestState = mediaCover.getUserImageRequestState();
				}
				updateRegistration(3, mediaCoverUserImageRequestState);
				if (mediaCoverUserImageRequestState != null) {
					// read mediaCover.userImageRequestState.get()
					mediaCoverUserImageRequestStateGet = (fm.awa.data.entity_image.dto.EntityImageRequest) mediaCoverUserImageRequestState.get();
				}
			}
			if ((dirtyFlags & 0x150L) != 0) {
				androidx.databinding.ObservableField mediaCoverBadgeImageRequestState = null;
				if (mediaCover != null) {
					// read mediaCover.badgeImageRequestState
					mediaCoverBadgeImageRequestState = mediaCover.getBadgeImageRequestState();
				}
				updateRegistration(4, mediaCoverBadgeImageRequestState);
				if (mediaCoverBadgeImageRequestState != null) {
					// read mediaCover.badgeImageRequestState.get()
					mediaCoverBadgeImageRequestStateGet = (fm.awa.data.entity_image.dto.EntityImageRequest) mediaCoverBadgeImageRequestState.get();
				}
				// read mediaCover.badgeImageRequestState.get() != null
				mediaCoverBadgeImageRequestStateVisible = mediaCoverBadgeImageRequestStateGet != null;
			}
			if ((dirtyFlags & 0x160L) != 0) {
				androidx.databinding.ObservableField mediaCoverTitleState = null;
				if (mediaCover != null) {
					// read mediaCover.titleState
					mediaCoverTitleState = mediaCover.getUserNameState();
				}
				updateRegistration(5, mediaCoverTitleState);
				if (mediaCoverTitleState != null) {
					// read mediaCover.titleState.get()
					mediaCoverTitleStateGet = (java.lang.String) mediaCoverTitleState.get();
				}
			}
		}
		// Only a new listener or a full invalidate (0x180) re-reads the click listener; with no
		// listener it stays null and setOnClick receives null.
		if ((dirtyFlags & 0x180L) != 0 && userImageData != null) {
			// read userImageData.clickListener
			clickableViewClickListener = userImageData.getClickListener();
		}

		// With no model or no officialState the flag keeps its default false, so backgroundImage
		// is hidden.
		if ((dirtyFlags & 0x144L) != 0) {
			app.ui.binding2.ViewExtKt.setVisible(this.backgroundImage, mediaCoverOfficialStateGet);
		}
		if ((dirtyFlags & 0x180L) != 0) {
			// The click listener is attached to the divider view.
			app.ui.binding2.ViewExtKt.setOnClick(this.divider, clickableViewClickListener, null, null);
		}
		if ((dirtyFlags & 0x142L) != 0) {
			app.ui.binding2.ViewExtKt.setVisible(this.subMessageText, mediaCoverSubtitleStateVisible);
			app.ui.binding2.TextViewExtKt.setTextAndSize(this.subMessageText, mediaCoverSubtitleStateGet, null);
		}
		if ((dirtyFlags & 0x150L) != 0) {
			app.ui.binding2.ViewExtKt.setVisible(this.badgeImage, mediaCoverBadgeImageRequestStateVisible);
			app.ui.binding2.ImageViewExtKt.loadImageRequest(this.badgeImage, mediaCoverBadgeImageRequestStateGet, 0, 0, null, null);
		}
		if ((dirtyFlags & 0x148L) != 0) {
			app.ui.binding2.ImageViewExtKt.loadImageRequest(this.userImage, mediaCoverUserImageRequestStateGet, 0, 0, null, null);
		}
		if ((dirtyFlags & 0x141L) != 0) {
			app.ui.binding2.TextViewExtKt.setTextAndSize(this.descriptionText, mediaCoverDescriptionStateGet, null);
		}
		if ((dirtyFlags & 0x160L) != 0) {
			app.ui.binding2.TextViewExtKt.setTextAndSize(this.userNameText, mediaCoverTitleStateGet, null);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Ids 146 and 70 go to the two setters; any other id returns false and changes nothing.
		if (146 == variableId) {
			setUserImageState((app.ranking.userlist.UserLineView.UserLineViewModel) variable);
		}
		else if (70 == variableId) {
			setUserImageData((app.ranking.userlist.UserLineView.UserLineViewListener) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
