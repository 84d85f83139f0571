// Compose runtime-saveable: SaveableStateHolder under its minified name; plain stand-in (only the dialog host hands one on, and the app's graph has no dialog destinations).
package C0;

/**
 * Declares no members, unlike Compose's SaveableStateHolder.
 */
public interface k_2 {
}
