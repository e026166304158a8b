/*
 * Binds a playlist row, with cover image, title, subtitle, a download status view and a play
 * button, to a PlaylistViewModel and a separate click listener. The item and its eight observable
 * fields each own one dirty bit: fields use 0x1 to 0x80 by slot, the item uses 0x100, the listener
 * 0x200, and a full rebind 0x400. executeBindings re-reads only the fields whose bits, or the item
 * or full bits, are set, then pushes them to the views. Clicks flow through two
 * PositionClickListener instances into onItemClick, which reads mListener at click time.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.listener.PositionClickListener;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.download.status.PlaylistStatusView;
import fm.awa.data.entity_image.dto.EntityImageRequest;

public class PlaylistItemBinding extends PlaylistDownloadItemBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final View playlistPlayButton;

    @NonNull
    public final android.view.View.OnClickListener clickListener1;

    @NonNull
    public final android.view.View.OnClickListener clickListener2;

    // One bit per observed field and variable; the highest bit requests a full rebind.
    public long mDirtyFlags = -1L;

    public PlaylistItemBinding(@NonNull final DataBindingComponent rootBindingComponent, @NonNull final android.view.View root) {
        // mapBindings gathers 6 tagged views; indices 0 and 1 are kept here and 2 to 5 are passed
        // to the superclass.
        this(rootBindingComponent, root, ViewDataBinding.mapBindings(rootBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PlaylistItemBinding(final  DataBindingComponent rootBindingComponent, android.view.View root, final Object[] bindings) {
        // 8 is the number of observable slots, one per field read in executeBindings.
        super(rootBindingComponent, root, 8
            , (fm.awa.liverpool.ui.download.DownloadStatusView) bindings[5]
            , (fm.awa.liverpool.ui.playlist.PlaylistImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.downloadStatus.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.playlistPlayButton = (View)bindings[1];
        this.playlistPlayButton.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Each listener is created once and kept in a final field; the int is the flag that
        // PositionClickListener hands back to onItemClick.
        this.clickListener1 = new PositionClickListener(this, 2);
        this.clickListener2 = new PositionClickListener(this, 1);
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
            // 1024 is 0x400, the full-rebind bit. It is in mask 0x5ff and is the only bit that
            // attaches the click listeners.
            mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to fields as registered in executeBindings: 0 title color, 1 unavailable, 2
        // subtitle color, 3 alpha, 4 image request, 5 title, 6 param, 7 subtitle. Each handler's
        // bit is 1 shifted left by its slot.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((ObservableInt) object, fieldId);
            case 1 :
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeProgress((ObservableInt) object, fieldId);
            case 3 :
                return onChangeAlpha((ObservableFloat) object, fieldId);
            case 4 :
                return onChangeImageRequest((DistinctMutableLiveData<EntityImageRequest.ForPlaylist>) object, fieldId);
            case 5 :
                return onChangeTitle((DistinctStringLiveData) object, fieldId);
            case 6 :
                return onChangeEntry((ObservableField<PlaylistStatusView.PlaylistParam>) object, fieldId);
            case 7 :
                return onChangeSubtitle((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setListener(PlaylistStatusView.PlaylistStatusListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // No mask in executeBindings contains 0x200, so a new listener changes no view. It
            // still takes effect at once, because onItemClick reads mListener on each click.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setItem(PlaylistStatusView.PlaylistViewModel item) {
        this.mItem = item;
        synchronized (this) {
            // Every per-field mask (0x501 to 0x580) contains 0x100, so a new item re-reads all
            // eight fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Same pattern in each handler: fieldId 0 sets the slot's bit and returns true to request a
     * rebind. Alpha is slot 3, bit 0x8.
     */
    public final boolean onChangeAlpha(ObservableFloat ObservableFloat, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest.ForPlaylist> DistinctMutableLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeEnabled(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeEntry(ObservableField<PlaylistStatusView.PlaylistParam> entry, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeTitle(DistinctStringLiveData DistinctStringLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeStatus(ObservableInt ObservableInt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeSubtitle(DistinctStringLiveData DistinctStringLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeProgress(ObservableInt ObservableInt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt itemTitleColor = null;
        int itemTitleColorG = 0;
        PlaylistStatusView.PlaylistParam itemEntryG = null;
        float itemAlphaG = 0f;
        ObservableFloat itemAlpha = null;
        ObservableField<java.lang.String> itemTitle = null;
        java.lang.String itemTitleG = null;
        boolean itemUnavailableGNot = false;
        ObservableField<java.lang.String> itemSubtitle = null;
        java.lang.String itemSubtitleG = null;
        EntityImageRequest.ForPlaylist itemImageRequestG = null;
        ObservableField<PlaylistStatusView.PlaylistParam> itemEntry = null;
        int itemSubtitleColorG = 0;
        ObservableBoolean itemUnavailable = null;
        ObservableField<EntityImageRequest.ForPlaylist> itemImageRequest = null;
        PlaylistStatusView.PlaylistViewModel item = mItem;
        ObservableInt itemSubtitleColor = null;

        // 0x5ff is the full bit 0x400, the item bit 0x100 and the eight field bits; it leaves out
        // the listener bit 0x200.
        if ((dirtyFlags & 0x5ffL) != 0) {
            if ((dirtyFlags & 0x501L) != 0) {
                    if (item != null) {
                        itemTitleColor = item.getTextColor();
                    }
                    // Registering null when the item or field is null unsubscribes whatever
                    // observable slot 0 held before.
                    updateRegistration(0, itemTitleColor);


                    if (itemTitleColor != null) {
                        itemTitleColorG = itemTitleColor.get();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {
                    if (item != null) {
                        itemUnavailable = item.getUnavailable();
                    }
                    updateRegistration(1, itemUnavailable);


                    if (itemUnavailable != null) {
                        itemUnavailableGNot = itemUnavailable.get();
                    }
                    // The negation runs even when nothing was read. With a null item or field the
                    // value starts false and ends true, so setVisible receives true.
                    itemUnavailableGNot = !itemUnavailableGNot;
            }
            if ((dirtyFlags & 0x504L) != 0) {
                    if (item != null) {
                        itemSubtitleColor = item.getSubtitleColor();
                    }
                    updateRegistration(2, itemSubtitleColor);


                    if (itemSubtitleColor != null) {
                        itemSubtitleColorG = itemSubtitleColor.get();
                    }
            }
            if ((dirtyFlags & 0x508L) != 0) {
                    if (item != null) {
                        itemAlpha = item.getAlpha();
                    }
                    updateRegistration(3, itemAlpha);


                    if (itemAlpha != null) {
                        itemAlphaG = itemAlpha.get();
                    }
            }
            if ((dirtyFlags & 0x510L) != 0) {
                    if (item != null) {
                        itemImageRequest = item.getImageRequest();
                    }
                    updateRegistration(4, itemImageRequest);


                    if (itemImageRequest != null) {
                        itemImageRequestG = itemImageRequest.get();
                    }
            }
            if ((dirtyFlags & 0x520L) != 0) {
                    if (item != null) {
                        itemTitle = item.getTitle();
                    }
                    updateRegistration(5, itemTitle);


                    if (itemTitle != null) {
                        itemTitleG = itemTitle.get();
                    }
            }
            if ((dirtyFlags & 0x540L) != 0) {
                    if (item != null) {
                        itemEntry = item.getParam();
                    }
                    updateRegistration(6, itemEntry);


                    if (itemEntry != null) {
                        itemEntryG = itemEntry.get();
                    }
            }
            if ((dirtyFlags & 0x580L) != 0) {
                    if (item != null) {
                        itemSubtitle = item.getSubtitle();
                    }
                    updateRegistration(7, itemSubtitle);


                    if (itemSubtitle != null) {
                        itemSubtitleG = itemSubtitle.get();
                    }
            }
        }
        // Param is applied before visibility and clicks; each block depends only on its own bit,
        // so their order carries no data between them.
        if ((dirtyFlags & 0x540L) != 0) {
            this.downloadStatus.setParam(itemEntryG);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            ViewExtKt.setVisible(this.downloadStatus, itemUnavailableGNot);
        }
        // Only a full rebind attaches the click listeners. They are final fields, so one
        // attachment lasts, and setItem or setListener never re-attaches them.
        if ((dirtyFlags & 0x400L) != 0) {
            ViewExtKt.setOnClick(this.downloadStatus, this.clickListener1, null, null);
            ViewExtKt.setOnClick(this.playlistPlayButton, this.clickListener2, null, null);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            // setAlpha on a View needs API level 11, hence the SDK check; on older builds the
            // alpha is skipped.
            if(getBuildSdkInt() >= 11) {
                this.image.setAlpha(itemAlphaG);
            }
        }
        if ((dirtyFlags & 0x510L) != 0) {
            this.image.setPlaylistImageRequest(itemImageRequestG);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // Title color and title text have separate bits, so a color change re-applies only the
            // color and a text change only the text.
            TextViewExtKt.setTextColorRes(this.title, itemTitleColorG);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            TextViewExtKt.setTextAndSize(this.title, itemTitleG, null);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            TextViewExtKt.setTextColorRes(this.subtitle, itemSubtitleColorG);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitle, itemSubtitleG, null);
        }
    }

    // Flag 1 comes from the play button, flag 2 from the download status view.
    @Override
    public final void onItemClick(int flag, View view) {
        // Flags other than 1 and 2 do nothing.
        switch(flag) {
            case 1: {
                    PlaylistStatusView.PlaylistStatusListener item = mListener;
                    boolean androidxDatabindingViewDataBindingSafeUnboxItemNotNull2 = false;



                    // With no listener set the click is dropped rather than failing.
                    androidxDatabindingViewDataBindingSafeUnboxItemNotNull2 = (item) != (null);
                    if (androidxDatabindingViewDataBindingSafeUnboxItemNotNull2) {



                        item.onPrimaryClick();
                    }
                    break;
            }
            case 2: {
                    PlaylistStatusView.PlaylistStatusListener item = mListener;
                    boolean androidxDatabindingViewDataBindingSafeUnboxItemNotNull6 = false;



                    androidxDatabindingViewDataBindingSafeUnboxItemNotNull6 = (item) != (null);
                    if (androidxDatabindingViewDataBindingSafeUnboxItemNotNull6) {



                        item.onSecondaryClick();
                    }
                    break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 selects the listener and 146 the item; any other id returns false.
        if (70 == variableId) {
            setListener((PlaylistStatusView.PlaylistStatusListener) variable);
        }
        else if (146 == variableId) {
            setItem((PlaylistStatusView.PlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
