/*
 * Builds the concrete binding for dialog_reader_chapters. mapBindings fills an eight-slot array
 * with the root RelativeLayout in slot 0 and seven identified views in slots 1 to 7, and the
 * private constructor casts these and passes them to the base in its parameter order. The
 * constructor then tags the root with this binding and calls invalidateAll, which schedules a
 * first rebind. mDirtyFlags, guarded by the instance lock, tracks pending work, and setVariable
 * accepts only BR.m.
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

public class DialogReaderChaptersBindingImpl extends DialogReaderChaptersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.iv_cover, 4);
    sViewsWithIds.put(R.id.tv_book_name, 5);
    sViewsWithIds.put(R.id.tv_chapter_count, 6);
    // The slot numbers here, not the base constructor's parameter order, decide which view lands
    // where; for example, tv_title is slot 2 but is passed last, as tvTitle.
    sViewsWithIds.put(R.id.rv_chapters, 7);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public DialogReaderChaptersBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 8 is the root plus the seven ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogReaderChaptersBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (com.csdn.roundview.RoundImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's plain tag now that mapBindings has placed the root in slot 0; setRootTag
    // then attaches this binding to the root.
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
