/*
 * Registers the app module's generated mapper once, in the constructor, so every merged layout
 * lookup can reach it.
 */
package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil looks up by this name: it hands every layout on to the
 * app's own mapper (and, through its dependencies, to the library mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cyveto.kotlin.samples.DataBinderMapperImpl());
  }
}
