/*
 * Exposes the seven named views of activity_type_detail as final fields, plus a BaseViewModel in
 * mM. The subclass finds each view, then hands them to this constructor in a fixed order
 * (btnSubmit, ivBack, ivHeader, llQuestions, tvHeaderTitle, tvSubtitle, tvTitle), which must match
 * its parameter list.
 */
package com.albevex.pica.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.albevex.pica.base.BaseViewModel;

/** Typed view holder for R.layout.activity_type_detail. */
public abstract class ActivityTypeDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  /**
   * Declared as a TextView, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llQuestions;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected BaseViewModel mM;

  /**
   * Each view argument is stored as given, with no null check.
   */
  protected ActivityTypeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, TextView ivBack, ImageView ivHeader, LinearLayout llQuestions,
      TextView tvHeaderTitle, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.llQuestions = llQuestions;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setM(@Nullable BaseViewModel m);
}
