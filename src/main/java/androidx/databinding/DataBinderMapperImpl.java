package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil instantiates: it hands on to the project's mapper, which
 * brings in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new fm.awa.liverpool.DataBinderMapperImpl());
  }
}
