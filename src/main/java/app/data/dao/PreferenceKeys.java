package app.data.dao;

import app.preferences.PreferenceKey;

/**
 * These strings name the stored entries. Renaming one makes values saved under the old name
 * unreachable.
 */
public abstract class PreferenceKeys {
   public static final PreferenceKey defaultModeKey = new PreferenceKey("default_mode");
   public static final PreferenceKey autoCropKey = new PreferenceKey("auto_crop");
   public static final PreferenceKey glareThresholdKey = new PreferenceKey("glare_threshold");
   public static final PreferenceKey exportFormatKey = new PreferenceKey("export_format");
   public static final PreferenceKey pageBalanceKey = new PreferenceKey("page_balance");
   public static final PreferenceKey lifetimeUnlockedKey = new PreferenceKey("lifetime_unlocked");
}
