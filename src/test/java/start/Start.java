/*
 * Runs a scripted session. It launches the app, passes each non-blank piece of the steps property
 * to Session.step, prints the screen that print steps return, and after every step prints and
 * drains the Intents the app started.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches the app and runs the steps of -Dsteps (separated by ';'), printing the
 * screen at each "print", and every Intent the app sends to another app. Run: mvn -q test -Dtest=Start -Dsteps="print; tap Настройки; print; back; print"
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        Session session = Session.launch();
        // Splits on every ';', so no label or typed text can hold one; with no property set, only
        // print runs.
        for (String step : System.getProperty("steps", "print").split(";")) {
            if (step.isBlank()) continue;
            System.out.println("> " + step.trim());
            String screen = session.step(step);
            if (screen != null) System.out.print(screen);
            // The host's part: every Intent the app sent to another app (browser, share sheet).
            for (Intent sent; (sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                Intent inner = sent.getParcelableExtra(Intent.EXTRA_INTENT);
                System.out.println("  intent " + sent.getAction() + (sent.getData() != null ? " " + sent.getData() : "")
                        + (inner != null ? " -> " + inner.getAction() + " " + inner.getType() + " " + inner.getParcelableExtra(Intent.EXTRA_STREAM) : ""));
            }
        }
    }
}
