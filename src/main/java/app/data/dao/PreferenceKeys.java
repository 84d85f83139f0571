/*
 * Declares the shared DataStore keys, each with the value type it holds, so every writer and
 * reader uses the same name and type.
 */
package app.data.dao;

import androidx.datastore.preferences.core.Preferences.Key;

public abstract class PreferenceKeys {
   public static final Key<String> defaultModeKey = new Key<>("default_mode");
   public static final Key<Boolean> autoCropKey = new Key<>("auto_crop");
   public static final Key<Float> glareThresholdKey = new Key<>("glare_threshold");
   public static final Key<String> exportFormatKey = new Key<>("export_format");
   /**
    * UpdatePageBalance writes this key and caps it at 100000.
    */
   public static final Key<Integer> pageBalanceKey = new Key<>("page_balance");
   /**
    * Set to true by variant 0 of PageCountsQuery.
    */
   public static final Key<Boolean> lifetimeUnlockedKey = new Key<>("lifetime_unlocked");
}
