/*
 * Abstract binding holding a mood detail view and a title toolbar, both fixed at construction,
 * plus a nullable MoodDetailViewModel paired with the abstract setMoodData and returned by
 * getMoodData.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.mood.detail.MoodDetailViewModel;
import fm.awa.liverpool.ui.mood.PortMoodDetailView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public abstract class MoodDetailBinding extends ViewDataBinding {

    @NonNull
    public final PortMoodDetailView moodDetailView;

    @Nullable
    public MoodDetailViewModel mMoodData;

    @NonNull
    public final TitleToolbarView titleToolbar;

    /**
     * The mood detail view comes before the toolbar; the int is handed to ViewDataBinding
     * unchanged.
     */
    public MoodDetailBinding(Object obj, View view, int i11, PortMoodDetailView portMoodDetailView, TitleToolbarView titleToolbarView) {
        super(obj, view, i11);
        this.moodDetailView = portMoodDetailView;
        this.titleToolbar = titleToolbarView;
    }

    public abstract void setMoodData(@Nullable MoodDetailViewModel moodDetailViewModel);

    public MoodDetailViewModel getMoodData() {
        return mMoodData;
    }
}
