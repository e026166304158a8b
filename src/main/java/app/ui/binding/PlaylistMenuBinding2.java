/*
 * Binds a playlist action-menu dialog to its MenuViewModel and forwards button clicks to a
 * MyPlaylistMenuListener, through Android data binding. Six observable fields of the menu model
 * (three visibility flags, an image request, a title and a subtitle) each have a registration slot
 * and a dirty bit. The model itself has bit 64 and the listener bit 128. executeBindings rereads
 * only the fields whose bits or masks are set and updates visibility, image and text. The seven
 * click listeners are attached once, on a full rebind, and each click goes through onItemClick to
 * whichever listener is current at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import f.a.g.p.playlistmenu.MyPlaylistMenuListener;
import app.ui.listener.PositionClickListener;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.common.view.ActionMenuButtonView;
import fm.awa.liverpool.ui.common.view.ActionMenuItemView;
import fm.awa.liverpool.ui.my_playlists.menu.PortMyPlaylistMenuDialogView;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;

public class PlaylistMenuBinding2 extends MyPlaylistMenuBinding2 implements PositionClickListener.ClickCallback {
    public static final IncludedLayouts includes = null;
    /**
     * Filled by the static block before any instance exists, so mapBindings can place these
     * unbound views at fixed indices.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Each of these listeners is built in the constructor with an id matching a case in
     * onItemClick. The names do not follow the ids: thirdActionClickListener carries 5, for
     * example.
     */
    public final View.OnClickListener firstActionClickListener;
    public final View.OnClickListener fourthActionClickListener;
    // One bit per observed field or variable; 256 marks every binding dirty.
    public long mDirtyFlags = -1L;
    public final View.OnClickListener secondActionClickListener;
    public final View.OnClickListener seventhActionClickListener;
    public final View.OnClickListener sixthActionClickListener;
    public final View.OnClickListener thirdActionClickListener;
    public final View.OnClickListener eighthActionClickListener;

    // Views that have no bindings, mapped to their index in the bound view array.
    static {
        viewIds.put(fm.awa.liverpool.R.id.menuWrapper, 11);
        viewIds.put(fm.awa.liverpool.R.id.topSpace, 12);
        viewIds.put(fm.awa.liverpool.R.id.buttonTopSpace, 13);
        viewIds.put(fm.awa.liverpool.R.id.buttonBottomSpace, 14);
    }

    public PlaylistMenuBinding2(DataBindingComponent component, View root) {
        // 15 is the total number of mapped views: indices 0 to 10 come from tagged bound views and
        // 11 to 14 from viewIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, includes, viewIds));
    }

    public PlaylistMenuBinding2(DataBindingComponent bindingComponent, View root, Object[] source) {
        // The 6 is the number of observable slots. The source indices passed here have to match
        // the layout order, for instance the scroll view at index 0 and the playlist image at
        // index 1.
        super(bindingComponent, root, 6, (ActionMenuItemView) source[8], (Space) source[14], (Space) source[13], (ActionMenuItemView) source[10], (ActionMenuButtonView) source[6], (ActionMenuButtonView) source[5], (ActionMenuButtonView) source[4], (ConstraintLayout) source[11], (ActionMenuItemView) source[7], (PlaylistImageView) source[1], (ScrollView) source[0], (ActionMenuItemView) source[9], (TextView) source[3], (TextView) source[2], (Space) source[12]);
        // Tags are cleared only on the bound views; the menu wrapper and the three spaces are
        // found by id and carry no binding tag.
        this.deleteItem.setTag(null);
        this.deleteButton.setTag(null);
        this.deleteDownloadItem.setTag(null);
        this.downloadItem.setTag(null);
        this.editButton.setTag(null);
        this.addToQueueItem.setTag(null);
        this.playlistImage.setTag(null);
        this.scrollView.setTag(null);
        this.shareButton.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The ids 1 to 7 are wired here once; they are what onItemClick switches on, so changing
        // one means changing the matching case.
        this.firstActionClickListener = new PositionClickListener(this, 1);
        this.fourthActionClickListener = new PositionClickListener(this, 7);
        this.thirdActionClickListener = new PositionClickListener(this, 5);
        this.seventhActionClickListener = new PositionClickListener(this, 3);
        this.secondActionClickListener = new PositionClickListener(this, 2);
        this.eighthActionClickListener = new PositionClickListener(this, 6);
        this.sixthActionClickListener = new PositionClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 256 is in every mask, so the next pass refreshes every view and also attaches
            // the click listeners.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow executeBindings: 0 delete-download flag, 1 add-to-queue flag, 2 image
        // request, 3 subtitle text, 4 download flag and 5 title text.
        switch (localFieldId) {
            case 0:
                return onFirstFlagChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onSecondFlagChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onImageRequestChanged((DistinctMutableLiveData) object, fieldId);
            case 3:
                return onEighthFlagChanged((DistinctStringLiveData) object, fieldId);
            case 4:
                return onFifthFlagChanged((ObservableBoolean) object, fieldId);
            case 5:
                return onSixthFlagChanged((DistinctStringLiveData) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onFirstFlagChanged(ObservableBoolean FirstFlag, int fieldId) {
        // Only a whole-object change, field id 0, marks the slot dirty; other property ids are
        // ignored and return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onSecondFlagChanged(ObservableBoolean SecondFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onImageRequestChanged(DistinctMutableLiveData<EntityImageRequest.ForPlaylist> imageRequest, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onEighthFlagChanged(DistinctStringLiveData EighthFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onFifthFlagChanged(ObservableBoolean FifthFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onSixthFlagChanged(DistinctStringLiveData SixthFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public void setMenuData(PortMyPlaylistMenuDialogView.MenuViewModel viewData) {
        // Bit 64 appears in each field mask (321 through 352), so a new menu model rereads and
        // reregisters all six fields.
        this.menuData = viewData;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setListener(MyPlaylistMenuListener actions) {
        // Bit 128 is in no mask used by executeBindings, so a new listener triggers a pass that
        // changes no view. onItemClick reads the field at click time, so the new listener takes
        // effect without rewiring the buttons.
        this.listener = actions;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear happen under the same lock as the setters, so a change that
            // arrives during the pass is kept for the next one.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PortMyPlaylistMenuDialogView.MenuViewModel menuData = this.menuData;
        boolean deleteDownloadedVisible;
        String subTitleText;
        String titleText;
        EntityImageRequest.ForPlaylist imageRequest;
        boolean queueActionsVisible;
        boolean downloadVisible;
        // 383 is 1+2+4+8+16+32+64+256. It omits 128, so a listener-only change skips all field
        // reads and every value stays at its default.
        if ((flags & 383) != 0) {
            // 321 is 1 + 64 + 256; the other masks follow the same pattern, for example 336 for
            // the download flag and 352 for the title.
            if ((flags & 321) != 0) {
                ObservableBoolean visibleFlag;
                if (menuData != null) {
                    visibleFlag = menuData.getDeleteDownloadShown();
                } else {
                    visibleFlag = null;
                }
                // Registering slot 0 with whatever the current model returns, even null, keeps
                // notifications coming only from the current model's flag.
                updateRegistration(0, visibleFlag);
                if (visibleFlag != null) {
                    deleteDownloadedVisible = visibleFlag.get();
                } else {
                    // A missing model or flag hides the item, since false goes to setVisible
                    // below.
                    deleteDownloadedVisible = false;
                }
            } else {
                deleteDownloadedVisible = false;
            }
            if ((flags & 322) != 0) {
                ObservableBoolean visibleFlag;
                if (menuData != null) {
                    visibleFlag = menuData.getAddToQueueShown();
                } else {
                    visibleFlag = null;
                }
                updateRegistration(1, visibleFlag);
                if (visibleFlag != null) {
                    queueActionsVisible = visibleFlag.get();
                } else {
                    queueActionsVisible = false;
                }
            } else {
                queueActionsVisible = false;
            }
            if ((flags & 324) != 0) {
                ObservableField imageRequestField;
                if (menuData != null) {
                    imageRequestField = menuData.getImageRequest();
                } else {
                    imageRequestField = null;
                }
                updateRegistration(2, imageRequestField);
                // The cast assumes the model's image request field holds
                // EntityImageRequest.ForPlaylist values; a null field yields a null request.
                if (imageRequestField != null) {
                    imageRequest = (EntityImageRequest.ForPlaylist) imageRequestField.get();
                } else {
                    imageRequest = null;
                }
            } else {
                imageRequest = null;
            }
            if ((flags & 328) != 0) {
                ObservableField textField;
                if (menuData != null) {
                    textField = menuData.getSubtitleText();
                } else {
                    textField = null;
                }
                updateRegistration(3, textField);
                if (textField != null) {
                    subTitleText = (String) textField.get();
                } else {
                    subTitleText = null;
                }
            } else {
                subTitleText = null;
            }
            if ((flags & 336) != 0) {
                ObservableBoolean visibleFlag;
                if (menuData != null) {
                    visibleFlag = menuData.getDownloadShown();
                } else {
                    visibleFlag = null;
                }
                updateRegistration(4, visibleFlag);
                if (visibleFlag != null) {
                    downloadVisible = visibleFlag.get();
                } else {
                    downloadVisible = false;
                }
            } else {
                downloadVisible = false;
            }
            if ((flags & 352) != 0) {
                ObservableField textField;
                if (menuData != null) {
                    textField = menuData.getTitleText();
                } else {
                    textField = null;
                }
                updateRegistration(5, textField);
                if (textField != null) {
                    titleText = (String) textField.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
        } else {
            titleText = null;
            imageRequest = null;
            subTitleText = null;
            deleteDownloadedVisible = false;
            downloadVisible = false;
            queueActionsVisible = false;
        }
        // The delete item and the add-to-queue item share the add-to-queue flag, so both are shown
        // or hidden together.
        if ((flags & 322) != 0) {
            ViewExtKt.setVisible(this.deleteItem, queueActionsVisible);
            ViewExtKt.setVisible(this.addToQueueItem, queueActionsVisible);
        }
        // Click wiring needs only the full-rebind bit. The listener objects are final and look up
        // the current listener on each click, so there is nothing to redo when the model or
        // listener changes.
        if ((flags & 256) != 0) {
            // Going by the ids: deleteItem sends 5, deleteButton 7, deleteDownloadItem 3,
            // downloadItem 2, editButton 1, addToQueueItem 4 and shareButton 6.
            ViewExtKt.setOnClick(this.deleteItem, this.thirdActionClickListener, null, null);
            ViewExtKt.setOnClick(this.deleteButton, this.fourthActionClickListener, null, null);
            ViewExtKt.setOnClick(this.deleteDownloadItem, this.seventhActionClickListener, null, null);
            ViewExtKt.setOnClick(this.downloadItem, this.secondActionClickListener, null, null);
            ViewExtKt.setOnClick(this.editButton, this.firstActionClickListener, null, null);
            ViewExtKt.setOnClick(this.addToQueueItem, this.sixthActionClickListener, null, null);
            ViewExtKt.setOnClick(this.shareButton, this.eighthActionClickListener, null, null);
        }
        if ((flags & 321) != 0) {
            ViewExtKt.setVisible(this.deleteDownloadItem, deleteDownloadedVisible);
        }
        if ((flags & 336) != 0) {
            ViewExtKt.setVisible(this.downloadItem, downloadVisible);
        }
        if ((flags & 324) != 0) {
            // A null request is passed on as it is whenever the model or its image field is
            // missing.
            this.playlistImage.setPlaylistImageRequest(imageRequest);
        }
        if ((flags & 328) != 0) {
            // The subtitle and title texts come from the model's observable text fields, and null
            // is passed through when they are missing.
            TextViewExtKt.setTextAndSize(this.subtitleText, subTitleText, null);
        }
        if ((flags & 352) != 0) {
            TextViewExtKt.setTextAndSize(this.titleText, titleText, null);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // sourceId is the id a click listener was built with. For example, a tap on deleteItem,
        // built with 5, ends in onAddToLastTrackClicked.
        switch (sourceId) {
            case 1: {
                // The listener is copied into a local and checked for null, so a click before
                // setListener, or after it was set to null, does nothing.
                MyPlaylistMenuListener listener = this.listener;
                if (listener != null) {
                    listener.onEditClicked();
                    return;
                }
                return;
            }
            case 2: {
                MyPlaylistMenuListener listener = this.listener;
                if (listener != null) {
                    listener.onDownloadClicked();
                    return;
                }
                return;
            }
            case 3: {
                MyPlaylistMenuListener listener = this.listener;
                if (listener != null) {
                    listener.onDeleteDownloadedClicked();
                    return;
                }
                return;
            }
            case 4: {
                MyPlaylistMenuListener listener = this.listener;
                if (listener != null) {
                    listener.onAddToNextTrackClicked();
                    return;
                }
                return;
            }
            case 5: {
                MyPlaylistMenuListener listener = this.listener;
                if (listener != null) {
                    listener.onAddToLastTrackClicked();
                    return;
                }
                return;
            }
            case 6: {
                MyPlaylistMenuListener listener = this.listener;
                if (listener != null) {
                    listener.onShareClicked();
                    return;
                }
                return;
            }
            case 7: {
                MyPlaylistMenuListener listener = this.listener;
                if (listener != null) {
                    listener.onDeleteClicked();
                    return;
                }
                return;
            }
            // Ids outside 1 to 7 are ignored; the constructor creates none.
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 146 (menu model) and 70 (listener) are accepted; any other id returns false and
        // changes nothing.
        if (146 == variableId) {
            setMenuData((PortMyPlaylistMenuDialogView.MenuViewModel) variable);
        }
        else if (70 == variableId) {
            setListener((MyPlaylistMenuListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
