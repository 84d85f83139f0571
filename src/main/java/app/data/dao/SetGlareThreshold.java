/*
 * Edits DataStore preferences by storing a glare threshold kept within 0.6 to 0.99, or 0.94 when
 * the given value is not a number.
 */
package app.data.dao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.datastore.preferences.core.Preferences.Key;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ranges.RangesKt;

public final class SetGlareThreshold implements Function1 {
   public final float threshold;

   public SetGlareThreshold(float threshold) {
      this.threshold = threshold;
   }

   @Override
   public final Object invoke(Object p0) {
      MutablePreferences it = (MutablePreferences) p0;
      Intrinsics.checkNotNullParameter(it, "it");
      Key<Float> key = PreferenceKeys.glareThresholdKey;
      // For example, 1.2 is stored as 0.99, 0.3 as 0.6 and 0.8 unchanged.
      float value = this.threshold;
      // NaN falls back to the default threshold, anything else is clamped to the allowed range
      it.set(key, Float.isNaN(value) ? 0.94F : RangesKt.coerceIn(value, 0.6F, 0.99F));
      return Unit.INSTANCE;
   }
}
