// Compose runtime: Composer.Companion (its Empty marker).
package t0;

public final class k_2 {
    public static final Q_2 a = new Q_2();
}
