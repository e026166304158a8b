/*
 * Binds one NotificationViewModel item to a title toolbar and a PortNotificationView inside a
 * LinearLayout root. setItem marks the item dirty. executeBindings registers the item's five
 * observable fields: megaphone rows, banners, mini player state, unread count and notification
 * rows. Their later changes arrive through onFieldChange, which sets one dirty bit per field.
 * executeBindings then snapshots and clears the bits and pushes only the values whose own bit, or
 * the item or full-rebind bit, is set, re-registering each field it reads against the current
 * item.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.notification.model.MegaphoneRow;
import app.listener.NotificationViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.data.notification.dto.NotificationBanner;
import fm.awa.data.notification.dto.NotificationRow;
import fm.awa.liverpool.ui.notification.PortNotificationView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

import java.util.List;

public class NotificationToolbarBinding extends ItemBinding2 {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 megaphone rows, 2 banners, 4 mini player state, 8 unread count, 16 notification
     * rows, 32 item, 64 full rebind. All access is locked on this.
     */
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final PortNotificationView notificationView;
    public final TitleToolbarView toolbar;

    public NotificationToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public NotificationToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match registration slots 0 to 4 used in executeBindings and
        // onFieldChange; mapBindings above expects three bound views.
        super(bindingComponent, root, 5);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (TitleToolbarView) bindings[1];
        this.toolbar.setTag(null);
        this.notificationView = (PortNotificationView) bindings[2];
        this.notificationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is the full-rebind bit, which every mask in executeBindings includes.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setItem(NotificationViewModel Item) {
        // Only bit 32 is set here. The field registrations move to the new item's observables on
        // the next executeBindings.
        this.item = Item;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Slot 0 is the megaphone rows, 1
        // the banners, 2 the mini player state, 3 the unread count and 4 the notification rows.
        switch (localFieldId) {
            case 0:
                return onChangeMegaphoneList((ObservableField) object, fieldId);
            case 1:
                return onChangeBannerList((ObservableField) object, fieldId);
            case 2:
                return onChangeMiniPlayerState((ObservableField) object, fieldId);
            case 3:
                return onChangeUnreadCount((ObservableInt) object, fieldId);
            case 4:
                return onChangeNotificationList((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeMegaphoneList(ObservableField<List<MegaphoneRow>> MegaphoneList, int fieldId) {
        // fieldId 0 is the whole-object change id that ObservableField and ObservableInt report on
        // set. Any other id is ignored and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeBannerList(ObservableField<List<NotificationBanner>> BannerList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> MiniPlayerState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeUnreadCount(ObservableInt UnreadCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeNotificationList(ObservableField<List<NotificationRow>> NotificationList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int itemGetUnreadCountGet = 0;
        TitleToolbarViewModel itemGetTitleToolbarViewModel = null;
        List itemGetNotificationRowsValue = null;
        List itemGetMegaphoneRowsValue = null;
        MiniPlayerState itemGetMiniPlayerStateValue = null;
        List itemGetNotificationBannersValue = null;
        NotificationViewModel item = null;
        // Snapshot and clear under the lock, so bits set by a concurrent onFieldChange after this
        // point trigger another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 127 covers every bit, so any pending change reads the current item.
        if ((dirtyFlags & 127) != 0) {
            item = this.item;
            // 96 is the item bit plus the full-rebind bit, so the toolbar view model is refetched
            // only when the item itself may have changed.
            if ((dirtyFlags & 96) != 0) {
                if (item != null) {
                    itemGetTitleToolbarViewModel = item.getTitleToolbarViewModel();
                }
            }
            // 97 is 96 plus bit 1, so the rows are reread when the item, a full rebind or the
            // megaphone field itself is dirty. The four blocks below follow the same pattern with
            // bits 2, 4, 8 and 16.
            if ((dirtyFlags & 97) != 0) {
                ObservableField<List<MegaphoneRow>> megaphoneRows;
                if (item != null) {
                    megaphoneRows = item.getMegaphoneRows();
                } else {
                    megaphoneRows = null;
                }
                // Moves slot 0's listener to the current item's megaphone field. A null item
                // passes null, which drops the registration, and the list then stays null.
                updateRegistration(0, megaphoneRows);
                if (megaphoneRows != null) {
                    itemGetMegaphoneRowsValue = (List) megaphoneRows.get();
                }
            }
            if ((dirtyFlags & 98) != 0) {
                ObservableField<List<NotificationBanner>> notificationBanners;
                if (item != null) {
                    notificationBanners = item.getNotificationBanners();
                } else {
                    notificationBanners = null;
                }
                updateRegistration(1, notificationBanners);
                if (notificationBanners != null) {
                    itemGetNotificationBannersValue = (List) notificationBanners.get();
                }
            }
            if ((dirtyFlags & 100) != 0) {
                ObservableField<MiniPlayerState> miniPlayerState;
                if (item != null) {
                    miniPlayerState = item.getMiniPlayerState();
                } else {
                    miniPlayerState = null;
                }
                updateRegistration(2, miniPlayerState);
                if (miniPlayerState != null) {
                    itemGetMiniPlayerStateValue = miniPlayerState.get();
                }
            }
            if ((dirtyFlags & 104) != 0) {
                ObservableInt unreadCount;
                if (item != null) {
                    unreadCount = item.getUnreadCount();
                } else {
                    unreadCount = null;
                }
                updateRegistration(3, unreadCount);
                if (unreadCount != null) {
                    // With a null item or field, the count stays 0.
                    itemGetUnreadCountGet = unreadCount.get();
                }
            }
            if ((dirtyFlags & 112) != 0) {
                ObservableField<List<NotificationRow>> notificationRows;
                if (item != null) {
                    notificationRows = item.getNotificationRows();
                } else {
                    notificationRows = null;
                }
                updateRegistration(4, notificationRows);
                if (notificationRows != null) {
                    itemGetNotificationRowsValue = (List) notificationRows.get();
                }
            }
        }
        // The toolbar receives one view model as both its listener and its view data. The
        // notification view receives the item itself as its listener.
        if ((dirtyFlags & 96) != 0) {
            this.toolbar.setListener(itemGetTitleToolbarViewModel);
            this.toolbar.setViewData(itemGetTitleToolbarViewModel);
            this.notificationView.setListener(item);
        }
        if ((dirtyFlags & 97) != 0) {
            this.notificationView.setMegaphones(itemGetMegaphoneRowsValue);
        }
        if ((dirtyFlags & 100) != 0) {
            this.notificationView.setMiniPlayerState(itemGetMiniPlayerStateValue);
        }
        if ((dirtyFlags & 112) != 0) {
            this.notificationView.setNotifications(itemGetNotificationRowsValue);
        }
        if ((dirtyFlags & 98) != 0) {
            this.notificationView.setNotificationBanners(itemGetNotificationBannersValue);
        }
        // Example: an unread count change alone gives dirtyFlags 8. 8 & 104 is nonzero but 8 & 96
        // is zero, so only the count is pushed and the toolbar and the lists are left alone.
        if ((dirtyFlags & 104) != 0) {
            this.notificationView.setUnreadNotificationCount(itemGetUnreadCountGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 147 is the item's variable id, matching notifyPropertyChanged in setItem.
        if (147 == variableId) {
            setItem((NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
