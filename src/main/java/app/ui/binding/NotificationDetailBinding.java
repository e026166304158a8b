/*
 * Binds a notification detail view model to a title toolbar and a detail view showing playlists,
 * albums and users. setItemData and the three observable-list callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings takes and clears those bits and pushes just the
 * lists whose bits are set. Each list field is re-registered in its own slot when read, so a later
 * list change comes back through onFieldChange. The toolbar model and the listeners depend only on
 * the item data, not on any observable.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.notification.dto.NotificationDetail;
import fm.awa.liverpool.ui.notification.detail.PortNotificationDetailView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

import app.notification.detail.NotificationDetailViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;

import java.util.List;

public class NotificationDetailBinding extends SearchItemBinding {
	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewsWithIds = null;
	// One bit per observable field (0-2), the item data (8) and the full rebind (16).
	public long dirtyFlags = -1L;
	public final LinearLayout rootLayout;
	public final TitleToolbarView titleToolbar;
	public final PortNotificationDetailView detailView;
	
	public NotificationDetailBinding(DataBindingComponent bindingComponent, View view) {
		// mapBindings collects the three views the other constructor reads from bindings[0] to
		// bindings[2].
		this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 16 is in every mask executeBindings tests, so it alone rebinds the toolbar, the
			// listeners and all three lists.
			dirtyFlags = 16;
		}
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Slots match the updateRegistration calls in executeBindings: 0 playlists, 1 albums, 2
		// users.
		switch (localFieldId) {
			case 0:
				return onChangePlaylists((ObservableField<List<NotificationDetail.Playlist>>) object, fieldId);
			case 1:
				return onChangeAlbums((ObservableField<List<NotificationDetail.Album>>) object, fieldId);
			case 2:
				return onChangeUsers((ObservableField<List<NotificationDetail.User>>) object, fieldId);
		}
		return false;
	}
	
	@Override
	public void setItemData(NotificationDetailViewModel itemData) {
		this.mItemData = itemData;
		synchronized (this) {
			dirtyFlags |= 8;
		}
		// Reports the change under the same id setVariable maps to this setter; bit 8 then makes
		// every list and the toolbar re-read from the new item data.
		notifyPropertyChanged(147);
		super.requestRebind();
	}
	
	public final boolean onChangeAlbums(ObservableField<List<NotificationDetail.Album>> albums, int fieldId) {
		// Only fieldId 0 marks bit 2; any other id returns false and requests no rebind. The
		// playlist and user handlers below follow the same rule for bits 1 and 4.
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
	
	public final boolean onChangePlaylists(ObservableField<List<NotificationDetail.Playlist>> playlists, int fieldId) {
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
	
	public final boolean onChangeUsers(ObservableField<List<NotificationDetail.User>> users, int fieldId) {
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
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Snapshot and clear under the lock, so a change arriving during the update sets fresh
			// bits for the next pass instead of being wiped.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final NotificationDetailViewModel viewData = this.mItemData;
		List<NotificationDetail.User> users = null;
		TitleToolbarViewModel titleToolbarViewData;
		List<NotificationDetail.Playlist> playlists;
		List<NotificationDetail.Album> albums;
		
		// 31 covers every bit, so this branch is skipped only when nothing is pending.
		if ((dirtyFlags & 31L) != 0) {
			// 24 is 16+8: the toolbar model is fetched only on a full rebind or a new item data,
			// never for a list-only change.
			if ((dirtyFlags & 24L) != 0 && viewData != null) {
				titleToolbarViewData = viewData.getTitleToolbarViewModel();
			} else {
				titleToolbarViewData = null;
			}
			// 25 is 16+8+1. Example: a playlists change alone leaves flags 1, so only this block
			// and the setPlaylists step below run.
			if ((dirtyFlags & 25L) != 0) {
				ObservableField<List<NotificationDetail.Playlist>> playlistsField;
				if (viewData != null) {
					playlistsField = viewData.getPlaylistsLiveData();
				} else {
					playlistsField = null;
				}
				// Points slot 0 at the current playlists field; with no item data it gets null and
				// the old field stops triggering rebinds.
				updateRegistration(0, playlistsField);
				if (playlistsField != null) {
					playlists = playlistsField.get();
				} else {
					playlists = null;
				}
			} else {
				playlists = null;
			}
			if ((dirtyFlags & 26L) != 0) {
				ObservableField<List<NotificationDetail.Album>> albumsField;
				if (viewData != null) {
					albumsField = viewData.getAlbumsLiveData();
				} else {
					albumsField = null;
				}
				updateRegistration(1, albumsField);
				if (albumsField != null) {
					albums = albumsField.get();
				} else {
					albums = null;
				}
			} else {
				albums = null;
			}
			if ((dirtyFlags & 28L) != 0) {
				ObservableField<List<NotificationDetail.User>> usersField;
				if (viewData != null) {
					usersField = viewData.getUsersLiveData();
				} else {
					usersField = null;
				}
				updateRegistration(2, usersField);
				if (usersField != null) {
					users = usersField.get();
				}
			}
		} else {
			titleToolbarViewData = null;
			playlists = null;
			users = null;
			albums = null;
		}
		if ((dirtyFlags & 24L) != 0) {
			// The same toolbar model serves as both listener and view data of the toolbar, and the
			// detail view's listener is the item data itself.
			this.titleToolbar.setListener(titleToolbarViewData);
			this.titleToolbar.setViewData(titleToolbarViewData);
			this.detailView.setListener(viewData);
		}
		if ((dirtyFlags & 26L) != 0) {
			// With no item data or field, null is passed on, so the detail view is given null
			// rather than an earlier list.
			this.detailView.setAlbums(albums);
		}
		if ((dirtyFlags & 25L) != 0) {
			this.detailView.setPlaylists(playlists);
		}
		if ((dirtyFlags & 28L) != 0) {
			this.detailView.setUsers(users);
		}
	}
	
	public NotificationDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 3 is the number of observable slots, not the number of views.
		super(bindingComponent, root, 3);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleToolbar = (TitleToolbarView) bindings[1];
		this.titleToolbar.setTag(null);
		this.detailView = (PortNotificationDetailView) bindings[2];
		this.detailView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Only this id is handled; any other returns false and changes nothing.
		if (147 == variableId) {
			setItemData((NotificationDetailViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
