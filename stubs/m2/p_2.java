// Navigation-compose stand-in: DialogNavigator under its minified name; the app's graph has no dialog destinations.
package m2;

public final class p_2 {
    /** popBackStack(entry, savedState) of a dialog's dismiss: there is never a dialog entry to pop. */
    public void e(l2.j_2 entry, boolean savedState) {
    }
}
