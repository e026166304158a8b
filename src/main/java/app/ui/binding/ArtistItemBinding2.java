/*
 * Binds one artist row. It reads four observable fields from the LineState given to setStatusData
 * and pushes them into the artist image, title, description and download status views. Taps on the
 * overlay and on the status view go to the Listener given to setItemData. Setters and field-change
 * handlers only raise bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings() later takes and clears those bits and refreshes only the views whose masks
 * they hit. Bits 0x1 to 0x8 belong to the observed fields in registration slots 0 to 3, 0x10 to
 * statusData, 0x20 to itemData and 0x40 to a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;
import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.download.artist2.NotDownloadedArtistLineView;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.artist.ArtistImageView;
import fm.awa.liverpool.ui.download.DownloadStatusView;

public class ArtistItemBinding2 extends ArtistDownloadBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsIdMap = null;

    /**
     * Starts with every bit set, so hasPendingBindings() is true from construction;
     * invalidateAll() in the constructor then replaces the value with 0x40.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final View overlayView;
    /**
     * clickListener1 is attached to overlayView and reaches onItemClick(1); clickListener2 is
     * attached to downloadStatusView and reaches onItemClick(2). Both are attached only in a pass
     * that sees bit 0x40.
     */
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener2;

    
    public ArtistItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 6 tagged views into an array that the other
        // constructor indexes from 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsIdMap));
    }
    
    public ArtistItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed, matching slots 0 to 3 in executeBindings() and the cases
        // in onFieldChange(). Indexes 2 to 5 of bindings feed the views held by the superclass.
        super(bindingComponent, root, 4
            , (ArtistImageView) bindings[2]
            , (TextView) bindings[3]
            , (DownloadStatusView) bindings[5]
            , (TextView) bindings[4]
            );
        // Each mapped view's tag is reset to null after mapping; only the root receives a binding
        // tag, through setRootTag.
        artistImage.setTag(null);
        titleView.setTag(null);
        downloadStatusView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0] ;
        rootLayout.setTag(null);
        overlayView = (View) bindings[1] ;
        overlayView.setTag(null);
        descriptionView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new PositionClickListener(this, 1);
        clickListener2 = new PositionClickListener(this, 2);
        // Runs after both listeners exist, so the first pass driven by bit 0x40 attaches non-null
        // listeners.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and handlers use to raise bits, so a change
        // made on another thread is seen.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x40 rather than OR-ing it. Because 0x40 is in every mask of
            // executeBindings(), the next pass re-reads all fields and re-attaches the click
            // listeners.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change in slot N to its handler. Per executeBindings(), slot 0 holds
        // getImageRequests(), slot 1 getStatusText(), slot 2 getParamsState() and slot 3
        // getArtistName(). Any other slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onEntityImageChanged((DistinctMutableLiveData) object, fieldId);
            case 1 :
                return onSubtitleChanged((DistinctStringLiveData) object, fieldId);
            case 2 :
                return onArtistImageChanged((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onImageRequestChanged((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setItemData(NotDownloadedArtistLineView.Listener itemData) {
        // Bit 0x20 is in no mask of executeBindings(), so no view is rebound. onItemClick reads the new itemData
        // at click time.
        this.mItemData = itemData;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers under variable id 70, the same id that setVariable() routes here.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setStatusData(NotDownloadedArtistLineView.LineState statusData) {
        // Raises 0x10, which is in each of the masks 0x51, 0x52, 0x54 and 0x58, so a new LineState
        // re-reads and re-registers all four observed fields.
        this.mStatusData = statusData;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onImageRequestChanged(DistinctStringLiveData observable, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id returns false and leaves the views as
        // they are.
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        // Slot 3 is registered to getArtistName() in executeBindings(), so bit 0x8
                        // refreshes only titleView, through mask 0x58.
                        mDirtyFlags |= 0x8L;
                        return true;
                }
            }
        }
        return false;
    }
    public final boolean onEntityImageChanged(DistinctMutableLiveData<EntityImageRequest> observable, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        // Bit 0x1 meets only mask 0x51, so only the artist image is reloaded.
                        mDirtyFlags |= 0x1L;
                        return true;
                }
            }
        }
        return false;
    }
    public final boolean onArtistImageChanged(androidx.databinding.ObservableField<NotDownloadedArtistLineView.LineParam> observable, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        // Bit 0x4 meets only mask 0x54, so only downloadStatusView.setParam runs.
                        mDirtyFlags |= 0x4L;
                        return true;
                }
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are taken and zeroed in one locked step. A change that arrives while views
            // are being set raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotDownloadedArtistLineView.LineState statusData = this.mStatusData;
        String statusDataSubtitleGetValue;
        NotDownloadedArtistLineView.LineParam statusDataArtistImageGetValue;
        String statusDataArtistNameGetValue;
        EntityImageRequest statusDataEntityImageRequestsGetValue;

        // 0x5f covers bits 0x1 to 0x10 plus 0x40. A pass raised only by setItemData (0x20) skips
        // every read, and because 0x20 matches no later mask, it sets no view.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                androidx.databinding.ObservableField statusDataEntityImageRequests;
                if (statusData != null) {
                    statusDataEntityImageRequests = statusData.getImageRequests();
                } else {
                    statusDataEntityImageRequests = null;
                }
                // Re-registering on each pass moves the slot 0 listener to the image-request field
                // of the current statusData, so replacing statusData moves observation to the new
                // object.
                updateRegistration(0, statusDataEntityImageRequests);
                if (statusDataEntityImageRequests != null) {
                    statusDataEntityImageRequestsGetValue = (EntityImageRequest) statusDataEntityImageRequests.get();
                } else {
                    statusDataEntityImageRequestsGetValue = null;
                }
            } else {
                statusDataEntityImageRequestsGetValue = null;
            }
            // Example: a subtitle change sets 0x2. Both 0x2 & 0x5f and 0x2 & 0x52 are non-zero,
            // while 0x51, 0x54 and 0x58 miss, so only the status text is read and only
            // descriptionView is updated.
            if ((dirtyFlags & 0x52L) != 0) {
                androidx.databinding.ObservableField statusDataSubtitle;
                if (statusData != null) {
                    statusDataSubtitle = statusData.getStatusText();
                } else {
                    statusDataSubtitle = null;
                }
                updateRegistration(1, statusDataSubtitle);
                if (statusDataSubtitle != null) {
                    statusDataSubtitleGetValue = (String) statusDataSubtitle.get();
                } else {
                    statusDataSubtitleGetValue = null;
                }
            } else {
                statusDataSubtitleGetValue = null;
            }
            if ((dirtyFlags & 0x54L) != 0) {
                androidx.databinding.ObservableField<NotDownloadedArtistLineView.LineParam> statusDataArtistImage;
                if (statusData != null) {
                    statusDataArtistImage = statusData.getParamsState();
                } else {
                    statusDataArtistImage = null;
                }
                updateRegistration(2, statusDataArtistImage);
                if (statusDataArtistImage != null) {
                    statusDataArtistImageGetValue = statusDataArtistImage.get();
                } else {
                    statusDataArtistImageGetValue = null;
                }
            } else {
                statusDataArtistImageGetValue = null;
            }
            if ((dirtyFlags & 0x58L) != 0) {
                androidx.databinding.ObservableField statusDataArtistName;
                if (statusData != null) {
                    statusDataArtistName = statusData.getArtistName();
                } else {
                    statusDataArtistName = null;
                }
                updateRegistration(3, statusDataArtistName);
                if (statusDataArtistName != null) {
                    statusDataArtistNameGetValue = (String) statusDataArtistName.get();
                } else {
                    statusDataArtistNameGetValue = null;
                }
            } else {
                statusDataArtistNameGetValue = null;
            }
        } else {
            statusDataArtistNameGetValue = null;
            statusDataSubtitleGetValue = null;
            statusDataArtistImageGetValue = null;
            statusDataEntityImageRequestsGetValue = null;
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // A null request reaches loadImageRequest when statusData or its image-request field
            // is null.
            ImageViewExtKt.loadImageRequest(this.artistImage, statusDataEntityImageRequestsGetValue, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewExtKt.setTextAndSize(this.titleView, statusDataArtistNameGetValue, null);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.downloadStatusView.setParam(statusDataArtistImageGetValue);
        }
        // Only a full invalidation attaches the listeners. The listener objects are final, so the
        // same two instances are attached on every such pass.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewExtKt.setOnClick(this.downloadStatusView, clickListener2, null, null);
            ViewExtKt.setOnClick(this.overlayView, clickListener1, null, null);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewExtKt.setTextAndSize(this.descriptionView, statusDataSubtitleGetValue, null);
        }
    }

    public final boolean onSubtitleChanged(DistinctStringLiveData observable, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int item, View view) {

        // item is the id given to PositionClickListener in the constructor; ids other than 1 and 2
        // do nothing.
        switch(item) {
            case 1: {
                // mItemData is read at tap time, so a listener set after binding is used without a
                // rebind. A null listener makes the tap do nothing.
                NotDownloadedArtistLineView.Listener itemData = this.mItemData;
                boolean itemDataNotNull = false;


                itemDataNotNull = (itemData) != (null);
                if (itemDataNotNull) {




                    itemData.onFirstAction();
                }
                break;
            }
            case 2: {
                NotDownloadedArtistLineView.Listener itemData = this.mItemData;
                boolean itemDataNotNull = false;


                itemDataNotNull = (itemData) != (null);
                if (itemDataNotNull) {




                    itemData.onSecondAction();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 70 and 146 go to the two setters, each of which marks its own bit; any other id
        // returns false.
        boolean variableSet = true;
        if (70 == variableId) {
            setItemData((NotDownloadedArtistLineView.Listener) variable);
        }
        else if (146 == variableId) {
            setStatusData((NotDownloadedArtistLineView.LineState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
