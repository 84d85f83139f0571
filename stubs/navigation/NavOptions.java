// AndroidX navigation: NavOptions and its builder (pop up to a route, inclusive, single top).
package navigation;

public final class NavOptions {
    public String popUpTo;
    public boolean inclusive;
    public boolean launchSingleTop;
}
