/*
 * Binds a playlist menu dialog layout to a MenuState and a MenuActionListener. executeBindings
 * registers nine observables from the state, and their changes arrive at onFieldChange, which sets
 * one bit each in mDirtyFlags. The next executeBindings takes those bits and updates only the
 * views they select. setViewData and invalidateAll set bits covered by every field's mask, so a
 * new state or a full rebind refreshes all views. Taps go through nine numbered listeners to
 * onItemClick, which sends each number to one listener method.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.playlist.menu.MenuActionListener;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;

import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.block.UserBlockActionMenuItemView;
import fm.awa.liverpool.ui.common.view.ActionMenuButtonView;
import fm.awa.liverpool.ui.common.view.ActionMenuItemView;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;
import fm.awa.liverpool.ui.playlist.menu.PortPlaylistMenuDialogView.MenuState;
import fm.awa.liverpool.util.StringResource;

public class PlaylistMenuBinding4 extends PlaylistMenuDialogBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each view that takes clicks has one listener. All are created once in the constructor and
     * attached in executeBindings only when the 2048 bit is set. The number each listener carries
     * picks the case in onItemClick.
     */
    public final View.OnClickListener mClickCallback1;
    public final View.OnClickListener mClickCallback2;
    public final View.OnClickListener mClickCallback3;
    public final View.OnClickListener mClickCallback4;
    public final View.OnClickListener mClickCallback5;
    public final View.OnClickListener mClickCallback6;
    public final View.OnClickListener mClickCallback7;
    public final View.OnClickListener mClickCallback8;
    public final View.OnClickListener mClickCallback9;
    /**
     * Pending-change bits, read and written under synchronized(this). Bits 1 to 256 mark the nine
     * observables in onFieldChange order, 512 the listener, 1024 the viewData and 2048 a full
     * rebind. The initial -1 sets every bit until invalidateAll in the constructor replaces it
     * with 2048.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions. Each value is the view's slot in the
        // 18-entry array that mapBindings fills, and slots 13 to 17 match the objArr indices the
        // constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menuWrapper, 13);
        sViewsWithIds.put(R.id.topSpace, 14);
        sViewsWithIds.put(R.id.buttonTopSpace, 15);
        sViewsWithIds.put(R.id.buttonBottomBarrier, 16);
        sViewsWithIds.put(R.id.buttonBottomSpace, 17);
    }

    public PlaylistMenuBinding4(DataBindingComponent DataBindingComponent, View view) {
        // mapBindings gathers the layout's 18 views into an array that the other constructor
        // unpacks by index.
        this(DataBindingComponent, view, mapBindings(DataBindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    public PlaylistMenuBinding4(DataBindingComponent DataBindingComponent, View view, Object[] objArr) {
        // The 9 passed to super is the number of observable slots, one per case in onFieldChange.
        // The casts pick views out of the mapBindings array by index, so they must match the slots
        // the layout produced.
        super(DataBindingComponent, view, 9, (ActionMenuItemView) objArr[9], (UserBlockActionMenuItemView) objArr[12], (Barrier) objArr[16], (Space) objArr[17], (Space) objArr[15], (ActionMenuButtonView) objArr[7], (ActionMenuButtonView) objArr[6], (ActionMenuButtonView) objArr[4], (ConstraintLayout) objArr[13], (ActionMenuItemView) objArr[8], (PlaylistImageView) objArr[1], (ActionMenuItemView) objArr[11], (ScrollView) objArr[0], (ActionMenuItemView) objArr[10], (TextView) objArr[3], (TextView) objArr[2], (Space) objArr[14], (ActionMenuButtonView) objArr[5]);
        // Clears the tag each bound view carried for mapBindings to find it, once the view is
        // captured in a field.
        this.blockItem.setTag(null);
        this.closeButton.setTag(null);
        this.playButton.setTag(null);
        this.moreButton.setTag(null);
        this.addItem.setTag(null);
        this.artworkView.setTag(null);
        this.downloadItem.setTag(null);
        this.scrollView.setTag(null);
        this.deleteItem.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.shareItem.setTag(null);
        this.menuButton.setTag(null);
        setRootTag(view);
        // Each listener keeps this binding and a number. onItemClick switches on that number, so 1
        // to 9 must stay in step with its cases and with the views executeBindings attaches them
        // to.
        this.mClickCallback5 = new PositionClickListener(this, 5);
        this.mClickCallback1 = new PositionClickListener(this, 1);
        this.mClickCallback6 = new PositionClickListener(this, 6);
        this.mClickCallback2 = new PositionClickListener(this, 2);
        this.mClickCallback8 = new PositionClickListener(this, 8);
        this.mClickCallback7 = new PositionClickListener(this, 7);
        this.mClickCallback3 = new PositionClickListener(this, 3);
        this.mClickCallback9 = new PositionClickListener(this, 9);
        this.mClickCallback4 = new PositionClickListener(this, 4);
        // Sets the full-rebind bit and schedules the first executeBindings, which attaches the
        // click listeners and reads every field.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the listener-only bit 512.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 2048 alone lies inside every mask in
            // executeBindings and other pending bits would add nothing.
            this.mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Dispatches on the slot index that executeBindings gives to updateRegistration: 0
        // favorite, 1 addToQueueShown, 2 imageRequest, 3 showDownload, 4 title, 5
        // showDeleteDownload, 6 blockUserText, 7 subtitle, 8 userName. The handler for slot n sets
        // bit 1 << n, for example slot 6 sets 64.
        switch (i) {
            case 0:
                return onChangeMenuEnabled((ObservableBoolean) obj, i2);
            case 1:
                return onChangeBlocked((ObservableBoolean) obj, i2);
            case 2:
                return onChangePlaylistImage((DistinctMutableLiveData) obj, i2);
            case 3:
                return onChangeOverlayVisible((ObservableBoolean) obj, i2);
            case 4:
                return onChangeTitle((DistinctStringLiveData) obj, i2);
            case 5:
                return onChangeSelected((ObservableBoolean) obj, i2);
            case 6:
                return onChangeBlockLabel((ObservableField) obj, i2);
            case 7:
                return onChangeSubtitle((DistinctStringLiveData) obj, i2);
            case 8:
                return onChangeUserName((ObservableField) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void setListener(MenuActionListener menuActionListener) {
        // Only bit 512 is set, and no mask in executeBindings contains it, so the rebind scheduled
        // here changes no view. The new listener still takes effect, because onItemClick reads
        // this field on every click.
        this.listener = menuActionListener;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        // Uses the same id that setVariable accepts for the listener.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setViewData(MenuState menuState) {
        // Bit 1024 is in every per-field mask. A new MenuState therefore makes the next pass
        // re-read all nine observables and move each registration to the new state's fields.
        this.viewData = menuState;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        // Uses the same id that setVariable accepts for viewData.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeBlockLabel(ObservableField<StringResource> observableField, int i) {
        // Only a change with property id 0 marks the field dirty. Any other id returns false and
        // leaves the flags as they are; the other eight handlers follow the same rule.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 64 selects the blockUserText read and the closeButton block label update.
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onChangePlaylistImage(DistinctMutableLiveData<EntityImageRequest.ForPlaylist> distinctMutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 selects the imageRequest read and the downloadItem image update.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeBlocked(ObservableBoolean ObservableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 selects the addToQueueShown read and the visibility of both blockItem and
            // artworkView.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock. A change that lands while views are being updated
            // then sets fresh bits for the next pass instead of being wiped by a later clear.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once. With a null state, every value below reads as false or null.
        MenuState menuState = this.viewData;
        boolean menuDisabled;
        boolean blocked;
        boolean overlayVisible;
        StringResource userName;
        String subtitle;
        StringResource blockLabel;
        String title;
        EntityImageRequest.ForPlaylist playlistImage;
        boolean menuEnabled;
        boolean selected;
        // 0xdff is every bit except 512, so a listener-only change skips all reads. Each inner
        // mask is one field bit plus 1024 and 2048. For example, after onChangeTitle sets 16, 16 &
        // 0xc10 is nonzero and every other mask gives 0, so only the title is re-read and shown.
        if ((dirtyFlags & 0xdffL) != 0L) {
            if ((dirtyFlags & 0xc01L) != 0L) {
                ObservableBoolean menuEnabledField;
                if (menuState != null) {
                    menuEnabledField = menuState.getFavorite();
                } else {
                    menuEnabledField = null;
                }
                // Registers this binding on the field under slot 0, so its later changes come back
                // as onFieldChange case 0. It runs on each read, so a replaced MenuState's field
                // is the one followed.
                updateRegistration(0, menuEnabledField);
                if (menuEnabledField != null) {
                    menuEnabled = menuEnabledField.get();
                } else {
                    menuEnabled = false;
                }
                // addItem and menuButton receive opposite flags. When favorite is true, menuButton
                // gets true and addItem gets false.
                menuDisabled = !menuEnabled;
            } else {
                menuEnabled = false;
                menuDisabled = false;
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                ObservableBoolean blockedField;
                if (menuState != null) {
                    blockedField = menuState.getAddToQueueShown();
                } else {
                    blockedField = null;
                }
                updateRegistration(1, blockedField);
                if (blockedField != null) {
                    blocked = blockedField.get();
                } else {
                    blocked = false;
                }
            } else {
                blocked = false;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                ObservableField playlistImageField;
                if (menuState != null) {
                    playlistImageField = menuState.getImageRequest();
                } else {
                    playlistImageField = null;
                }
                updateRegistration(2, playlistImageField);
                if (playlistImageField != null) {
                    playlistImage = (EntityImageRequest.ForPlaylist) playlistImageField.get();
                } else {
                    playlistImage = null;
                }
            } else {
                playlistImage = null;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                ObservableBoolean overlayVisibleField;
                if (menuState != null) {
                    overlayVisibleField = menuState.getShowDownload();
                } else {
                    overlayVisibleField = null;
                }
                updateRegistration(3, overlayVisibleField);
                if (overlayVisibleField != null) {
                    overlayVisible = overlayVisibleField.get();
                } else {
                    overlayVisible = false;
                }
            } else {
                overlayVisible = false;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                ObservableField titleField;
                if (menuState != null) {
                    titleField = menuState.getTitle();
                } else {
                    titleField = null;
                }
                updateRegistration(4, titleField);
                if (titleField != null) {
                    title = (String) titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                ObservableBoolean selectedField;
                if (menuState != null) {
                    selectedField = menuState.getShowDeleteDownload();
                } else {
                    selectedField = null;
                }
                updateRegistration(5, selectedField);
                if (selectedField != null) {
                    selected = selectedField.get();
                } else {
                    selected = false;
                }
            } else {
                selected = false;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                ObservableField<StringResource> blockLabelField;
                if (menuState != null) {
                    blockLabelField = menuState.getBlockUserText();
                } else {
                    blockLabelField = null;
                }
                updateRegistration(6, blockLabelField);
                if (blockLabelField != null) {
                    blockLabel = blockLabelField.get();
                } else {
                    blockLabel = null;
                }
            } else {
                blockLabel = null;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                ObservableField subtitleField;
                if (menuState != null) {
                    subtitleField = menuState.getSubtitle();
                } else {
                    subtitleField = null;
                }
                updateRegistration(7, subtitleField);
                if (subtitleField != null) {
                    subtitle = (String) subtitleField.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0xd00L) != 0L) {
                ObservableField<StringResource> userNameField;
                if (menuState != null) {
                    userNameField = menuState.getUserName();
                } else {
                    userNameField = null;
                }
                updateRegistration(8, userNameField);
                if (userNameField != null) {
                    userName = userNameField.get();
                } else {
                    userName = null;
                }
            } else {
                userName = null;
            }
        } else {
            // These defaults only satisfy definite assignment. Each value reaches a view under the
            // same mask that computed it, and every such mask lies within 0xdff, so a default is
            // never shown.
            userName = null;
            selected = false;
            menuDisabled = false;
            blocked = false;
            menuEnabled = false;
            overlayVisible = false;
            playlistImage = null;
            title = null;
            blockLabel = null;
            subtitle = null;
        }
        // One value drives two views: blockItem and artworkView share the addToQueueShown flag.
        if ((dirtyFlags & 0xc02L) != 0L) {
            ViewExtKt.setVisible(this.blockItem, blocked);
            ViewExtKt.setVisible(this.artworkView, blocked);
        }
        // Click listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x800L) != 0L) {
            // Trace: a tap on addItem runs callback 1, which is case 1 in onItemClick and calls
            // onCopyLink. blockItem uses 6 and closeButton uses 9. Reassigning a number here
            // changes which listener method a view triggers.
            ViewExtKt.setOnClick(this.blockItem, this.mClickCallback6, null, null);
            ViewExtKt.setOnClick(this.closeButton, this.mClickCallback9, null, null);
            ViewExtKt.setOnClick(this.playButton, this.mClickCallback4, null, null);
            ViewExtKt.setOnClick(this.moreButton, this.mClickCallback3, null, null);
            ViewExtKt.setOnClick(this.addItem, this.mClickCallback1, null, null);
            ViewExtKt.setOnClick(this.artworkView, this.mClickCallback5, null, null);
            ViewExtKt.setOnClick(this.scrollView, this.mClickCallback8, null, null);
            ViewExtKt.setOnClick(this.titleView, this.mClickCallback7, null, null);
            ViewExtKt.setOnClick(this.menuButton, this.mClickCallback2, null, null);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            // closeButton takes the block label (bit 64) and the user name (bit 256) through
            // separate setters, so either can refresh without the other.
            this.closeButton.setBlockLabel(blockLabel);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            this.closeButton.setUserName(userName);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            ViewExtKt.setVisible(this.playButton, overlayVisible);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            ViewExtKt.setVisible(this.moreButton, selected);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            ViewExtKt.setVisible(this.addItem, menuDisabled);
            ViewExtKt.setVisible(this.menuButton, menuEnabled);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            this.downloadItem.setPlaylistImageRequest(playlistImage);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            // The title value is shown in subtitleView and the subtitle value in shareItem, each
            // with null for the last argument.
            TextViewExtKt.setTextAndSize(this.subtitleView, title, null);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            TextViewExtKt.setTextAndSize(this.shareItem, subtitle, null);
        }
    }

    public final boolean onChangeMenuEnabled(ObservableBoolean ObservableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeOverlayVisible(ObservableBoolean ObservableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeSelected(ObservableBoolean ObservableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeTitle(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeSubtitle(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onChangeUserName(ObservableField<StringResource> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    @Override // app.ui.listener.PositionClickListener.ClickCallback
    public final void onItemClick(int i, View view) {
        // Each case reads the listener at click time and does nothing when it is null, so taps
        // before setListener are dropped. Numbers outside 1 to 9 fall to the default and do
        // nothing.
        boolean z = true;
        switch (i) {
            case 1:
                MenuActionListener menuActionListener = this.listener;
                if (menuActionListener == null) {
                    z = false;
                }
                if (z) {
                    menuActionListener.onCopyLink();
                    return;
                }
                return;
            case 2:
                MenuActionListener menuActionListener2 = this.listener;
                if (menuActionListener2 == null) {
                    z = false;
                }
                if (z) {
                    menuActionListener2.onDownload();
                    return;
                }
                return;
            case 3:
                MenuActionListener menuActionListener3 = this.listener;
                if (menuActionListener3 == null) {
                    z = false;
                }
                if (z) {
                    menuActionListener3.onDownloadClicked();
                    return;
                }
                return;
            case 4:
                MenuActionListener menuActionListener4 = this.listener;
                if (menuActionListener4 == null) {
                    z = false;
                }
                if (z) {
                    menuActionListener4.onAddToPlayQueue();
                    return;
                }
                return;
            case 5:
                MenuActionListener menuActionListener5 = this.listener;
                if (menuActionListener5 == null) {
                    z = false;
                }
                if (z) {
                    menuActionListener5.onShare();
                    return;
                }
                return;
            case 6:
                MenuActionListener menuActionListener6 = this.listener;
                if (menuActionListener6 == null) {
                    z = false;
                }
                if (z) {
                    menuActionListener6.onStartRadio();
                    return;
                }
                return;
            case 7:
                MenuActionListener menuActionListener7 = this.listener;
                if (menuActionListener7 == null) {
                    z = false;
                }
                if (z) {
                    menuActionListener7.onBlock();
                    return;
                }
                return;
            case 8:
                MenuActionListener menuActionListener8 = this.listener;
                if (menuActionListener8 == null) {
                    z = false;
                }
                if (z) {
                    menuActionListener8.onReport();
                    return;
                }
                return;
            case 9:
                MenuActionListener menuActionListener9 = this.listener;
                if (menuActionListener9 == null) {
                    z = false;
                }
                if (z) {
                    menuActionListener9.onEdit();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than 70 (listener) or 146 (viewData), which tells the
        // caller this binding has no such variable.
        boolean variableSet = true;
        if (70 == variableId) {
            setListener((MenuActionListener) variable);
        }
        else if (146 == variableId) {
            setViewData((MenuState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
