/*
 * Binds the comment_line_header_view layout: it keeps typed references to nine child views and
 * holds headerHandler, of type CommentLineHeaderView.ViewData, and headerData, of type
 * CommentLineHeaderView.Listener. Static inflate methods build an instance from that layout. Both
 * setters are abstract, and the getters return the protected fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.comment.CommentLineHeaderView;

public abstract class CommentLineHeaderBinding extends ViewDataBinding {


    public final ImageView avatarImage;


    public final ImageView badgeImage;


    public final TextView bodyText;


    public final View dividerView;


    public final TextView nameText;


    public final ImageView moreImage;


    public final TextView timeText;


    public final View touchView;


    public final TextView titleText;


    protected CommentLineHeaderView.ViewData headerHandler;


    protected CommentLineHeaderView.Listener headerData;


    /**
     * The parameters come in a different order from the fields. Swapping two TextView or ImageView
     * arguments still compiles but wires the wrong view.
     */
    public CommentLineHeaderBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageView avatarImage, TextView nameText, ImageView badgeImage, ImageView moreImage, View dividerView, TextView timeText, View touchView, TextView bodyText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.bodyText = bodyText;
        this.dividerView = dividerView;
        this.nameText = nameText;
        this.moreImage = moreImage;
        this.timeText = timeText;
        this.touchView = touchView;
        this.titleText = titleText;
    }

    /**
     * Takes the default binding component from DataBindingUtil, then hands off to the
     * four-argument overload.
     */
    public static CommentLineHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static CommentLineHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal returns the binding created for the layout, and the cast expects it to
        // be a CommentLineHeaderBinding.
        return (CommentLineHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comment_line_header_view, root, attachToRoot, bindingComponent);
    }


    public CommentLineHeaderView.ViewData getHeaderHandler() {
        return this.headerHandler;
    }

    /**
     * The handler is typed ViewData and the data is typed Listener, so match values by type, not
     * by name.
     */
    public abstract void setHeaderHandler(CommentLineHeaderView.ViewData commentLineHeaderViewData);

    public abstract void setHeaderData(CommentLineHeaderView.Listener headerData);

    public CommentLineHeaderView.Listener getHeaderData() {
        return headerData;
    }
}
