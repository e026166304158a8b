/*
 * Binds a comment-with-reply layout that has no bound variables. The constructor collects the root
 * LinearLayout and four child views into an array and hands them to the CommentReplyBinding
 * constructor. One dirty bit is tracked: invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it. After the first pass, hasPendingBindings reports false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.comment.CommentLineView;
import fm.awa.liverpool.ui.comment.CommentReplyShowMoreView;
import fm.awa.liverpool.ui.comment.QuotedCommentReplyLineView;

public class CommentBinding2 extends CommentReplyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is left for the root,
     * which becomes replyContainer.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.comment, 1);
        sViewsWithIds.put(R.id.reply, 2);
        sViewsWithIds.put(R.id.showMore, 3);
        sViewsWithIds.put(R.id.bottomSpace, 4);
    }

    public long mDirtyFlags = -1L;

    public CommentBinding2(final DataBindingComponent bindingComponent, final View root) {
        // The array size of 5 covers the root plus the four views registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CommentBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange can simply
        // return false.
        super(bindingComponent, root, 0 , (Space) bindings[4], (CommentLineView) bindings[1], (QuotedCommentReplyLineView) bindings[2], (LinearLayout) bindings[0], (CommentReplyShowMoreView) bindings[3]);
        this.replyContainer.setTag(null);
        setRootTag(root);
        // Starting from -1 and then setting 1 makes hasPendingBindings true until the first
        // executeBindings pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set even though nothing is stored, so callers cannot
        // use the return value to detect an unknown id here.
        boolean variableSet = true;
        return variableSet;
    }
}
