/*
 * Binds a message line layout to its single text view and keeps the line's message state.
 * Subclasses apply the state through the abstract setLineState, and getLineState reads it back.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.MessageLineView;

public abstract class MessageLineBinding extends ViewDataBinding {
    /**
     * Public and without an annotation, so code outside the binding can overwrite it directly
     * without going through setLineState.
     */
    public MessageLineView.MessageState mLineState;

    @NonNull
    public final CustomFontTextView messageText;

    public abstract void setLineState(@Nullable MessageLineView.MessageState messageState);

    public MessageLineBinding(Object obj, View view, int i, CustomFontTextView customFontTextView) {
        super(obj, view, i);
        this.messageText = customFontTextView;
    }

    @Nullable
    public MessageLineView.MessageState getLineState() {
        return this.mLineState;
    }
}
