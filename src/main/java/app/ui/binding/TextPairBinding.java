/*
 * Shows two texts from a suggested tag view model in a title view and a subtitle view. The model's
 * secondary text goes to the title view and its primary text to the subtitle view, each through
 * its own observable slot. Bits 1 and 2 mark changes in those fields, bit 4 a new model and bit 8
 * a full invalidation. executeBindings clears them under the lock and rewrites only the views
 * whose bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.tag.view.InputSuggestedTagLineView;
import app.ui.binding2.TextViewExtKt;

public class TextPairBinding extends TitleSubtitleBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = null;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public TextPairBinding(DataBindingComponent elementBindingComponent, View view) {
        this(elementBindingComponent, view, ViewDataBinding.mapBindings(elementBindingComponent, view, 3, includes, viewIds));
    }

    public TextPairBinding(DataBindingComponent elementBindingComponent, View view, Object[] bindings) {
        // Two observable slots are reserved for the two text fields; bindings[2] becomes the title
        // view and bindings[1] the subtitle view.
        super(elementBindingComponent, view, 2, (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // Slot 0 carries the secondary text and slot 1 the primary text, as registered in
        // executeBindings; any other slot is ignored.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeSubtitle((DistinctStringLiveData) obj, fieldId);
        }
        return onChangeTitle((DistinctStringLiveData) obj, fieldId);
    }

    @Override // app.ui.binding.TitleSubtitleBinding
    public void setData(InputSuggestedTagLineView.SuggestedTagViewModel suggestedTagViewModel) {
        this.data = suggestedTagViewModel;
        synchronized (this) {
            // Bit 4 is in masks 13, 14 and 15, so a new model rewrites both texts.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeSubtitle(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeTitle(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        String subtitleText;
        String titleText;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InputSuggestedTagLineView.SuggestedTagViewModel suggestedTagViewModel = this.data;
        // 15 covers all four bits; with none set, both texts stay null and no setter runs.
        if ((flags & 15) != 0) {
            // 13 is bits 8, 4 and 1. Example: if only the primary text changed, flags is 2, so
            // this branch is skipped and only the subtitle view is rewritten below.
            if ((13 & flags) != 0) {
                ObservableField secondaryText = suggestedTagViewModel != null ? suggestedTagViewModel.getSecondaryText() : null;
                // Re-registering moves the listener to the current model's field, or drops it when
                // there is none.
                updateRegistration(0, secondaryText);
                if (secondaryText != null) {
                    titleText = (String) secondaryText.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((flags & 14) != 0) {
                ObservableField primaryText = suggestedTagViewModel != null ? suggestedTagViewModel.getPrimaryText() : null;
                updateRegistration(1, primaryText);
                if (primaryText != null) {
                    subtitleText = (String) primaryText.get();
                } else {
                    subtitleText = null;
                }
            } else {
                subtitleText = null;
            }
        } else {
            titleText = null;
            subtitleText = null;
        }
        if ((flags & 13) != 0) {
            // A null model or field passes null as the text; the null third argument is handed
            // unchanged to setTextAndSize.
            TextViewExtKt.setTextAndSize(this.titleView, titleText, null);
        }
        if ((flags & 14) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleView, subtitleText, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 146 matches the id setData reports through notifyPropertyChanged.
        if (146 == variableId) {
            setData((InputSuggestedTagLineView.SuggestedTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
