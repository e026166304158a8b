/*
 * Declares the shared base for a menu layout binding. A subclass maps the title view and seven
 * line item views and passes them to the constructor, which keeps them as public final fields. The
 * view model lives in a protected field that the subclass's setViewModel writes and getViewModel
 * returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import problem.report.kind.ProblemReportKindListener;
import fm.awa.liverpool.ui.common.view.MenuLineItemTextView;

public abstract class MenuBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setViewModel stores one. getViewModel returns whatever is held,
     * including null.
     */
    protected ProblemReportKindListener viewModel;
    public final MenuLineItemTextView firstMenuItem;
    public final MenuLineItemTextView secondMenuItem;
    public final MenuLineItemTextView thirdMenuItem;
    public final MenuLineItemTextView fourthMenuItem;
    public final MenuLineItemTextView fifthMenuItem;
    public final MenuLineItemTextView sixthMenuItem;
    public final MenuLineItemTextView seventhMenuItem;
    public final TextView titleView;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
     * subclass can register.
     */
    public MenuBinding(Object bindingComponent, View root, int localFieldCount,
            MenuLineItemTextView firstMenuItem, MenuLineItemTextView secondMenuItem,
            MenuLineItemTextView thirdMenuItem, MenuLineItemTextView fourthMenuItem,
            MenuLineItemTextView fifthMenuItem, MenuLineItemTextView sixthMenuItem,
            MenuLineItemTextView seventhMenuItem, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.firstMenuItem = firstMenuItem;
        this.secondMenuItem = secondMenuItem;
        this.thirdMenuItem = thirdMenuItem;
        this.fourthMenuItem = fourthMenuItem;
        this.fifthMenuItem = fifthMenuItem;
        this.sixthMenuItem = sixthMenuItem;
        this.seventhMenuItem = seventhMenuItem;
        this.titleView = titleView;
    }

    public abstract void setViewModel(ProblemReportKindListener viewModel);

    public ProblemReportKindListener getViewModel() {
        return viewModel;
    }
}
