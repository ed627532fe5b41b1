/*
 * Contract for rounding a view's corners: set the bounds and the radius, then wrap drawing between
 * beginClip and endClip on the same canvas.
 */
package ui.corner;

import android.graphics.Canvas;

public interface CornerClipper {
   void setBounds(int left, int top, int right, int bottom);

   void setCornerRadius(float cornerRadius);

   void beginClip(Canvas canvas);

   void endClip(Canvas canvas);
}
