/*
 * Holds five shared ActivityBridge wrappers, each pairing a fixed integer key with one IconContent
 * singleton and tracked set to false, so callers such as the top bar's icon button reuse one
 * instance instead of building a wrapper on every composition.
 */
package app.settings.ui;

import app.compose.ActivityBridge;

public abstract class ComposableLambdas {
    public static final ActivityBridge settingsIcon = new ActivityBridge(/* key= */ 843753052, IconContent.settingsIcon, /* tracked= */ false);
    public static final ActivityBridge importLabel = new ActivityBridge(/* key= */ 215705444, IconContent.importLabel, /* tracked= */ false);
    public static final ActivityBridge galleryIcon = new ActivityBridge(/* key= */ -351206589, IconContent.galleryIcon, /* tracked= */ false);
    public static final ActivityBridge scanLabel = new ActivityBridge(/* key= */ -1986057139, IconContent.scanLabel, /* tracked= */ false);
    public static final ActivityBridge placeholder = new ActivityBridge(/* key= */ -1327674260, IconContent.placeholder, /* tracked= */ false);
}
