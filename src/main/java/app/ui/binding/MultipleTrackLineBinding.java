/*
 * Binds a card of track lines, a reason view and a badge to two variables. A ButtonStates object
 * supplies five ObservableBoolean fields that drive the visibility of five views. A
 * ControlsListener receives onRefresh when the badge is clicked. Each observable has local field
 * id 0 to 4 and dirty bit 0x1 to 0x10. The two variables use bits 0x20 and 0x40, and invalidateAll
 * sets 0x80. Setters and change callbacks mark bits under the lock, and executeBindings reads and
 * clears them, re-registers the observables and updates only the views whose bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import app.foryou.multitrack.TrackControlsView;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.ui.common.view.RoundedCornersTextView;
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView;
import fm.awa.liverpool.ui.track.MultipleTrackLineItemView;

public class MultipleTrackLineBinding extends ForYouTrackLineCardBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    public final View.OnClickListener clickListener;

    // Views without bindings, mapped to their index in the bindings array
    static {
        // Only the first line item is mapped by id, and it lands in slot 6 of the seven-slot
        // bindings array.
        viewIdMap.put(fm.awa.liverpool.R.id.lineItem1, 6);
    }

    public MultipleTrackLineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    public MultipleTrackLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are reserved, one per ButtonStates observable. Their ids are the first
        // argument of updateRegistration and the localFieldId seen by onFieldChange.
        super(bindingComponent, root, 5
                , (MultipleTrackLineItemView) bindings[6]
                , (MultipleTrackLineItemView) bindings[2]
                , (MultipleTrackLineItemView) bindings[3]
                , (MultipleTrackLineItemView) bindings[4]
                , (ForYouReasonView) bindings[1]
                , (LinearLayout) bindings[0]
                , (RoundedCornersTextView) bindings[5]
        );
        this.secondTrackLine.setTag(null);
        this.thirdTrackLine.setTag(null);
        this.fourthTrackLine.setTag(null);
        this.reasonView.setTag(null);
        this.cardContainer.setTag(null);
        this.badgeText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is bit 0x80, which every per-view mask below includes, so the next pass
            // refreshes all five visibilities and attaches the badge click listener.
            dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change from local id n marks bit 1 << n, for example id 3 gives 0x8. Unknown ids
        // return false, meaning no change is recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeIsFirst((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIsSecond((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIsThird((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIsFourth((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeIsFifth((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIsFirst(ObservableBoolean IsFirst, int fieldId) {
        // fieldId 0 stands for a change of the whole observable. Any other property id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsSecond(ObservableBoolean IsSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsThird(ObservableBoolean IsThird, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsFourth(ObservableBoolean IsFourth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsFifth(ObservableBoolean IsFifth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTrackLineViewData(TrackControlsView.ControlsListener TrackLineViewData) {
        this.trackLineViewData = TrackLineViewData;
        synchronized (this) {
            // Bit 0x40 is in no mask of executeBindings, because the listener is read only when a
            // click happens.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setReasonViewData(TrackControlsView.ButtonStates ReasonViewData) {
        this.reasonViewData = ReasonViewData;
        synchronized (this) {
            // Bit 0x20 is part of every per-view mask, so replacing the whole ButtonStates
            // re-reads all five observables.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean ReasonViewDataIsFirstGet = false;
        boolean ReasonViewDataIsFifthGet = false;
        TrackControlsView.ButtonStates ReasonViewData = this.reasonViewData;
        boolean ReasonViewDataIsSecondGet = false;
        ObservableBoolean ReasonViewDataIsFirst = null;
        boolean ReasonViewDataIsThirdGet = false;
        ObservableBoolean ReasonViewDataIsFourth = null;
        ObservableBoolean ReasonViewDataIsSecond = null;
        ObservableBoolean ReasonViewDataIsFifth = null;
        ObservableBoolean ReasonViewDataIsThird = null;
        boolean ReasonViewDataIsFourthGet = false;

        // 0xbf is every bit except 0x40: the five observable bits, the ButtonStates bit and the
        // invalidateAll bit.
        if ((dirtyFlags & 0xbfL) != 0) {
            // Each inner mask is one observable bit plus 0x20 and 0x80. For example, if only 0x4
            // is set, 0x4 & 0xa1 is 0, so getPositionVisible is skipped and only the 0xa4 branch
            // runs.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (ReasonViewData != null) {
                    ReasonViewDataIsFirst = ReasonViewData.getPositionVisible();
                }
                // The observable is registered even when it is null, which moves the change
                // listener off the observable of any previous ButtonStates.
                updateRegistration(0, ReasonViewDataIsFirst);
                if (ReasonViewDataIsFirst != null) {
                    // If ButtonStates or its observable is null, the value stays false.
                    ReasonViewDataIsFirstGet = ReasonViewDataIsFirst.get();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                if (ReasonViewData != null) {
                    ReasonViewDataIsSecond = ReasonViewData.getReasonVisible();
                }
                updateRegistration(1, ReasonViewDataIsSecond);
                if (ReasonViewDataIsSecond != null) {
                    ReasonViewDataIsSecondGet = ReasonViewDataIsSecond.get();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                if (ReasonViewData != null) {
                    ReasonViewDataIsThird = ReasonViewData.getCoverVisible();
                }
                updateRegistration(2, ReasonViewDataIsThird);
                if (ReasonViewDataIsThird != null) {
                    ReasonViewDataIsThirdGet = ReasonViewDataIsThird.get();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                if (ReasonViewData != null) {
                    ReasonViewDataIsFourth = ReasonViewData.getTrackVisible();
                }
                updateRegistration(3, ReasonViewDataIsFourth);
                if (ReasonViewDataIsFourth != null) {
                    ReasonViewDataIsFourthGet = ReasonViewDataIsFourth.get();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                if (ReasonViewData != null) {
                    ReasonViewDataIsFifth = ReasonViewData.getPlayingVisible();
                }
                updateRegistration(4, ReasonViewDataIsFifth);
                if (ReasonViewDataIsFifth != null) {
                    ReasonViewDataIsFifthGet = ReasonViewDataIsFifth.get();
                }
            }
        }
        // The views do not follow the order of the local ids. Id 3 drives secondTrackLine, id 2
        // thirdTrackLine, id 0 fourthTrackLine, id 1 reasonView and id 4 badgeText.
        if ((dirtyFlags & 0xa8L) != 0) {
            ViewExtKt.setVisible(this.secondTrackLine, ReasonViewDataIsFourthGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            ViewExtKt.setVisible(this.thirdTrackLine, ReasonViewDataIsThirdGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            ViewExtKt.setVisible(this.fourthTrackLine, ReasonViewDataIsFirstGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            ViewExtKt.setVisible(this.reasonView, ReasonViewDataIsSecondGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            ViewExtKt.setVisible(this.badgeText, ReasonViewDataIsFifthGet);
        }
        // The listener field is final, so it is attached only on a full invalidation, never on a
        // data change.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewExtKt.setOnClick(this.badgeText, clickListener, null, null);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The field is read at click time, so the latest setTrackLineViewData value is used. If
        // none was set, the click does nothing.
        TrackControlsView.ControlsListener trackLineViewData = this.trackLineViewData;
        boolean trackLineViewDataJavaLangObjectNull = (trackLineViewData) != (null);
        if (trackLineViewDataJavaLangObjectNull) {
            trackLineViewData.onRefresh();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 70 and 146 select the two variables. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (70 == variableId) {
            setTrackLineViewData((TrackControlsView.ControlsListener) variable);
        }
        else if (146 == variableId) {
            setReasonViewData((TrackControlsView.ButtonStates) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
