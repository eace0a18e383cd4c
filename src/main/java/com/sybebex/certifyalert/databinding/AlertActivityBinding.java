/*
 * Abstract data-binding base for the alert list screen. It holds the one RecyclerView that its
 * subclass constructor looks up, and passes the binding component, the root view and the count of
 * observed fields on to ViewDataBinding.
 */
package com.sybebex.certifyalert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-bound handle on R.layout.alert_activity; AlertActivityBindingImpl finds its views.
 */
public abstract class AlertActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  protected AlertActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }
}
