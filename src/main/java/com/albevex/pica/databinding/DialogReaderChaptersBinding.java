/*
 * Gives typed access to the dialog_reader_chapters layout. Once the layout is inflated or bound,
 * its header row, close and cover images, book name, chapter count and title texts, and chapter
 * RecyclerView are exposed as final fields. All inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.dialog_reader_chapters, and both bind overloads go
 * to ViewDataBinding.bind with that id. A BaseViewModel can be attached through setM, which the
 * subclass implements, and read back through getM.
 */
package com.albevex.pica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.csdn.roundview.RoundImageView;
import com.albevex.pica.R;
import com.albevex.pica.base.BaseViewModel;

public abstract class DialogReaderChaptersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final RecyclerView rvChapters;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvChapterCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setM runs; getM returns whatever was last stored, including null.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Receives the views the subclass already located through mapBindings; each is stored once in a
   * final field and cannot be swapped afterwards.
   */
  protected DialogReaderChaptersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout header, ImageView ivClose, RoundImageView ivCover, RecyclerView rvChapters,
      TextView tvBookName, TextView tvChapterCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.rvChapters = rvChapters;
    this.tvBookName = tvBookName;
    this.tvChapterCount = tvChapterCount;
    this.tvTitle = tvTitle;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static DialogReaderChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReaderChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReaderChaptersBinding>inflateInternal(inflater, R.layout.dialog_reader_chapters, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReaderChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReaderChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent with attachToRoot false, so the returned root is detached and
    // LayoutInflater does not apply its layout_ attributes against any parent.
    return ViewDataBinding.<DialogReaderChaptersBinding>inflateInternal(inflater, R.layout.dialog_reader_chapters, null, false, component);
  }

  public static DialogReaderChaptersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReaderChaptersBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from dialog_reader_chapters; the result is cast to this
    // type.
    return (DialogReaderChaptersBinding)bind(component, view, R.layout.dialog_reader_chapters);
  }
}
