// Compose runtime: SnapshotStateList under its minified name; plain stand-in (the dialog host's list of entries to dispose; the app's graph has no dialog destinations).
package D0;

/**
 * An empty interface, not a list as SnapshotStateList is.
 */
public interface u_2 {
}
