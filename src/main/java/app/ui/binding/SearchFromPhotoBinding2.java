/*
 * Abstract binding base holding two ImageViews, a FrameLayout container and a
 * SearchFromPhotoViewModel slot. The concrete subclass implements setViewModel. getViewModel
 * returns mViewModel as last stored, which is null until then, so callers must handle a missing
 * view model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.search.photo.SearchFromPhotoViewModel;

public abstract class SearchFromPhotoBinding2 extends ViewDataBinding {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final FrameLayout container;
    public SearchFromPhotoViewModel mViewModel;

    public SearchFromPhotoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView firstImage, ImageView secondImage, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.container = container;
    }

    public abstract void setViewModel(SearchFromPhotoViewModel viewModel);

    public SearchFromPhotoViewModel getViewModel() {
        return mViewModel;
    }
}
