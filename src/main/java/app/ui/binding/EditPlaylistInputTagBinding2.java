/*
 * Gives access to a tag input row made of a label, an edit field and a clear icon. It also carries
 * two bound variables, a tag input listener in inputModel and view data in inputHandler. The
 * getters only read these protected fields, which are null until a subclass assigns them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.edit_playlist.input_tag.EditPlaylistInputTagEditText;

public abstract class EditPlaylistInputTagBinding2 extends ViewDataBinding {
    public final TextView label;
    public final EditText inputField;
    public final ImageView clearIcon;

    protected EditPlaylistInputTagEditText.TagInputListener inputModel;

    protected EditPlaylistInputTagEditText.ViewData inputHandler;

    /**
     * Arguments map in order to label, input field and clear icon. Since EditText is a TextView,
     * swapping the first two still compiles.
     */
    public EditPlaylistInputTagBinding2(Object obj, View view, int i2, TextView textView, EditText editText, ImageView imageView) {
        super(obj, view, i2);
        this.label = textView;
        this.inputField = editText;
        this.clearIcon = imageView;
    }

    public EditPlaylistInputTagEditText.TagInputListener getInputModel() {
        return this.inputModel;
    }

    public EditPlaylistInputTagEditText.ViewData getInputHandler() {
        return this.inputHandler;
    }

    public abstract void setInputModel(EditPlaylistInputTagEditText.TagInputListener inputModel);

    public abstract void setInputHandler(EditPlaylistInputTagEditText.ViewData inputHandler);
}
