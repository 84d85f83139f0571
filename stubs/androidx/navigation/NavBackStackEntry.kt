// AndroidX navigation stand-in: NavBackStackEntry under its real name, the minified l2.j_2.
package androidx.navigation

typealias NavBackStackEntry = l2.j_2
