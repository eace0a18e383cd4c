// Stand-in for the androidx.databinding runtime, which no registry serves: only what this app calls.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates a data-bound layout and hands back the binding the app's mapper makes for its root. */
public class DataBindingUtil {
  private static final DataBinderMapper sMapper =
      new com.sybebex.certifyalert.DataBinderMapperImpl();

  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    activity.setContentView(layoutId);
    ViewGroup content = activity.findViewById(android.R.id.content);
    return bind(content.getChildAt(0), layoutId);
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(layoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root, layoutId);
  }

  @SuppressWarnings("unchecked")
  private static <T extends ViewDataBinding> T bind(View root, int layoutId) {
    ViewDataBinding binding = sMapper.getDataBinder(null, root, layoutId);
    for (DataBinderMapper mapper : sMapper.collectDependencies()) {
      if (binding != null) {
        break;
      }
      binding = mapper.getDataBinder(null, root, layoutId);
    }
    return (T) binding;
  }
}
