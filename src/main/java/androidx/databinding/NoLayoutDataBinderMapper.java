/*
 * Every lookup answers "nothing": null binders and names, and layout id 0 for any tag.
 */
package androidx.databinding;

import android.view.View;
import java.util.Collections;
import java.util.List;

/**
 * The mapper the data binding compiler generates for a module that has no layouts: it maps no layout and no BR id,
 * and depends only on the base adapters' mapper. Each such module's DataBinderMapperImpl extends it.
 */
public class NoLayoutDataBinderMapper extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new base adapters mapper on every call, inside an immutable one-element list; this
    // is the only route by which this mapper leads to any binding.
    return Collections.<DataBinderMapper>singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
