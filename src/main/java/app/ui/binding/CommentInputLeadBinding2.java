/*
 * Binds comment-input lead data and a click listener to a small header layout. setLead and
 * setClickListener store their values and set dirty bits. executeBindings then reads the lead's
 * label and image request fields into title and userImage, and attaches the click listener to
 * divider. The two observable fields are registered as slots 0 and 1, so their later changes come
 * back through onFieldChange, set a bit and schedule a rebind of only the affected view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.comment.CommentInputLeadView;
import fm.awa.liverpool.ui.user.UserImageView;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;

public class CommentInputLeadBinding2 extends CommentInputLeadBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Null because every view is located by its binding tag; mapBindings gets 4 slots, 0 to 3.
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 label, 0x2 image request, 0x4 lead replaced, 0x8 click listener replaced, 0x10
     * full rebind.
     */
    public long mDirtyFlags;

    /**
     * The root layout is kept here because the superclass constructor only receives the three
     * child views.
     */
    public final ConstraintLayout mRoot;

    public CommentInputLeadBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CommentInputLeadBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots registered in executeBindings.
        super(bindingComponent, root, 2
                , (TextView) bindings[2]
                , (View) bindings[3]
                , (UserImageView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.title.setTag(null);
        this.divider.setTag(null);
        this.userImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so the first pass sets the title, the
            // click listener and the image.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the lead's label field, and slot 1 its image request field.
                return onChangeViewModelVisible((DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelVisible(DistinctStringLiveData viewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelImageRequest(DistinctMutableLiveData<EntityImageRequest> viewModelImageRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // The listener is not observable, so this bit alone drives its rebinding: 0x8 & 0x18
            // is nonzero, and it is zero against both field masks.
            mDirtyFlags |= 0x8L;
        }
        // 70 is the id setVariable maps to the click listener, and 146 the id for the lead.
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setLead(CommentInputLeadView.CommentInputViewData lead) {
        this.mLead = lead;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String viewModelVisible = null;
        EntityImageRequest viewModelImageRequest = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentInputLeadView.CommentInputViewData lead = this.mLead;
        android.view.View.OnClickListener clickListener = this.mClickListener;

        // 0x17 covers both field bits, the lead bit and the full rebind; a pass caused by the
        // click listener alone (0x8) skips all reading.
        if ((dirtyFlags & 0x17L) != 0) {

            // Example: setLead sets 0x4, and both 0x15 and 0x16 contain it, so the label and image
            // are re-read and re-registered, while the divider's click (0x18) is left as it was.
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableField viewModelVisible1 = null;
                if (lead != null) {
                    viewModelVisible1 = lead.getLabel();
                }
                // Passing null here, when there is no lead, unregisters slot 0 and leaves the
                // title text null.
                updateRegistration(0, viewModelVisible1);

                if (viewModelVisible1 != null) {
                    viewModelVisible = (String) viewModelVisible1.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableField viewModelImageRequest1 = null;
                if (lead != null) {
                    viewModelImageRequest1 = lead.getImageRequest();
                }
                updateRegistration(1, viewModelImageRequest1);

                if (viewModelImageRequest1 != null) {
                    viewModelImageRequest = (EntityImageRequest) viewModelImageRequest1.get();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewExtKt.setTextAndSize(this.title, viewModelVisible, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The listener read at the top of the pass is attached even when it is null.
            ViewExtKt.setOnClick(this.divider, clickListener, null, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            ImageViewExtKt.loadImageRequest(this.userImage, viewModelImageRequest, 0, 0, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (146 == variableId) {
            setLead((CommentInputLeadView.CommentInputViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
