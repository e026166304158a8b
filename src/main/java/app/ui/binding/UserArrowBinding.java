/*
 * Abstract base binding that holds nine views of a ranked-user line, fixed at construction, plus a
 * view model and a click listener. Subclasses store the view model and listener through their own
 * setters, and the getters return them. Only the views are set here, so viewData and listener stay
 * null until a subclass sets them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ranking.userlist.RankedUserLineView;
import fm.awa.liverpool.ui.common.view.ArrowTextView;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.user.UserImageView;

public abstract class UserArrowBinding extends ViewDataBinding  {

    @NonNull
    public final ArrowTextView arrowText;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final CustomFontTextView labelText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final UserImageView userImage;
    @NonNull
    public final TextView nameText;

    @Nullable
    protected RankedUserLineView.RankedUserLineViewModel viewData;

    @Nullable
    protected RankedUserLineView.LineClickListener listener;

    /**
     * The subclass passes in the views, and they are kept as final references for the life of the
     * binding.
     */
    public UserArrowBinding(Object _bindingComponent, View _root, int _localFieldCount, ArrowTextView arrowText, View separator, TextView titleText, ImageView iconImage, TextView countText, CustomFontTextView labelText, TextView subtitleText, UserImageView userImage, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowText = arrowText;
        this.separator = separator;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.countText = countText;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        this.userImage = userImage;
        this.nameText = nameText;
    }

    /**
     * Subclasses implement this to store the listener that getListener returns.
     */
    public abstract void setListener(@Nullable RankedUserLineView.LineClickListener Listener);
    @Nullable
    public RankedUserLineView.RankedUserLineViewModel getViewData() {
        return viewData;
    }

    /**
     * Subclasses implement this to store the view model that getViewData returns.
     */
    public abstract void setViewData(@Nullable RankedUserLineView.RankedUserLineViewModel ViewData);

    public RankedUserLineView.LineClickListener getListener() {
        return listener;
    }
}
