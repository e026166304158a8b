/*
 * Exposes a stats ConstraintLayout with three TextView labels, plus two bindable variables,
 * headerData and countData, whose setters a concrete subclass implements. The getters return the
 * stored fields directly, so they stay null until a subclass writes them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.discovery.megaphone.card.MegaphoneCardView.CardState;
import app.discovery.megaphone.card.MegaphoneCardView.MegaphoneCardListener;

public abstract class ContentsCountBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout statsLayout;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    /**
     * headerData holds a MegaphoneCardListener and countData holds a CardState. Each getter and
     * setter pair uses the same type as its field, so a type change must touch all three.
     */
    public MegaphoneCardListener mHeaderData;
    public CardState mCountData;

    /**
     * The labels share one type, so argument order alone decides which field each TextView lands
     * in.
     */
    public ContentsCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ConstraintLayout statsLayout, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statsLayout = statsLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    @Nullable
    public MegaphoneCardListener getHeaderData() {
        return mHeaderData;
    }

    public abstract void setHeaderData(@Nullable MegaphoneCardListener headerData);

    @Nullable
    public CardState getCountData() {
        return mCountData;
    }

    public abstract void setCountData(@Nullable CardState countData);

}
