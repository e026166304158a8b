/*
 * Abstract binding that holds a SharedViewPoolRecyclerView fixed at construction and a public
 * loading flag next to the abstract setLoading.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class SharedPoolRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final SharedViewPoolRecyclerView recyclerView;

    /**
     * Defaults to false, as any Java boolean field does.
     */
    public boolean mIsLoading;

    public SharedPoolRecyclerBinding(Object obj, View view, int i11, SharedViewPoolRecyclerView sharedViewPoolRecyclerView) {
        super(obj, view, i11);
        this.recyclerView = sharedViewPoolRecyclerView;
    }

    public abstract void setLoading(boolean z11);
}
