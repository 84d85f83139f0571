/*
 * a() returns LocalDateTime.now() in the default zone on each call; kind is stored but never
 * affects the result.
 */
package app.time;

import java.time.LocalDateTime;

/** The clock of the exporter: each call gives the current local time. The tree builds only kind 7. */
public final class SystemClock implements U2.a_2 {
    public final int kind;

    public SystemClock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return LocalDateTime.now();
    }
}
