/*
 * Abstract binding for the main layout. It exposes the FrameLayout flContainer and the TextViews
 * tvTabHome, tvTabType and tvTabFav as public final fields, plus the m slot implemented by the
 * concrete subclass.
 */
package com.albevex.pica.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.albevex.pica.base.BaseViewModel;

/** Typed view holder for R.layout.activity_main. */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvTabFav;

  @NonNull
  public final TextView tvTabHome;

  @NonNull
  public final TextView tvTabType;

  @Bindable
  protected BaseViewModel mM;

  /**
   * The parameters are in alphabetical order, not slot order, so callers must match each argument
   * to its name: tvTabFav comes before tvTabHome.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, TextView tvTabFav, TextView tvTabHome, TextView tvTabType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tvTabFav = tvTabFav;
    this.tvTabHome = tvTabHome;
    this.tvTabType = tvTabType;
  }

  public abstract void setM(@Nullable BaseViewModel m);
}
