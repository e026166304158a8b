/*
 * Holds the header TextView of a section header layout and its SectionHeaderView2.ViewData
 * variable. It also offers static inflate methods that build the binding from that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.foryou.cards.SectionHeaderView2;

public abstract class ForYouSectionHeaderBinding extends ViewDataBinding {

    protected SectionHeaderView2.ViewData viewData;
    public final TextView headerText;

    public ForYouSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
    }

    public static ForYouSectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForYouSectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates for_you_section_header_view and casts the result. The cast only succeeds if
        // that layout's binding extends this type; otherwise it throws ClassCastException.
        return (ForYouSectionHeaderBinding) ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.for_you_section_header_view, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewData(SectionHeaderView2.ViewData viewData);

    public SectionHeaderView2.ViewData getViewData() {
        return viewData;
    }
}
