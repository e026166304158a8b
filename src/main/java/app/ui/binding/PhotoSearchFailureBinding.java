/*
 * Holds the PortSearchFromPhotoFailureView of a layout together with one variable, failureData,
 * typed SearchFromPhotoController; the setter is abstract and the getter returns the stored field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.search.photo.failure.injector.SearchFromPhotoController;
import fm.awa.liverpool.ui.search.photo.failure.PortSearchFromPhotoFailureView;

public abstract class PhotoSearchFailureBinding extends ViewDataBinding {

    @NonNull
    public final PortSearchFromPhotoFailureView failureView;
    /**
     * Starts null, and getFailureData returns it as is, so callers check for null before use.
     */
    public SearchFromPhotoController mFailureData;

    public PhotoSearchFailureBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        PortSearchFromPhotoFailureView failureView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.failureView = failureView;
    }

    public abstract void setFailureData(@Nullable SearchFromPhotoController failureData);

    public SearchFromPhotoController getFailureData() {
        return mFailureData;
    }
}
