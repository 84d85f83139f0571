/*
 * Drives the app under Robolectric as a user would. launch applies the host settings read from
 * system properties (language, payment server, camera permission), starts the manifest's launcher
 * activity and settles it. The screen is read as the UiNode tree held by the ComposeView under
 * android.R.id.content. Every step (tap, type, drag, back, background, wait, restart) acts on that
 * tree or on the activity controller and then calls settle. settle idles the main looper until the
 * printed tree stops changing, and step turns one text command into these calls.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import renderer.Host;
import renderer.UiNode;

/**
 * The app in its host: the manifest's application and launcher activity under Robolectric, the
 * screen read as the stand-in renderer's node tree, and the user's steps on it.
 *
 * Host files are named by system properties, read through {@link #setting}: {@code camera.frames}
 * (image files the camera stand-in delivers as frames), {@code picker.files} (files the photo picker
 * answers with), {@code camera.permission} (granted, else the camera is refused) and {@code pay.dir} (where the payment server stand-in keeps its orders). The
 * stand-ins of later issues read them here.
 */
public final class Session {
    public static final String CAMERA_FRAMES = "camera.frames";
    public static final String PICKER_FILES = "picker.files";
    public static final String PAY_DIR = "pay.dir";
    /** The answer to the camera permission: granted, else refused. */
    public static final String CAMERA_PERMISSION = "camera.permission";
    /** The device language (qualifier, e.g. en); the tests' default is ru-rRU (robolectric.properties). */
    public static final String LANG = "lang";
    /** Set (e.g. on): the start runs the payment server stand-in and points qualador.payment.url at it. */
    public static final String PAY_SERVER = "pay.server";
    /** The payment server stand-in the start runs, or null; it never marks an order paid. */
    public static payment.PaymentServer payServer;

    public ActivityController<? extends Activity> controller;
    public Activity activity;

