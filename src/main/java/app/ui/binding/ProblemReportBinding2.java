/*
 * Binds a problem-report screen to a ProblemReportViewModel. The view model's title toolbar model
 * goes to the toolbar view, and the view model itself becomes the complete view's listener. Two
 * observables on the view model, a user profile and a boolean, are re-read together and passed to
 * ProblemReportCompleteViewKt.attachEvent whenever any dirty bit is set. setViewModel and the two
 * observable handlers OR bits into dirtyFlags; executeBindings takes and clears them under the
 * lock before applying the values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.player.toolbar.title.TitleToolbarViewModel;
import f.a.e.i3.user.model.UserProfileEntity;
import fm.awa.liverpool.ui.report.problem.ProblemReportViewModel;
import fm.awa.liverpool.ui.report.problem.complete.PortProblemReportCompleteView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;
import problem.report.complete.ProblemReportCompleteViewKt;

public class ProblemReportBinding2 extends ProblemReportBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located by id; mapBindings fills the three slots from the layout's tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final PortProblemReportCompleteView completeView;
    public final LinearLayout headerLayout;
    /**
     * Bits: 1 user profile, 2 the boolean, 4 a new view model, 8 full refresh. All ones until the
     * constructor's invalidateAll sets 8.
     */
    public long dirtyFlags = -1L;
    public final TitleToolbarView toolbarView;

    public ProblemReportBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the user profile and slot 1 the boolean, matching the updateRegistration calls
        // in executeBindings; any other slot is ignored.
        if (i == 0) {
            return onChangeErrors((ObservableField<UserProfileEntity>) (ObservableField) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeLoading((ObservableBoolean) obj, i2);
    }

    @Override
    public void setViewModel(ProblemReportViewModel problemReportViewModel) {
        this.mViewModel = problemReportViewModel;
        synchronized (this) {
            // Bit 4 is within both mask 12 and mask 15, so a new view model rebinds the toolbar,
            // the complete view's listener and the attached event.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeLoading(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeErrors(ObservableField<UserProfileEntity> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        boolean z;
        TitleToolbarViewModel titleToolbarViewModel;
        ObservableBoolean observableBoolean;
        UserProfileEntity userProfileEntity;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProblemReportViewModel problemReportViewModel = this.mViewModel;
        // Set when the complete view needs to be rebound
        boolean z2 = false;
        UserProfileEntity userProfileEntity2 = null;
        if ((j & 15) != 0) {
            // The toolbar model is fetched only when the view model changed or on a full refresh.
            // On an observable-only change it stays null, but it is also not applied, since the
            // mask-12 block is skipped.
            if ((j & 12) == 0 || problemReportViewModel == null) {
                titleToolbarViewModel = null;
            } else {
                titleToolbarViewModel = problemReportViewModel.getTitleToolbarViewModel();
            }
            ObservableField<UserProfileEntity> observableValue;
            if (problemReportViewModel != null) {
                observableValue = problemReportViewModel.getUserProfile();
                observableBoolean = problemReportViewModel.getHateSelected();
            } else {
                observableValue = null;
                observableBoolean = null;
            }
            // Both observables are re-registered on every pass through this block, so a change in
            // either re-reads both.
            updateRegistration(0, observableValue);
            updateRegistration(1, observableBoolean);
            if (observableValue != null) {
                userProfileEntity2 = observableValue.get();
            }
            // z2 briefly holds the boolean before it moves into z, and it is then set true in both
            // branches, so attachEvent runs after every pass through this block. Example: only the
            // boolean changes (bit 2), so mask 15 matches, the toolbar is left alone, and
            // attachEvent gets the current profile and the new boolean.
            if (observableBoolean != null) {
                z2 = observableBoolean.get();
                userProfileEntity = userProfileEntity2;
                z = z2;
                z2 = true;
            } else {
                z = false;
                userProfileEntity = userProfileEntity2;
                z2 = true;
            }
        } else {
            titleToolbarViewModel = null;
            userProfileEntity = null;
            z = false;
        }
        if ((j & 12) != 0) {
            this.toolbarView.setListener(titleToolbarViewModel);
            this.toolbarView.setViewData(titleToolbarViewModel);
            // The view model object itself is handed to the complete view as its listener.
            this.completeView.setListener(problemReportViewModel);
        }
        if (z2) {
            ProblemReportCompleteViewKt.attachEvent(this.completeView, userProfileEntity, z);
        }
    }

    public ProblemReportBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 2 is the number of observable slots used by updateRegistration.
        super(dataBindingComponent, view, 2);
        this.headerLayout = (LinearLayout) objArr[0];
        this.headerLayout.setTag(null);
        this.toolbarView = (TitleToolbarView) objArr[1];
        this.toolbarView.setTag(null);
        this.completeView = (PortProblemReportCompleteView) objArr[2];
        this.completeView.setTag(null);
        setRootTag(view);
        // Schedules the first pass with bit 8, which satisfies both masks, so every view is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 147 is the id that setViewModel announces; any other id returns false.
        if (147 == variableId) {
            setViewModel((ProblemReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
