/*
 * Abstract binding for a section header: it holds a header view and title/subtitle text views,
 * plus a view-model and a click-listener field. Subclasses implement the setters, while the
 * getters here return the stored fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.search.ui.SearchSectionHeaderView;

public abstract class PreviewPlayerItemBindingBase extends ViewDataBinding {
    public final View headerView;
    public final TextView subtitleView;
    public final TextView titleView;
    // variables
    public SearchSectionHeaderView.HeaderTextHolder mViewModel;
    public SearchSectionHeaderView.HeaderClickListener mListener;

    public PreviewPlayerItemBindingBase(Object bindingComponent, View root, int localFieldCount
        , View headerView
        , TextView titleView
        , TextView subtitleView
        ) {
        // localFieldCount is the number of observable slots the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    public abstract void setListener(SearchSectionHeaderView.HeaderClickListener listener);
    public SearchSectionHeaderView.HeaderTextHolder getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(SearchSectionHeaderView.HeaderTextHolder ViewModel);

    public SearchSectionHeaderView.HeaderClickListener getListener() {
        return mListener;
    }
}
