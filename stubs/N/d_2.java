// CameraX stand-in (camera device): ProcessCameraProvider. Binding starts a device thread that feeds the bound analysis use case
// frames decoded from the image files named by the system property qualador.camera.frames (comma-separated): the first file
// until a frame is taken as a shot (its colour read), then the next, the last one kept; a frame goes out only after the
// previous one is closed (keep only latest), about 20 per second. With qualador.camera.fail set, binding fails with that text.
package N;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

public final class d_2 {
    public static final d_2 INSTANCE = new d_2();

    /** The lifecycle-camera repository; v = unbindAll. */
    public final Repository c = new Repository();

    /**
     * Does nothing, and both arguments are ignored.
     */
    public static void b(d_2 provider, int operatingMode) {
    }

    /**
     * lifecycleOwner and selector are ignored, and the provider itself is returned where CameraX
     * returns a Camera. Only analysis use cases with an analyzer get frames, and a preview gets
     * none.
     */
    public Object c(Object lifecycleOwner, y.o_2 selector, Object... useCases) {
        String fail = System.getProperty("qualador.camera.fail");
        if (fail != null && !fail.isEmpty()) {
            throw new IllegalArgumentException(fail);
        }
        for (Object useCase : useCases) {
            if (useCase instanceof y.A_2 && ((y.A_2) useCase).analyzer != null) {
                c.start((y.A_2) useCase);
            }
        }
        return this;
    }

    public static final class Repository {
        private Thread device;

        public synchronized void v() {
            if (device != null) {
                device.interrupt();
                device = null;
            }
        }

        synchronized void start(y.A_2 analysis) {
            // Stops any earlier device thread, so only the analysis bound last is fed.
            v();
            device = new Thread(() -> feed(analysis), "camera-stand-in");
            device.setDaemon(true);
            device.start();
        }

        private static void feed(y.A_2 analysis) {
            AtomicInteger shot = new AtomicInteger();
            Semaphore closed = new Semaphore(1);
            String decodedPath = null;
            byte[][] yuv = null;
            int w = 0;
            int h = 0;
            try {
                while (!Thread.currentThread().isInterrupted()) {
                    closed.acquire();
                    String setting = System.getProperty("qualador.camera.frames", "");
                    String[] files = setting.isEmpty() ? new String[0] : setting.split(",");
                    if (files.length == 0) {
                        closed.release();
                        Thread.sleep(50);
                        continue;
                    }
                    String path = files[Math.min(shot.get(), files.length - 1)].trim();
                    if (!path.equals(decodedPath)) {
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        if (bitmap == null) {
                            throw new IllegalStateException("camera stand-in: cannot decode " + path);
                        }
                        // Width and height are rounded down to even numbers so that the 2x2 chroma
                        // blocks fit; 641x481 gives 640x480.
                        w = bitmap.getWidth() & ~1;
                        h = bitmap.getHeight() & ~1;
                        yuv = toYuv(bitmap, w, h);
                        decodedPath = path;
                    }
                    y.ImageProxy image = new y.ImageProxy(w, h, yuv[0], yuv[1], yuv[2], shot::incrementAndGet, closed::release);
                    y.A_2.Analyzer analyzer = analysis.analyzer;
                    analysis.executor.execute(() -> analyzer.analyze(image));
                    Thread.sleep(50);
                }
            } catch (InterruptedException | RejectedExecutionException stopped) {
                // unbound, or the analysis executor was shut down
            }
        }

        /** ARGB to BT.601 limited-range YUV 4:2:0, chroma averaged over 2x2 blocks. */
        private static byte[][] toYuv(Bitmap bitmap, int w, int h) {
            int[] argb = new int[w * h];
            bitmap.getPixels(argb, 0, w, 0, 0, w, h);
            byte[] y = new byte[w * h];
            byte[] u = new byte[w * h / 4];
            byte[] v = new byte[w * h / 4];
            for (int row = 0; row < h; row += 2) {
                for (int col = 0; col < w; col += 2) {
                    int su = 0;
                    int sv = 0;
                    for (int k = 0; k < 4; k++) {
                        int i = (row + k / 2) * w + col + k % 2;
                        int r = argb[i] >> 16 & 0xFF;
                        int g = argb[i] >> 8 & 0xFF;
                        int b = argb[i] & 0xFF;
                        y[i] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                        su += ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                        sv += ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
                    }
                    u[row / 2 * (w / 2) + col / 2] = (byte) (su / 4);
                    v[row / 2 * (w / 2) + col / 2] = (byte) (sv / 4);
                }
            }
            return new byte[][]{y, u, v};
        }
    }
}
