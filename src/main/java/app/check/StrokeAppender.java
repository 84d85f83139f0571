package app.check;

import android.graphics.Bitmap;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tap handler: each tap clears strokes and adds a new stroke to points that holds just the clamped
 * tap position.
 */
public final class StrokeAppender implements Function1 {

   public final t0.V_2 strokes;
   public final t0.V_2 points;
   public final float scaleX;
   public final float scaleY;
   public final Bitmap bitmap;
   public final float radius;

    public StrokeAppender(t0.V_2 strokes, t0.V_2 points, float scaleX, float scaleY, Bitmap bitmap, float radius) {
      this.strokes = strokes;
      this.points = points;
      this.scaleX = scaleX;
      this.scaleY = scaleY;
      this.bitmap = bitmap;
      this.radius = radius;
   }

   @Override
   public final Object invoke(Object offset) {
      L0.b_2 tapOffset = (L0.b_2)offset;
      List empty = H2.x_2.K;
      this.strokes.setValue(empty);
      t0.V_2 pointsState = points;
      List current = (List)pointsState.getValue();
      long position = tapOffset.a;
      // This is the same clamp DragHandler uses, so taps and drags are bounded alike.
      long clamped = BitmapPointerHandler.clampPointToBitmap(scaleX, scaleY, bitmap, radius, position);
      pointsState.setValue(H2.o_2.C0(current, X2.a_2.K(X2.a_2.K(new L0.b_2(clamped)))));
      return Unit.INSTANCE;
   }
}
