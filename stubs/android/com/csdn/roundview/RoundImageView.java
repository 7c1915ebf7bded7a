// Stand-in for the com.csdn.roundview library, which no registry here serves: an image view with rounded corners.
package com.csdn.roundview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {
  public RoundImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    RoundButton.round(this);
  }
}
