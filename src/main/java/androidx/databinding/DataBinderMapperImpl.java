package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name, as an Android build would generate it: it hands
 * every layout on to the app's mapper, which adds the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.altemex.mall.DataBinderMapperImpl());
  }
}
