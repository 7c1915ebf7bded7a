// Stand-in for the com.csdn.roundview library, which no registry here serves: a button with rounded corners.
package com.csdn.roundview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatButton;

public class RoundButton extends AppCompatButton {
  public RoundButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    round(this);
  }

  /** Clips the view to a rectangle with 8dp corners. */
  static void round(View view) {
    final float radius = 8 * view.getResources().getDisplayMetrics().density;
    view.setOutlineProvider(new ViewOutlineProvider() {
      @Override
      public void getOutline(View v, Outline outline) {
        outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
      }
    });
    view.setClipToOutline(true);
  }
}
