/*
 * Data binding mapper for a module that registers no layouts of its own. Its id table and tag
 * lookup are empty, so its binder methods return null. Binding work is left to the four mappers
 * listed by collectDependencies.
 */
package fm.awa.liverpool.feature.fandom;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Public and mutable, but nothing in this file adds entries, so every get returns 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Order of the list is the order the four mappers are added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zalritia.databinding.DataBinderMapperImpl());
        result.add(new fm.awa.common_ui.DataBinderMapperImpl());
        result.add(new fm.awa.liverpool.common_ui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // With layoutIds empty this condition is false, so the method falls through to null.
        if (layoutIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read.
        if (views.length == 0) {
            return null;
        }
        if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) LayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 maps to a name, "_all"; SparseArray.get returns null for any other id.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class LayoutIdLookup {
        /**
         * Private and never filled, so getLayoutId returns 0 for every tag.
         */
        static final java.util.HashMap<String, Integer> layoutIds = new java.util.HashMap<String, Integer>(0);
    }
}
