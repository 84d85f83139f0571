// AndroidX navigation: NavInflater (type only in the stand-in).
package l2;

public final class A_2 {
}
