/*
 * Binds a CommentRankedTrackView.ViewData and a CommentRankedTrackView.Listener to a row of rank,
 * arrow, artwork, title, time, quoted-comment and button views. Eight observable fields of the
 * view data are registered under local ids 0 to 7, each owning one dirty bit from 0x1 to 0x80.
 * setState adds 0x100, setListener 0x200 and invalidateAll 0x400. executeBindings reads only the
 * fields whose masks match, then writes them to views, taking click listeners from the listener
 * object rather than the view data. spacerEnd's visibility depends on both liked and selected, so
 * the liked branch adds its own local bits, 0x800 and 0x1000, to decide whether selected must be
 * fetched.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import f.a.g.p.j1.e.ranking.CommentRankedTrackView;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.ranking.dto.Arrow;
import fm.awa.liverpool.ui.comment.QuotedCommentLineView;

public class QuotedCommentBinding extends CommentRankedTrackLineBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four id-located views take slots 12 to 15 of the bindings array. They are only passed to the
     * base class and are never written in executeBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(fm.awa.liverpool.R.id.headerArea, 12);
        sViewsWithIds.put(fm.awa.liverpool.R.id.textTopSpace, 13);
        sViewsWithIds.put(fm.awa.liverpool.R.id.textBottomSpace, 14);
        sViewsWithIds.put(fm.awa.liverpool.R.id.bottomBarrier, 15);
    }
    /**
     * bindings[0], the root layout. Its tag is cleared, but nothing is bound to it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    /**
     * Bits 0x1 to 0x80 follow local ids 0 to 7; 0x100 state, 0x200 listener, 0x400 full rebind.
     * Always read and written under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public QuotedCommentBinding(DataBindingComponent bindingComponent, View root) {
        // 16 slots: the root at 0, eleven bound views at 1 to 11, and the four id-only views at 12
        // to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public QuotedCommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable local ids, matching cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
                , (fm.awa.liverpool.ui.common.view.ArrowTextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView) bindings[4]
                , (androidx.constraintlayout.widget.Barrier) bindings[15]
                , (fm.awa.liverpool.ui.comment.QuotedCommentLineView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.Space) bindings[12]
                , (android.widget.Space) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[1]
                , (android.widget.Space) bindings[14]
                , (android.widget.Space) bindings[13]
                , (android.widget.TextView) bindings[5]
        );
        this.arrow.setTag(null);
        this.rank.setTag(null);
        this.artwork.setTag(null);
        this.quotedLine.setTag(null);
        this.badge.setTag(null);
        this.play.setTag(null);
        this.more.setTag(null);
        this.spacerEnd.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.title.setTag(null);
        this.divider.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is part of 0x5ff, 0x600 and every field mask, so this one bit refreshes all
            // view data and both click listeners.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the registrations in executeBindings: 0 getSubText, 1 getCommentLine, 2
        // getArrow, 3 getSelected, 4 getImage, 5 getText, 6 getLiked, 7 getRankText. Unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderState((DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelFooterState((DistinctStringLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelArrow((ObservableField<Arrow>) object, fieldId);
            case 3 :
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 5 :
                return onChangeViewModelQuotedComment((ObservableField<QuotedCommentLineView.QuotedCommentParam>) object, fieldId);
            case 6 :
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelListenerState((DistinctStringLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Local id 3, getSelected. Bit 0x8 updates more's visibility and, through mask 0x548,
     * spacerEnd's.
     */
    public final boolean onChangeViewModelSelected(ObservableBoolean viewModelSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 5, getText. Bit 0x20 resends the quoted-comment param to quotedLine.
     */
    public final boolean onChangeViewModelQuotedComment(ObservableField<QuotedCommentLineView.QuotedCommentParam> viewModelQuotedComment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 2. Bit 0x4 re-reads the arrow and calls arrow.setArrow.
     */
    public final boolean onChangeViewModelArrow(ObservableField<Arrow> viewModelArrow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 0, getSubText. Bit 0x1 refreshes the title text.
     */
    public final boolean onChangeViewModelHeaderState(DistinctStringLiveData viewModelHeaderState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 1, getCommentLine. Bit 0x2 refreshes the time text.
     */
    public final boolean onChangeViewModelFooterState(DistinctStringLiveData viewModelFooterState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 7, getRankText. Bit 0x80 refreshes the rank text.
     */
    public final boolean onChangeViewModelListenerState(DistinctStringLiveData viewModelListenerState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 4, getImage. Bit 0x10 reloads the artwork from the new request.
     */
    public final boolean onChangeViewModelImageRequest(DistinctMutableLiveData<EntityImageRequest> viewModelImageRequest, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 6, getLiked. Bit 0x40 updates play's visibility and, through mask 0x548,
     * spacerEnd's.
     */
    public final boolean onChangeViewModelVisible(ObservableBoolean viewModelVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListener(CommentRankedTrackView.Listener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setState(CommentRankedTrackView.ViewData state) {
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CommentRankedTrackView.ViewData state = mState;
        CommentRankedTrackView.Listener listener = mListener;
        String valueSubText = null;
        String valueCommentLine = null;
        Arrow valueArrow = null;
        QuotedCommentLineView.QuotedCommentParam valueQuotedComment = null;
        boolean androidDatabindingViewDataBindingSafeUnboxLikedGet = false;
        String valueRankText = null;
        EntityImageRequest valueImageRequest = null;
        ObservableBoolean stateSelected = null;
        boolean androidDatabindingViewDataBindingSafeUnboxSelectedGet = false;

        // 0x5ff is every field bit plus 0x100 and 0x400, so a listener-only change (0x200) skips
        // all view-data reads.
        if ((dirtyFlags & 0x5ffL) != 0) {
            if ((dirtyFlags & 0x501L) != 0) {
                DistinctStringLiveData stateSubText = null;
                if (state != null) {
                    // read state.getSubText()
                    stateSubText = state.getSubText();
                }
                updateRegistration(0, stateSubText);

                if (stateSubText != null) {
                    // read state.getSubText().get()
                    valueSubText = stateSubText.get();
                }
            }
            if ((dirtyFlags & 0x502L) != 0) {
                DistinctStringLiveData stateCommentLine = null;
                if (state != null) {
                    // read state.getCommentLine()
                    stateCommentLine = state.getCommentLine();
                }
                updateRegistration(1, stateCommentLine);

                if (stateCommentLine != null) {
                    // read state.getCommentLine().get()
                    valueCommentLine = stateCommentLine.get();
                }
            }
            if ((dirtyFlags & 0x504L) != 0) {
                ObservableField<Arrow> stateArrow = null;
                if (state != null) {
                    // read state.getArrow()
                    stateArrow = state.getArrow();
                }
                updateRegistration(2, stateArrow);

                if (stateArrow != null) {
                    // read state.getArrow().get()
                    valueArrow = stateArrow.get();
                }
            }
            // stateSelected is declared outside this block because the 0x800 step below may read
            // and register it again.
            if ((dirtyFlags & 0x508L) != 0) {
                if (state != null) {
                    // read state.getSelected()
                    stateSelected = state.getSelected();
                }
                updateRegistration(3, stateSelected);

                if (stateSelected != null) {
                    // read state.getSelected().get()
                    androidDatabindingViewDataBindingSafeUnboxSelectedGet = stateSelected.get();
                }
            }
            if ((dirtyFlags & 0x510L) != 0) {
                DistinctMutableLiveData<EntityImageRequest> stateImageRequest = null;
                if (state != null) {
                    // read state.getImage()
                    stateImageRequest = state.getImage();
                }
                updateRegistration(4, stateImageRequest);

                if (stateImageRequest != null) {
                    // read state.getImage().get()
                    valueImageRequest = stateImageRequest.get();
                }
            }
            if ((dirtyFlags & 0x520L) != 0) {
                ObservableField<QuotedCommentLineView.QuotedCommentParam> stateQuotedComment = null;
                if (state != null) {
                    // read state.getText()
                    stateQuotedComment = state.getText();
                }
                updateRegistration(5, stateQuotedComment);

                if (stateQuotedComment != null) {
                    // read state.getText().get()
                    valueQuotedComment = stateQuotedComment.get();
                }
            }
            // The mask also contains 0x8, so a selected change enters this block too; spacerEnd
            // depends on both values even though only liked is read here.
            if ((dirtyFlags & 0x548L) != 0) {
                ObservableBoolean stateLiked = null;
                if (state != null) {
                    // read state.getLiked()
                    stateLiked = state.getLiked();
                }
                updateRegistration(6, stateLiked);

                if (stateLiked != null) {
                    // read state.getLiked().get()
                    androidDatabindingViewDataBindingSafeUnboxLikedGet = stateLiked.get();
                }
                // Records the outcome in the local copy only: liked true adds 0x1000, liked false
                // adds 0x800, and 0x800 makes the step below fetch selected. Neither bit is ever
                // stored in mDirtyFlags.
                if((dirtyFlags & 0x548L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxLikedGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x580L) != 0) {
                DistinctStringLiveData stateRankText = null;
                if (state != null) {
                    // read state.getRankText()
                    stateRankText = state.getRankText();
                }
                updateRegistration(7, stateRankText);

                if (stateRankText != null) {
                    // read state.getRankText().get()
                    valueRankText = stateRankText.get();
                }
            }
        }
        View.OnClickListener listenerOnMoreClickListener = null;
        View.OnClickListener listenerOnClickListener = null;
        // Listener change or full rebind. A null listener leaves both click listeners null, and
        // they are still passed on to setOnClick.
        if ((dirtyFlags & 0x600L) != 0) {

                if (listener != null) {
                    // read listener.getOnMoreClickListener()
                    listenerOnMoreClickListener = listener.getOnMoreClickListener();
                    // read listener.getOnClickListener()
                    listenerOnClickListener = listener.getOnClickListener();
                }
        }
        // when liked is false, the selected value is needed for spacerEnd
        if ((dirtyFlags & 0x800L) != 0) {

                if (state != null) {
                    // read state.getSelected()
                    stateSelected = state.getSelected();
                }
            // If the 0x508 block already ran, this registers the same holder under id 3 again. If
            // only liked changed, this is the first read of selected in this pass.
            updateRegistration(3, stateSelected);

                if (stateSelected != null) {
                    // read state.getSelected().get()
                    androidDatabindingViewDataBindingSafeUnboxSelectedGet = stateSelected.get();
                }
        }
        boolean androidDatabindingViewDataBindingSafeUnboxListenerState = false;
        // Example: liked changes to false while selected is true; the flags 0x40 plus the added
        // 0x800 fetch selected, and spacerEnd receives true. With liked true, selected is not
        // consulted.
        if ((dirtyFlags & 0x548L) != 0) {

                // read liked ? true : selected
                androidDatabindingViewDataBindingSafeUnboxListenerState = androidDatabindingViewDataBindingSafeUnboxLikedGet ? true : androidDatabindingViewDataBindingSafeUnboxSelectedGet;
        }
        if ((dirtyFlags & 0x504L) != 0) {
            this.arrow.setArrow(valueArrow);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            TextViewExtKt.setTextAndSize(this.rank, valueRankText, null);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            // valueImageRequest stays null when state or its holder is null, and is passed to the
            // loader as is.
            ImageViewExtKt.loadImageRequest(this.artwork, valueImageRequest, 0, 0, null, null);
        }
        // Only on a listener change or a full rebind: quotedLine gets the listener object, badge
        // its more-click listener and divider its click listener.
        if((dirtyFlags & 0x600L) != 0) {
            this.quotedLine.setListener(listener);
            ViewExtKt.setOnClick(this.badge, listenerOnMoreClickListener,null,null);
            ViewExtKt.setOnClick(this.divider, listenerOnClickListener,null,null);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            this.quotedLine.setParam(valueQuotedComment);
        }
        // play follows liked alone (0x40), whereas more below follows selected alone (0x8).
        if ((dirtyFlags & 0x540L) != 0) {
            ViewExtKt.setVisible(this.play, androidDatabindingViewDataBindingSafeUnboxLikedGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            ViewExtKt.setVisible(this.more, androidDatabindingViewDataBindingSafeUnboxSelectedGet);
        }
        if ((dirtyFlags & 0x548L) != 0) {
            ViewExtKt.setVisible(this.spacerEnd, androidDatabindingViewDataBindingSafeUnboxListenerState);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewExtKt.setTextAndSize(this.title, valueSubText, null);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            TextViewExtKt.setTextAndSize(this.time, valueCommentLine, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setListener((CommentRankedTrackView.Listener) variable);
        }
        else if (146 == variableId) {
            setState((CommentRankedTrackView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
