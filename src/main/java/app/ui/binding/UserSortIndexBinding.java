/*
 * Abstract binding base for a user line with a sort index label, an image, name text, a user image
 * and count text, plus a root View field passed separately from the binding's own root. It has two
 * model slots: mModel, typed LineClickListener, and mCurveModel, typed LineBindings. The subclass
 * supplies setSortModel and setModel, and getModel returns mCurveModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.favorite.user.FavoriteUserLineView;
import fm.awa.liverpool.ui.common.view.SortIndexLabelTextView;
import fm.awa.liverpool.ui.user.UserImageView;

public abstract class UserSortIndexBinding extends ViewDataBinding {
    /**
     * Set from the constructor's root parameter, which is separate from the _root handed to the
     * base class. The shown code does not make the two the same view.
     */
    public final View root;
    public final SortIndexLabelTextView sortIndexLabel;
    public final ImageView imageView;
    public final TextView nameText;
    public final UserImageView userImage;
    public final TextView countText;
    public FavoriteUserLineView.LineClickListener mModel;
    public FavoriteUserLineView.LineBindings mCurveModel;

    public UserSortIndexBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View root, SortIndexLabelTextView sortIndexLabel,
            ImageView imageView, TextView nameText, UserImageView userImage, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.sortIndexLabel = sortIndexLabel;
        this.imageView = imageView;
        this.nameText = nameText;
        this.userImage = userImage;
        this.countText = countText;
    }

    public abstract void setSortModel(FavoriteUserLineView.LineClickListener sortModel);

    public abstract void setModel(FavoriteUserLineView.LineBindings model);

    public FavoriteUserLineView.LineBindings getModel() {
        // Returns the LineBindings field mCurveModel, not mModel, so the value comes from whatever
        // a subclass stores there.
        return mCurveModel;
    }
}
