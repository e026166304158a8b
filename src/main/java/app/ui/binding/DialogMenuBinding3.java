/*
 * Holds a sort dialog's title, three checkable options and a confirm view, plus two variables: a
 * SortState as primaryViewModel and a SortListener as secondaryViewModel. Their abstract setters
 * are where a subclass writes them into the views. The getters return the protected fields, which
 * this class never assigns, so both read null until a subclass sets them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.download.downloaded.sort.SortDialog.SortListener;
import app.download.downloaded.sort.SortDialog.SortState;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.DialogMenuCheckView;

public abstract class DialogMenuBinding3 extends ViewDataBinding {

    public final CustomFontTextView confirmView;

    public final DialogMenuCheckView optionOneView;

    public final DialogMenuCheckView optionThreeView;

    public final DialogMenuCheckView optionTwoView;

    protected SortState primaryViewModel;

    protected SortListener secondaryViewModel;

    public final TextView titleView;

    /**
     * The three DialogMenuCheckView arguments map in order to optionOneView, optionTwoView and
     * optionThreeView. Passing them in another order compiles but puts each option in the wrong
     * field.
     */
    public DialogMenuBinding3(Object obj, View view, int i11, TextView textView, DialogMenuCheckView dialogMenuCheckView, DialogMenuCheckView dialogMenuCheckView2, DialogMenuCheckView dialogMenuCheckView3, CustomFontTextView customFontTextView) {
        super(obj, view, i11);
        this.titleView = textView;
        this.optionOneView = dialogMenuCheckView;
        this.optionTwoView = dialogMenuCheckView2;
        this.optionThreeView = dialogMenuCheckView3;
        this.confirmView = customFontTextView;
    }

    public abstract void setPrimaryViewModel(SortState sortState);

    public abstract void setSecondaryViewModel(SortListener sortListener);

    public SortState getPrimaryViewModel() {
        return primaryViewModel;
    }

    public SortListener getSecondaryViewModel() {
        return secondaryViewModel;
    }
}
