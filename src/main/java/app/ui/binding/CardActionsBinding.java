/*
 * Binds a card's icon, background, label text color and title to four observables on a
 * SectionKinds.ViewModel, and routes two clicks to a SectionKinds.Listener. setData and
 * setListener store their value, set a dirty bit and request a rebind. A change to one observable
 * arrives through onFieldChange, which sets the bit for that value alone. executeBindings takes
 * and clears the bits under the lock, re-reads only the dirty values, re-registers their
 * observables under local ids 0 to 3 and pushes each value into its view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.feed.ui.SectionKinds;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.util.StringResource;

public class CardActionsBinding extends CreditSummaryBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback0;

    // Dirty bits: 0x1 iconRes, 0x2 backgroundRes, 0x4 textColorRes, 0x8 title,
    // 0x10 data, 0x20 listener, 0x40 rebind all
    public long mDirtyFlags = -1L;

    public CardActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 4 as the local field count, one slot for each observable registered in
     * executeBindings; the view tags are cleared and the root tag is set so the binding can be
     * looked up from its root view.
     */
    public CardActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,4
                ,(TextView) bindings[4]
                ,(ConstraintLayout) bindings[0]
                ,(ImageView) bindings[1]
                ,(TextView) bindings[2]
                ,(View) bindings[3]
                );
        this.primaryLabel.setTag(null);
        this.actionContainer.setTag(null);
        this.actionIcon.setTag(null);
        this.titleText.setTag(null);
        this.secondaryAction.setTag(null);
        setRootTag(root);
        // Position 2 matches the onPrimaryClick case in onItemClick and position 1 the
        // onSecondaryClick case; swapping them would swap the two actions.
        mCallback1 = new PositionClickListener(this, 2);
        mCallback0 = new PositionClickListener(this, 1);
        // Overwrites the initial -1 with only the rebind-all bit, so the first executeBindings
        // reads and applies every value and attaches the click handlers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: 0x40 alone is enough, because every read and
            // apply mask in executeBindings includes it.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 icon, 1 background, 2
        // text color, 3 title. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeThirdObservable((ObservableInt) object, fieldId);
            case 1:
                return onChangeFirstObservable((ObservableInt) object, fieldId);
            case 2:
                return onChangeSecondObservable((ObservableInt) object, fieldId);
            case 3:
                return onChangeTitleObservable((ObservableField<StringResource>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // mListener is read at click time, so a listener set after binding is used without
        // reattaching handlers; with no listener the click is dropped.
        switch(position) {
        case 1: {
            SectionKinds.Listener listener = mListener;

            boolean listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {
                listener.onSecondaryClick();
            }
            break;
        }
        case 2: {
            SectionKinds.Listener listener = mListener;

            boolean listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {
                listener.onPrimaryClick();
            }
            break;
        }
        }
    }

    /**
     * Handles the background observable (local id 1) and sets 0x2. Only field id 0, which a plain
     * ObservableInt reports when set, marks the bit; returning true makes the caller request a
     * rebind.
     */
    public final boolean onChangeFirstObservable(ObservableInt firstObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for the text color observable, local id 2, bit 0x4.
     */
    public final boolean onChangeSecondObservable(ObservableInt secondObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for the icon observable, local id 0, bit 0x1.
     */
    public final boolean onChangeThirdObservable(ObservableInt thirdObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for the title observable, local id 3, bit 0x8.
     */
    public final boolean onChangeTitleObservable(ObservableField<StringResource> titleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setListener(SectionKinds.Listener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setData(SectionKinds.ViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change arriving while bindings run sets bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SectionKinds.ViewModel data = mData;
        int dataIconResGet;
        int dataBackgroundResGet;
        int dataTextColorResGet;
        StringResource dataTitleGet;

        // 0x5f covers the four value bits, data and rebind-all; when only the listener bit 0x20 is
        // set, nothing is read.
        if ((dirtyFlags & 0x5fL) != 0) {
            // Each value's mask is its own bit plus 0x10 and 0x40. Example: if only the background
            // observable changed, dirtyFlags is 0x2, so only the 0x52 branch reads and
            // re-registers, and only setBackgroundRes runs below.
            if ((dirtyFlags & 0x51L) != 0) {
                ObservableInt dataIconRes;
                if (data != null) {
                    dataIconRes = data.getIconRes();
                } else {
                    dataIconRes = null;
                }
                // Registers local id 0 with the current observable, or unregisters it when data is
                // null, so later changes reach onFieldChange under the matching id.
                updateRegistration(0, dataIconRes);
                if (dataIconRes != null) {
                    dataIconResGet = dataIconRes.get();
                } else {
                    dataIconResGet = 0;
                }
            } else {
                dataIconResGet = 0;
            }

            if ((dirtyFlags & 0x52L) != 0) {
                ObservableInt dataBackgroundRes;
                if (data != null) {
                    dataBackgroundRes = data.getBackgroundRes();
                } else {
                    dataBackgroundRes = null;
                }
                updateRegistration(1, dataBackgroundRes);
                if (dataBackgroundRes != null) {
                    dataBackgroundResGet = dataBackgroundRes.get();
                } else {
                    dataBackgroundResGet = 0;
                }
            } else {
                dataBackgroundResGet = 0;
            }

            if ((dirtyFlags & 0x54L) != 0) {
                ObservableInt dataTextColorRes;
                if (data != null) {
                    dataTextColorRes = data.getTextColorRes();
                } else {
                    dataTextColorRes = null;
                }
                updateRegistration(2, dataTextColorRes);
                if (dataTextColorRes != null) {
                    dataTextColorResGet = dataTextColorRes.get();
                } else {
                    dataTextColorResGet = 0;
                }
            } else {
                dataTextColorResGet = 0;
            }

            if ((dirtyFlags & 0x58L) != 0) {
                ObservableField<StringResource> titleObservable;
                if (data != null) {
                    titleObservable = data.getTitle();
                } else {
                    titleObservable = null;
                }
                updateRegistration(3, titleObservable);
                if (titleObservable != null) {
                    dataTitleGet = titleObservable.get();
                } else {
                    dataTitleGet = null;
                }
            } else {
                dataTitleGet = null;
            }
        } else {
            dataTitleGet = null;
            dataIconResGet = 0;
            dataBackgroundResGet = 0;
            dataTextColorResGet = 0;
        }
        // Each apply step uses the same mask as its read step, so a default 0 or null from a
        // skipped branch is never pushed to a view.
        if ((dirtyFlags & 0x54L) != 0) {
            TextViewExtKt.setTextColorRes(this.primaryLabel, dataTextColorResGet);
        }
        // Click handlers never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewExtKt.setOnClick(this.primaryLabel, mCallback1, null, null);
            ViewExtKt.setOnClick(this.secondaryAction, mCallback0, null, null);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            ViewExtKt.setBackgroundRes(this.actionContainer, dataBackgroundResGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            ImageViewExtKt.setImageResourceSafe(this.actionIcon, dataIconResGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewExtKt.setTextResource(this.titleText, dataTitleGet, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 70 sets the listener and 146 the data; any other id returns false to tell the caller
        // this layout has no such variable.
        if (70 == variableId) {
            setListener((SectionKinds.Listener) variable);
        }
        else if (146 == variableId) {
            setData((SectionKinds.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
