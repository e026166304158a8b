package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.adapter.SubSectionHeaderView;

/**
 * Binding for R.layout.sub_section_header_view: one TextView. viewData is its only variable; the
 * setter is abstract, so the concrete binding owns the dirty bits and the rebind.
 */
public abstract class TextViewBindingBase extends ViewDataBinding {

    public final TextView textView;

    protected SubSectionHeaderView.TitleHolder viewData;

    public TextViewBindingBase(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public SubSectionHeaderView.TitleHolder getViewData() {
        return this.viewData;
    }

    public abstract void setViewData(SubSectionHeaderView.TitleHolder viewData);
}
