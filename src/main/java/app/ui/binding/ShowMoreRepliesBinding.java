/*
 * Binds a show-more-replies row to a CommentReplyShowMoreViewData and a
 * CommentReplyShowMoreListener. The data's reply count text is an observable watched in slot 0,
 * and it sets both the label text and whether the container is visible. The listener's click
 * listener is attached to the container. Dirty bits 0x1, 0x2, 0x4 and 0x8 stand for that text, the
 * data, the listener and a full refresh, and executeBindings applies only what the set bits
 * require.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.comment.CommentReplyShowMoreView;

public class ShowMoreRepliesBinding extends CommentReplyShowMoreBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The icon view is found by its resource id and stored at index 2 of the bindings array,
        // which the constructor passes up as the second view.
        sViewsWithIds.put(R.id.showMoreRepliesIconImageView, 2);
    }

    public ShowMoreRepliesBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: 0 is the LinearLayout container, 1 the label and 2 the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ShowMoreRepliesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with 0x8, which is included in masks 0xb and 0xc, so
        // the first pass sets the text, the visibility and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(CommentReplyShowMoreView.CommentReplyShowMoreViewData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is only in 0xb, so a new data object re-reads the text observable but leaves
            // the click listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setItemListener(CommentReplyShowMoreView.CommentReplyShowMoreListener ItemListener) {
        this.mItemListener = ItemListener;
        synchronized(this) {
            // Bit 0x4 is only in 0xc: with flags 0x4, 0x4 & 0xb == 0, so the text is skipped and
            // only the click listener is rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTextState((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTextState(DistinctStringLiveData TextState, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other ids return false without scheduling
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock keeps bits from setters that
            // run mid-pass for the next rebind.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField aTextState = null;
        android.view.View.OnClickListener itemListenerClickListener = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTextState = null;
        CommentReplyShowMoreView.CommentReplyShowMoreViewData item = mItem;
        CommentReplyShowMoreView.CommentReplyShowMoreListener itemListener = mItemListener;

        if ((dirtyFlags & 0xbL) != 0) {

                if (item != null) {
                    // read item::getReplyCountText
                    aTextState = item.getReplyCountText();
                }
                // Registered even when null so slot 0 follows the current data object; its later
                // changes reach onChangeTextState.
                updateRegistration(0, aTextState);


                if (aTextState != null) {
                    // read item::getReplyCountText.get()
                    androidXDatabindingViewDataBindingSafeUnboxTextState = (String) aTextState.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // With no listener the click listener stays null, and null is passed to
                // setOnClick.
                if (itemListener != null) {
                    // read itemListener::getClickListener
                    itemListenerClickListener = itemListener.getClickListener();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Visibility and text are driven by the same string, so both are updated together
            // under 0xb; a null item leaves the string null for both calls.
            ViewExtKt.setVisibleIfNotEmpty(this.container, androidXDatabindingViewDataBindingSafeUnboxTextState);
            TextViewExtKt.setTextAndSize(this.label, androidXDatabindingViewDataBindingSafeUnboxTextState, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewExtKt.setOnClick(this.container, itemListenerClickListener, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textState
        flag 1 (0x2L): item
        flag 2 (0x4L): itemListener
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 146 or 70 returns false and changes nothing.
        if (146 == variableId) {
            setItem((CommentReplyShowMoreView.CommentReplyShowMoreViewData) variable);
        }
        else if (70 == variableId) {
            setItemListener((CommentReplyShowMoreView.CommentReplyShowMoreListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
