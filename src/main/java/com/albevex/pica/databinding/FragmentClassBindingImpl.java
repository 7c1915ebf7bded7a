/*
 * Builds the concrete binding for fragment_class. The public constructor has mapBindings collect
 * six views: the root LinearLayout in slot 0 and five identified views in slots 1 to 5. The
 * private constructor casts each slot to its type and passes them to the base. Construction ends
 * with invalidateAll, so a rebind is scheduled at once. mDirtyFlags, read and written under the
 * instance lock, is what hasPendingBindings checks.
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

public class FragmentClassBindingImpl extends FragmentClassBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.rvFavorites, 2);
    sViewsWithIds.put(R.id.emptyLayout, 3);
    sViewsWithIds.put(R.id.tvEmpty, 4);
    // Slot numbers decide the constructor arguments: btnDiscover is slot 5 yet the first argument,
    // and tvTitle is slot 1 yet the last.
    sViewsWithIds.put(R.id.btnDiscover, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentClassBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentClassBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.csdn.roundview.RoundButton) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns true only for BR.m; any other id leaves the binding untouched and returns false,
    // telling the caller this variable does not belong here.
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
      // Resets to zero, so hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
