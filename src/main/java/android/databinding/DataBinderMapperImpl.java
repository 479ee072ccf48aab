/*
 * Registers the app module's generated mapper with the merged mapper, so binding lookups reach
 * that module's layouts.
 */
package android.databinding;

/**
 * The mapper DataBindingUtil loads: this app's layouts first, then those of its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pribevel.wechatrestore.ui.DataBinderMapperImpl());
  }
}
