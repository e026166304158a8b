/*
 * Binds the completion screen of a problem report. Five observables on the CompleteState drive two
 * visibility toggles, two text resources and one text string, and taps on the divider view go to
 * the listener's onCompleteClose. Each observable has its own registration slot (0 to 4) and its
 * own dirty bit. The two setters and invalidateAll set further bits, and executeBindings turns a
 * snapshot of the bits into reads of only the changed observables and writes to only the matching
 * views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import problem.report.complete.ProblemReportCompleteListener;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.ui.report.problem.complete.PortProblemReportCompleteView;

public class ProblemReportCompleteBinding2 extends ProblemReportCompleteBinding implements PositionClickListener.ClickCallback {

    public static final IncludedLayouts includes = null;
    /**
     * Only blockSuffix has a fixed id and goes to index 7 through mapBindings; the views at
     * indexes 0 to 6 are found through their layout tags.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(fm.awa.liverpool.R.id.blockSuffix, 7);
    }

    /**
     * Bits: 0x1 title int, 0x2 submittable flag, 0x4 description int, 0x8 user info text, 0x10
     * title-visible flag, 0x20 report state set, 0x40 problem state set, 0x80 full invalidation.
     * Starts at -1 until invalidateAll sets 0x80.
     */
    public long dirtyFlags = -1L;
    public final ScrollView scrollView;
    public final View.OnClickListener clickListener;

    public ProblemReportCompleteBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public ProblemReportCompleteBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5,

                null,
                /* blockSuffix */
                (TextView) bindings[7],
                /* dividerView */
                (View) bindings[5],
                /* itemGroup */
                (Group) bindings[6],
                /* detailText */
                (TextView) bindings[3],
                /* iconView */
                (ImageView) bindings[1],
                /* footerText */
                (TextView) bindings[2],
                /* actionText */
                (TextView) bindings[4]);

        this.dividerView.setTag(null);
        this.itemGroup.setTag(null);
        this.detailText.setTag(null);
        this.iconView.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.footerText.setTag(null);
        this.actionText.setTag(null);

        setRootTag(root);

        // One listener with id 0x1 calls back into onItemClick; it is created before invalidateAll
        // so it exists when the first bind attaches it.
        this.clickListener = new PositionClickListener(this, 0x1);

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
            dirtyFlags = 0x80;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int mode, Object object, int fieldId) {
        // mode is the registration slot: 0 title, 1 submittable, 2 description, 3 user info, 4
        // title visibility, matching the updateRegistration calls in executeBindings.
        switch (mode) {
            case 0:
                return onChangeViewModelCount((ObservableInt) object, fieldId);

            case 1:
                return onChangeViewModelFlagA((ObservableBoolean) object, fieldId);

            case 2:
                return onChangeViewModelIndex((ObservableInt) object, fieldId);

            case 3:
                return onChangeViewModelModel((DistinctStringLiveData) object, fieldId);

            case 4:
                return onChangeViewModelFlagB((ObservableBoolean) object, fieldId);

            default:
                return false;
        }
    }

    /**
     * Each handler below reacts only to fieldId 0, the whole-value change: it sets its own bit and
     * returns true so the base class schedules a rebind.
     */
    public final boolean onChangeViewModelCount(ObservableInt receiver, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelFlagA(ObservableBoolean receiver, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelIndex(ObservableInt receiver, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelModel(DistinctStringLiveData receiver, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelFlagB(ObservableBoolean receiver, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        // Copy and clear under the lock so that bits raised during binding trigger a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        PortProblemReportCompleteView.CompleteState playerViewModel = this.reportState;

        ObservableField<String> model = null;
        String modelGetOrDefault = null;
        ObservableBoolean flag = null;
        boolean flagGet = false;
        ObservableInt index = null;
        int indexGet = 0;
        ObservableInt count = null;
        int countGet = 0;
        ObservableBoolean flag2 = null;
        boolean flag2Get = false;

        // 0xbf is every bit except 0x40, because a new listener needs no read here. For example,
        // after setReportState the mask is 0x20, which passes all five read masks, so every
        // observable is reread and five views are updated, while the click step (0x80) is skipped.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Each read mask is 0x80 | 0x20 | its own bit; for example 0xa1 rereads the title on
            // full invalidation, on a new report state or on a title change.
            if ((dirtyFlags & 0xa1L) != 0) {

                if (playerViewModel != null) {
                    // This int later goes to setTextRes on detailText, so it is used as a string
                    // resource id; the description int is used the same way for footerText.
                    count = playerViewModel.getTitle();
                }

                // Moves slot 0 to this observable and drops the previous one; with no report state
                // it unregisters, and countGet stays 0.
                updateRegistration(0, count);


                if (count != null) {
                    countGet = count.get();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                if (playerViewModel != null) {
                    flag = playerViewModel.getSubmittable();
                }

                updateRegistration(1, flag);


                if (flag != null) {
                    flagGet = flag.get();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                if (playerViewModel != null) {
                    index = playerViewModel.getDescription();
                }

                updateRegistration(2, index);


                if (index != null) {
                    indexGet = index.get();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                if (playerViewModel != null) {
                    model = playerViewModel.getUserInfo();
                }

                updateRegistration(3, model);


                if (model != null) {
                    modelGetOrDefault = model.get();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                if (playerViewModel != null) {
                    flag2 = playerViewModel.getTitleVisible();
                }

                updateRegistration(4, flag2);


                if (flag2 != null) {
                    flag2Get = flag2.get();
                }
            }
        }
        // Only full invalidation (0x80) attaches the click listener; state or listener changes
        // alone do not touch it.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewExtKt.setOnClick(this.dividerView, clickListener, null, null);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            ViewExtKt.setVisible(this.itemGroup, flagGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewExtKt.setTextRes(this.detailText, countGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            ViewExtKt.setVisible(this.iconView, flag2Get);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewExtKt.setTextRes(this.footerText, indexGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            TextViewExtKt.setTextAndSize(this.actionText, modelGetOrDefault, null);
        }
    }

    /**
     * Stores the state and raises 0x20, then announces id 146 and schedules a rebind; setVariable
     * routes id 146 here.
     */
    @Override
    public void setReportState(PortProblemReportCompleteView.CompleteState playerViewModel) {
        this.reportState = playerViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Raises 0x40, which no read or write mask in executeBindings tests, so the rebind changes no
     * view; the new listener is used at the next tap.
     */
    @Override
    public void setProblemState(ProblemReportCompleteListener receiver) {
        this.problemState = receiver;
        synchronized (this) {
            dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int fieldId, View accessView) {
        // Reads the field at tap time, so it sees what setProblemState last stored; with none set
        // the tap does nothing, and fieldId is not consulted.
        ProblemReportCompleteListener receiver = this.problemState;

        boolean accessView2 = receiver != null;
        if (accessView2) {
            receiver.onCompleteClose();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 146 and 70 go to the two setters with a cast; any other id returns false so the
        // caller knows it was not handled.
        if (146 == variableId) {
            setReportState((PortProblemReportCompleteView.CompleteState) variable);
        }
        else if (70 == variableId) {
            setProblemState((ProblemReportCompleteListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
