// Navigation-compose stand-in: DialogNavigator under its minified name; the app's graph has no dialog destinations.
package m2;

public final class p_2 {
}
