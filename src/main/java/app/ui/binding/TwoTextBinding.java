/*
 * Holds two text views and one bound string. getText returns the string, which is null until a
 * subclass assigns it through the abstract setText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;

    protected String text;

    /**
     * The first TextView becomes firstText and the second becomes secondText.
     */
    public TwoTextBinding(Object obj, View view, int i2, TextView textView, TextView textView2) {
        super(obj, view, i2);
        this.firstText = textView;
        this.secondText = textView2;
    }

    public abstract void setText(String value);

    public String getText() {
        return text;
    }
}
