/*
 * Abstract binding for the detail layout. It holds the layout's five id'd views as public final
 * fields that ComicDetailActivity reads directly, plus the m slot whose setter the concrete
 * subclass implements.
 */
package com.albevex.pica.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.albevex.pica.base.BaseViewModel;

/** Typed view holder for R.layout.activity_comic_detail. */
public abstract class ActivityComicDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFavorite;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvChapterCount;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected BaseViewModel mM;

  /**
   * The subclass passes views it found by index; this constructor only stores them, so the
   * argument order must match what the subclass passes.
   */
  protected ActivityComicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFavorite, ImageView ivCover, TextView tvBack, TextView tvChapterCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorite = btnFavorite;
    this.ivCover = ivCover;
    this.tvBack = tvBack;
    this.tvChapterCount = tvChapterCount;
    this.tvName = tvName;
  }

  public abstract void setM(@Nullable BaseViewModel m);
}
