/*
 * Binds a playlist description header to three variables. A PortPlaylistDescriptionView.ViewData
 * named listener supplies four observables: the description, title and owner texts and the
 * thumbnail request. A PlaylistDescriptionView named viewData receives taps, and a MiniPlayerState
 * sets the container's bottom padding. Setters and change callbacks set bits in dirtyFlags under
 * the instance lock; executeBindings takes and clears them at once and refreshes only the views
 * whose bits are set. Bits 0 to 3 stand for the four observables, 0x10, 0x20 and 0x40 for the
 * variables, and 0x80 for a full refresh that also attaches the two click listeners.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.playlist.description.PlaylistDescriptionView;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.playlist.description.PortPlaylistDescriptionView;
import app.ui.listener.PositionClickListener;
import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;

/**
 * The class acts as the click callback for its own PositionClickListener instances, dispatching on
 * the id each one was built with.
 */
public class PlaylistHeaderBinding extends PlaylistDescriptionBinding2 implements PositionClickListener.ClickCallback {

    // views with ids
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // includes
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    static {
        // The divider is found by its id and stored at index 6 of the view array; the constructor
        // passes it on as a plain View and does not clear its tag.
        sViewsWithIds.put(fm.awa.liverpool.R.id.divider, 6);
    }

    /**
     * scrollView (index 0, the root) and container (index 1) are held here rather than in the
     * superclass; the container's bottom padding follows playerState.
     */
    public final ScrollView scrollView;
    public final FrameLayout container;

    // callbacks
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    // dirty flag
    public long dirtyFlags = -1;

