/*
 * Abstract holder for the trends comment content card layout. It keeps the avatar and badge
 * images, a divider and the content text, plus a title-card listener and view data as bindable
 * variables. Subclasses implement the setters, and the getters return the protected fields. The
 * static inflate methods inflate R.layout.trends_comment_content_card_view through
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.trends.TitleCardView;
import fm.awa.liverpool.R;

public abstract class TrendsCommentContentCardBinding extends ViewDataBinding {

    public final ImageView avatarImage;

    public final ImageView badgeImage;

    public final View divider;

    public final TextView contentText;

    protected TitleCardView.TitleCardListener listener;

    protected TitleCardView.TitleCardViewData viewModel;

    public TrendsCommentContentCardBinding(Object localFieldCount, View root, int variable, ImageView avatarImage, ImageView badgeImage, View divider, TextView contentText) {
        super(localFieldCount, root, variable);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.divider = divider;
        this.contentText = contentText;
    }

    public abstract void setListener(@Nullable TitleCardView.TitleCardListener listener);

    public abstract void setViewModel(@Nullable TitleCardView.TitleCardViewData viewModel);

    @Nullable
    public TitleCardView.TitleCardViewData getViewModel() {
        return viewModel;
    }

    @NonNull
    public static TrendsCommentContentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null
        // unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrendsCommentContentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object localFieldCount) {
        // The cast throws ClassCastException if the layout binds to a class outside this
        // hierarchy.
        return (TrendsCommentContentCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trends_comment_content_card_view, root, attachToRoot, localFieldCount);
    }

    public TitleCardView.TitleCardListener getListener() {
        return listener;
    }
}
