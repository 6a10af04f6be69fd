package androidx.databinding;

/**
 * Normally generated into the app: DataBindingUtil does `new DataBinderMapperImpl()` on this exact
 * class name. Merges the app's mapper and the one of databinding-adapters (baseAdapters).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new bayer.pillreminder.DataBinderMapperImpl());
    }
}
