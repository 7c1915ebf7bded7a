/*
 * Gives typed access to the fragment_homepage layout, whose fourteen views are exposed as final
 * fields: three plain indicator Views, two RecyclerViews, two ViewPager2s, a TabLayout, a
 * ScrollView and five TextViews. The four inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_homepage, and both bind overloads end in
 * ViewDataBinding.bind with that id. The overloads differ only in whether a parent is given,
 * whether the view is attached to it, and which component is used. A BaseViewModel is attached
 * through setM, which the subclass implements, and read through getM.
 */
package com.albevex.pica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.albevex.pica.R;
import com.albevex.pica.base.BaseViewModel;

public abstract class FragmentHomepageBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods such as visibility or background changes are
   * available without a cast.
   */
  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final View indicator3;

  @NonNull
  public final RecyclerView rvHotUpdates;

  @NonNull
  public final RecyclerView rvRemBookList;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvClassMore;

  @NonNull
  public final TextView tvNewMore;

  @NonNull
  public final TextView tvRecommendMore;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpBanner;

  @NonNull
  public final ViewPager2 vpContent;

  @Bindable
  protected BaseViewModel mM;

  /**
   * Parameters follow the alphabetical field order, not the slot order the subclass reads them
   * from.
   */
  protected FragmentHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View indicator1, View indicator2, View indicator3, RecyclerView rvHotUpdates,
      RecyclerView rvRemBookList, ScrollView scrollContent, TabLayout tabLayout,
      TextView tvClassMore, TextView tvNewMore, TextView tvRecommendMore, TextView tvRecommendTitle,
      TextView tvTitle, ViewPager2 vpBanner, ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.rvHotUpdates = rvHotUpdates;
    this.rvRemBookList = rvRemBookList;
    this.scrollContent = scrollContent;
    this.tabLayout = tabLayout;
    this.tvClassMore = tvClassMore;
    this.tvNewMore = tvNewMore;
    this.tvRecommendMore = tvRecommendMore;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvTitle = tvTitle;
    this.vpBanner = vpBanner;
    this.vpContent = vpContent;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    // Returns the last model given to setM, or null if none was given.
    return mM;
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, null, false, component);
  }

  public static FragmentHomepageBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomepageBinding)bind(component, view, R.layout.fragment_homepage);
  }
}
