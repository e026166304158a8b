/*
 * Wraps a layout exposing one PortSearchFromPhotoAnalyzingView and carrying a
 * SearchFromPhotoAnalyzingViewModel variable. Applying the model is left to the abstract setter's
 * subclass. getViewModel returns the protected field, which is null until a subclass assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.search.photo.analyzing.SearchFromPhotoAnalyzingViewModel;
import fm.awa.liverpool.ui.search.photo.analyzing.PortSearchFromPhotoAnalyzingView;

public abstract class PhotoAnalyzingBinding extends ViewDataBinding {

    public final PortSearchFromPhotoAnalyzingView analyzingView;

    protected SearchFromPhotoAnalyzingViewModel viewModel;

    public PhotoAnalyzingBinding(Object obj, View view, int i11, PortSearchFromPhotoAnalyzingView portSearchFromPhotoAnalyzingView) {
        super(obj, view, i11);
        this.analyzingView = portSearchFromPhotoAnalyzingView;
    }

    public abstract void setViewModel(SearchFromPhotoAnalyzingViewModel searchFromPhotoAnalyzingViewModel);

    public SearchFromPhotoAnalyzingViewModel getViewModel() {
        return viewModel;
    }
}
