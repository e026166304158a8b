/*
 * Abstract data-binding base for a section header, holding the custom title view and action text
 * view plus a click listener and header state that subclasses store through the abstract setters;
 * the getters return those fields as last stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.SectionHeaderView;

public abstract class SectionHeaderBinding extends ViewDataBinding {
    public final TextView actionText;
    public final CustomFontTextView customTitle;
    protected View.OnClickListener clickListener;
    protected SectionHeaderView.SectionHeaderState header;

    /**
     * Views are assigned by parameter position: the CustomFontTextView becomes customTitle and the
     * TextView becomes actionText.
     */
    public SectionHeaderBinding(Object obj, View view, int i2, CustomFontTextView customFontTextView, TextView textView) {
        super(obj, view, i2);
        this.customTitle = customFontTextView;
        this.actionText = textView;
    }

    public SectionHeaderView.SectionHeaderState getHeader() {
        return this.header;
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setHeader(SectionHeaderView.SectionHeaderState sectionHeaderState);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
