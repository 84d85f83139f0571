/*
 * Edits DataStore preferences by writing the stored boolean to the auto_crop key and returning
 * Unit.
 */
package app.data.dao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;

public final class SetBooleanPreference implements Function1 {
   public final boolean value;

   public SetBooleanPreference(boolean value) {
      this.value = value;
   }

   @Override
   public final Object invoke(Object p0) {
      MutablePreferences it = (MutablePreferences) p0;
      Intrinsics.checkNotNullParameter(it, "it");
      // This always writes auto_crop; no other key is touched.
      it.set(PreferenceKeys.autoCropKey, value);
      return Unit.INSTANCE;
   }
}
