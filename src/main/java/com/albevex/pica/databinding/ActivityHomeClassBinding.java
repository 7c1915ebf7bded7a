/*
 * Abstract binding for the home class layout. It exposes actionLeft, the TabLayout and the
 * ViewPager2 as public final fields, plus the m slot whose setter the concrete subclass supplies.
 */
package com.albevex.pica.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.albevex.pica.base.BaseViewModel;

/** Typed view holder for R.layout.activity_home_class. */
public abstract class ActivityHomeClassBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionLeft;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpContent;

  @Bindable
  protected BaseViewModel mM;

  /**
   * Stores the three views in the order the concrete subclass hands them over; they never change
   * afterward.
   */
  protected ActivityHomeClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionLeft, TabLayout tabLayout, ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeft = actionLeft;
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  public abstract void setM(@Nullable BaseViewModel m);
}
