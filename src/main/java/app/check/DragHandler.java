package app.check;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Drag handler that extends the last stroke in strokes, such as the one a tap begins in
 * StrokeAppender.
 */
public final class DragHandler implements Function2 {

   public final float offsetX;
   public final float scale;
   public final Bitmap bitmap;
   public final float offsetY;
   public final t0.V_2 strokes;

    public DragHandler(float offsetX, float scale, Bitmap bitmap, float offsetY, t0.V_2 strokes) {
      this.offsetX = offsetX;
      this.scale = scale;
      this.bitmap = bitmap;
      this.offsetY = offsetY;
      this.strokes = strokes;
   }

   @Override
   public final Object invoke(Object change, Object dragAmount) {
      X0.u_2 pointerChange = (X0.u_2)change;
      Intrinsics.checkNotNullParameter(pointerChange, "change");
      // Clamped with the same offsetX, scale, bitmap and offsetY as taps.
      long clamped = BitmapPointerHandler.clampPointToBitmap(offsetX, scale, bitmap, offsetY, pointerChange.c);
      t0.V_2 strokesState = strokes;
      // Replace the last stroke with a copy extended by the new point
      if(!((List)strokesState.getValue()).isEmpty()) {
         strokesState.setValue(H2.o_2.C0(H2.o_2.q0((List)strokesState.getValue()), X2.a_2.K(H2.o_2.B0((Collection)H2.o_2.y0((List)strokesState.getValue()), new L0.b_2(clamped)))));
      }

      pointerChange.a();
      return Unit.INSTANCE;
   }
}
