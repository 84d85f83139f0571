package start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches the app and runs the steps of -Dsteps (separated by ';'), printing the
 * screen at each "print". Run: mvn -q test -Dtest=Start -Dsteps="print; tap Настройки; print; back; print"
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        Session session = Session.launch();
        for (String step : System.getProperty("steps", "print").split(";")) {
            if (step.isBlank()) continue;
            System.out.println("> " + step.trim());
            String screen = session.step(step);
            if (screen != null) System.out.print(screen);
        }
    }
}
