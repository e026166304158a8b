/*
 * Holds the views of a text input form: icon, title, message, note, input field and two buttons.
 * It also holds a form state and an action callback, which a subclass must bind by implementing
 * the two setters. The getters return whatever those fields hold.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.setting.resetemail.ResetEmailDialogCallback;
import app.ui.setting.resetemail.ResetEmailFormState;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputFormBinding2 extends ViewDataBinding {

    public ResetEmailDialogCallback mActionData;

    public ResetEmailFormState mInputData;
    public final ImageView iconImage;
    public final TextInputLayout inputLayout;
    public final TextView messageText;
    public final TextView noteText;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final TextView titleText;

    /**
     * Arguments arrive as primary button, input layout, icon, title, message, secondary button,
     * note. Swapping the two Buttons or the three TextViews still compiles but wires the wrong
     * view.
     */
    public TextInputFormBinding2(Object obj, View view, int i, Button button, TextInputLayout textInputLayout, ImageView imageView, TextView textView, TextView textView2, Button button2, TextView textView3) {
        super(obj, view, i);
        this.primaryButton = button;
        this.inputLayout = textInputLayout;
        this.iconImage = imageView;
        this.titleText = textView;
        this.messageText = textView2;
        this.secondaryButton = button2;
        this.noteText = textView3;
    }

    public abstract void setActionData(ResetEmailDialogCallback resetEmailDialogCallback);

    public abstract void setInputData(ResetEmailFormState resetEmailFormState);

    public ResetEmailDialogCallback getActionData() {
        return mActionData;
    }

    public ResetEmailFormState getInputData() {
        return mInputData;
    }
}
