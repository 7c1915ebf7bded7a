/*
 * Exposes the ll_types LinearLayout of fragment_type as llTypes and keeps a BaseViewModel in mM.
 * The subclass locates the view, passes it to the constructor and implements setM.
 */
package com.albevex.pica.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.albevex.pica.base.BaseViewModel;

/** Typed view holder for R.layout.fragment_type. */
public abstract class FragmentTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTypes;

  @Bindable
  protected BaseViewModel mM;

  protected FragmentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTypes) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored without a null check.
    this.llTypes = llTypes;
  }

  public abstract void setM(@Nullable BaseViewModel m);
}
