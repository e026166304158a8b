/*
 * Binds a ranked artist comment row. A ViewData holder supplies five observable values: rank text,
 * arrow, quoted comment param, artist image request and artist name. A ClickListeners object
 * supplies click handlers. Each observable and each setter owns one bit in mDirtyFlags, and 0x80
 * means everything. executeBindings takes and clears those bits under the lock, re-reads and
 * re-registers only the observables whose bits are set, then writes the matching views. Local
 * field ids 0 to 4 tie the updateRegistration calls to the onFieldChange cases, so the two must
 * stay in step.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class QuotedCommentItemBinding extends CommentRankedArtistLineBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views are placed by resource id at slots 8 to 11 rather than by tag, which is
        // why mapBindings is asked for 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(fm.awa.liverpool.R.id.headerArea, 8);
        sViewsWithIds.put(fm.awa.liverpool.R.id.textTopSpace, 9);
        sViewsWithIds.put(fm.awa.liverpool.R.id.textBottomSpace, 10);
        sViewsWithIds.put(fm.awa.liverpool.R.id.bottomBarrier, 11);
    }
    
    // umbrella dirty flag
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public QuotedCommentItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 7 hold the tagged views and slots 8 to 11 the views listed in sViewsWithIds;
        // the other constructor reads both groups by index.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public QuotedCommentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields, matching cases 0 to 4 of onFieldChange.
        super(bindingComponent, root, 5
            , (fm.awa.liverpool.ui.common.view.ArrowTextView) bindings[3]
            , (fm.awa.liverpool.ui.artist.ArtistImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (fm.awa.liverpool.ui.comment.QuotedCommentLineView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.Space) bindings[10]
            , (android.widget.Space) bindings[9]
            );
        this.arrowText.setTag(null);
        this.artistImage.setTag(null);
        this.nameText.setTag(null);
        this.quotedComment.setTag(null);
        this.icon.setTag(null);
        // Slot 0 is the root ConstraintLayout, which this class holds rather than passing it to
        // the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Called after every view is assigned so the first pass can reach them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is included in every mask in executeBindings (0xbf, 0xc0, 0xa1, 0xa2,
                // 0xa4, 0xa8 and 0xb0), so a full pass follows.
                mDirtyFlags = 0x80L;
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
    public void setListener(@Nullable app.comment.ranking.artists.RankedCommentArtistLineView.ClickListeners Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x40 is outside mask 0xbf, so a listener change alone skips every view data read
            // and only reruns the click wiring under 0xc0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setViewData(@Nullable app.comment.ranking.artists.RankedCommentArtistLineView.ViewData ViewData) {
        this.viewData = ViewData;
        synchronized(this) {
            // Bit 0x20 is in every per-field mask, so a new holder causes all five observables to
            // be re-read and re-registered against it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case id equals the slot passed to updateRegistration for that value in
                // executeBindings; an id with no case returns false and marks nothing.
                return onChangeText((app.events.DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeArrow((androidx.databinding.ObservableField<fm.awa.data.ranking.dto.Arrow>) object, fieldId);
            case 2 :
                return onChangeCommentLine((androidx.databinding.ObservableField<fm.awa.liverpool.ui.comment.QuotedCommentLineView.QuotedCommentParam>) object, fieldId);
            case 3 :
                return onChangeRequest((app.events.DistinctMutableLiveData<fm.awa.data.entity_image.dto.EntityImageRequest>) object, fieldId);
            case 4 :
                return onChangeStyle((app.events.DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    // in the onChange methods, fieldId 0 is BR._all
    public final boolean onChangeText(app.events.DistinctStringLiveData Text, int fieldId) {
        // fieldId 0 means the whole observable changed. Only then is the bit set and true
        // returned; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeArrow(androidx.databinding.ObservableField<fm.awa.data.ranking.dto.Arrow> Arrow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCommentLine(androidx.databinding.ObservableField<fm.awa.liverpool.ui.comment.QuotedCommentLineView.QuotedCommentParam> CommentLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRequest(app.events.DistinctMutableLiveData<fm.awa.data.entity_image.dto.EntityImageRequest> Request, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStyle(app.events.DistinctStringLiveData Style, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so changes reported mid-pass set
        // new bits and are bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null. The writes below test the same masks as the reads, so a
        // value left null because its block was skipped is never pushed to a view.
        androidx.databinding.ObservableField<java.lang.String> viewDataText = null;
        androidx.databinding.ObservableField<fm.awa.data.ranking.dto.Arrow> viewDataArrow = null;
        fm.awa.data.ranking.dto.Arrow viewDataArrowGet = null;
        fm.awa.data.entity_image.dto.EntityImageRequest viewDataArtistImage = null;
        java.lang.String nameTextText = null;
        app.comment.ranking.artists.RankedCommentArtistLineView.ViewData viewData = this.viewData;
        androidx.databinding.ObservableField<fm.awa.liverpool.ui.comment.QuotedCommentLineView.QuotedCommentParam> viewDataParam = null;
        app.events.DistinctMutableLiveData<fm.awa.data.entity_image.dto.EntityImageRequest> viewDataRequest = null;
        fm.awa.liverpool.ui.comment.QuotedCommentLineView.QuotedCommentParam viewDataParamGet = null;
        app.comment.ranking.artists.RankedCommentArtistLineView.ClickListeners listener = this.listener;
        android.view.View.OnClickListener listenerArtistClickListenerAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewDataName = null;
        java.lang.String timeTextText = null;
        android.view.View.OnClickListener listenerUserClickListenerAndroidViewViewOnClickListener = null;

        // Mask 0xbf is every bit except the listener's. For example, flags 0x40 give 0x40 & 0xbf =
        // 0, so none of the reads below run.
        if ((dirtyFlags & 0xbfL) != 0) {



                // Mask 0xa1 joins invalidate-all, the holder bit and the rank text bit; the value
                // read here goes to timeText at the end of the pass.
                if ((dirtyFlags & 0xa1L) != 0) {

                        if (viewData != null) {
                            // read viewData.text
                            viewDataText = viewData.getRank();
                        }
                        // Re-registering on each matching pass keeps slot 0 on the holder's
                        // current field, so changes to a replaced field no longer mark this
                        // binding.
                        updateRegistration(0, viewDataText);
                        if (viewDataText != null) {
                            // read viewData.text.get()
                            timeTextText = viewDataText.get();
                        }
                }
                // Example: an arrow change sets 0x2. 0x2 & 0xa2 is non-zero, while 0x2 & 0xa1,
                // 0xa4, 0xa8 and 0xb0 are all 0. So only the arrow is re-read and only arrowText
                // is updated.
                if ((dirtyFlags & 0xa2L) != 0) {

                        if (viewData != null) {
                            // read viewData.arrow
                            viewDataArrow = viewData.getArrow();
                        }
                        updateRegistration(1, viewDataArrow);
                        if (viewDataArrow != null) {
                            // read viewData.arrow.get()
                            viewDataArrowGet = viewDataArrow.get();
                        }
                }
                if ((dirtyFlags & 0xa4L) != 0) {

                        if (viewData != null) {
                            // read viewData.param
                            viewDataParam = viewData.getParam();
                        }
                        updateRegistration(2, viewDataParam);

                    if ((dirtyFlags & 0xa4L) != 0) {
                        if (viewDataParam != null) {
                            // read viewData.param.get()
                            viewDataParamGet = viewDataParam.get();
                        }
                    }
                }
                if ((dirtyFlags & 0xa8L) != 0) {

                        if (viewData != null) {
                            // read viewData.artistImage
                            viewDataRequest = viewData.getArtistImage();
                        }
                        // Slot 3 follows the image request holder, so a new request marks bit 0x8
                        // and leads to a reload under mask 0xa8.
                        updateRegistration(3, viewDataRequest);


                    if ((dirtyFlags & 0xa8L) != 0) {
                        if (viewDataRequest != null) {
                            // read viewData.artistImage.get()
                            viewDataArtistImage = viewDataRequest.get();
                        }
                    }
                }
                if ((dirtyFlags & 0xb0L) != 0) {

                        if (viewData != null) {
                            // read viewData.name
                            viewDataName = viewData.getArtistName();
                        }
                        updateRegistration(4, viewDataName);


                    if ((dirtyFlags & 0xb0L) != 0) {
                        if (viewDataName != null) {
                            // read viewData.name.get()
                            nameTextText = viewDataName.get();
                        }
                    }
                }
        }
        // Runs for a new listener or a full invalidate; a null listener leaves both click handlers
        // null.
        if ((dirtyFlags & 0xc0L) != 0) {
                if (listener != null) {
                    // read listener::getArtistClickListener
                    listenerArtistClickListenerAndroidViewViewOnClickListener = listener.getArtistClickListener();
                    // read listener::getUserClickListener
                    listenerUserClickListenerAndroidViewViewOnClickListener = listener.getUserClickListener();
                }
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.arrowText.setArrow(viewDataArrowGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // Called only when the request or the holder changed, so unrelated updates such as a
            // new rank do not reload the image.
            app.ui.binding2.ImageViewExtKt.loadImageRequest(this.artistImage, viewDataArtistImage, 0, 0, null, null);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // nameText takes the value read under mask 0xb0 from slot 4.
            app.ui.binding2.TextViewExtKt.setTextAndSize(this.nameText, nameTextText, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The artist click handler goes to icon and the user click handler to divider; with a
            // null listener, both calls get null.
            this.quotedComment.setListener(listener);
            app.ui.binding2.ViewExtKt.setOnClick(this.icon, listenerArtistClickListenerAndroidViewViewOnClickListener, null, null);
            app.ui.binding2.ViewExtKt.setOnClick(this.divider, listenerUserClickListenerAndroidViewViewOnClickListener, null, null);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // When both bits are pending in one pass, as after invalidateAll, this runs after the
            // listener wiring above.
            this.quotedComment.setParam(viewDataParamGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // timeText shows the value read from the holder's rank field under mask 0xa1.
            app.ui.binding2.TextViewExtKt.setTextAndSize(this.timeText, timeTextText, null);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewData.text
        flag 1 (0x2L): viewData.arrow
        flag 2 (0x4L): viewData.param
        flag 3 (0x8L): viewData.artistImage
        flag 4 (0x10L): viewData.name
        flag 5 (0x20L): viewData
        flag 6 (0x40L): listener
        flag 7 (0x80L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 selects the listener and 146 the view data, the same ids the two setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (70 == variableId) {
            setListener((app.comment.ranking.artists.RankedCommentArtistLineView.ClickListeners) variable);
        }
        else if (146 == variableId) {
            setViewData((app.comment.ranking.artists.RankedCommentArtistLineView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
