/*
 * Draws each point of each stroke in strokes as a separate mark through O0.d_2.E, after mapping it
 * from bitmap coordinates to canvas coordinates with the given scale and offsets. Strokes with no
 * points draw nothing.
 */
package app.check;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PathDrawer implements Function1 {

   public final float scale;
   public final float offsetX;
   public final float offsetY;
   public final t0.V_2 strokes;

    public PathDrawer(float scale, float offsetX, float offsetY, t0.V_2 strokes) {
      this.scale = scale;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.strokes = strokes;
   }

   @Override
   public final Object invoke(Object receiver) {
      O0.d_2 drawScope = (O0.d_2)receiver;
      Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
      Iterator strokeIterator = ((List)this.strokes.getValue()).iterator();

      while(strokeIterator.hasNext()) {
         Iterator pointIterator = ((List)strokeIterator.next()).iterator();

         while(pointIterator.hasNext()) {
            long position = ((L0.b_2)pointIterator.next()).a;
            long color = M0.F_2.c(1728002864);
            // Example: point (10, 20) with scale 2, offsetX 5 and offsetY 7 is drawn at (25, 47),
            // and the size argument is 18 × scale, which is 36 here.
            float scale = this.scale;
            // Unpack the packed offset, scale it and pack it again
            float x = Float.intBitsToFloat((int) (position >> 32)) * scale + this.offsetX;
            float y = Float.intBitsToFloat((int) (position & 0xffffffffL)) * scale + this.offsetY;
            long xBits = Float.floatToRawIntBits(x);
            // y's bits are masked to 32 bits so that a y whose bit pattern is negative as an int
            // does not sign-extend over the x bits in the high half.
            O0.d_2.E(drawScope, color, 18.0F * scale, Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32, null, 120);
         }
      }

      return Unit.INSTANCE;
   }
}
