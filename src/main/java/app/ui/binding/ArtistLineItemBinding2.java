/*
 * Fills an artist line item from an ArtistLineItemHandler that holds four observables: an image
 * request, a count text, a title colour and a title, each watched in its own slot. Every
 * observable change or setter call ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the flags under the lock, re-reads only the observables whose
 * bits are set, and pushes each value to its view. Replacing the handler (bit 16) or a full rebind
 * (bit 64) re-reads all four, while replacing clickListener (bit 32) only reattaches the click on
 * topDivider.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.artist.ArtistImageView;
import fm.awa.liverpool.ui.artist.MultipleArtistLineItemView;

public class ArtistLineItemBinding2 extends ArtistLineItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // backgroundFilterView is found by id at index 5 and is not bound to anything in
        // executeBindings.
        sViewsWithIds.put(fm.awa.liverpool.R.id.backgroundFilterView, 5);
    }

    public ArtistLineItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ArtistLineItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objs) {
        // Four observable slots. Among the mapped views, objs[0] is the root ConstraintLayout,
        // objs[1] the ArtistImageView and objs[5] the view listed in sViewsWithIds.
        super(bindingComponent, root, 4, (TextView) objs[4], (TextView) objs[3], (ArtistImageView) objs[1], (View) objs[5], (View) objs[2], (ConstraintLayout) objs[0]);
        this.mDirtyFlags = -1;
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.artistImage.setTag(null);
        this.topDivider.setTag(null);
        this.getRoot().setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is in every mask that executeBindings tests, so a full pass re-reads all four
            // observables and rebinds every view.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        // Slot ids match those passed to updateRegistration: 0 (image request) sets bit 1, 1
        // (count text) sets bit 2, 2 (title colour) sets bit 4 and 3 (title) sets bit 8.
        switch (localFieldId) {
            case 0:
                return onChangeImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, i);
            case 1:
                return onChangeArtist((DistinctStringLiveData) object, i);
            case 2:
                return onChangeCount((ObservableInt) object, i);
            case 3:
                return onChangeItem((DistinctStringLiveData) object, i);
            default:
                return false;
        }
    }

    public final boolean onChangeArtist(DistinctStringLiveData checkable, int fieldId) {
        // A fieldId of 0 is the data binding id for a change to the observable's whole value. Any
        // other id is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItem(DistinctStringLiveData checkable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCount(ObservableInt checkable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> checkable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MultipleArtistLineItemView.ArtistLineItemHandler viewData = this.lineItemHandler;
        View.OnClickListener onClickListener = this.clickListener;
        String text;
        int textColor;
        String title;
        EntityImageRequest entityImageRequest;
        // 95 = 64|16|8|4|2|1, so this block runs unless the only set bit is 32. In that case every
        // value keeps its null or 0 default and none is pushed.
        if ((dirtyFlags & 95) != 0) {
            // 81 = 64|16|1: the image request is re-read on a full rebind, on a new handler or on
            // a change in slot 0.
            if ((dirtyFlags & 81) != 0) {
                androidx.databinding.ObservableField imageRequestField;
                if (viewData != null) {
                    imageRequestField = viewData.getImageRequest();
                } else {
                    imageRequestField = null;
                }
                // Registering on each pass moves slot 0 to the current handler's observable. A
                // null handler leaves the slot unobserved and the image request null.
                updateRegistration(0, imageRequestField);
                if (imageRequestField != null) {
                    entityImageRequest = (EntityImageRequest) imageRequestField.get();
                } else {
                    entityImageRequest = null;
                }
            } else {
                entityImageRequest = null;
            }
            // 82 = 64|16|2 selects the count text. The 84 and 88 checks below follow the same
            // pattern for bits 4 and 8.
            if ((dirtyFlags & 82) != 0) {
                androidx.databinding.ObservableField countTextField;
                if (viewData != null) {
                    countTextField = viewData.getCountText();
                } else {
                    countTextField = null;
                }
                updateRegistration(1, countTextField);
                if (countTextField != null) {
                    text = (String) countTextField.get();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
            if ((dirtyFlags & 84) != 0) {
                ObservableInt observableInt;
                if (viewData != null) {
                    observableInt = viewData.getTitleColor();
                } else {
                    observableInt = null;
                }
                updateRegistration(2, observableInt);
                if (observableInt != null) {
                    textColor = observableInt.get();
                } else {
                    // A null handler or observable gives colour 0, which setBackgroundColorValue
                    // receives as it is.
                    textColor = 0;
                }
            } else {
                textColor = 0;
            }
            if ((dirtyFlags & 88) != 0) {
                androidx.databinding.ObservableField titleField;
                if (viewData != null) {
                    titleField = viewData.getTitle();
                } else {
                    titleField = null;
                }
                updateRegistration(3, titleField);
                if (titleField != null) {
                    title = (String) titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
        } else {
            title = null;
            text = null;
            entityImageRequest = null;
            textColor = 0;
        }
        // The count text goes to titleView and the title to subtitleView. Each is pushed only when
        // its own mask matches, so a view whose data did not change keeps what it shows.
        if ((82 & dirtyFlags) != 0) {
            TextViewExtKt.setTextAndSize(this.titleView, text, null);
        }
        if ((dirtyFlags & 88) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleView, title, null);
        }
        if ((81 & dirtyFlags) != 0) {
            ImageViewExtKt.loadImageRequest(this.artistImage, entityImageRequest, 0, 0, null, null);
        }
        // 96 = 64|32: the click listener is reattached on a full rebind or after setClickListener,
        // and a null listener is passed through as it is.
        if ((dirtyFlags & 96) != 0) {
            ViewExtKt.setOnClick(this.topDivider, onClickListener, null, null);
        }
        if ((dirtyFlags & 84) != 0) {
            // The title colour observable is applied as the root view's background colour.
            ViewExtKt.setBackgroundColorValue(this.getRoot(), textColor);
        }
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        // Tells observers of this binding that variable 100 changed. The rebind that follows runs
        // on the pending bits.
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setLineItemHandler(MultipleArtistLineItemView.ArtistLineItemHandler viewData) {
        this.lineItemHandler = viewData;
        synchronized (this) {
            // Bit 16 is in all four read masks, so a new handler re-reads every observable and
            // moves every registration to it.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 100 and 146 are the only variables accepted; any other id returns false.
        if (100 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (146 == variableId) {
            setLineItemHandler((MultipleArtistLineItemView.ArtistLineItemHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
