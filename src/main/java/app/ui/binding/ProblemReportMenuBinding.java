/*
 * Shows seven menu items and a title inside a ScrollView and reports the picked ProblemReportKind
 * to a ProblemReportKindListener. The constructor maps nine views, clears their tags, creates one
 * PositionClickListener per kind with ids 1 to 7 and calls invalidateAll. The first
 * executeBindings pass then hands each menu item its listener. onItemClick turns the id into a
 * kind and forwards it to whichever view model is current. Nothing here is observed, so a new view
 * model changes behaviour without touching the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;
import app.ui.binding2.ViewExtKt;
import problem.report.kind.ProblemReportKindListener;
import androidx.databinding.DataBindingComponent;
import fm.awa.data.report.dto.ProblemReportKind;
import fm.awa.liverpool.ui.common.view.MenuLineItemTextView;

public class ProblemReportMenuBinding extends MenuBinding implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener infringementClickListener;
    public final View.OnClickListener spamClickListener;
    public final View.OnClickListener harassmentClickListener;
    public final View.OnClickListener hateClickListener;
    public final View.OnClickListener discriminationClickListener;
    public final View.OnClickListener falsehoodClickListener;
    public final View.OnClickListener obsceneClickListener;
    /**
     * Bit 1 marks a new view model and bit 2 a full rebind; the initial -1 is overwritten with 2
     * by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ScrollView scrollView;

    static {
        // Puts the title view in slot 8; slot 0 is the root ScrollView, and slots 1 to 7 are the
        // menu items handed to the superclass.
        sViewsWithIds.put(fm.awa.common.R.id.title, 8);
    }

    public ProblemReportMenuBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    public ProblemReportMenuBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The slots are passed in the order 2, 6, 1, 7, 3, 4, 5 and then 8. The superclass's
        // parameter order, not the slot number, decides which field each menu item lands in.
        super(bindingComponent, view, 0, (MenuLineItemTextView) objArr[2], (MenuLineItemTextView) objArr[6], (MenuLineItemTextView) objArr[1], (MenuLineItemTextView) objArr[7], (MenuLineItemTextView) objArr[3], (MenuLineItemTextView) objArr[4], (MenuLineItemTextView) objArr[5], (TextView) objArr[8]);
        this.firstMenuItem.setTag(null);
        this.secondMenuItem.setTag(null);
        this.thirdMenuItem.setTag(null);
        this.fourthMenuItem.setTag(null);
        this.fifthMenuItem.setTag(null);
        this.scrollView = (ScrollView) objArr[0];
        this.scrollView.setTag(null);
        this.sixthMenuItem.setTag(null);
        this.seventhMenuItem.setTag(null);
        setRootTag(view);
        // Each id here must equal the case in onItemClick that names the same kind; for example,
        // id 5 is SPAM and id 7 is HATE. A mismatch would report the wrong kind without any error.
        this.harassmentClickListener = new PositionClickListener(this, 1);
        this.hateClickListener = new PositionClickListener(this, 7);
        this.spamClickListener = new PositionClickListener(this, 5);
        this.infringementClickListener = new PositionClickListener(this, 3);
        this.discriminationClickListener = new PositionClickListener(this, 2);
        this.falsehoodClickListener = new PositionClickListener(this, 6);
        this.obsceneClickListener = new PositionClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2, the full rebind, drives executeBindings().
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Returns false for every field because the constructor registers zero observables, the 0
     * passed to the superclass.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void onItemClick(int i, View view) {
        // z starts true and is cleared only when the view model is null, so a click with no
        // listener is dropped silently. Ids outside 1 to 7 fall to default and do nothing. Each
        // case reads viewModel fresh, so the kind goes to the listener that is current at click
        // time.
        boolean z = true;
        switch (i) {
            case 1:
                ProblemReportKindListener problemReportKindListener = this.viewModel;
                if (problemReportKindListener == null) {
                    z = false;
                }
                if (z) {
                    problemReportKindListener.onKindSelected(ProblemReportKind.HARASSMENT);
                    return;
                }
                return;
            case 2:
                ProblemReportKindListener problemReportKindListener2 = this.viewModel;
                if (problemReportKindListener2 == null) {
                    z = false;
                }
                if (z) {
                    problemReportKindListener2.onKindSelected(ProblemReportKind.DISCRIMINATION);
                    return;
                }
                return;
            case 3:
                ProblemReportKindListener problemReportKindListener3 = this.viewModel;
                if (problemReportKindListener3 == null) {
                    z = false;
                }
                if (z) {
                    problemReportKindListener3.onKindSelected(ProblemReportKind.INFRINGEMENT_OR_PRIVACY);
                    return;
                }
                return;
            case 4:
                ProblemReportKindListener problemReportKindListener4 = this.viewModel;
                if (problemReportKindListener4 == null) {
                    z = false;
                }
                if (z) {
                    problemReportKindListener4.onKindSelected(ProblemReportKind.OBSCENE);
                    return;
                }
                return;
            case 5:
                ProblemReportKindListener problemReportKindListener5 = this.viewModel;
                if (problemReportKindListener5 == null) {
                    z = false;
                }
                if (z) {
                    problemReportKindListener5.onKindSelected(ProblemReportKind.SPAM);
                    return;
                }
                return;
            case 6:
                ProblemReportKindListener problemReportKindListener6 = this.viewModel;
                if (problemReportKindListener6 == null) {
                    z = false;
                }
                if (z) {
                    problemReportKindListener6.onKindSelected(ProblemReportKind.FALSEHOOD);
                    return;
                }
                return;
            case 7:
                ProblemReportKindListener problemReportKindListener7 = this.viewModel;
                if (problemReportKindListener7 == null) {
                    z = false;
                }
                if (z) {
                    problemReportKindListener7.onKindSelected(ProblemReportKind.HATE);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void setViewModel(@Nullable ProblemReportKindListener problemReportKindListener) {
        this.viewModel = problemReportKindListener;
        synchronized (this) {
            // executeBindings() ignores this bit. The listeners look up viewModel when clicked, so a new view
            // model takes effect without a rebind.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Menu items receive listeners in alphabetical order of the kind name, from discrimination
        // on the first item to spam on the seventh. For example, the fourth item gets
        // hateClickListener, built with id 7, which onItemClick maps to HATE. Because the listener
        // objects are final, attaching them once on the full-rebind pass is enough.
        if ((j & 2) != 0) {
            ViewExtKt.setOnClick(this.firstMenuItem, this.discriminationClickListener, null, null);
            ViewExtKt.setOnClick(this.secondMenuItem, this.falsehoodClickListener, null, null);
            ViewExtKt.setOnClick(this.thirdMenuItem, this.harassmentClickListener, null, null);
            ViewExtKt.setOnClick(this.fourthMenuItem, this.hateClickListener, null, null);
            ViewExtKt.setOnClick(this.fifthMenuItem, this.infringementClickListener, null, null);
            ViewExtKt.setOnClick(this.sixthMenuItem, this.obsceneClickListener, null, null);
            ViewExtKt.setOnClick(this.seventhMenuItem, this.spamClickListener, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 70 is accepted, the same id that setViewModel notifies; a different id returns
        // false and leaves viewModel unchanged.
        if (70 == variableId) {
            setViewModel((ProblemReportKindListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
