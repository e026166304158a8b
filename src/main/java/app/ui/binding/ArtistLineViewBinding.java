/*
 * Binds an artist row layout to two variables, a view model and a listener, and writes only the
 * views whose inputs changed. Setters and observable callbacks only set bits in dirtyFlags under
 * the object lock and ask for a rebind. executeBindings later takes a snapshot of the mask and
 * clears it, reads the model's six observables, registers a change listener on each one it reads,
 * and then writes the image, divider and text views. Bits 0x1 to 0x20 stand for the observables
 * with local field ids 0 to 5, 0x40 for the view model, 0x80 for the listener and 0x100 for a full
 * invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.artist.ArtistImageView;
import fm.awa.liverpool.ui.artist.ArtistLineView;

public class ArtistLineViewBinding extends ArtistLineBinding3  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the mask to 0x100. Every read and write of the mask in this class
     * happens inside a synchronized block.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public ArtistLineViewBinding(DataBindingComponent component, View view) {
        // Walks the inflated view tree and collects 5 tagged views into an array. There are no
        // includes and no id map, so index 0 is the root and indices 1 to 4 are the views handed
        // to the superclass.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    public ArtistLineViewBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 6 passed up is the number of observable local fields, which matches ids 0 to 5 used
        // by updateRegistration and onFieldChange.
        super(component, view, 6, (ArtistImageView) bindings[1], (View) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        // Clears the binding tags that mapBindings matched on. setRootTag then links this binding
        // to the root view so the binding can be found from that view.
        this.artistImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        // Schedules the first full bind. Without it, no view would show model data until a setter
        // ran.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set. This includes bits set by a change that arrived while a
            // pass was running.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the whole mask with 0x100. Every mask tested in executeBindings includes
            // 0x100, so the next pass refreshes every view.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the clear happen under the lock. A change arriving during the rest
            // of the pass therefore sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reads both variables once into locals, so one pass uses a single model and listener even
        // if a setter replaces them meanwhile.
        ArtistLineView.ViewData viewModel = mViewModel;
        ArtistLineView.Listener listener = mListener;

        int viewDataDividerColor = 0;
        EntityImageRequest viewClickListenerRequest = null;
        ObservableField<String> viewSubtitle = null;
        String viewTitleItem = null;
        ObservableField<EntityImageRequest> viewClickListener = null;
        float viewAlpha = 0.0f;
        int viewTitleColor = 0;
        ObservableInt viewDataDividerColor1 = null;
        String viewSubtitleItem = null;
        ObservableInt viewTitleColor1 = null;
        ObservableField<String> viewTitle1 = null;
        ObservableFloat viewAlpha1 = null;

        View.OnClickListener listenerGetClickListene = null;
        // Example: setViewModel sets 0x40, and 0x141 & 0x40 is nonzero, so the divider color is
        // read again. A change of only the alpha observable sets 0x20, which this mask misses, so
        // this block is skipped.
        if ((dirtyFlags & 0x141L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.dividerColor
                    viewDataDividerColor1 = viewModel.getDividerColor();
                }
                // Registers this binding on the current observable for local field 0 and drops the
                // registration on any previous one. With a null model, null is passed and nothing
                // is observed for this field.
                updateRegistration(0, viewDataDividerColor1);

                // With a null model or observable, the default 0 stays in place and is still
                // written below.
                if (viewDataDividerColor1 != null) {
                    // read viewModel.dividerColor.get()
                    viewDataDividerColor = viewDataDividerColor1.get();
                }
        }
        // Follows the same pattern for local field 1: the image request is re-read when the model
        // or that observable changes, and stays null otherwise.
        if ((dirtyFlags & 0x142L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.clickListener
                    viewClickListener = viewModel.getImageRequest();
                }
                updateRegistration(1, viewClickListener);

                if (viewClickListener != null) {
                    // read viewModel.clickListener.get()
                    viewClickListenerRequest = viewClickListener.get();
                }
        }
        // Local field 2: the subtitle string stays null when there is no model or observable.
        if ((dirtyFlags & 0x144L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewSubtitle = viewModel.getSubtitle();
                }
                updateRegistration(2, viewSubtitle);

                if (viewSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewSubtitleItem = viewSubtitle.get();
                }
        }
        // Local field 3: the title color stays 0 when there is no model or observable.
        if ((dirtyFlags & 0x148L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.titleColor
                    viewTitleColor1 = viewModel.getTitleColor();
                }
                updateRegistration(3, viewTitleColor1);

                if (viewTitleColor1 != null) {
                    // read viewModel.titleColor.get()
                    viewTitleColor = viewTitleColor1.get();
                }
        }
        // Local field 4: the title string stays null when there is no model or observable.
        if ((dirtyFlags & 0x150L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewTitle1 = viewModel.getTitle();
                }
                updateRegistration(4, viewTitle1);

                if (viewTitle1 != null) {
                    // read viewModel.title.get()
                    viewTitleItem = viewTitle1.get();
                }
        }
        // Local field 5: the alpha stays 0.0f when the model or its observable is null. That value
        // is still applied below whenever this mask is hit.
        if ((dirtyFlags & 0x160L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.alpha
                    viewAlpha1 = viewModel.getAlpha();
                }
                updateRegistration(5, viewAlpha1);

                if (viewAlpha1 != null) {
                    // read viewModel.alpha.get()
                    viewAlpha = viewAlpha1.get();
                }
        }
        // The listener's click listener is read only for bit 0x80 or a full invalidation. A view
        // model change alone leaves the divider's click handling untouched.
        if ((dirtyFlags & 0x180L) != 0L) {

                if (listener != null) {
                    // read listener.getClickListener()
                    listenerGetClickListene = listener.getClickListener();
                }
        }
        // All writes come after all reads. Each write is guarded by the same mask as its read, so
        // a view is written only when its source value was recomputed in this pass.
        if ((dirtyFlags & 0x160L) != 0L) {

            // setAlpha runs only when the SDK level reported by the binding is 11 or higher.
            if (getBuildSdkInt() >= 11) {
                this.artistImage.setAlpha(viewAlpha);
            }
        }
        if ((dirtyFlags & 0x142L) != 0L) {

            // Passes null when there is no model or request, which leaves it to loadImageRequest
            // to decide what is shown.
            ImageViewExtKt.loadImageRequest(this.artistImage, viewClickListenerRequest, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x180L) != 0L) {

            ViewExtKt.setOnClick(this.divider, listenerGetClickListene, null, null);
        }
        if ((dirtyFlags & 0x141L) != 0L) {

            TextViewExtKt.setTextColorRes(this.titleText, viewDataDividerColor);
        }
        if ((dirtyFlags & 0x144L) != 0L) {

            TextViewExtKt.setTextAndSize(this.titleText, viewSubtitleItem, null);
        }
        if ((dirtyFlags & 0x148L) != 0L) {

            TextViewExtKt.setTextColorRes(this.subtitleText, viewTitleColor);
        }
        if ((dirtyFlags & 0x150L) != 0L) {

            TextViewExtKt.setTextAndSize(this.subtitleText, viewTitleItem, null);
        }
    }

    @Override
    public void setListener(ArtistLineView.Listener Listener) {
        // The field is assigned outside the lock. Bit 0x80 then makes the next pass re-read the
        // listener's click listener.
        this.mListener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        // Notifies observers with id 70, the same id that setVariable maps to this setter.
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ArtistLineView.ViewData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 is part of every model-related mask. Replacing the model therefore re-reads
            // all six observables and re-registers on the new ones.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given to updateRegistration. Any id outside 0 to 5
        // reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeViewDataDividerColor((ObservableInt) object, fieldId);
        case 1 :
            return onChangeViewClickListener((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
        case 2 :
            return onChangeViewSubtitle((DistinctStringLiveData) object, fieldId);
        case 3 :
            return onChangeViewTitleColor((ObservableInt) object, fieldId);
        case 4 :
            return onChangeViewTitle((DistinctStringLiveData) object, fieldId);
        case 5 :
            return onChangeViewAlpha((ObservableFloat) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole observable
    public final boolean onChangeViewAlpha(ObservableFloat ViewAlpha, int fieldId) {
        // Sets bit 0x20 and returns true so the framework schedules a rebind. Any other field id
        // is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewClickListener(DistinctMutableLiveData<EntityImageRequest> ViewClickListener, int fieldId) {
        // Maps a whole-object change of local field 1 to bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewSubtitle(DistinctStringLiveData ViewSubtitle, int fieldId) {
        // Maps a whole-object change of local field 2 to bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewDataDividerColor(ObservableInt ViewDataDividerColor, int fieldId) {
        // Maps a whole-object change of local field 0 to bit 0x1.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewTitle(DistinctStringLiveData ViewTitle, int fieldId) {
        // Maps a whole-object change of local field 4 to bit 0x10.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewTitleColor(ObservableInt ViewTitleColor, int fieldId) {
        // Maps a whole-object change of local field 3 to bit 0x8.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Maps variable ids 70 and 146 to the two setters. Any other id returns false so the
        // caller can tell the variable does not belong to this layout. A value of the wrong type
        // fails at the cast.
        if (70 == variableId) {
            setListener((ArtistLineView.Listener) variable);
        }
        else if (146 == variableId) {
            setViewModel((ArtistLineView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
