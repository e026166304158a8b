/*
 * Answers data-binding lookups for layouts, binding ids and tags, and points to the base-adapters
 * mapper as its one dependency. The layout table and the tag map start empty and no code here adds
 * to them, so lookups fall through to 0 or null.
 */
package fm.awa.common_ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutViewTypes = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so with the empty table every layoutId
        // returns null. The exception is reached only for a registered layout on an untagged view.
        if (layoutViewTypes.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returning early on an empty array keeps views[0] from throwing
        // ArrayIndexOutOfBoundsException.
        if (views.length == 0) {
            return null;
        }
        if (layoutViewTypes.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer id;
        // A null tag and an unknown tag both give 0.
        if (tag == null || (id = IdLookup.ids.get(tag)) == null) {
            return 0;
        }
        return id.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is mapped, to "_all". Any other id returns null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class IdLookup {
        static final java.util.HashMap<String, Integer> ids = new java.util.HashMap<String, Integer>(0);
    }
}
