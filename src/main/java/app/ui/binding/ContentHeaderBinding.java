/*
 * Drives a header card with three labels on a stats layout from an observable card state, and
 * routes clicks on the first two labels to a card listener. setCountData and setHeaderData store
 * their object, mark a dirty bit and request a rebind. Each of thirteen observables inside the
 * card state marks its own bit through onFieldChange. executeBindings snapshots the bits and
 * rereads and re-registers only the observables whose bits are set, then touches only the matching
 * views. onItemClick reads the header listener at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import app.discovery.megaphone.card.MegaphoneCardView;
import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import androidx.databinding.ObservableField;

public class ContentHeaderBinding extends ContentsCountBinding implements PositionClickListener.ClickCallback {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Final click listeners are created once in the constructor. Position 1 routes to the left
     * button and position 2 to the right button through onItemClick.
     */
    public final View.OnClickListener clickCallback1;
    public final View.OnClickListener clickCallback2;
    /**
     * Dirty-bit layout: bits 0x1 to 0x1000 follow the thirteen observed card-state fields in
     * onFieldChange order, 0x2000 marks a new mCountData, 0x4000 marks a new mHeaderData, and
     * 0x8000 marks a full invalidation. Starting at -1 marks everything dirty until the
     * constructor's invalidateAll narrows it to 0x8000.
     */
    public long mDirtyFlags = -1L;

    public ContentHeaderBinding(DataBindingComponent aDataBindingComponent, View aView) {
        // mapBindings gathers 4 views, and no id table is supplied because sViewsWithIds is null.
        this(aDataBindingComponent, aView, mapBindings(aDataBindingComponent, aView, 4, sIncludes, sViewsWithIds));
    }

    public ContentHeaderBinding(DataBindingComponent aDataBindingComponent, View aView, Object[] aObjs) {
        // 13 is the number of observed local fields, matching ids 0 to 12 in onFieldChange and in
        // the updateRegistration calls.
        super(aDataBindingComponent, aView, 13, (ConstraintLayout) aObjs[0], (TextView) aObjs[2], (TextView) aObjs[3], (TextView) aObjs[1]);
        statsLayout.setTag(null);
        firstLabel.setTag(null);
        secondLabel.setTag(null);
        thirdLabel.setTag(null);
        setRootTag(aView);
        // Both listeners must exist before any binding pass, because the 0x8000 pass attaches them
        // to the labels.
        clickCallback2 = new PositionClickListener(this, 2);
        clickCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Each onChange handler marks only its own bit, and only for a change reported with id 0. Any
     * other id returns false and leaves the flags alone. A true result is what lets the change
     * lead to a rebind.
     */
    public final boolean onChangeCountDataLeftTextColorState(DistinctStringLiveData aLiveData, int aInt) {
        if (aInt != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }

    public final boolean onChangeCountDataRightTextColorState(DistinctStringLiveData aLiveData, int aInt) {
        if (aInt != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
    }

    public final boolean onChangeCountDataLeftBorderColorState(DistinctStringLiveData aLiveData, int aInt) {
        if (aInt != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
    }

    /**
     * This handler and the left one watch ObservableBoolean values rather than strings. Bit 0x8
     * later decides whether secondLabel is visible.
     */
    public final boolean onChangeCountDataRightDisabledState(ObservableBoolean aObservableBoolean, int aInt) {
        if (aInt != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
    }

    public final boolean onChangeCountDataLeftBackgroundColorState(DistinctStringLiveData aLiveData, int aInt) {
        if (aInt != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
    }

    /**
     * Bit 0x20 is the only one that feeds statsLayout, through its rounded background.
     */
    public final boolean onChangeCountDataBackgroundColorState(DistinctStringLiveData aLiveData, int aInt) {
        if (aInt != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
    }

    public final boolean onChangeCountDataRightBorderColorState(DistinctStringLiveData aLiveData, int aInt) {
        if (aInt != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
    }

    public final boolean onChangeCountDataRightBackgroundColorState(DistinctStringLiveData aLiveData, int aInt) {
        if (aInt != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
    }

    public final boolean onChangeCountDataLeftDisabledState(ObservableBoolean aObservableBoolean, int aInt) {
        if (aInt != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
    }

    /**
     * The spanned text arrives as a CharSequence, and bit 0x200 feeds it into thirdLabel's text.
     */
    public final boolean onChangeCountDataSpannedTextState(ObservableField<CharSequence> aObservable, int aInt) {
        if (aInt != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
    }

    public final boolean onChangeCountDataLeftTextState(DistinctStringLiveData aLiveData, int aInt) {
        if (aInt != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
    }

    public final boolean onChangeCountDataRightTextState(DistinctStringLiveData aLiveData, int aInt) {
        if (aInt != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
    }

    /**
     * The name says description, but bit 0x1000 drives thirdLabel's text color, which is read from
     * getTextColorState.
     */
    public final boolean onChangeCountDataDescriptionState(DistinctStringLiveData aLiveData, int aInt) {
        if (aInt != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
    }

    // the local field id selects which observable of the card state changed
    @Override
    public boolean onFieldChange(int aInt, Object aObject, int aInt2) {
        switch (aInt) {
            case 0:
                return onChangeCountDataLeftTextColorState((DistinctStringLiveData) aObject, aInt2);
            case 1:
                return onChangeCountDataRightTextColorState((DistinctStringLiveData) aObject, aInt2);
            case 2:
                return onChangeCountDataLeftBorderColorState((DistinctStringLiveData) aObject, aInt2);
            case 3:
                return onChangeCountDataRightDisabledState((ObservableBoolean) aObject, aInt2);
            case 4:
                return onChangeCountDataLeftBackgroundColorState((DistinctStringLiveData) aObject, aInt2);
            case 5:
                return onChangeCountDataBackgroundColorState((DistinctStringLiveData) aObject, aInt2);
            case 6:
                return onChangeCountDataRightBorderColorState((DistinctStringLiveData) aObject, aInt2);
            case 7:
                return onChangeCountDataRightBackgroundColorState((DistinctStringLiveData) aObject, aInt2);
            case 8:
                return onChangeCountDataLeftDisabledState((ObservableBoolean) aObject, aInt2);
            case 9:
                return onChangeCountDataSpannedTextState((ObservableField) aObject, aInt2);
            case 10:
                return onChangeCountDataLeftTextState((DistinctStringLiveData) aObject, aInt2);
            case 11:
                return onChangeCountDataRightTextState((DistinctStringLiveData) aObject, aInt2);
            case 12:
                return onChangeCountDataDescriptionState((DistinctStringLiveData) aObject, aInt2);
            // Ids outside 0 to 12 are ignored.
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8000 is set. Every mask in executeBindings includes 0x8000, so this still
            // recomputes every view and also attaches the click listeners.
            mDirtyFlags = 32768L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change arriving during the pass
            // therefore sets a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // mCountData is read once. When it is null every getter is skipped and each observable
        // stays null, so the strings come out null and both labels come out visible.
        MegaphoneCardView.CardState requiredSort = mCountData;
        String leftTextColor;
        String rightTextColor;
        String leftBackgroundColor;
        boolean rightVisible;
        String backgroundColor;
        String rightBorderColor;
        String rightBackgroundColor;
        String leftText;
        String leftBorderColor;
        boolean leftVisible;
        CharSequence spannedText;
        String descriptionColor;
        String rightText;
        // 0xbfff is every bit except 0x4000, so a header change alone skips all value reads.
        // mHeaderData is only read on click.
        if ((dirtyFlags & 0xbfffL) != 0L) {
            // Each mask is the field's own bit plus 0x2000 and 0x8000. A value is therefore reread
            // when its observable fires, when a new card state arrives, or on full invalidation.
            // Example: 0xa001 = 0x8000 | 0x2000 | 0x1.
            if ((dirtyFlags & 0xa001L) != 0L) {
                ObservableField leftTextColorState = null;
                if (requiredSort != null) {
                    leftTextColorState = requiredSort.getLeftTextColorState();
                }
                // Registers this observable under local id 0, the id onFieldChange maps to the
                // left text color, so its later changes set bit 0x1.
                updateRegistration(0, leftTextColorState);
                leftTextColor = leftTextColorState != null ? (String) leftTextColorState.get() : null;
            } else {
                leftTextColor = null;
            }
            if ((dirtyFlags & 0xa002L) != 0L) {
                ObservableField rightTextColorState = null;
                if (requiredSort != null) {
                    rightTextColorState = requiredSort.getRightTextColorState();
                }
                updateRegistration(1, rightTextColorState);
                rightTextColor = rightTextColorState != null ? (String) rightTextColorState.get() : null;
            } else {
                rightTextColor = null;
            }
            // The left border and background share one branch (0x4 | 0x10 | 0xa000) because
            // setRoundedBackground takes both at once. A change to either rereads both.
            if ((dirtyFlags & 0xa014L) != 0L) {
                ObservableField leftBorderColorState = null;
                ObservableField leftBackgroundColorState = null;
                if (requiredSort != null) {
                    leftBorderColorState = requiredSort.getLeftBorderColorState();
                    leftBackgroundColorState = requiredSort.getLeftBackgroundColorState();
                }
                updateRegistration(2, leftBorderColorState);
                updateRegistration(4, leftBackgroundColorState);
                leftBorderColor = leftBorderColorState != null ? (String) leftBorderColorState.get() : null;
                leftBackgroundColor = leftBackgroundColorState != null ? (String) leftBackgroundColorState.get() : null;
            } else {
                leftBorderColor = null;
                leftBackgroundColor = null;
            }
            if ((dirtyFlags & 0xa008L) != 0L) {
                ObservableBoolean rightDisabledState = null;
                if (requiredSort != null) {
                    rightDisabledState = requiredSort.getRightDisabledState();
                }
                updateRegistration(3, rightDisabledState);
                // A null disabled state counts as not disabled, so the label stays visible.
                // Example: get() returning true gives rightVisible false.
                rightVisible = !(rightDisabledState != null ? rightDisabledState.get() : false);
            } else {
                rightVisible = false;
            }
            if ((dirtyFlags & 0xa020L) != 0L) {
                ObservableField backgroundColorState = null;
                if (requiredSort != null) {
                    backgroundColorState = requiredSort.getBackgroundColorState();
                }
                updateRegistration(5, backgroundColorState);
                backgroundColor = backgroundColorState != null ? (String) backgroundColorState.get() : null;
            } else {
                backgroundColor = null;
            }
            // The right border and background bits, 0x40 and 0x80, are handled together, as for
            // the left pair.
            if ((dirtyFlags & 0xa0c0L) != 0L) {
                ObservableField rightBorderColorState = null;
                ObservableField rightBackgroundColorState = null;
                if (requiredSort != null) {
                    rightBorderColorState = requiredSort.getRightBorderColorState();
                    rightBackgroundColorState = requiredSort.getRightBackgroundColorState();
                }
                updateRegistration(6, rightBorderColorState);
                updateRegistration(7, rightBackgroundColorState);
                rightBorderColor = rightBorderColorState != null ? (String) rightBorderColorState.get() : null;
                rightBackgroundColor = rightBackgroundColorState != null ? (String) rightBackgroundColorState.get() : null;
            } else {
                rightBorderColor = null;
                rightBackgroundColor = null;
            }
            if ((dirtyFlags & 0xa100L) != 0L) {
                ObservableBoolean leftDisabledState = null;
                if (requiredSort != null) {
                    leftDisabledState = requiredSort.getLeftDisabledState();
                }
                updateRegistration(8, leftDisabledState);
                leftVisible = !(leftDisabledState != null ? leftDisabledState.get() : false);
            } else {
                leftVisible = false;
            }
            if ((dirtyFlags & 0xa200L) != 0L) {
                ObservableField<CharSequence> spannedTextState = null;
                if (requiredSort != null) {
                    spannedTextState = requiredSort.getSpannedTextState();
                }
                updateRegistration(9, spannedTextState);
                spannedText = spannedTextState != null ? spannedTextState.get() : null;
            } else {
                spannedText = null;
            }
            if ((dirtyFlags & 0xa400L) != 0L) {
                ObservableField leftTextState = null;
                if (requiredSort != null) {
                    leftTextState = requiredSort.getLeftTextState();
                }
                updateRegistration(10, leftTextState);
                leftText = leftTextState != null ? (String) leftTextState.get() : null;
            } else {
                leftText = null;
            }
            if ((dirtyFlags & 0xa800L) != 0L) {
                ObservableField rightTextState = null;
                if (requiredSort != null) {
                    rightTextState = requiredSort.getRightTextState();
                }
                updateRegistration(11, rightTextState);
                rightText = rightTextState != null ? (String) rightTextState.get() : null;
            } else {
                rightText = null;
            }
            if ((dirtyFlags & 0xb000L) != 0L) {
                ObservableField descriptionState = null;
                if (requiredSort != null) {
                    // thirdLabel's color comes from getTextColorState, registered under id 12.
                    descriptionState = requiredSort.getTextColorState();
                }
                updateRegistration(12, descriptionState);
                descriptionColor = descriptionState != null ? (String) descriptionState.get() : null;
            } else {
                descriptionColor = null;
            }
        } else {
            // Only a header change, or nothing, is dirty here. These values go unused, because
            // every view update below is guarded by a mask this pass cannot match.
            descriptionColor = null;
            spannedText = null;
            leftBorderColor = null;
            leftTextColor = null;
            backgroundColor = null;
            leftText = null;
            leftVisible = false;
            leftBackgroundColor = null;
            rightTextColor = null;
            rightVisible = false;
            rightBorderColor = null;
            rightBackgroundColor = null;
            rightText = null;
        }
        // View updates run only for the masks whose values were just read, so unchanged views are
        // not touched. Example: a left-disabled change alone sets 0x100, which passes only the
        // 0xa100 check and updates firstLabel's visibility.
        if ((dirtyFlags & 0xa020L) != 0L) {
            // statsLayout gets the overall background color with 8 and no border color. The labels
            // below pass 22 and their own border color.
            ViewExtKt.setRoundedBackground(statsLayout, backgroundColor, 8, null);
        }
        if ((dirtyFlags & 0xa001L) != 0L) {
            TextViewExtKt.setTextColorFromString(firstLabel, leftTextColor);
        }
        if ((dirtyFlags & 0xa100L) != 0L) {
            ViewExtKt.setVisible(firstLabel, leftVisible);
        }
        if ((dirtyFlags & 0xa014L) != 0L) {
            ViewExtKt.setRoundedBackground(firstLabel, leftBackgroundColor, 22, leftBorderColor);
        }
        // 0x8000 is set only by invalidateAll
        if ((dirtyFlags & 0x8000L) != 0L) {
            // Listeners are attached once per full invalidation, not on each data change, since
            // they are fixed fields.
            ViewExtKt.setOnClick(firstLabel, clickCallback1, null, null);
            ViewExtKt.setOnClick(secondLabel, clickCallback2, null, null);
        }
        if ((dirtyFlags & 0xa400L) != 0L) {
            TextViewExtKt.setTextAndSize(firstLabel, leftText, null);
        }
        if ((dirtyFlags & 0xa002L) != 0L) {
            TextViewExtKt.setTextColorFromString(secondLabel, rightTextColor);
        }
        if ((dirtyFlags & 0xa008L) != 0L) {
            ViewExtKt.setVisible(secondLabel, rightVisible);
        }
        if ((dirtyFlags & 0xa0c0L) != 0L) {
            ViewExtKt.setRoundedBackground(secondLabel, rightBackgroundColor, 22, rightBorderColor);
        }
        if ((dirtyFlags & 0xa800L) != 0L) {
            TextViewExtKt.setTextAndSize(secondLabel, rightText, null);
        }
        if ((dirtyFlags & 0xb000L) != 0L) {
            // The color is applied before the text, in the same pass that may update both.
            TextViewExtKt.setTextColorFromString(thirdLabel, descriptionColor);
        }
        if ((dirtyFlags & 0xa200L) != 0L) {
            TextViewExtKt.setTextAndSize(thirdLabel, spannedText, null);
        }
    }

    @Override
    public final void onItemClick(int aInt, View aView) {
        // mHeaderData is read at click time, so the latest listener handles the click. With none
        // set, the click is dropped.
        MegaphoneCardView.MegaphoneCardListener headerState = mHeaderData;
        switch (aInt) {
            case 1:
                if (headerState != null) {
                    headerState.onLeftButtonClick();
                }
                return;
            case 2:
                if (headerState != null) {
                    // Position 2 comes from clickCallback2 on secondLabel and maps to the right
                    // button.
                    headerState.onRightButtonClick();
                }
        }
    }

    @Override
    public void setHeaderData(MegaphoneCardView.MegaphoneCardListener headerDataModel) {
        // Setting the listener marks 0x4000 and requests a rebind, but executeBindings reads no
        // view value for that bit alone.
        mHeaderData = headerDataModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setCountData(MegaphoneCardView.CardState counts) {
        // A new card state sets 0x2000. Every value mask contains that bit, so all views are
        // recomputed and every observable is re-registered from the new state.
        mCountData = counts;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 70 and 146 match the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (70 == variableId) {
            setHeaderData((MegaphoneCardView.MegaphoneCardListener) variable);
        }
        else if (146 == variableId) {
            setCountData((MegaphoneCardView.CardState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
