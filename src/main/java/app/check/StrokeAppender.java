/*
 * Starts a new stroke at each tap. redo is emptied first, then the tap is clamped into the bitmap
 * with the same offsetX, scale, bitmap and offsetY that DragHandler uses. Finally strokes is set
 * to a new list ending in a one-point stroke.
 */
package app.check;

import android.graphics.Bitmap;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tap handler: each tap empties redo and adds a new stroke to strokes that holds just the clamped
 * tap position.
 */
public final class StrokeAppender implements Function1 {

   public final t0.V_2 redo;
   public final t0.V_2 strokes;
   public final float offsetX;
   public final float scale;
   public final Bitmap bitmap;
   public final float offsetY;

    public StrokeAppender(t0.V_2 redo, t0.V_2 strokes, float offsetX, float scale, Bitmap bitmap, float offsetY) {
      this.redo = redo;
      this.strokes = strokes;
      this.offsetX = offsetX;
      this.scale = scale;
      this.bitmap = bitmap;
      this.offsetY = offsetY;
   }

   @Override
   public final Object invoke(Object offset) {
      L0.b_2 tapOffset = (L0.b_2)offset;
      List empty = H2.x_2.K;
      this.redo.setValue(empty);
      t0.V_2 strokesState = strokes;
      List current = (List)strokesState.getValue();
      long position = tapOffset.a;
      long clamped = BitmapPointerHandler.clampPointToBitmap(offsetX, scale, bitmap, offsetY, position);
      // current was read before this update. The stroke added here becomes the last element, which
      // is the one DragHandler extends.
      strokesState.setValue(H2.o_2.C0(current, X2.a_2.K(X2.a_2.K(new L0.b_2(clamped)))));
      return Unit.INSTANCE;
   }
}
