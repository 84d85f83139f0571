// AndroidX navigation: NavBackStackEntry under a descriptive name (the type the owners are provided as).
package navigation;

public interface BackStackEntry {
}
