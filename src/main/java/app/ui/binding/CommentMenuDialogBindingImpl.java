/*
 * Drives a comment menu dialog of four action items (block, edit, delete, report) from two
 * variables. One is a MenuState whose observable fields control item visibility and the block
 * item's texts. The other is a CommentMenuListener that receives clicks. State changes set bits in
 * mDirtyFlags, and executeBindings applies only the affected items. Clicks go through four
 * PositionClickListener objects created once in the constructor; each carries a position that
 * onItemClick maps to one listener method, reading menuItem at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.comment.menu.CommentMenuListener;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.ui.block.UserBlockActionMenuItemView;
import fm.awa.liverpool.ui.comment.menu.PortCommentMenuDialogView;
import fm.awa.liverpool.ui.common.view.ActionMenuItemView;
import fm.awa.liverpool.util.StringResource;

public class CommentMenuDialogBindingImpl extends UserBlockMenuBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(fm.awa.liverpool.R.id.menuWrapper, 5);
        sViewsWithIds.put(fm.awa.liverpool.R.id.topSpace, 6);
        sViewsWithIds.put(fm.awa.liverpool.R.id.bottomSpace, 7);
    }
    @NonNull
    public final ScrollView rootScrollView;
    @Nullable
    public final android.view.View.OnClickListener item3ClickListener;
    @Nullable
    public final android.view.View.OnClickListener item1ClickListener;
    @Nullable
    public final android.view.View.OnClickListener item4ClickListener;
    @Nullable
    public final android.view.View.OnClickListener item2ClickListener;

    public CommentMenuDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 view slots are: 0 the root scroll view, 1 to 4 the tagged action items, 5 to 7 the
        // id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CommentMenuDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, local ids 0 to 4 as dispatched by
        // onFieldChange; the casts follow the parent constructor's argument order, not the slot
        // order.
        super(bindingComponent, root, 5
            , (UserBlockActionMenuItemView) bindings[2]
            , (Space) bindings[7]
            , (ActionMenuItemView) bindings[4]
            , (ActionMenuItemView) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (ActionMenuItemView) bindings[1]
            , (Space) bindings[6]
            );
        // Only the views located by binding tag have their tags cleared.
        this.blockMenuItem.setTag(null);
        this.editItem.setTag(null);
        this.deleteItem.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.reportItem.setTag(null);
        setRootTag(root);
        // listeners
        this.item3ClickListener = new PositionClickListener(this, 3);
        this.item1ClickListener = new PositionClickListener(this, 1);
        this.item4ClickListener = new PositionClickListener(this, 4);
        this.item2ClickListener = new PositionClickListener(this, 2);
        // Sets bit 0x80, the only bit that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is in every mask of executeBindings, so one full pass refreshes all
                // items and attaches the listeners.
                this.mDirtyFlags = 0x80L;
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
    public void setMenuItem(@Nullable CommentMenuListener MenuItem) {
        this.menuItem = MenuItem;
        synchronized(this) {
            // Bit 0x40 is in no mask of executeBindings, so this rebind updates no view; clicks
            // pick up the new listener directly from the field.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setMenuListener(@Nullable PortCommentMenuDialogView.MenuState MenuListener) {
        this.menuListener = MenuListener;
        synchronized(this) {
            // Bit 0x20 is in every state mask, so a new MenuState makes each of its fields be
            // reread and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1<<n in its handler; for example slot 3, registered on the user-name
        // field, sets 0x8, which refreshes the block item's user name.
        switch (localFieldId) {
            case 0 :
                return onChangeEditMenuVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBlockMenuVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBlockText((ObservableField<StringResource>) object, fieldId);
            case 3 :
                return onChangeBlockLabel((ObservableField<StringResource>) object, fieldId);
            case 4 :
                return onChangeReportMenuVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEditMenuVisible(ObservableBoolean EditMenuVisible, int fieldId) {
        // Only property id 0, the whole-value notice that ObservableBoolean and ObservableField
        // send from set, counts as a change; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBlockMenuVisible(ObservableBoolean BlockMenuVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBlockText(ObservableField<StringResource> BlockText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBlockLabel(ObservableField<StringResource> BlockLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReportMenuVisible(ObservableBoolean ReportMenuVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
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
            mDirtyFlags = 0;
        }
        // Read once so every block works from the same state object.
        PortCommentMenuDialogView.MenuState MenuListener = menuListener;
        boolean MenuListenerEditMenuVisible = false;
        boolean MenuListenerBlockMenuVisible = false;
        StringResource MenuListenerBlockLabel = null;
        StringResource MenuListenerUserName = null;
        boolean MenuListenerReportMenuVisible = false;

        // 0xbf is every bit except 0x40, so a pass caused only by setMenuItem reads and sets
        // nothing.
        if ((dirtyFlags & 0xbfL) != 0) {
            // Example: an edit-visibility change sets 0x1; 0x1 & 0xa1 is nonzero, so the flag is
            // reread and both the edit and delete items get the new value.
            if ((dirtyFlags & 0xa1L) != 0) {
                    ObservableBoolean MenuListenerEditMenuVisibleField = null;

                    if (MenuListener != null) {
                        // read PortCommentMenuDialogView.MenuState.editMenuVisible
                        MenuListenerEditMenuVisibleField = MenuListener.getEditMenuVisible();
                    }
                    // Moves slot 0's listener to the current state's field, or clears the slot
                    // when there is none.
                    updateRegistration(0, MenuListenerEditMenuVisibleField);

                    // With no state or field the flag stays false, and false is what setVisible
                    // receives.
                    if (MenuListenerEditMenuVisibleField != null) {
                        MenuListenerEditMenuVisible = MenuListenerEditMenuVisibleField.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                    ObservableBoolean MenuListenerBlockMenuVisibleField = null;

                    if (MenuListener != null) {
                        // read PortCommentMenuDialogView.MenuState.blockMenuVisible
                        MenuListenerBlockMenuVisibleField = MenuListener.getBlockMenuVisible();
                    }
                    updateRegistration(1, MenuListenerBlockMenuVisibleField);

                    if (MenuListenerBlockMenuVisibleField != null) {
                        MenuListenerBlockMenuVisible = MenuListenerBlockMenuVisibleField.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                    ObservableField<StringResource> MenuListenerBlockLabelField = null;

                    if (MenuListener != null) {
                        // read PortCommentMenuDialogView.MenuState.blockLabel
                        MenuListenerBlockLabelField = MenuListener.getBlockText();
                    }
                    // The value registered here comes from getBlockText and is later given to
                    // setBlockLabel; slot 2's handler sets 0x4, the bit this mask tests.
                    updateRegistration(2, MenuListenerBlockLabelField);

                    if (MenuListenerBlockLabelField != null) {
                        MenuListenerBlockLabel = MenuListenerBlockLabelField.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                    ObservableField<StringResource> MenuListenerUserNameField = null;

                    if (MenuListener != null) {
                        // read PortCommentMenuDialogView.MenuState.userNameText
                        MenuListenerUserNameField = MenuListener.getUserNameText();
                    }
                    // Registered at slot 3, whose handler sets 0x8, the bit tested by this block's
                    // mask 0xa8.
                    updateRegistration(3, MenuListenerUserNameField);

                    if (MenuListenerUserNameField != null) {
                        MenuListenerUserName = MenuListenerUserNameField.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                    ObservableBoolean MenuListenerReportMenuVisibleField = null;

                    if (MenuListener != null) {
                        // read PortCommentMenuDialogView.MenuState.reportMenuVisible
                        MenuListenerReportMenuVisibleField = MenuListener.getReportMenuVisible();
                    }
                    updateRegistration(4, MenuListenerReportMenuVisibleField);

                    if (MenuListenerReportMenuVisibleField != null) {
                        MenuListenerReportMenuVisible = MenuListenerReportMenuVisibleField.get();
                    }
            }
        }
        // Setters run after all reads, each under the same mask as the read that produced its
        // value.
        if ((dirtyFlags & 0xa4L) != 0) {

            this.blockMenuItem.setBlockLabel(MenuListenerBlockLabel);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            this.blockMenuItem.setUserName(MenuListenerUserName);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            ViewExtKt.setVisible(this.blockMenuItem, MenuListenerBlockMenuVisible);
        }
        // Listeners are attached only when the invalidate-all bit is set, so usually once, on the
        // first pass after construction; the two trailing arguments are always null here.
        if ((dirtyFlags & 0x80L) != 0) {

            ViewExtKt.setOnClick(this.blockMenuItem, this.item2ClickListener, null, null);
            ViewExtKt.setOnClick(this.editItem, this.item4ClickListener, null, null);
            ViewExtKt.setOnClick(this.deleteItem, this.item3ClickListener, null, null);
            ViewExtKt.setOnClick(this.reportItem, this.item1ClickListener, null, null);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Edit and delete share one flag, so they are always given the same visibility.
            ViewExtKt.setVisible(this.editItem, MenuListenerEditMenuVisible);
            ViewExtKt.setVisible(this.deleteItem, MenuListenerEditMenuVisible);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            ViewExtKt.setVisible(this.reportItem, MenuListenerReportMenuVisible);
        }
    }
    // callbackArg0 is the position the click listener was created with
    @Override
    public final void onItemClick(int callbackArg0, android.view.View callbackArg1) {

        // callbackArg0 selects the action and the clicked view is not used; positions other than 1
        // to 4 do nothing.
        switch(callbackArg0) {
            case 2: {
                // menuItem is read at click time, so the most recently set listener handles the
                // click, and a click while it is null is dropped.
                CommentMenuListener menuItem = this.menuItem;
                boolean menuItemJavaLangObjectNull = false;

                menuItemJavaLangObjectNull = (menuItem) != (null);
                if (menuItemJavaLangObjectNull) {

                    menuItem.onBlock();
                }
                break;
            }
            case 3: {
                CommentMenuListener menuItem = this.menuItem;
                boolean menuItemJavaLangObjectNull = false;

                menuItemJavaLangObjectNull = (menuItem) != (null);
                if (menuItemJavaLangObjectNull) {

                    menuItem.onDelete();
                }
                break;
            }
            case 4: {
                CommentMenuListener menuItem = this.menuItem;
                boolean menuItemJavaLangObjectNull = false;

                menuItemJavaLangObjectNull = (menuItem) != (null);
                if (menuItemJavaLangObjectNull) {

                    menuItem.onEdit();
                }
                break;
            }
            case 1: {
                CommentMenuListener menuItem = this.menuItem;
                boolean menuItemJavaLangObjectNull = false;

                menuItemJavaLangObjectNull = (menuItem) != (null);
                if (menuItemJavaLangObjectNull) {

                    menuItem.onReport();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): menuListener.editMenuVisible
        flag 1 (0x2L): menuListener.blockMenuVisible
        flag 2 (0x4L): menuListener.blockLabel
        flag 3 (0x8L): menuListener.userNameText
        flag 4 (0x10L): menuListener.reportMenuVisible
        flag 5 (0x20L): menuListener
        flag 6 (0x40L): menuItem
        flag 7 (0x80L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids other than the two handled return false so the caller knows the variable was not
        // set.
        boolean variableSet = true;
        if (70 == variableId) {
            setMenuItem((CommentMenuListener) variable);
        }
        else if (146 == variableId) {
            setMenuListener((PortCommentMenuDialogView.MenuState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
