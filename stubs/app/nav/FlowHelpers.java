// Navigation-compose stand-in: DialogHost under the facade name FlowHelpers.NavHost; with no dialog destinations it shows nothing.
package app.nav;

public final class FlowHelpers {
    private FlowHelpers() {
    }

    /**
     * Unlike DialogHost, shows nothing.
     */
    public static void NavHost(m2.p_2 dialogNavigator, Object composer, int changed) {
    }
}
