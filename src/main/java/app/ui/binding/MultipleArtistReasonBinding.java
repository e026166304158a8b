/*
 * Shows or hides three artist line items, a reason view and a has-more text according to five
 * ObservableBoolean fields of a VisibilityState, and routes taps on the has-more text to a
 * Listener. setVisibilityState sets bit 0x20, and a full invalidation sets bit 0x80.
 * executeBindings then reads each observable from the state, registers this binding on it in local
 * slots 0 to 4, and applies its value to its view. When one of those observables changes later,
 * onFieldChange maps its slot to one of the bits 0x1 to 0x10, so the next pass refreshes only that
 * view. The listener is read at tap time by onItemClick, so setting it marks bit 0x40 but changes
 * no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import app.foryou.artistcard.ForYouMultipleArtistLineView;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.artist.MultipleArtistLineItemView;
import fm.awa.liverpool.ui.common.view.RoundedCornersTextView;
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView;

public class MultipleArtistReasonBinding extends ForYouArtistLineCardBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 6 is the first line item, found by id. It is handed to the base class, but no
        // visibility is bound to it here.
        sViewsWithIds.put(R.id.lineItem1, 6);
    }
    /**
     * Built once in the constructor and reused on every pass, so hasMoreText always receives the
     * same instance.
     */
    public final View.OnClickListener clickListener;

    public MultipleArtistReasonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForYouMultipleArtistLineView.VisibilityState reasonItem = visibilityState;
        boolean reasonItemItem4VisibleGEnabledTraditionCache = false;
        ObservableBoolean reasonItemItem4Visible = null;
        boolean reasonItemItem3VisibleGEnabledTraditionCache = false;
        ObservableBoolean reasonItemItem3Visible = null;
        boolean reasonItemItem2VisibleGEnabledTraditionCache = false;
        ObservableBoolean reasonItemItem2Visible = null;
        boolean reasonItemReasonVisibleGEnabledTraditionCache = false;
        ObservableBoolean reasonItemReasonVisible = null;
        boolean reasonItemHasMoreVisibleGEnabledTraditionCache = false;
        ObservableBoolean reasonItemHasMoreVisible = null;

        // Mask 0xbf is every bit except 0x40, so a listener-only change skips the whole read
        // block.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Mask 0xa1 matches a full invalidation, a new state, or a change of the observable in
            // slot 0. The same pattern repeats for slots 1 to 4 with bits 0x2, 0x4, 0x8 and 0x10.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (reasonItem != null) {
                        // read reasonItem.getItem4Visible()
                        reasonItemItem4Visible = reasonItem.getItem4Visible();
                    }
                    // updateRegistration moves slot 0's listener to the new observable, or drops
                    // it when the state or its observable is null. After that, changes on a
                    // replaced state no longer reach this binding.
                    updateRegistration(0, reasonItemItem4Visible);


                if ((dirtyFlags & 0xa1L) != 0) {
                    if (reasonItemItem4Visible != null) {
                        // read reasonItem.item4Visible.get()
                        reasonItemItem4VisibleGEnabledTraditionCache = reasonItemItem4Visible.get();
                    }
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (reasonItem != null) {
                        // read reasonItem.getReasonVisible()
                        reasonItemReasonVisible = reasonItem.getReasonVisible();
                    }
                    updateRegistration(1, reasonItemReasonVisible);


                if ((dirtyFlags & 0xa2L) != 0) {
                    if (reasonItemReasonVisible != null) {
                        // read reasonItem.reasonVisible.get()
                        reasonItemReasonVisibleGEnabledTraditionCache = reasonItemReasonVisible.get();
                    }
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (reasonItem != null) {
                        // read reasonItem.getItem3Visible()
                        reasonItemItem3Visible = reasonItem.getItem3Visible();
                    }
                    updateRegistration(2, reasonItemItem3Visible);


                if ((dirtyFlags & 0xa4L) != 0) {
                    if (reasonItemItem3Visible != null) {
                        // read reasonItem.item3Visible.get()
                        reasonItemItem3VisibleGEnabledTraditionCache = reasonItemItem3Visible.get();
                    }
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (reasonItem != null) {
                        // read reasonItem.getItem2Visible()
                        reasonItemItem2Visible = reasonItem.getItem2Visible();
                    }
                    updateRegistration(3, reasonItemItem2Visible);


                if ((dirtyFlags & 0xa8L) != 0) {
                    if (reasonItemItem2Visible != null) {
                        // read reasonItem.item2Visible.get()
                        reasonItemItem2VisibleGEnabledTraditionCache = reasonItemItem2Visible.get();
                    }
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (reasonItem != null) {
                        // read reasonItem.getHasMoreVisible()
                        reasonItemHasMoreVisible = reasonItem.getHasMoreVisible();
                    }
                    updateRegistration(4, reasonItemHasMoreVisible);


                if ((dirtyFlags & 0xb0L) != 0) {
                    if (reasonItemHasMoreVisible != null) {
                        // read reasonItem.hasMoreVisible.get()
                        reasonItemHasMoreVisibleGEnabledTraditionCache = reasonItemHasMoreVisible.get();
                    }
                }
            }
        }
        // Values that were not read stay false, so a null state hides all five views. Example:
        // item2Visible.set(true) fires slot 3 and sets bit 0x8. Then 0x8 & 0xa8 re-reads
        // item2Visible and shows secondItem, while the masks 0xa1, 0xa2, 0xa4 and 0xb0 miss and
        // leave the other views as they are.
        if ((dirtyFlags & 0xa8L) != 0) {
            ViewExtKt.setVisible(this.secondItem, reasonItemItem2VisibleGEnabledTraditionCache);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            ViewExtKt.setVisible(this.thirdItem, reasonItemItem3VisibleGEnabledTraditionCache);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            ViewExtKt.setVisible(this.fourthItem, reasonItemItem4VisibleGEnabledTraditionCache);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            ViewExtKt.setVisible(this.reasonView, reasonItemReasonVisibleGEnabledTraditionCache);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            ViewExtKt.setVisible(this.hasMoreText, reasonItemHasMoreVisibleGEnabledTraditionCache);
        }
        // Only a full invalidation reattaches the click listener. Replacing the Listener needs no
        // reattach, because onItemClick reads the field at tap time.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewExtKt.setOnClick(this.hasMoreText, this.clickListener, null, null);
        }
    }

    public MultipleArtistReasonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 5 reserves the five observable slots used by updateRegistration.
        super(bindingComponent, root, 5
            , (MultipleArtistLineItemView) bindings[6]
            , (MultipleArtistLineItemView) bindings[2]
            , (MultipleArtistLineItemView) bindings[3]
            , (MultipleArtistLineItemView) bindings[4]
            , (ForYouReasonView) bindings[1]
            , (LinearLayout) bindings[0]
            , (RoundedCornersTextView) bindings[5]
            );
        this.secondItem.setTag(null);
        this.thirdItem.setTag(null);
        this.fourthItem.setTag(null);
        this.reasonView.setTag(null);
        this.container.setTag(null);
        this.hasMoreText.setTag(null);
        setRootTag(root);
        // Must be created before invalidateAll so the first binding pass attaches a non-null
        // listener. Source id 1 is passed back to onItemClick.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
    // bit set of variables whose bindings are pending
    public long mDirtyFlags = -1L;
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
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those passed to updateRegistration: 0 item4Visible, 1 reasonVisible, 2
        // item3Visible, 3 item2Visible and 4 hasMoreVisible. The handler names do not follow this
        // order, so go by the bit each one sets.
        switch (localFieldId) {
            case 0 :
                return onChangeIsFirst((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIsSecond((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIsFourth((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIsFifth((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeIsThird((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableBoolean reports when its value is set, and other ids are
     * ignored. Returning true makes the framework schedule a rebind. Slot 3 maps to bit 0x8, which
     * drives secondItem.
     */
    public final boolean onChangeIsFifth(ObservableBoolean IsFifth, int fieldId) {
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
     * Slot 2 maps to bit 0x4, which drives thirdItem.
     */
    public final boolean onChangeIsFourth(ObservableBoolean IsFourth, int fieldId) {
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
     * Slot 0 maps to bit 0x1, which drives fourthItem.
     */
    public final boolean onChangeIsFirst(ObservableBoolean IsFirst, int fieldId) {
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
     * Slot 1 maps to bit 0x2, which drives reasonView.
     */
    public final boolean onChangeIsSecond(ObservableBoolean IsSecond, int fieldId) {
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
     * Slot 4 maps to bit 0x10, which drives the visibility of hasMoreText.
     */
    public final boolean onChangeIsThird(ObservableBoolean IsThird, int fieldId) {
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

    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // sourceId and the view are not used. The listener is read at tap time, so a null listener
        // makes the tap do nothing, and a newly set listener takes effect without a rebind.
        ForYouMultipleArtistLineView.Listener artistItem = listener;
        boolean artistItemJavaLangObjectNull = false;



        artistItemJavaLangObjectNull = (artistItem) != (null);
        if (artistItemJavaLangObjectNull) {




            artistItem.onReasonClicked();
        }
    }
    @Override
    public void setListener(ForYouMultipleArtistLineView.Listener Value) {
        this.listener = Value;
        synchronized(this) {
            // Bit 0x40 falls outside every mask in executeBindings, so this rebind changes no
            // view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setVisibilityState(ForYouMultipleArtistLineView.VisibilityState Value) {
        this.visibilityState = Value;
        synchronized(this) {
            // Bit 0x20 is in all five visibility masks, so a new state re-reads and re-registers
            // every observable.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 70 and 146 route to the listener and state setters, and any other id returns false.
        if (70 == variableId) {
            setListener((ForYouMultipleArtistLineView.Listener) variable);
        }
        else if (146 == variableId) {
            setVisibilityState((ForYouMultipleArtistLineView.VisibilityState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