    private Session(ActivityController<? extends Activity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    /**
     * A restart of the app: the activity goes, the application is created again (a new container,
     * as in a new process) and the launcher activity starts; files and stored settings stay.
     */
    public void restart() throws ClassNotFoundException {
        controller.pause().stop().destroy();
        // launch then runs in full again: LANG, PickerHost.install and the camera grant are
        // applied anew, while payServer is already set and stays the same server.
        RuntimeEnvironment.getApplication().onCreate();
        Session again = launch();
        controller = again.controller;
        activity = again.activity;
    }

    /** A host setting (system property), or null. */
    public static String setting(String name) {
        return System.getProperty(name);
    }

    /** The launcher activity of the manifest, started, with the screen settled. */
    @SuppressWarnings("unchecked")
    public static Session launch() throws ClassNotFoundException {
        // The qualifiers are set first, then the JVM default Locale is taken from the resulting
        // configuration, so Java's own formatting follows the resources: lang=en gives both en.
        if (setting(LANG) != null) {
            RuntimeEnvironment.setQualifiers(setting(LANG));
            java.util.Locale.setDefault(RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0));
        }
        ru.qualador.app.host.PickerHost.install();
        // payServer is static, so once it is set, later launches and restarts skip this block and
        // keep the same server and URL property.
        if (setting(PAY_SERVER) != null && payServer == null) {
            try {
                payServer = new payment.PaymentServer(java.util.Map.of("pages_50", "99.00", "pages_200", "299.00", "pro", "990.00"));
            } catch (java.io.IOException e) {
                throw new IllegalStateException("the payment server stand-in did not start", e);
            }
            System.setProperty(app.billing.SimpleHttpKt.PAYMENT_URL_PROPERTY, payServer.baseUrl());
        }
        // Only the exact text granted grants; Granted, any other value or no property at all
        // leaves CAMERA ungranted.
        if ("granted".equals(setting(CAMERA_PERMISSION))) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        }
        Context context = RuntimeEnvironment.getApplication();
        // With no launcher activity in the manifest this is null, and the next line throws
        // NullPointerException.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Session s = new Session(Robolectric.buildActivity(launcher, intent).setup());
        s.settle();
        return s;
    }

    /** The root of the screen's node tree. */
    public UiNode screen() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Any view other than a ComposeView as the first child of the content view throws
        // ClassCastException.
        return ((androidx.compose.ui.platform.ComposeView) content.getChildAt(0)).host.root;
    }

    public String print() {
        return screen().print();
    }

    /** Runs the main looper (frames, effects, state changes) until the screen stays the same. */
    public void settle() {
        String last = null;
        int same = 0;
        // Stops once three rounds in a row print the same text as the round before, or after 200
        // rounds. Prints A, B, B, B, B end on the fifth round; a screen that never stops changing
        // returns after 200 rounds without an error.
        for (int i = 0; i < 200 && same < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The host's photo picker answers a pending request with the files of picker.files.
            ru.qualador.app.host.PickerHost.answer(activity);
            // Checked every round, so a failed composition is thrown with its cause instead of
            // showing as a screen that merely stops changing.
            if (Host.failure != null) throw new IllegalStateException("the composition failed", Host.failure);
            String now = print();
            same = now.equals(last) ? same + 1 : 0;
            last = now;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // sleep clears the flag when it throws, so it is set again; every later sleep then
                // throws at once, and the remaining rounds run without a pause.
                Thread.currentThread().interrupt();
            }
        }
    }

    private UiNode node(String label) {
        UiNode n = screen().find(label);
        if (n == null) throw new IllegalArgumentException("no \"" + label + "\" on the screen:\n" + print());
        return n;
    }

    /** The first node of the given kind (depth first). */
    static UiNode ofKind(UiNode n, String kind) {
        if (kind.equals(n.kind)) return n;
        for (UiNode c : n.children) {
            UiNode k = ofKind(c, kind);
            if (k != null) return k;
        }
        return null;
    }

    /** Whether n takes input; else a line that the step landed on the overlay drawn over n (a Dialog, a screen-filling Surface), as a touch on a device does. */
    private static boolean free(UiNode n) {
        UiNode over = n.overlay();
        // A blocked step prints this line and does nothing more, but tap, type and drag still
        // settle afterwards.
        if (over != null) System.out.println("  landed on the overlay " + over.kind + ", not on " + n.kind + (n.text != null ? " \"" + n.text + "\"" : "") + " beneath it");
        return over == null;
    }

    public void tap(String label) {
        UiNode n = node(label);
        if (free(n)) n.click();
        settle();
    }

    /** Types text into the text field labelled label (or the first field when label is empty). */
    public void type(String label, String text) {
        UiNode n = (label.isEmpty() ? screen() : node(label)).field();
        if (free(n)) n.type(text);
        settle();
    }

    /** Drags on the pointer input of the node labelled label (with no such text, the first node of that kind: a Canvas) from (x, y) by (dx, dy), in its pixels. */
    public void drag(String label, float x, float y, float dx, float dy) {
        // A node whose text is label wins over a kind; the kind is searched only when no text
        // matches, and node throws if that also fails. drag Canvas 10 10 50 0 with no text Canvas
        // drags the first Canvas.
        UiNode n = screen().find(label) == null ? ofKind(screen(), label) : null;
        if (n == null) n = node(label);
        if (free(n)) n.drag(x, y, dx, dy);
        settle();
    }

    public void back() {
        activity.onBackPressed();
        settle();
    }

    /** Sends the app to the background (pause, stop) for ms of the host's clock and brings it back (restart, resume). */
    public void background(long ms) {
        controller.pause().stop();
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(ms));
        controller.restart().resume();
        settle();
    }

    /** Settles the screen until text shows (loading and jobs run off the main thread), at most 20 s; the node, or null. */
    public UiNode await(String text) throws InterruptedException {
        // The deadline is checked only after a settle and a search, so text that shows right at
        // the end is still found; each settle can take up to 200 rounds, so the wait can run past
        // 20 s.
        for (long end = System.currentTimeMillis() + 20000; ; ) {
            settle();
            UiNode n = screen().find(text);
            if (n != null || System.currentTimeMillis() > end) return n;
            Thread.sleep(20);
        }
    }

    public void waitMs(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            // Each round moves the main looper's clock by 10 ms and then sleeps 10 ms of real
            // time, so wait 100 runs at most ten rounds and moves the looper clock by at most 100
            // ms.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
        settle();
    }

    /**
     * Runs one step: {@code print}, {@code tap LABEL}, {@code type LABEL = TEXT} (or {@code type TEXT}),
     * {@code drag LABEL X Y DX DY}, {@code back}, {@code restart}, {@code wait MS}, {@code background MS}. Returns what {@code print} prints, else null.
     */
    public String step(String step) throws InterruptedException, ClassNotFoundException {
        // Only the first run of whitespace splits, so labels keep their spaces: tap Auto border
        // crop gives tap and Auto border crop.
        String[] w = step.trim().split("\\s+", 2);
        String arg = w.length > 1 ? w[1].trim() : "";
        switch (w[0]) {
            case "print":
                return print();
            case "tap":
                tap(arg);
                return null;
            case "type": {
                // The separator is space, equals, space. type Name = Ann types Ann into the field
                // labelled Name, while type a=b types a=b into the first field; spaces after the
                // separator are kept.
                int eq = arg.indexOf(" = ");
                if (eq < 0) type("", arg);
                else type(arg.substring(0, eq).trim(), arg.substring(eq + 3));
                return null;
            }
            case "drag": {
                // The last four tokens are the numbers, and the rest, rejoined with single spaces,
                // is the label. drag Crop area 10 20 5 0 drags Crop area from (10, 20) by (5, 0);
                // fewer than four tokens make copyOf throw.
                String[] p = arg.split("\\s+");
                int n = p.length;
                drag(String.join(" ", java.util.Arrays.copyOf(p, n - 4)), Float.parseFloat(p[n - 4]), Float.parseFloat(p[n - 3]),
                        Float.parseFloat(p[n - 2]), Float.parseFloat(p[n - 1]));
                return null;
            }
            case "back":
                back();
                return null;
            case "restart":
                restart();
                return null;
            case "background":
                // A missing or non-numeric count throws NumberFormatException from parseLong.
                background(Long.parseLong(arg));
                return null;
            case "wait":
                waitMs(Long.parseLong(arg));
                return null;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
    }
}
