package androidx.databinding;

/**
 * The class the data-binding compiler generates for an app: DataBindingUtil instantiates it by
 * name, and it registers the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.app.campk12.coding.DataBinderMapperImpl());
  }
}
