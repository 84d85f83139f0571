// AndroidX navigation: NavigatorProvider (type only in the stand-in).
package l2;

public final class M_2 {
}
