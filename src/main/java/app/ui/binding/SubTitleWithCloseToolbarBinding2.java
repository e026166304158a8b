package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.room.queue.addtag.QuaraTiaAddTagDetailViewModel;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

/**
 * Wraps the close toolbar view. Its only variable is typed as QuaraTiaAddTagDetailViewModel, so
 * another model type needs a different binding.
 */
public abstract class SubTitleWithCloseToolbarBinding2 extends ViewDataBinding {

    @NonNull
    public final SubTitleWithCloseToolbarView toolbar;

    @Nullable
    public QuaraTiaAddTagDetailViewModel mToolbarItem;

    public SubTitleWithCloseToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount, SubTitleWithCloseToolbarView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setToolbarItem(@Nullable QuaraTiaAddTagDetailViewModel object);

    public QuaraTiaAddTagDetailViewModel getToolbarItem() {
        return mToolbarItem;
    }
}
