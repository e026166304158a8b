/*
 * Loads three entity image requests into three image views, for a layout bound over several root
 * views. setImageData and invalidateAll set flags. executeBindings takes and clears the flags
 * under the lock, re-reads each request observable whose bit is set, re-registers it and calls
 * loadImageRequest on the matching image. Bits: 1 third request (slot 0), 2 second (slot 1), 4
 * first (slot 2), 8 new image data, 16 full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.ui.binding2.ImageViewExtKt;
import androidx.databinding.ObservableField;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;

public class PlaylistImageBinding2 extends PlaylistImageBinding {
	
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = null;
	
	public long dirtyFlags = -1L;
	
	public PlaylistImageBinding2(DataBindingComponent bindingComponent, View[] roots) {
		// The roots array is mapped for 3 bound views; bindings 0, 1 and 2 become the first,
		// second and third image.
		this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
	}
	
	public PlaylistImageBinding2(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
		// roots[0] is passed as the root view; 3 is the number of observable slots.
		super(bindingComponent, roots[0], 3, (ImageView) bindings[0], (ImageView) bindings[1], (ImageView) bindings[2]);
		this.firstImage.setTag(null);
		this.secondImage.setTag(null);
		this.thirdImage.setTag(null);
		// Passing the whole array tags every root, not only the first.
		setRootTag(roots);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 16L;
		}
		requestRebind();
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0L;
		ObservableField firstRequest = null;
		ObservableField thirdRequest = null;
		ObservableField secondRequest = null;
		EntityImageRequest thirdRequestGet = null;
		EntityImageRequest secondRequestGet = null;
		EntityImageRequest firstRequestGet = null;
		
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		
		PlaylistImageView.ImageViewData imageData = this.imageData;
		// 31 covers all five bits. Each image's mask is its request bit plus 24 (8+16); for
		// example, 25 is the third image.
		if ((dirtyFlags & 31L) != 0L) {
			if ((dirtyFlags & 25L) != 0L) {
				if (imageData != null) {
					thirdRequest = imageData.getThirdRequest();
				}
				// Slot 0 is the third request; with no image data, its registration is dropped and
				// the request stays null.
				updateRegistration(0, thirdRequest);
				if (thirdRequest != null) {
					thirdRequestGet = (EntityImageRequest) thirdRequest.get();
				}
			}
			if ((dirtyFlags & 26L) != 0L) {
				if (imageData != null) {
					secondRequest = imageData.getSecondRequest();
				}
				updateRegistration(1, secondRequest);
				if (secondRequest != null) {
					secondRequestGet = (EntityImageRequest) secondRequest.get();
				}
			}
			if ((dirtyFlags & 28L) != 0L) {
				if (imageData != null) {
					firstRequest = imageData.getFirstRequest();
				}
				updateRegistration(2, firstRequest);
				if (firstRequest != null) {
					firstRequestGet = (EntityImageRequest) firstRequest.get();
				}
			}
		}
		
		if ((dirtyFlags & 28L) != 0L) {
			// Every image whose mask matches is reloaded, even with a null request when no image
			// data is set.
			ImageViewExtKt.loadImageRequest(this.firstImage, firstRequestGet, 0, 0, null, null);
		}
		if ((dirtyFlags & 26L) != 0L) {
			ImageViewExtKt.loadImageRequest(this.secondImage, secondRequestGet, 0, 0, null, null);
		}
		if ((dirtyFlags & 25L) != 0L) {
			ImageViewExtKt.loadImageRequest(this.thirdImage, thirdRequestGet, 0, 0, null, null);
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
		// Slot 0 goes to onChangeRequestFirst, which sets bit 1, and bit 1 reloads thirdImage;
		// slots 1 and 2 likewise map to bits 2 and 4, and so to the second and first images.
		switch (localFieldId) {
			case 0 :
				return onChangeRequestFirst((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
			case 1 :
				return onChangeRequestSecond((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
			case 2 :
				return onChangeRequestThird((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
		}
		return false;
	}
	
	@Override
	public void setImageData(PlaylistImageView.ImageViewData ImageData) {
		this.imageData = ImageData;
		synchronized (this) {
			// Bit 8 is in all three masks, so new image data reloads all three images and moves
			// all three registrations.
			dirtyFlags |= 8L;
		}
		notifyPropertyChanged(146);
		super.requestRebind();
	}

	public final boolean onChangeRequestFirst(DistinctMutableLiveData<EntityImageRequest> Request, int fieldId) {
		// Only fieldId 0, the whole-value change, flags a reload; other ids return false.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeRequestSecond(DistinctMutableLiveData<EntityImageRequest> Request, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeRequestThird(DistinctMutableLiveData<EntityImageRequest> Request, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 4L;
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
			setImageData((PlaylistImageView.ImageViewData) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
