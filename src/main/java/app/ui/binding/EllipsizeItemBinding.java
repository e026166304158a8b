/*
 * Binds a two-line row to a view data object that exposes two string observables, and pushes each
 * string into one text view when it or the view data changes. Setting the view data sets bit 0x4,
 * a change of each observable sets 0x1 or 0x2, and invalidateAll sets 0x8. executeBindings takes a
 * snapshot of the mask and clears it, re-registers on the observables it reads, and writes only
 * the text views whose masks are hit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.room.activity.RoomActivityTwoLineView;
import app.ui.binding2.TextViewExtKt;
import fm.awa.liverpool.ui.common.view.EllipsizeHorizontalLayout;

public class EllipsizeItemBinding extends RoomPlayStartLineBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Views found by resource id rather than by binding tag: icon goes to index 3, body to 4 and
     * separator to 5.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(fm.awa.common.R.id.icon, 3);
        VIEWS_WITH_IDS.put(fm.awa.liverpool.R.id.body, 4);
        VIEWS_WITH_IDS.put(fm.awa.liverpool.R.id.separator, 5);
    }
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public EllipsizeItemBinding(DataBindingComponent component, View view) {
        // Collects 6 views: index 0 is the root, 1 and 2 are tagged views and 3 to 5 come from the
        // id map.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    public EllipsizeItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 2 is the number of observable local fields, which matches ids 0 and 1.
        super(component, view, 2, (TextView) bindings[2], (EllipsizeHorizontalLayout) bindings[4], (ImageView) bindings[3], (TextView) bindings[5],
                (TextView) bindings[1]);
        this.titleText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.timeText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks tested in executeBindings, so the next pass refreshes both
            // texts.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass are kept for another
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RoomActivityTwoLineView.TwoLineViewData viewModel = mViewModel;

        ObservableField<String> viewTitle = null;
        String viewSubtitleItem = null;
        String viewTitleItem = null;
        ObservableField<String> viewSubtitle = null;
        // 0xd is 0x8, 0x4 and 0x1: a full invalidation, new view data or a change of the first
        // text. A change of only the second text sets 0x2 and skips this block.
        if ((dirtyFlags & 0xdL) != 0L) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewTitle = viewModel.getFirstText();
                }
                // Registers on the first text as local field 0. With no view data, null drops any
                // previous registration.
                updateRegistration(0, viewTitle);

                if (viewTitle != null) {
                    // read viewModel.title.get()
                    viewTitleItem = viewTitle.get();
                }
        }
        // 0xe is 0x8, 0x4 and 0x2, so the second text is read on a full invalidation, new view
        // data or its own change.
        if ((dirtyFlags & 0xeL) != 0L) {

                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewSubtitle = viewModel.getSecondText();
                }
                updateRegistration(1, viewSubtitle);

                if (viewSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewSubtitleItem = viewSubtitle.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0L) {

            // Passes null when there is no view data or observable.
            TextViewExtKt.setTextAndSize(this.titleText, viewSubtitleItem, null);
        }
        if ((dirtyFlags & 0xdL) != 0L) {

            TextViewExtKt.setTextAndSize(this.timeText, viewTitleItem, null);
        }
    }

    @Override
    public void setViewModel(RoomActivityTwoLineView.TwoLineViewData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in both masks, so new view data re-reads and re-registers both texts.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeViewTitle((DistinctStringLiveData) object, fieldId);
        case 1 :
            return onChangeViewSubtitle((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole observable
    public final boolean onChangeViewSubtitle(DistinctStringLiveData ViewSubtitle, int fieldId) {
        // A whole-object change of local field 1 sets bit 0x2 and returns true to schedule a
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewTitle(DistinctStringLiveData ViewTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 146 belongs to this layout. Any other id returns false.
        if (146 == variableId) {
            setViewModel((RoomActivityTwoLineView.TwoLineViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
