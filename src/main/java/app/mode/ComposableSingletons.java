/*
 * Wraps the security notice and the cancel label singletons once, at class load, each in a B0.f_2
 * with its own fixed key and a false flag.
 */
package app.mode;

/**
 * Shared composable lambdas without captured state.
 */
public abstract class ComposableSingletons {
    public static final B0.f_2 securityNotice;
    public static final B0.f_2 cancelLabel;

    static {
        SecurityNoticeContent notice = SecurityNoticeContent.INSTANCE;
        securityNotice = new B0.f_2(312692822, notice, false);
        CancelButtonContent cancel = CancelButtonContent.INSTANCE;
        cancelLabel = new B0.f_2(596428066, cancel, false);
    }
}
