/*
 * Drives a comment reply menu from a MenuState's five observables and sends item clicks to a
 * CommentReplyMenuListener. Observable changes and setters set bits in mDirtyFlags: slots 1 to 16,
 * handler 32, menu listener 64 and full rebind 128. executeBindings() clears the bits, re-reads
 * the matched observables, and updates the block item's labels and the visibility of the four
 * items. The click listeners are PositionClickListener instances, built once in the constructor
 * and attached only on a full rebind. Each click comes back to onItemClick with its position, and
 * onItemClick looks up replyMenuData at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.comment.replymenu.CommentReplyMenuListener;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.block.UserBlockActionMenuItemView;
import fm.awa.liverpool.ui.comment.reply_menu.PortCommentReplyMenuDialogView;
import fm.awa.liverpool.ui.common.view.ActionMenuItemView;
import fm.awa.liverpool.util.StringResource;

public class ReplyMenuDialogBindingImpl extends ReplyMenuDialogBinding implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound values are mapped to array indexes 5 to 7, so the
     * constructor can hand them to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ScrollView scrollView;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.menuWrapper, 5);
        sparseIntArray.put(R.id.topSpace, 6);
        sparseIntArray.put(R.id.bottomSpace, 7);
    }

    public ReplyMenuDialogBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Eight views fill array indexes 0 to 7, with the root ScrollView at index 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    public ReplyMenuDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 5 is the number of observable slots (0–4) registered in executeBindings(). Each cast must match the
        // index map, e.g. blockItem is objArr[2] and reportItem is objArr[1].
        super(dataBindingComponent, view, 5,
                objArr[2] != null ? (UserBlockActionMenuItemView) objArr[2] : null,
                objArr[7] != null ? (Space) objArr[7] : null,
                objArr[4] != null ? (ActionMenuItemView) objArr[4] : null,
                objArr[3] != null ? (ActionMenuItemView) objArr[3] : null,
                objArr[5] != null ? (ConstraintLayout) objArr[5] : null,
                objArr[1] != null ? (ActionMenuItemView) objArr[1] : null,
                objArr[6] != null ? (Space) objArr[6] : null);
        // Starts with every bit set until invalidateAll() narrows it to 128, so the binding counts as dirty
        // for the whole constructor.
        mDirtyFlags = -1L;
        this.blockItem.setTag(null);
        this.copyItem.setTag(null);
        this.deleteItem.setTag(null);
        this.scrollView = (ScrollView) objArr[0];
        this.scrollView.setTag(null);
        this.reportItem.setTag(null);
        setRootTag(view);
        // onItemClick maps positions to 1 report, 2 block, 3 delete and 4 edit. Following the
        // setOnClick calls, reportItem gets 1, blockItem 2, deleteItem 3 and copyItem 4. All four
        // exist before invalidateAll(), so the first bind can attach them.
        this.mCallback4 = new PositionClickListener(this, 4);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback1 = new PositionClickListener(this, 1);
        // Requests the first full bind, which is also the pass that attaches the four click
        // listeners.
        invalidateAll();
    }

    /**
     * Bit 128 is part of every mask tested in executeBindings(), so all five observables are re-read and the
     * click listeners reattached.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is pending, including the listener bit 64 that executeBindings() never acts on.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Slots follow the registrations in executeBindings(): 0 editMenuVisible, 1 blockMenuVisible, 2 blockText, 3
     * userName, 4 reportMenuVisible. Only field id 0 marks a slot dirty. Any other id returns
     * false and schedules nothing.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeIsBlocked((ObservableBoolean) obj, i2);
            case 1:
                return onChangeIsOwnComment((ObservableBoolean) obj, i2);
            case 2:
                return onChangeBlockLabel((ObservableField) obj, i2);
            case 3:
                return onChangeUserName((ObservableField) obj, i2);
            case 4:
                return onChangeIsVisible((ObservableBoolean) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Sets bit 1 for slot 0, and a true return tells the base class to schedule a rebind. The
     * other four methods set bits 2, 4, 8 and 16 the same way.
     */
    public final boolean onChangeIsBlocked(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    public final boolean onChangeIsOwnComment(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    public final boolean onChangeBlockLabel(ObservableField<StringResource> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onChangeUserName(ObservableField<StringResource> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    public final boolean onChangeIsVisible(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    @Override
    public void setReplyHandler(PortCommentReplyMenuDialogView.MenuState menuState) {
        // Bit 32 is in every value mask (161 to 176 are each 160 plus one slot bit), so a new
        // MenuState re-reads and re-registers all five observables. 146 is the id that setVariable
        // routes here.
        this.replyHandler = menuState;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setReplyMenuData(CommentReplyMenuListener commentReplyMenuListener) {
        // onItemClick reads replyMenuData when each click happens, so the new listener is used
        // from the next click on without reattaching anything. 70 is the id that setVariable
        // routes here.
        this.replyMenuData = commentReplyMenuListener;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        StringResource stringResource;
        StringResource stringResource2;
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        synchronized (this) {
            // Takes and clears the flags under the lock, so changes that arrive during this pass
            // schedule another one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PortCommentReplyMenuDialogView.MenuState menuState = this.replyHandler;
        // 191 = 128 + 63 covers the full rebind, the handler and the five slots, and leaves out
        // only 64.
        long j2 = 191 & j;
        StringResource stringResource3 = null;
        if (j2 != 0) {
            // 161 = 128 + 32 + 1, meaning a full rebind, a new MenuState or a slot 0 change. With
            // no MenuState the value falls back to false, which hides both copy and delete.
            if ((j & 161) != 0) {
                ObservableBoolean editMenuVisible = menuState != null ? menuState.getEditMenuVisible() : null;
                updateRegistration(0, editMenuVisible);
                z2 = editMenuVisible != null ? editMenuVisible.get() : false;
            } else {
                z2 = false;
            }
            if ((j & 162) != 0) {
                ObservableBoolean blockMenuVisible = menuState != null ? menuState.getBlockMenuVisible() : null;
                updateRegistration(1, blockMenuVisible);
                z = blockMenuVisible != null ? blockMenuVisible.get() : false;
            } else {
                z = false;
            }
            if ((j & 164) != 0) {
                ObservableField<StringResource> blockText = menuState != null ? menuState.getBlockText() : null;
                updateRegistration(2, blockText);
                stringResource = blockText != null ? blockText.get() : null;
            } else {
                stringResource = null;
            }
            if ((j & 168) != 0) {
                ObservableField<StringResource> userName = menuState != null ? menuState.getUserName() : null;
                updateRegistration(3, userName);
                StringResource stringResource4 = userName != null ? userName.get() : null;
                stringResource2 = stringResource4;
            } else {
                stringResource2 = null;
            }
            if ((j & 176) != 0) {
                ObservableBoolean reportMenuVisible = menuState != null ? menuState.getReportMenuVisible() : null;
                updateRegistration(4, reportMenuVisible);
                // Whether or not the report slot was read, z and stringResource2 are copied into
                // z4 and stringResource3, which the block item setters below use.
                if (reportMenuVisible != null) {
                    z3 = reportMenuVisible.get();
                    z4 = z;
                    stringResource3 = stringResource2;
                } else {
                    z4 = z;
                    stringResource3 = stringResource2;
                    z3 = false;
                }
            } else {
                z4 = z;
                stringResource3 = stringResource2;
                z3 = false;
            }
        } else {
            // No value bit is set on this path, so these defaults are never written, since every
            // setter below needs 128, 32 or its slot bit.
            stringResource = null;
            z3 = false;
            z2 = false;
            z4 = false;
        }
        if ((j & 164) != 0) {
            this.blockItem.setBlockLabel(stringResource);
        }
        if ((j & 168) != 0) {
            // blockItem takes its label (slot 2), user name (slot 3) and visibility (slot 1) from
            // separate masks, so each one updates alone.
            this.blockItem.setUserName(stringResource3);
        }
        if ((j & 162) != 0) {
            ViewExtKt.setVisible(this.blockItem, z4);
        }
        // Only a full rebind (128) attaches the click listeners. They are final fields, so later
        // passes have nothing to replace.
        if ((j & 128) != 0) {
            ViewExtKt.setOnClick(this.blockItem, this.mCallback2, null, null);
            ViewExtKt.setOnClick(this.copyItem, this.mCallback4, null, null);
            ViewExtKt.setOnClick(this.deleteItem, this.mCallback3, null, null);
            ViewExtKt.setOnClick(this.reportItem, this.mCallback1, null, null);
        }
        // Copy and delete both follow the single editMenuVisible value.
        if ((j & 161) != 0) {
            ViewExtKt.setVisible(this.copyItem, z2);
            ViewExtKt.setVisible(this.deleteItem, z2);
        }
        if ((j & 176) != 0) {
            ViewExtKt.setVisible(this.reportItem, z3);
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Each branch reads replyMenuData at click time and does nothing when it is null. A
        // position outside 1 to 4 is ignored.
        boolean z = false;
        if (i == 1) {
            CommentReplyMenuListener commentReplyMenuListener = this.replyMenuData;
            if (commentReplyMenuListener != null) {
                z = true;
            }
            if (z) {
                commentReplyMenuListener.onReport();
            }
        } else if (i == 2) {
            CommentReplyMenuListener commentReplyMenuListener2 = this.replyMenuData;
            if (commentReplyMenuListener2 != null) {
                z = true;
            }
            if (z) {
                commentReplyMenuListener2.onBlockUser();
            }
        } else if (i == 3) {
            CommentReplyMenuListener commentReplyMenuListener3 = this.replyMenuData;
            if (commentReplyMenuListener3 != null) {
                z = true;
            }
            if (z) {
                commentReplyMenuListener3.onDelete();
            }
        } else if (i == 4) {
            CommentReplyMenuListener commentReplyMenuListener4 = this.replyMenuData;
            if (commentReplyMenuListener4 != null) {
                z = true;
            }
            if (z) {
                commentReplyMenuListener4.onEdit();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes id 146 to setReplyHandler and id 70 to setReplyMenuData and returns true; any
        // other id returns false. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (146 == variableId) {
            setReplyHandler((PortCommentReplyMenuDialogView.MenuState) variable);
        }
        else if (70 == variableId) {
            setReplyMenuData((CommentReplyMenuListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
