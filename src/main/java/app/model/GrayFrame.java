/*
 * One-channel image with one byte per pixel and a buffer whose length must equal width × height.
 * Equality and hashing use the size and the bytes, while toString shows only the size.
 */
package app.model;

import java.util.Arrays;

public final class GrayFrame {
    public final int height;
    public final byte[] pixels;
    public final int width;

    public GrayFrame(byte[] pixels, int width, int height) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        if (width <= 0 || height <= 0) {
            StringBuilder sb = new StringBuilder("Размер кадра должен быть положительным: ");
            sb.append(width);
            sb.append("x");
            sb.append(height);
            throw new IllegalArgumentException(sb.toString());
        }
        // A matching length ends the constructor here; any other length falls through to the error
        // below.
        if (pixels.length == width * height) {
            return;
        }
        StringBuilder sb2 = new StringBuilder("Буфер не совпадает с размером кадра: ожидалось ");
        sb2.append(width * height);
        sb2.append(", получено ");
        sb2.append(pixels.length);
        throw new IllegalArgumentException(sb2.toString());
    }

    public final int averageBrightness() {
        if (pixelCount() == 0) {
            return 0;
        }
        long sum = 0;
        for (byte b : this.pixels) {
            // & 255 reads each byte as 0..255, since Java bytes are signed, and the long sum keeps
            // large frames from overflowing.
            sum += b & 255;
        }
        // Integer division truncates: bytes 0, 255 and 128 sum to 383, and 383 / 3 gives 127.
        return (int) (sum / pixelCount());
    }

    public final int pixelCount() {
        return this.width * this.height;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof GrayFrame) && this.width == ((GrayFrame) obj).width && this.height == ((GrayFrame) obj).height && Arrays.equals(this.pixels, ((GrayFrame) obj).pixels));
    }

    public final int hashCode() {
        return Arrays.hashCode(this.pixels) + (((this.width * 31) + this.height) * 31);
    }

    public final String toString() {
        return "GrayFrame(" + this.width + "x" + this.height + ")";
    }
}
