/*
 * Binds an ArtistMenuViewModel (menuHandler) and an ArtistMenuListener (menuData) to a
 * PortArtistMenuDialogView. Setters and observable change callbacks only set bits in dirtyFlags
 * and request a rebind. executeBindings then takes and clears the bits, re-reads only the
 * observables whose bits are set, and re-registers them under local ids 0 (favorite) and 1
 * (artist). It then pushes the artist, the favorite state and the listener into the dialog view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.discovery.model.ArtistEntity;
import app.artist.menu.dialog.ArtistMenuListener;
import app.artist.menu.dialog.ArtistMenuViewModel;
import androidx.databinding.ObservableField;
import fm.awa.liverpool.ui.artist.menu.PortArtistMenuDialogView;

public class ArtistMenuBinding extends ArtistMenuDialogBinding {
	
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = null;
	
	/**
	 * Bits: 1 favorite observable changed, 2 artist observable changed, 4 menuData set, 8
	 * menuHandler set, 16 full refresh. It starts at -1 (every bit), but the constructor's
	 * invalidateAll replaces it with 16 before any pass. All access is synchronized on this, so a
	 * change flagged during a pass either lands before the snapshot or stays pending for the next
	 * one.
	 */
	public long dirtyFlags = -1L;
	
	public ArtistMenuBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings scans root for 1 bound view; index 0 of the resulting array is the dialog
		// view used by the other constructor.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	
	public ArtistMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 2 is the number of observable slots, matching local ids 0 and 1 used by
		// updateRegistration and onFieldChange.
		super(bindingComponent, root, 2, (PortArtistMenuDialogView) bindings[0]);
		// Clears the tag left on the view while mapping; setRootTag then links root back to this
		// binding.
		this.dialogView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 16 is in every mask in executeBindings (25, 26, 20), so a full refresh re-reads
			// both observables and re-applies the listener.
			this.dirtyFlags = 16L;
		}
		requestRebind();
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0L;
		ArtistEntity artistGet = null;
		ObservableBoolean favoriteState = null;
		ObservableField<ArtistEntity> artist = null;
		boolean favoriteStateGet = false;
		
		synchronized (this) {
			// Snapshot and clear under the lock, so bits set after this point trigger another pass
			// instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		
		ArtistMenuListener menuData = this.menuData;
		ArtistMenuViewModel menuHandler = this.menuHandler;
		// 27 = 16+8+2+1, so nothing is read when only bit 4 is set; for example, flags of 4 alone
		// just re-apply the listener.
		if ((dirtyFlags & 27L) != 0L) {
			if ((dirtyFlags & 25L) != 0L) {
				if (menuHandler != null) {
					favoriteState = menuHandler.getFavoriteState();
				}
				// Re-registering on each read moves the listener to the handler's current
				// observable; with no handler, null drops the old registration and
				// favoriteStateGet stays false.
				updateRegistration(0, favoriteState);
				if (favoriteState != null) {
					favoriteStateGet = favoriteState.get();
				}
			}
			// 26 = 16+8+2: the artist is re-read on full refresh, on a new handler or on an artist
			// change, but not on a favorite change.
			if ((dirtyFlags & 26L) != 0L) {
				if (menuHandler != null) {
					artist = menuHandler.getArtistLiveData();
				}
				updateRegistration(1, artist);
				if (artist != null) {
					artistGet = artist.get();
				}
			}
		}
		
		if ((dirtyFlags & 26L) != 0L) {
			this.dialogView.setArtist(artistGet);
		}
		if ((dirtyFlags & 25L) != 0L) {
			this.dialogView.setFavorite(favoriteStateGet);
		}
		// 20 = 16+4: the listener is re-applied only on full refresh or setMenuData, never on
		// observable changes.
		if ((dirtyFlags & 20L) != 0L) {
			this.dialogView.setListener(menuData);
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
		// Dispatches by the slot given to updateRegistration; returning true asks the framework to
		// schedule a rebind.
		switch (localFieldId) {
			case 0 :
				return onChangeFavorite((ObservableBoolean) object, fieldId);
			case 1 :
				return onChangeArtist((ObservableField<ArtistEntity>) object, fieldId);
		}
		return false;
	}
	
	@Override
	public void setMenuData(ArtistMenuListener MenuData) {
		this.menuData = MenuData;
		synchronized (this) {
			// Bit 4 is set before requestRebind so that the scheduled pass applies the new
			// listener.
			dirtyFlags |= 4L;
		}
		notifyPropertyChanged(70);
		super.requestRebind();
	}
	
	@Override
	public void setMenuHandler(ArtistMenuViewModel MenuHandler) {
		this.menuHandler = MenuHandler;
		synchronized (this) {
			// Bit 8 is in masks 25 and 26, so a new handler re-reads both observables and moves
			// both registrations.
			dirtyFlags |= 8L;
		}
		notifyPropertyChanged(147);
		super.requestRebind();
	}

	public final boolean onChangeFavorite(ObservableBoolean Favorite, int fieldId) {
		// Only fieldId 0, the whole-value change, sets bit 1; any other property id returns false
		// and requests no rebind.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeArtist(ObservableField<ArtistEntity> Artist, int fieldId) {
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
		// Any id other than 70 or 147 returns false, which tells the caller this layout has no
		// such variable.
		boolean variableSet = true;
		if (70 == variableId) {
			setMenuData((ArtistMenuListener) variable);
		}
		else if (147 == variableId) {
			setMenuHandler((ArtistMenuViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
