/*
 * Binds a playlist menu dialog: a menu-state variable supplies six observables that drive four
 * action buttons, an artwork view and two text views, while a separate handler variable receives
 * button clicks. Field changes and both setters set bits in mDirtyFlags and request a rebind;
 * executeBindings snapshots and clears them, re-reads and re-registers only the dirty observables,
 * then updates the matching views. Clicks go through four PositionClickListener instances that
 * call onItemClick with a fixed id. Bits 0x1 to 0x20 are local field ids 0 to 5, 0x40 the menu
 * state, 0x80 the handler and 0x100 a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.download.playlistmenu.MenuActionListener;
import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.common.view.ActionMenuItemView;
import fm.awa.liverpool.ui.download.downloaded.playlist.menu.PortDownloadedPlaylistMenuDialogView;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;

public class DownloadedPlaylistMenuBinding2 extends DownloadedPlaylistMenuDialogBinding2 implements PositionClickListener.ClickCallback {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // listeners
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback3;

    public long mDirtyFlags = -1L;

    public DownloadedPlaylistMenuBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 view slots; the next constructor hands slots 0 to 7 to the superclass constructor in
        // the order it takes them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public DownloadedPlaylistMenuBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local field ids, 0 to 5, used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 6, (ActionMenuItemView) bindings[7]
            ,(ActionMenuItemView) bindings[5]
            ,(ActionMenuItemView) bindings[4]
            ,(ActionMenuItemView) bindings[6]
            ,(PlaylistImageView) bindings[1]
            ,(ScrollView) bindings[0]
            ,(TextView) bindings[3]
            ,(TextView) bindings[2]
            );
        this.playButton.setTag(null);
        this.addButton.setTag(null);
        this.deleteButton.setTag(null);
        this.shareButton.setTag(null);
        this.artworkView.setTag(null);
        this.scrollView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new PositionClickListener(this, 4);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback3 = new PositionClickListener(this, 3);
        // Has to run after the listeners exist, because the first pass attaches them to the
        // buttons.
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
            // One bit is enough: every view mask below contains 0x100, so all views and all four
            // click listeners are refreshed.
            mDirtyFlags = 0x100l;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registrations in executeBindings: 0 delete-download flag, 1
        // add-to-queue flag, 2 artwork, 3 subtitle, 4 download flag, 5 title.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFirstFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeImageRequest((DistinctMutableLiveData<EntityImageRequest.ForPlaylist>) object, fieldId);
            case 3 :
                return onChangeMenuItemState((DistinctStringLiveData) object, fieldId);
            case 4 :
                return onChangeThirdFlag((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeMenuItemVisibility((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSecondFlag(ObservableBoolean secondFlag, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which makes the base class request a
        // rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFirstFlag(ObservableBoolean firstFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest.ForPlaylist> imageRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMenuItemState(DistinctStringLiveData menuItemState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeThirdFlag(ObservableBoolean thirdFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMenuItemVisibility(DistinctStringLiveData menuItemVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // menuHandler != null
        boolean menuHandlerJavaLangObjectNull = false;
        // menuHandler
        MenuActionListener menuHandler = this.menuHandler;

        switch(sourceId) {
            case 4: {
                // menuHandler != null
                menuHandlerJavaLangObjectNull = (menuHandler) != (null);
                if (menuHandlerJavaLangObjectNull) {
                    menuHandler.onPlayNextClicked();
                }
                break;
            }
            case 2: {
                // menuHandler != null
                menuHandlerJavaLangObjectNull = (menuHandler) != (null);
                if (menuHandlerJavaLangObjectNull) {
                    menuHandler.onAddToQueueClicked();
                }
                break;
            }
            case 1: {
                // menuHandler != null
                menuHandlerJavaLangObjectNull = (menuHandler) != (null);
                if (menuHandlerJavaLangObjectNull) {
                    menuHandler.onDeleteClicked();
                }
                break;
            }
            // Source 3 is the listener attached to shareButton, and it forwards to
            // onDownloadClicked.
            case 3: {
                // menuHandler != null
                menuHandlerJavaLangObjectNull = (menuHandler) != (null);
                if (menuHandlerJavaLangObjectNull) {
                    menuHandler.onDownloadClicked();
                }
                break;
            }
        }
    }

    @Override
    public void setMenuHandler(MenuActionListener menuHandler) {
        this.menuHandler = menuHandler;
        synchronized (this) {
            // 0x80 lies outside the 0x17f guard and every view mask, so a new handler changes no
            // view and only matters in onItemClick.
            mDirtyFlags |= 0x80l;
        }
        // 70 is the id setVariable routes to this setter.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setMenuListener(PortDownloadedPlaylistMenuDialogView.MenuState menuState) {
        this.menuListener = menuState;
        synchronized (this) {
            // 0x40 is in each observable's mask, so a new menu state re-reads and re-registers all
            // six sources.
            mDirtyFlags |= 0x40l;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The menu state comes from menuListener; when it is null the flags stay false, the
        // strings and image request stay null, and every dirty local id is unregistered.
        PortDownloadedPlaylistMenuDialogView.MenuState menuState = this.menuListener;
        boolean menuStateDeleteDownloadShown = false;
        boolean menuStateAddToQueueShownGet = false;
        boolean menuStateDownloadShown = false;
        EntityImageRequest.ForPlaylist menuStateImageRequest = null;
        String menuStateSubtitleGet = null;
        String menuStateTitleGet = null;
        ObservableBoolean menuStateDeleteDownloadShown2 = null;
        ObservableBoolean menuStateAddToQueueShown = null;
        ObservableBoolean menuStateDownloadShown1 = null;
        androidx.databinding.ObservableField distinctMutableLiveData = null;
        androidx.databinding.ObservableField distinctStringLiveData = null;
        androidx.databinding.ObservableField distinctStringLiveData2 = null;

        // Worked case: if only the title changes, dirtyFlags is 0x20; of 0x141, 0x142, 0x144,
        // 0x148, 0x150 and 0x160 only 0x160 overlaps, so only the title is re-read and set.
        if ((dirtyFlags & 0x17fl) != 0) {
            if ((dirtyFlags & 0x141l) != 0) {
                if (menuState != null) {
                    menuStateDeleteDownloadShown2 = menuState.getDeleteDownloadShown();
                }
                updateRegistration(0, menuStateDeleteDownloadShown2);
                if (menuStateDeleteDownloadShown2 != null) {
                    menuStateDeleteDownloadShown = menuStateDeleteDownloadShown2.get();
                }
            }
            if ((dirtyFlags & 0x142l) != 0) {
                if (menuState != null) {
                    menuStateAddToQueueShown = menuState.getAddToQueueShown();
                }
                updateRegistration(1, menuStateAddToQueueShown);
                if (menuStateAddToQueueShown != null) {
                    menuStateAddToQueueShownGet = menuStateAddToQueueShown.get();
                }
            }
            if ((dirtyFlags & 0x144l) != 0) {
                if (menuState != null) {
                    distinctMutableLiveData = menuState.getArtwork();
                }
                updateRegistration(2, distinctMutableLiveData);
                if (distinctMutableLiveData != null) {
                    // Raw androidx.databinding.ObservableField needs a cast. The value stays null when the source is null.
                    menuStateImageRequest = (EntityImageRequest.ForPlaylist) distinctMutableLiveData.get();
                }
            }
            if ((dirtyFlags & 0x148l) != 0) {
                if (menuState != null) {
                    distinctStringLiveData = menuState.getSubtitle();
                }
                updateRegistration(3, distinctStringLiveData);
                if (distinctStringLiveData != null) {
                    menuStateSubtitleGet = (String) distinctStringLiveData.get();
                }
            }
            if ((dirtyFlags & 0x150l) != 0) {
                if (menuState != null) {
                    menuStateDownloadShown1 = menuState.getDownloadShown();
                }
                updateRegistration(4, menuStateDownloadShown1);
                if (menuStateDownloadShown1 != null) {
                    menuStateDownloadShown = menuStateDownloadShown1.get();
                }
            }
            if ((dirtyFlags & 0x160l) != 0) {
                if (menuState != null) {
                    distinctStringLiveData2 = menuState.getTitle();
                }
                updateRegistration(5, distinctStringLiveData2);
                if (distinctStringLiveData2 != null) {
                    menuStateTitleGet = (String) distinctStringLiveData2.get();
                }
            }
        }
        if ((dirtyFlags & 0x141l) != 0) {
            // Each visibility follows one observed flag. Play and add follow the same flag, so
            // they always change together.
            ViewExtKt.setVisible(this.deleteButton, menuStateDeleteDownloadShown);
        }
        if ((dirtyFlags & 0x150l) != 0) {
            ViewExtKt.setVisible(this.shareButton, menuStateDownloadShown);
        }
        if ((dirtyFlags & 0x142l) != 0) {
            ViewExtKt.setVisible(this.playButton, menuStateAddToQueueShownGet);
            ViewExtKt.setVisible(this.addButton, menuStateAddToQueueShownGet);
        }
        // Only a full invalidation reattaches the click listeners; setting the menu state or the
        // handler leaves them in place.
        if ((dirtyFlags & 0x100l) != 0) {
            ViewExtKt.setOnClick(this.playButton, this.mCallback4, null, null);
            ViewExtKt.setOnClick(this.addButton, this.mCallback2, null, null);
            ViewExtKt.setOnClick(this.deleteButton, this.mCallback1, null, null);
            ViewExtKt.setOnClick(this.shareButton, this.mCallback3, null, null);
        }
        if ((dirtyFlags & 0x144l) != 0) {
            // A null request is passed on when the menu state or its artwork source is null.
            this.artworkView.setPlaylistImageRequest(menuStateImageRequest);
        }
        if ((dirtyFlags & 0x148l) != 0) {
            // The subtitle and title are set as read, null included.
            TextViewExtKt.setTextAndSize(this.subtitleText, menuStateSubtitleGet, null);
        }
        if ((dirtyFlags & 0x160l) != 0) {
            TextViewExtKt.setTextAndSize(this.titleText, menuStateTitleGet, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 70 and 146 match the notifyPropertyChanged calls in the two setters; any other id
        // returns false and nothing is stored.
        if (70 == variableId) {
            setMenuHandler((MenuActionListener) variable);
        }
        else if (146 == variableId) {
            setMenuListener((PortDownloadedPlaylistMenuDialogView.MenuState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
