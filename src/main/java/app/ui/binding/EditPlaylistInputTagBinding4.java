/*
 * Abstract binding for the playlist tag-input layout, holding a separator, the tag edit text, a
 * tag container and a suggestion list. It carries three bound values, each set through an abstract
 * setter that a subclass implements. The tagListener field holds a TagInputListener, and
 * inputListener holds the edit text's ViewData.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.edit_playlist.input_tag.EditPlaylistInputTagEditText;

public abstract class EditPlaylistInputTagBinding4 extends ViewDataBinding {
    
    public final View separator;
    public final EditPlaylistInputTagEditText inputText;
    public final LinearLayout tagContainer;
    public final SharedViewPoolRecyclerView suggestionList;

    /**
     * editable is written by the subclass setter and, unlike the two listener fields, has no
     * getter in this class; it stays false until set.
     */
    protected boolean editable;
    protected EditPlaylistInputTagEditText.TagInputListener tagListener;
    protected EditPlaylistInputTagEditText.ViewData inputListener;

    public EditPlaylistInputTagBinding4(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final View separator,
        final EditPlaylistInputTagEditText inputText, final LinearLayout tagContainer,
        final SharedViewPoolRecyclerView suggestionList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.separator = separator;
        this.inputText = inputText;
        this.tagContainer = tagContainer;
        this.suggestionList = suggestionList;
    }

    public abstract void setEditable(boolean editable);

    public abstract void setTagListener(EditPlaylistInputTagEditText.TagInputListener tagListener);

    public abstract void setInputListener(EditPlaylistInputTagEditText.ViewData inputListener);

    public EditPlaylistInputTagEditText.TagInputListener getTagListener() {
        return tagListener;
    }

    public EditPlaylistInputTagEditText.ViewData getInputListener() {
        return inputListener;
    }
}
