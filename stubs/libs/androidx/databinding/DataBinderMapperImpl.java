// Stand-in for the Android data binding runtime: the root of the mapper chain (generated per app in the real build).
// It adds the app's mapper; MergedDataBinderMapper follows collectDependencies() from there (commons, libraries).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evnevo.app.DataBinderMapperImpl());
    }
}
