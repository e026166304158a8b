/*
 * Abstract binding with a fixed TextView and one SectionHeaderBinder listener variable; the setter
 * is left to a subclass, and getListener returns the protected field, which is null until
 * assigned.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the caller's argument.
     */
    public final android.widget.TextView textView;

    public app.search.photo.component.SearchSeeAllSectionHeaderView.SectionHeaderBinder getListener() {
        return listener;
    }

    public abstract void setListener(app.search.photo.component.SearchSeeAllSectionHeaderView.SectionHeaderBinder listener);

    protected app.search.photo.component.SearchSeeAllSectionHeaderView.SectionHeaderBinder listener;

    public AbstractTextBinding(Object bindingComponent,
        android.view.View root,
        int localFieldCount,
        android.widget.TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
