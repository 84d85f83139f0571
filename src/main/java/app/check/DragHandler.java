package app.check;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Drag handler that extends the last stroke in points, such as the one a tap begins in
 * StrokeAppender.
 */
public final class DragHandler implements Function2 {

   public final float scaleX;
   public final float scaleY;
   public final Bitmap bitmap;
   public final float radius;
   public final t0.V_2 points;

    public DragHandler(float scaleX, float scaleY, Bitmap bitmap, float radius, t0.V_2 points) {
      this.scaleX = scaleX;
      this.scaleY = scaleY;
      this.bitmap = bitmap;
      this.radius = radius;
      this.points = points;
   }

   @Override
   public final Object invoke(Object change, Object dragAmount) {
      X0.u_2 pointerChange = (X0.u_2)change;
      Intrinsics.checkNotNullParameter(pointerChange, "change");
      // Clamped with the same scaleX, scaleY, bitmap and radius as taps.
      long clamped = BitmapPointerHandler.clampPointToBitmap(scaleX, scaleY, bitmap, radius, pointerChange.c);
      t0.V_2 pointsState = points;
      // Replace the last stroke with a copy extended by the new point
      if(!((List)pointsState.getValue()).isEmpty()) {
         pointsState.setValue(H2.o_2.C0(H2.o_2.q0((List)pointsState.getValue()), X2.a_2.K(H2.o_2.B0((Collection)H2.o_2.y0((List)pointsState.getValue()), new L0.b_2(clamped)))));
      }

      pointerChange.a();
      return Unit.INSTANCE;
   }
}
