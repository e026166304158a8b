/*
 * Binds a LargeCardView.ViewData model to an album card, showing or hiding the comment and reason
 * views from two ObservableBoolean fields on the model. A change to the model or to either
 * observable sets a bit in dirtyFlags. executeBindings clears the bits, then reads, re-registers
 * and applies only the values whose bits are set. Bit 1 tracks the comment field, bit 2 the reason
 * field, bit 4 the model and bit 8 a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.foryou.album.LargeCardView;
import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.ui.album.AlbumLargeCardContentView;
import fm.awa.liverpool.ui.comment.LargeCardFooterCommentView;
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView;

public class ForYouAlbumCardBindingImpl extends ForYouAlbumLargeCardBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Only the content view is found by id, at slot 3; slots 0 to 2 come from the casts in the
        // constructor.
        sparseIntArray.put(fm.awa.liverpool.R.id.contentView, 3);
    }

    public ForYouAlbumCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which both masks in executeBindings include.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the comment visibility observable and 1 is the reason visibility
        // observable, matching the updateRegistration calls in executeBindings.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeVisible((ObservableBoolean) object, fieldId);
        }
        return onChangeLoading((ObservableBoolean) object, fieldId);
    }

    @Override // app.ui.binding.ForYouAlbumLargeCardBinding
    public void setModel(LargeCardView.ViewData viewData) {
        this.mModel = viewData;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // 146 is the same id that setVariable routes to setModel.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeLoading(ObservableBoolean observableBoolean, int fieldId) {
        // Only whole-value notifications with field id 0 mark the binding dirty; other ids return
        // false and no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LargeCardView.ViewData viewData = this.mModel;
        boolean commentVisible = false;
        boolean reasonVisible;
        // 0xf is the union of all four bits; with none set nothing is read and both visibilities
        // default to false.
        if ((0xfL & flags) != 0L) {
            ObservableBoolean reasonVisibleField = null;
            // 0xd means full rebind, model or comment field. For example, a reason-only change
            // (0x2) gives 0x2 & 0xd = 0, so the comment field is neither read nor re-applied.
            if ((flags & 0xdL) != 0L) {
                ObservableBoolean commentVisibleField;
                if (viewData != null) {
                    commentVisibleField = viewData.getCommentVisible();
                } else {
                    commentVisibleField = null;
                }
                // Re-registering slot 0 moves the listener from any previous model's observable to
                // the current one, so its later changes arrive through onFieldChange with id 0.
                updateRegistration(0, commentVisibleField);
                if (commentVisibleField != null) {
                    commentVisible = commentVisibleField.get();
                } else {
                    // A null model or a null observable hides the comment view.
                    commentVisible = false;
                }
            } else {
                commentVisible = false;
            }
            // 0xe means full rebind, model or reason field, so a comment-only change leaves the
            // reason view alone.
            if ((flags & 0xeL) != 0L) {
                if (viewData != null) {
                    reasonVisibleField = viewData.getReasonVisible();
                }
                updateRegistration(1, reasonVisibleField);
                if (reasonVisibleField != null) {
                    reasonVisible = reasonVisibleField.get();
                } else {
                    reasonVisible = false;
                }
            } else {
                reasonVisible = false;
            }
        } else {
            reasonVisible = false;
        }
        if ((flags & 0xdL) != 0L) {
            ViewExtKt.setVisible(this.commentView, commentVisible);
        }
        if ((flags & 0xeL) != 0L) {
            ViewExtKt.setVisible(this.reasonView, reasonVisible);
        }
    }

    public ForYouAlbumCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots are reserved, matching the two updateRegistration ids.
        super(bindingComponent, root, 2, (AlbumLargeCardContentView) bindings[3], (LargeCardFooterCommentView) bindings[2], (ForYouReasonView) bindings[1], (LinearLayout) bindings[0]);
        // All bits stay dirty until invalidateAll narrows them to bit 8.
        this.dirtyFlags = -1L;
        this.commentView.setTag(null);
        this.reasonView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setModel((LargeCardView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
