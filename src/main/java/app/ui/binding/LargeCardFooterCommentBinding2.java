/*
 * Binds a comment footer card's views to two variables. One is a holder of click listeners; the
 * other is a view-data object whose thirteen observable properties drive text, visibility and
 * images. Setters and observable callbacks only OR bits into mDirtyFlags and schedule a rebind.
 * executeBindings later takes and clears those bits under the object's lock and re-reads only the
 * observables whose own bit, the view-data bit or the full-refresh bit is set. It then
 * re-registers each one in its slot and pushes the values to the views. Observable slot N maps to
 * bit 1<<N for slots 0 to 12, while bits 13, 14 and 15 stand for the listener holder, the view
 * data and a full refresh.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.comment.LargeCardFooterCommentView;

/**
 * The view fields and the actionListener and commentListener fields written here are not declared
 * in this class, so they come from LargeCardFooterCommentBinding.
 */
public class LargeCardFooterCommentBinding2 extends LargeCardFooterCommentBinding {

    /**
     * Null means the layout has no included layouts for mapBindings to expand.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have no binding expression, keyed by layout id, with the slot each one
     * takes in the bindings array; the views in slots 0 to 10 are located by mapBindings in the
     * usual tag-based way.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 11 to 15 fill the tail of the 16-slot array passed to mapBindings, so each index
        // must be unique and stay below that size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(fm.awa.liverpool.R.id.commentBottomSpace, 11);
        sViewsWithIds.put(fm.awa.liverpool.R.id.commentInfoTop, 12);
        sViewsWithIds.put(fm.awa.liverpool.R.id.commentInfoBottom, 13);
        sViewsWithIds.put(fm.awa.liverpool.R.id.userImageEnd, 14);
        sViewsWithIds.put(fm.awa.liverpool.R.id.bottomSpace, 15);
    }

    public LargeCardFooterCommentBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 16 is the length of the bindings array, indices 0 to 15, which the second
        // constructor reads back through its casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array built by mapBindings and stores each cast view through the superclass
     * constructor.
     */
    public LargeCardFooterCommentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 matches the thirteen cases handled in onFieldChange(). The casts are matched to the
        // superclass parameters by position, so swapping two of the same type still compiles but
        // binds the wrong view.
        super(bindingComponent, root, 13
            , (android.widget.Space) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Space) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (fm.awa.liverpool.ui.user.UserImageView) bindings[9]
            , (fm.awa.liverpool.ui.user.UserImageView) bindings[8]
            , (fm.awa.liverpool.ui.user.UserImageView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            );
        // Each bound view's tag is cleared once the view is held in a field; the spaces and
        // barriers found by id in sViewsWithIds are not touched.
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        this.dateText.setTag(null);
        this.labelText.setTag(null);
        this.divider.setTag(null);
        this.rootLayout.setTag(null);
        this.footerDivider.setTag(null);
        this.avatarImage.setTag(null);
        this.secondAvatarImage.setTag(null);
        this.thirdAvatarImage.setTag(null);
        // setRootTag ties this binding to the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // invalidateAll() runs last so that every field assigned above exists before the first pass marks them
        // all dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters and observable callbacks may update
        // concurrently while executeBindings reads and clears it.
        synchronized(this) {
                // Assigning rather than OR-ing replaces any partial bits; 0x8000 alone is enough
                // because every mask tested in executeBindings includes bit 15.
                mDirtyFlags = 0x8000L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // made before the pass are bound together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones value the field holds
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; the object is
        // cast to the type named for that case, and an unknown slot returns false so nothing is
        // marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSubtitle((app.events.DistinctStringLiveData) object, fieldId);
            case 2 :
                return onChangeSummary((app.events.DistinctStringLiveData) object, fieldId);
            case 3 :
                return onChangeNameText((app.events.DistinctStringLiveData) object, fieldId);
            case 4 :
                return onChangeLikeState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeImageRequest((app.events.DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 6 :
                return onChangeSubImageRequest((app.events.DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 7 :
                return onChangeExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeFlagB((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeThumbRequest((app.events.DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 11 :
                return onChangeCommentTitle((app.events.DistinctStringLiveData) object, fieldId);
            case 12 :
                return onChangeVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEnabled(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // fieldId 0 means the whole observable changed; any other property id returns false and
        // sets nothing. Example: slot 0 fires with fieldId 0, bit 0x1 is set, and the next pass
        // re-reads getImage2Visible() and refreshes secondAvatarImage's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitle(app.events.DistinctStringLiveData DistinctStringLiveData, int fieldId) {
        // Slot 1 sets bit 0x2, whose next pass re-reads getUserName() and rewrites dateText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSummary(app.events.DistinctStringLiveData DistinctStringLiveData, int fieldId) {
        // Slot 2 sets bit 0x4, whose next pass re-reads getRole() and rewrites both countText and
        // timeText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNameText(app.events.DistinctStringLiveData DistinctStringLiveData, int fieldId) {
        // Slot 3 sets bit 0x8, whose next pass re-reads getCommentsCount() and rewrites labelText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLikeState(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // Slot 4 sets bit 0x10, whose next pass re-reads getHasRole() and updates the visibility
        // of countText and dateText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeImageRequest(app.events.DistinctMutableLiveData<EntityImageRequest> DistinctMutableLiveData, int fieldId) {
        // Slot 5 sets bit 0x20, whose next pass reloads thirdAvatarImage from getImage3().
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubImageRequest(app.events.DistinctMutableLiveData<EntityImageRequest> DistinctMutableLiveData, int fieldId) {
        // Slot 6 sets bit 0x40, whose next pass reloads avatarImage from getImage1().
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeExpanded(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // Slot 7 sets bit 0x80, whose next pass re-reads isNormalUsers() for labelText's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelected(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // Slot 8 sets bit 0x100, whose next pass re-reads getImage3Visible() for
        // thirdAvatarImage's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlagB(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // Slot 9 sets bit 0x200, whose next pass re-reads getNoRole() for timeText's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeThumbRequest(app.events.DistinctMutableLiveData<EntityImageRequest> DistinctMutableLiveData, int fieldId) {
        // Slot 10 sets bit 0x400, whose next pass reloads secondAvatarImage from getImage2().
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCommentTitle(app.events.DistinctStringLiveData DistinctStringLiveData, int fieldId) {
        // Slot 11 sets bit 0x800, whose next pass re-reads getText() and rewrites nameText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisibility(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // Slot 12 sets bit 0x1000, whose next pass re-reads isSpecialUser() for footerDivider's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActionListener(@androidx.annotation.Nullable LargeCardFooterCommentView.FooterClickListeners actionListener) {
        // The field is written before the bit is set, so any pass triggered by that bit reads the
        // new holder.
        this.actionListener = actionListener;
        synchronized(this) {
            // Bit 13 appears only in mask 0xa000, so a new holder refreshes the two click
            // listeners without re-reading any observable.
            mDirtyFlags |= 0x2000L;
        }
        // 70 is the id that setVariable routes to this setter; notifying it informs
        // property-change callbacks registered on this binding.
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setCommentListener(@androidx.annotation.Nullable LargeCardFooterCommentView.ViewData commentListener) {
        this.commentListener = commentListener;
        synchronized(this) {
            // Bit 14 is in every observable mask from 0xc001 to 0xd000, so a new view-data object
            // re-reads all thirteen observables, moves each slot's registration to the new
            // object's properties and refreshes every dependent view.
            mDirtyFlags |= 0x4000L;
        }
        // 146 is the id that setVariable routes to this setter.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits, which stay pending and keep hasPendingBindings() true.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied into locals once, so the whole pass works from a single
        // consistent pair even if a setter runs during it.
        LargeCardFooterCommentView.FooterClickListeners actionListener = this.actionListener;
        LargeCardFooterCommentView.ViewData commentListener = this.commentListener;
        // Every local starts at null or false; a value left unset because commentListener or its
        // observable is null is still pushed to the views whenever the matching mask bit is set.
        View.OnClickListener actionListenerAvatarClickListener = null;
        View.OnClickListener actionListenerNameClickListener = null;
        ObservableBoolean commentListenerImage2IsVisible1 = null;
        boolean commentListenerImage2IsVisible = false;
        androidx.databinding.ObservableField commentListenerUserName1 = null;
        String commentListenerUserName = null;
        androidx.databinding.ObservableField commentListenerRole1 = null;
        String commentListenerRole = null;
        androidx.databinding.ObservableField commentListenerCommentsCount1 = null;
        String commentListenerCommentsCount = null;
        ObservableBoolean commentListenerHasUserName1 = null;
        boolean commentListenerHasUserName = false;
        androidx.databinding.ObservableField commentListenerImage3 = null;
        EntityImageRequest commentListenerImage3AsEntityImageRequest = null;
        androidx.databinding.ObservableField commentListenerImage1 = null;
        EntityImageRequest commentListenerImage1AsEntityImageRequest = null;
        ObservableBoolean commentListenerNormalUsers1 = null;
        boolean commentListenerNormalUsers = false;
        ObservableBoolean commentListenerImage3IsVisible1 = null;
        boolean commentListenerImage3IsVisible = false;
        ObservableBoolean commentListenerNoUserName1 = null;
        boolean commentListenerNoUserName = false;
        androidx.databinding.ObservableField commentListenerImage2 = null;
        EntityImageRequest commentListenerImage2AsEntityImageRequest = null;
        androidx.databinding.ObservableField commentListenerText1 = null;
        String commentListenerText = null;
        ObservableBoolean commentListenerIsSpecialUser1 = null;
        boolean commentListenerIsSpecialUser = false;

        // Example: setActionListener sets 0x2000, and 0x2000 & 0xa000 is non-zero, so both
        // listeners are fetched; a null holder leaves them null, and null is what setOnClick
        // receives further down.
        if ((dirtyFlags & 0xa000L) != 0 && actionListener != null) {
            actionListenerAvatarClickListener = actionListener.getAvatarClickListener();
            actionListenerNameClickListener = actionListener.getNameClickListener();
        }

        // 0xdfff covers bits 0 to 12, 14 and 15 and leaves out only bit 13, so a pass caused by
        // nothing but a new click-listener holder skips every observable read.
        if ((dirtyFlags & 0xdfffL) != 0) {


            if ((dirtyFlags & 0xc001L) != 0) {

                    if (commentListener != null) {
                        // read commentListener.isImage2Visible()
                        commentListenerImage2IsVisible1 = commentListener.getImage2Visible();
                    }
                    // The slot number must equal the matching case in onFieldChange(). Otherwise a change to
                    // this observable would set the bit of another view group.
                    updateRegistration(0, commentListenerImage2IsVisible1);


                    // A null observable leaves the value at its default, and the
                    // updateRegistration call above, given null, drops any listener held in that
                    // slot.
                    if (commentListenerImage2IsVisible1 != null) {
                        commentListenerImage2IsVisible = commentListenerImage2IsVisible1.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (commentListener != null) {
                        // read commentListener.userName
                        commentListenerUserName1 = commentListener.getUserName();
                    }
                    updateRegistration(1, commentListenerUserName1);


                    if (commentListenerUserName1 != null) {
                        commentListenerUserName = (String) commentListenerUserName1.get();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (commentListener != null) {
                        // read commentListener.role
                        commentListenerRole1 = commentListener.getRole();
                    }
                    updateRegistration(2, commentListenerRole1);


                    if (commentListenerRole1 != null) {
                        commentListenerRole = (String) commentListenerRole1.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (commentListener != null) {
                        // read commentListener.commentsCount
                        commentListenerCommentsCount1 = commentListener.getCommentsCount();
                    }
                    updateRegistration(3, commentListenerCommentsCount1);


                    if (commentListenerCommentsCount1 != null) {
                        commentListenerCommentsCount = (String) commentListenerCommentsCount1.get();
                    }
            }
            // Example: the observable in slot 4 fires, case 4 sets 0x10, and 0x10 & 0xc010 is
            // non-zero both here and at the countText and dateText visibility update, while blocks
            // for other bits are skipped.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (commentListener != null) {
                        // read commentListener.hasUserName
                        commentListenerHasUserName1 = commentListener.getHasRole();
                    }
                    updateRegistration(4, commentListenerHasUserName1);


                    if (commentListenerHasUserName1 != null) {
                        commentListenerHasUserName = commentListenerHasUserName1.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (commentListener != null) {
                        // read commentListener.image3
                        commentListenerImage3 = commentListener.getImage3();
                    }
                    updateRegistration(5, commentListenerImage3);


                    if (commentListenerImage3 != null) {
                        commentListenerImage3AsEntityImageRequest = (EntityImageRequest) commentListenerImage3.get();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (commentListener != null) {
                        // read commentListener.image1
                        commentListenerImage1 = commentListener.getImage1();
                    }
                    updateRegistration(6, commentListenerImage1);


                    if (commentListenerImage1 != null) {
                        commentListenerImage1AsEntityImageRequest = (EntityImageRequest) commentListenerImage1.get();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (commentListener != null) {
                        // read commentListener.isNormalUsers()
                        commentListenerNormalUsers1 = commentListener.isNormalUsers();
                    }
                    updateRegistration(7, commentListenerNormalUsers1);


                    if (commentListenerNormalUsers1 != null) {
                        commentListenerNormalUsers = commentListenerNormalUsers1.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (commentListener != null) {
                        // read commentListener.isImage3Visible()
                        commentListenerImage3IsVisible1 = commentListener.getImage3Visible();
                    }
                    updateRegistration(8, commentListenerImage3IsVisible1);


                    if (commentListenerImage3IsVisible1 != null) {
                        commentListenerImage3IsVisible = commentListenerImage3IsVisible1.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (commentListener != null) {
                        // read commentListener.noUserName
                        commentListenerNoUserName1 = commentListener.getNoRole();
                    }
                    updateRegistration(9, commentListenerNoUserName1);


                    if (commentListenerNoUserName1 != null) {
                        commentListenerNoUserName = commentListenerNoUserName1.get();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (commentListener != null) {
                        // read commentListener.image2
                        commentListenerImage2 = commentListener.getImage2();
                    }
                    updateRegistration(10, commentListenerImage2);


                    if (commentListenerImage2 != null) {
                        commentListenerImage2AsEntityImageRequest = (EntityImageRequest) commentListenerImage2.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (commentListener != null) {
                        // read commentListener.text
                        commentListenerText1 = commentListener.getText();
                    }
                    updateRegistration(11, commentListenerText1);


                    if (commentListenerText1 != null) {
                        commentListenerText = (String) commentListenerText1.get();
                    }
            }
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (commentListener != null) {
                        // read commentListener.isSpecialUser()
                        commentListenerIsSpecialUser1 = commentListener.isSpecialUser();
                    }
                    updateRegistration(12, commentListenerIsSpecialUser1);


                    if (commentListenerIsSpecialUser1 != null) {
                        commentListenerIsSpecialUser = commentListenerIsSpecialUser1.get();
                    }
            }
        }

        // Each view update uses the same mask as the read that feeds it, so a view is only written
        // in a pass that has just re-read its value.
        if ((dirtyFlags & 0xc800L) != 0) {

            TextViewExtKt.setTextAndSize(this.nameText, commentListenerText, null);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // One flag drives the visibility of both countText and dateText, while their texts
            // come from two other slots.
            ViewExtKt.setVisible(this.countText, commentListenerHasUserName);
            ViewExtKt.setVisible(this.dateText, commentListenerHasUserName);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // The role string goes to both countText and timeText, yet their visibility is driven
            // by two different flags, slot 4 and slot 9.
            TextViewExtKt.setTextAndSize(this.countText, commentListenerRole, null);
            TextViewExtKt.setTextAndSize(this.timeText, commentListenerRole, null);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            ViewExtKt.setVisible(this.timeText, commentListenerNoUserName);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            TextViewExtKt.setTextAndSize(this.dateText, commentListenerUserName, null);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            ViewExtKt.setVisible(this.labelText, commentListenerNormalUsers);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            TextViewExtKt.setTextAndSize(this.labelText, commentListenerCommentsCount, null);
        }
        if ((dirtyFlags & 0xa000L) != 0) {

            // divider receives the avatar click listener and footerDivider the name click
            // listener; footerDivider's visibility is set separately from slot 12.
            ViewExtKt.setOnClick(this.divider, actionListenerAvatarClickListener, null, null);
            ViewExtKt.setOnClick(this.footerDivider, actionListenerNameClickListener, null, null);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            ViewExtKt.setVisible(this.footerDivider, commentListenerIsSpecialUser);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // Each avatar view gets its request from its own slot, slot 6 here, slot 10 for
            // secondAvatarImage and slot 5 for thirdAvatarImage; the remaining arguments are the
            // same for all three.
            ImageViewExtKt.loadImageRequest(this.avatarImage, commentListenerImage1AsEntityImageRequest, 0, 0, null, null);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // Visibility and image of secondAvatarImage use separate masks, so a change to one
            // does not reload or re-show the other.
            ViewExtKt.setVisible(this.secondAvatarImage, commentListenerImage2IsVisible);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            ImageViewExtKt.loadImageRequest(this.secondAvatarImage, commentListenerImage2AsEntityImageRequest, 0, 0, null, null);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            ViewExtKt.setVisible(this.thirdAvatarImage, commentListenerImage3IsVisible);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            ImageViewExtKt.loadImageRequest(this.thirdAvatarImage, commentListenerImage3AsEntityImageRequest, 0, 0, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): commentListener.getImage2Visible()
        flag 1 (0x2L): commentListener.userName
        flag 2 (0x4L): commentListener.role
        flag 3 (0x8L): commentListener.commentsCount
        flag 4 (0x10L): commentListener.hasUserName
        flag 5 (0x20L): commentListener.image3
        flag 6 (0x40L): commentListener.image1
        flag 7 (0x80L): commentListener.isNormalUsers()
        flag 8 (0x100L): commentListener.getImage3Visible()
        flag 9 (0x200L): commentListener.noUserName
        flag 10 (0x400L): commentListener.image2
        flag 11 (0x800L): commentListener.text
        flag 12 (0x1000L): commentListener.isSpecialUser()
        flag 13 (0x2000L): actionListener
        flag 14 (0x4000L): commentListener
        flag 15 (0x8000L): all bindings
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for ids 70 and 146 and routes the value through the typed setter, so
        // dirty bits and notifications follow; any other id returns false and stores nothing.
        boolean variableSet = true;
        if (70 == variableId) {
            setActionListener((LargeCardFooterCommentView.FooterClickListeners) variable);
        }
        else if (146 == variableId) {
            setCommentListener((LargeCardFooterCommentView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
