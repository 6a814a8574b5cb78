package android.databinding;

/**
 * What the binding compiler would generate: DataBindingUtil's mapper, which reaches the app's
 * mapper and, through its dependencies, the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.oblevik.dingdang.DataBinderMapperImpl());
    }
}
