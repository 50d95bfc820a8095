package android.databinding;

/**
 * The mapper DataBindingUtil creates for itself (by this name, in this package). It merges the
 * mappers of every module; this app has one, telnera.com.telnera.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new telnera.com.telnera.DataBinderMapperImpl());
  }
}
