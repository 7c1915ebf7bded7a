package com.albevex.pica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevex.pica.R;
import com.albevex.pica.base.BaseViewModel;

/** Typed view holder for R.layout.activity_type_detail. */
public abstract class ActivityTypeDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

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

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTypeDetailBinding>inflateInternal(inflater, R.layout.activity_type_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTypeDetailBinding>inflateInternal(inflater, R.layout.activity_type_detail, null, false, component);
  }

  public static ActivityTypeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTypeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTypeDetailBinding)bind(component, view, R.layout.activity_type_detail);
  }
}
