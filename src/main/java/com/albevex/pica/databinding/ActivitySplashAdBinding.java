/*
 * Declares the activity_splash_ad binding type, which carries one BaseViewModel in mM and leaves
 * storing it to the subclass's setM.
 */
package com.albevex.pica.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.albevex.pica.base.BaseViewModel;

/** Typed view holder for R.layout.activity_splash_ad. */
public abstract class ActivitySplashAdBinding extends ViewDataBinding {
  @Bindable
  protected BaseViewModel mM;

  /**
   * Passes the component, root and local field count through to ViewDataBinding unchanged.
   */
  protected ActivitySplashAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setM(@Nullable BaseViewModel m);
}
