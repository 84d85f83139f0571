// CameraX stand-in (camera device): an analysis frame in YUV_420_888 (Y full size, U and V at half size, pixel stride 1), rotation 0.
package y;

import java.nio.ByteBuffer;

public final class ImageProxy implements AutoCloseable {
    private final int width;
    private final int height;
    private final Planes planes;
    private final Runnable onClose;

    public ImageProxy(int width, int height, byte[] y, byte[] u, byte[] v, Runnable onTaken, Runnable onClose) {
        this.width = width;
        this.height = height;
        int cw = (width + 1) / 2;
        // Row stride equals the plane width, with no padding, while CameraX frames may pad rows
        // beyond it.
        this.planes = new Planes(new Plane[]{new Plane(y, width, null), new Plane(u, cw, onTaken), new Plane(v, cw, null)});
        this.onClose = onClose;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Planes getPlanes() {
        return planes;
    }

    public Info getImageInfo() {
        return Info.ROTATION_0;
    }

    @Override
    public void close() {
        onClose.run();
    }

    public static final class Planes {
        public final Plane[] planes;

        Planes(Plane[] planes) {
            this.planes = planes;
        }
    }

    public static final class Plane {
        private final byte[] data;
        private final int rowStride;
        private Runnable onRead;

        Plane(byte[] data, int rowStride, Runnable onRead) {
            this.data = data;
            this.rowStride = rowStride;
            this.onRead = onRead;
        }

        /** Reading the U plane means the whole colour frame is taken (a shot): the device moves on to its next file. */
        public ByteBuffer getBuffer() {
            if (onRead != null) {
                onRead.run();
                onRead = null;
            }
            return ByteBuffer.wrap(data).asReadOnlyBuffer();
        }

        public int getRowStride() {
            return rowStride;
        }

        public int getPixelStride() {
            return 1;
        }
    }

    public static final class Info {
        static final Info ROTATION_0 = new Info();

        public int getRotationDegrees() {
            return 0;
        }
    }
}