    public PlaylistHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the length of the view array, which holds indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PlaylistHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local observable slots match the four listener fields handled in onFieldChange.
        super(bindingComponent, root, 4
                , (fm.awa.liverpool.ui.playlist.PlaylistImageView) bindings[4]
                , (fm.awa.liverpool.ui.common.view.AutoLinkTextView) bindings[5]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.imageView.setTag(null);
        this.descriptionView.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[1];
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.durationView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 2);
        // Id 2 is the image tap and id 1 the close tap; the names mCallback1 and mCallback2 do not
        // follow the ids.
        mCallback2 = new PositionClickListener(this, 1);
        // initiate view model data dirty flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is inside every mask that executeBindings tests, so the first pass fills every
            // view and attaches the click listeners.
            dirtyFlags = 0x80L;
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
        // Slot n maps to bit 1 << n: descriptionText to 0x1, thumbnailState to 0x2, titleText to
        // 0x4 and ownerText to 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeListenerDescriptionText((DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeListenerThumbnailState((DistinctMutableLiveData<EntityImageRequest.ForPlaylist>) object, fieldId);
            case 2 :
                return onChangeListenerTitleText((DistinctStringLiveData) object, fieldId);
            case 3 :
                return onChangeListenerOwnerText((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeListenerDescriptionText(DistinctStringLiveData liveData, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the text dirty; other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeListenerThumbnailState(DistinctMutableLiveData<EntityImageRequest.ForPlaylist> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeListenerTitleText(DistinctStringLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeListenerOwnerText(DistinctStringLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setListener(PortPlaylistDescriptionView.ViewData ViewData) {
        // 0x10 is in each of the four 0x9x masks, so a new listener re-reads and re-registers all
        // four observables.
        this.listener = ViewData;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setViewData(app.playlist.description.PlaylistDescriptionView PlaylistDescriptionView) {
        this.viewData = PlaylistDescriptionView;
        synchronized(this) {
            // 0x20 is tested only in 0xa0, so a new viewData only updates descriptionView's
            // listener; the tap handlers read viewData when tapped.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setPlayerState(fm.awa.data.mini_player.dto.MiniPlayerState MiniPlayerState) {
        this.playerState = MiniPlayerState;
        synchronized(this) {
            // 0x40 selects only the padding block, through the 0xc0 mask.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock keeps the bits set by changes during this pass for the next
            // one.
            this.dirtyFlags = 0;
        }
        PortPlaylistDescriptionView.ViewData listener = this.listener;
        PlaylistDescriptionView viewData = this.viewData;
        MiniPlayerState playerState = this.playerState;
        String descriptionViewListenerDescriptionText = null;
        EntityImageRequest.ForPlaylist imageViewListenerThumbnailState = null;
        String titleViewListenerTitleText = null;
        String durationTextViewListenerOwnerText = null;
        float containerBottomPadding = 0f;

        // 0x9f joins the four field bits, the listener bit and the full-refresh bit; playerState
        // and viewData are handled separately.
        if ((dirtyFlags & 0x9fL) != 0) {
            if ((dirtyFlags & 0x91L) != 0) {
                ObservableField descriptionTextField = null;
                if (listener != null) {
                    // read listener.descriptionText
                    descriptionTextField = listener.getDescriptionText();
                }
                // With a null listener the field is null, the old registration is dropped and the
                // view receives null text.
                updateRegistration(0, descriptionTextField);
                if (descriptionTextField != null) {
                    // read listener.descriptionText.get()
                    descriptionViewListenerDescriptionText = (String) descriptionTextField.get();
                }
            }

            if ((dirtyFlags & 0x92L) != 0) {
                ObservableField thumbnailStateField = null;
                if (listener != null) {
                    // read listener.thumbnailState
                    thumbnailStateField = listener.getThumbnailState();
                }
                updateRegistration(1, thumbnailStateField);
                if (thumbnailStateField != null) {
                    // read listener.thumbnailState.get()
                    imageViewListenerThumbnailState = (EntityImageRequest.ForPlaylist) thumbnailStateField.get();
                }
            }

            if ((dirtyFlags & 0x94L) != 0) {
                ObservableField titleTextField = null;
                if (listener != null) {
                    // read listener.titleText
                    titleTextField = listener.getTitleText();
                }
                updateRegistration(2, titleTextField);
                if (titleTextField != null) {
                    // read listener.titleText.get()
                    titleViewListenerTitleText = (String) titleTextField.get();
                }
            }

            if ((dirtyFlags & 0x98L) != 0) {
                ObservableField ownerTextField = null;
                if (listener != null) {
                    // read listener.ownerText
                    ownerTextField = listener.getOwnerText();
                }
                updateRegistration(3, ownerTextField);
                if (ownerTextField != null) {
                    // read listener.ownerText.get()
                    durationTextViewListenerOwnerText = (String) ownerTextField.get();
                }
            }
        }

        if ((dirtyFlags & 0xc0L) != 0) {
            boolean playerStateIsVisibleBoolean = false;
            if (playerState != null) {
                // read playerState.isVisible
                playerStateIsVisibleBoolean = playerState.isVisible();
            }
            // The branch bits 0x200 and 0x100 go only into the local copy of the flags.
            if((dirtyFlags & 0xc0L) != 0) {
                if(playerStateIsVisibleBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read playerState.isVisible ? R.dimen.bottom_app_bar_height_expanded : R.dimen.bottom_app_bar_height
            containerBottomPadding = this.container.getResources().getDimension(playerStateIsVisibleBoolean
                    ? fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded
                    : fm.awa.liverpool.R.dimen.bottom_app_bar_height);
        }

        if ((dirtyFlags & 0x92L) != 0) {
            // The image request is handed to imageView even when it is null.
            this.imageView.setPlaylistImageRequest(imageViewListenerThumbnailState);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // imageView runs the image handler (id 2). durationView, which shows ownerText, runs
            // the close handler (id 1).
            ViewExtKt.setOnClick(this.imageView, this.mCallback1, null, null);
            ViewExtKt.setOnClick(this.durationView, this.mCallback2, null, null);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // descriptionView also receives its text in the 0x91 step below, so a full refresh
            // sets both its listener and its text.
            this.descriptionView.setListener(viewData);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewExtKt.setTextAndSize(this.descriptionView, descriptionViewListenerDescriptionText, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.container, containerBottomPadding);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            TextViewExtKt.setTextAndSize(this.titleView, titleViewListenerTitleText, null);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            TextViewExtKt.setTextAndSize(this.durationView, durationTextViewListenerOwnerText, null);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackId, android.view.View  callbackArg) {
        // Both handlers read the variables at tap time. Id 2 needs viewData and listener to be
        // non-null and a thumbnailState field to exist, then passes that field's current value,
        // which may be null, to onImageClicked.
        switch(callbackId) {
            case 2: {

                PlaylistDescriptionView  app0Vm = viewData;
                boolean app0VmJavaLangObjectNull = (app0Vm) != (null);

                PortPlaylistDescriptionView.ViewData app0ThumbnailState = listener;
                boolean app0ThumbnailStateJavaLangObjectNull = (app0ThumbnailState) != (null);

                if((app0VmJavaLangObjectNull)                   && (app0ThumbnailStateJavaLangObjectNull)) {
                    ObservableField thumbnailStateField = app0ThumbnailState.getThumbnailState();
                    if (thumbnailStateField != null) {
                        app0Vm.onImageClicked((EntityImageRequest.ForPlaylist) thumbnailStateField.get());
                    }
                }
                break;

            }
            case 1: {

                PlaylistDescriptionView  app0Vm = viewData;
                boolean app0VmJavaLangObjectNull = (app0Vm) != (null);

                if (app0VmJavaLangObjectNull) {
                    // Id 1 needs only viewData to be non-null.
                    app0Vm.onCloseRequested();
                }
                break;

            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener.descriptionText
        flag 1 (0x2L): listener.thumbnailState
        flag 2 (0x4L): listener.titleText
        flag 3 (0x8L): listener.ownerText
        flag 4 (0x10L): listener
        flag 5 (0x20L): viewData
        flag 6 (0x40L): playerState
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): playerState.isVisible is false
        flag 9 (0x200L): playerState.isVisible is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged; an unknown id
        // returns false and changes nothing.
        if (146 == variableId) {
            setListener((PortPlaylistDescriptionView.ViewData) variable);
        }
        else if (70 == variableId) {
            setViewData((app.playlist.description.PlaylistDescriptionView) variable);
        }
        else if (83 == variableId) {
            setPlayerState((fm.awa.data.mini_player.dto.MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
