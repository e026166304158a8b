/*
 * Abstract holder for a two-text layout that keeps the title and subtitle views and a
 * TermsAndPolicyListener bound through setData.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.player.binder.x1.f.TermsAndPolicyView;

public abstract class TextPairBaseBinding extends ViewDataBinding {

    public final TextView subtitle;

    public final TextView title;

    /**
     * Read by getData. The subclass's setData decides how a new value is stored and rebound.
     */
    protected TermsAndPolicyView.TermsAndPolicyListener data;

    public TextPairBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView subtitle
        , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setData(TermsAndPolicyView.TermsAndPolicyListener Data);

    public TermsAndPolicyView.TermsAndPolicyListener getData() {
        return data;
    }
}
