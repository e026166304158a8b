package fm.awa.app_base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import c.l.d_2;
import c.l.e_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends d_2 {
    /**
     * SparseIntArray.get returns 0 for an id with no entry, so only ids mapped to a positive value
     * make b and c demand a view tag.
     */
    public static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

    public static class LayoutIds {
        public static final HashMap<String, Integer> idsByName = new HashMap<>(0);
    }

    @Override
    public List<d_2> a() {
        ArrayList<d_2> arrayList = new ArrayList<>(1);
        // Only the base adapters mapper is chained as a dependency.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding b(e_2 dataBindingComponent, View view, int i2) {
        if (tagRequiredLayouts.get(i2) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Returns null for every layout id, after the tag check.
        return null;
    }

    @Override
    public ViewDataBinding c(e_2 dataBindingComponent, View[] viewArr, int i2) {
        // A null or empty array skips the tag check; only the first view's tag is checked.
        if (viewArr != null && viewArr.length != 0 && tagRequiredLayouts.get(i2) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int d(String str) {
        Integer num;
        // A null or unknown name yields 0.
        if (str == null || (num = LayoutIds.idsByName.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }
}
