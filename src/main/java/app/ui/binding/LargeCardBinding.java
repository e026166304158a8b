/*
 * Shows or hides the footer comment and reason views of a large track card from two boolean
 * observables on the presenter. setPresenter and the observable callbacks only record dirty bits
 * and schedule a rebind. executeBindings reads the presenter's observables again, registers them
 * in slots 0 and 1, and applies visibility to each view whose mask matches. The content and
 * container views are handed to the base class, and no binding expression here touches them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import app.foryou.multitrack.LargeCardView;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.comment.LargeCardFooterCommentView;
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView;
import fm.awa.liverpool.ui.track.TrackLargeCardContentView;

/**
 * Binding for R.layout.track_large_card_view, laid out like for_you_track_large_card_view.
 * Toggles the footer comment and reason views of a large track card from two observables on the
 * presenter. Slot 0 is the comment flag (bit 1) and slot 1 the reason flag (bit 2). Bit 4 is the
 * presenter and bit 8 a full rebind.
 */
public class LargeCardBinding extends TrackLargeCardBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the content view is found by id, at index 3. The other views come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    // One bit per observed field and variable that still needs to be bound
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.contentView, 3);
    }

    public LargeCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots: 0 container, 1 reason, 2 footer comment and 3 content
        // view, in the order the constructor below casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to onChangeFooterVisible (bit 1) and slot 1 to onChangeCommentsVisible (bit
        // 2). executeBindings registers getHasComment in slot 0 and getHasReason in slot 1.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeCommentsVisible((ObservableBoolean) object, fieldId);
        }
        return onChangeFooterVisible((ObservableBoolean) object, fieldId);
    }

    @Override // app.ui.binding.TrackLargeCardBinding
    public void setPresenter(LargeCardView.LargeCardViewData largeCardViewData) {
        this.presenter = largeCardViewData;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Notifies under the same id that setVariable routes to setPresenter, then defers the view
        // update to executeBindings.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeFooterVisible(ObservableBoolean observableBoolean, int i2) {
        // Only a whole-value change marks the flag dirty; that is field id 0, the id
        // ObservableBoolean.set sends.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeCommentsVisible(ObservableBoolean observableBoolean, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        boolean z = false;
        boolean z2;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LargeCardView.LargeCardViewData largeCardViewData = this.presenter;
        // 15 covers every bit. 13 is bit 1 plus the presenter and full-rebind bits, and 14 is bit
        // 2 plus the same. Example: hasReason flips, so slot 1 sets bit 2. Then 2 & 14 is nonzero
        // and 2 & 13 is zero, so only the reason view changes.
        if ((15 & dirtyFlags) != 0) {
            ObservableBoolean observableBoolean3 = null;
            if ((dirtyFlags & 13) != 0) {
                ObservableBoolean observableBoolean;
                if (largeCardViewData != null) {
                    observableBoolean = largeCardViewData.getHasComment();
                } else {
                    observableBoolean = null;
                }
                // Registering null when there is no presenter removes the listener on a previous
                // presenter's observable.
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    z = observableBoolean.get();
                } else {
                    // A missing presenter or observable leaves the flag false, so setVisible
                    // receives false.
                    z = false;
                }
            } else {
                z = false;
            }
            if ((dirtyFlags & 14) != 0) {
                if (largeCardViewData != null) {
                    observableBoolean3 = largeCardViewData.getHasReason();
                }
                updateRegistration(1, observableBoolean3);
                if (observableBoolean3 != null) {
                    z2 = observableBoolean3.get();
                } else {
                    z2 = false;
                }
            } else {
                z2 = false;
            }
        } else {
            z2 = false;
        }
        if ((dirtyFlags & 13) != 0) {
            ViewExtKt.setVisible(this.footerComment, z);
        }
        if ((dirtyFlags & 14) != 0) {
            ViewExtKt.setVisible(this.reasonView, z2);
        }
    }

    public LargeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (TrackLargeCardContentView) bindings[3], (LargeCardFooterCommentView) bindings[2], (ForYouReasonView) bindings[1], (LinearLayout) bindings[0]);
        // The -1 set here is replaced at once by the full-rebind bit from invalidateAll.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings read to find these views.
        this.footerComment.setTag(null);
        this.reasonView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setPresenter((LargeCardView.LargeCardViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
