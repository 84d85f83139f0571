// Navigation-compose stand-in: DialogNavigator.Destination under its minified name; the app's graph has no dialog destinations, so none is made.
package m2;

public final class o_2 {
}
