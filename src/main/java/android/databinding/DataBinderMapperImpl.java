package android.databinding;

/** The app's mapper (and the mappers it depends on), which DataBindingUtil loads by this name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the app module's own mapper, so its generated bindings can be found.
        addMapper(new com.zalratec.vmnovel.DataBinderMapperImpl());
    }
}
