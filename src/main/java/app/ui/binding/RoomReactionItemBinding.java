/*
 * Abstract binding for room_reaction_item_view that keeps an EmojiTextView and a root view, plus
 * two bindable variables: a ReactionItemState and a View.OnClickListener. Instances come from the
 * inflate overloads, which go through ViewDataBinding.inflateInternal. Subclasses implement both
 * setters, and the getters read the values back.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import app.room.reaction.RoomReactionItemView.ReactionItemState;

public abstract class RoomReactionItemBinding extends ViewDataBinding {

    public final EmojiTextView reactionText;
    public final View reactionRoot;

    protected ReactionItemState reactionHandler;

    /**
     * Null until a subclass setClickListener stores a listener; getClickListener returns it
     * unchanged.
     */
    protected View.OnClickListener clickListener;

    public RoomReactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, EmojiTextView reactionText, View reactionRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reactionText = reactionText;
        this.reactionRoot = reactionRoot;
    }

    /**
     * Delegates to the four-argument overload with the component from androidx.databinding.DataBindingUtil.getDefaultComponent(), so both entry
     * points inflate room_reaction_item_view.
     */
    public static RoomReactionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomReactionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes inflateInternal produced this binding type for room_reaction_item_view
        // and throws ClassCastException otherwise. When attachToRoot is false, root only supplies
        // layout parameters.
        return (RoomReactionItemBinding)ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.room_reaction_item_view, root, attachToRoot, bindingComponent);
    }

    public ReactionItemState getReactionHandler() {
        return reactionHandler;
    }

    public abstract void setReactionHandler(ReactionItemState reactionHandler);
    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
