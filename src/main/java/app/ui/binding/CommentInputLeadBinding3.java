/*
 * Binds a comment input listener and an unread count to a lead view inside a constraint layout,
 * and tracks which values changed in a bit mask. Each setter stores its value, sets its bit and
 * requests a rebind. executeBindings later takes and clears the mask under the lock and pushes
 * only the affected values to the view. The lead view gets its click listener on a full rebind,
 * and each click calls onItemClick, which reads the comment item current at that moment, so
 * swapping the item needs no view update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comment.detail.CommentInputListener;
import app.ui.listener.PositionClickListener;

public class CommentInputLeadBinding3 extends CommentInputBinding5 implements PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with these ids carry no binding tag, so mapBindings finds them by id and puts them
        // at indices 2 and 3 of the bindings array.
        sViewsWithIds.put(fm.awa.liverpool.R.id.recyclerView, 2);
        sViewsWithIds.put(fm.awa.liverpool.R.id.headerMiniView, 3);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback;

    public CommentInputLeadBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CommentInputLeadBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (fm.awa.liverpool.ui.comment.CommentInputLeadView) bindings[1]
            , (fm.awa.liverpool.ui.comment.detail.CommentDetailHeaderMiniView) bindings[3]
            , (fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView) bindings[2]
            );
        this.leadView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        // Bit 0x4 is the full-rebind bit, so the first executeBindings pass also installs the
        // click listener on the lead view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the mask rather than ORing into it, because 0x4 alone passes both
            // checks in executeBindings and so redoes every binding.
            mDirtyFlags = 4L;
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
        return false;
    }

    @Override
    public void setCommentItem(@Nullable CommentInputListener CommentItem) {
        this.mCommentItem = CommentItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setUnreadCount(int UnreadCount) {
        this.mUnreadCount = UnreadCount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed inside the lock, so a setter that runs during this pass
        // sets a fresh bit that the next pass binds instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int unreadCount = this.mUnreadCount;

        // Mask 0x6 is the unread count bit 0x2 plus the full bit 0x4. After only setCommentItem
        // the flags are 0x1, so both checks fail and the view is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            app.ui.binding2.ViewExtKt.setBottomMargin(this.leadView, unreadCount);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.leadView.setListener(mCallback);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // commentItem != null
        boolean commentItemJavaLangObjectNull = false;
        // commentItem
        app.comment.detail.CommentInputListener commentItem = this.mCommentItem;

        // A click that comes before setCommentItem, or after it was given null, does nothing.
        commentItemJavaLangObjectNull = (commentItem) != (null);
        if (commentItemJavaLangObjectNull) {


            commentItem.onClose();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 70 or 103 returns false and changes nothing. The (int) cast unboxes,
        // so a null or non-Integer value for id 103 throws.
        if (70 == variableId) {
            setCommentItem((CommentInputListener) variable);
        }
        else if (103 == variableId) {
            setUnreadCount((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
