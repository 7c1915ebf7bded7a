/*
 * Builds the concrete binding for fragment_homepage. mapBindings walks the inflated tree into a
 * fifteen-slot array, with the root LinearLayout in slot 0 and fourteen identified views in slots
 * 1 to 14. The private constructor casts each slot and hands them to the base. It then stores
 * itself as the root's binding tag and calls invalidateAll to schedule a first rebind.
 * mDirtyFlags, guarded by the instance lock, drives hasPendingBindings, and executeBindings resets
 * it. setVariable accepts only BR.m.
 */
package com.albevex.pica.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albevex.pica.BR;
import com.albevex.pica.R;
import com.albevex.pica.base.BaseViewModel;

public class FragmentHomepageBindingImpl extends FragmentHomepageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.scroll_content, 2);
    sViewsWithIds.put(R.id.vp_banner, 3);
    sViewsWithIds.put(R.id.indicator1, 4);
    sViewsWithIds.put(R.id.indicator2, 5);
    sViewsWithIds.put(R.id.indicator3, 6);
    sViewsWithIds.put(R.id.tv_recommend_title, 7);
    sViewsWithIds.put(R.id.tv_recommend_more, 8);
    sViewsWithIds.put(R.id.rv_rem_book_list, 9);
    sViewsWithIds.put(R.id.tv_new_more, 10);
    sViewsWithIds.put(R.id.rv_hot_updates, 11);
    sViewsWithIds.put(R.id.tv_class_more, 12);
    sViewsWithIds.put(R.id.tabLayout, 13);
    // Changing a slot number here requires the matching bindings[] index below to change too; for
    // example, tvTitle is slot 1 and is passed as the base's twelfth parameter.
    sViewsWithIds.put(R.id.vp_content, 14);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentHomepageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 covers slot 0 for the root plus the fourteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentHomepageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable is watched, matching onFieldChange, which
    // always returns false.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.ScrollView) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[14]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing the all-bits starting value with 0x2 on construction.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // A mismatched id returns false without touching the model; a matching id with a value that
      // is not a BaseViewModel throws ClassCastException from the cast.
      if (BR.m == variableId) {
        setM((com.albevex.pica.base.BaseViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setM(@Nullable BaseViewModel M) {
    this.mM = M;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
