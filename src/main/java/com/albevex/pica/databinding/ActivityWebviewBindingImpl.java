/*
 * Builds the concrete binding for activity_webview. The public constructor has mapBindings collect
 * the layout's views into a two-slot array, and the private constructor passes slot 1 to the base
 * as webView and keeps slot 0 as the root LinearLayout. Dirty state lives in mDirtyFlags under the
 * instance lock: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. setVariable accepts only BR.m and routes it to
 * setM.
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

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps the WebView's id to slot 1; slot 0 is kept for the root, so mapBindings is sized 2.
    sViewsWithIds.put(R.id.webView, 1);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.webkit.WebView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so the all-bits starting value becomes 0x2 on construction, and
        // hasPendingBindings stays true until executeBindings runs.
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
