/*
 * Holds an ARGB image as one int per pixel in row-major order, and the constructor checks the
 * array length against width × height. rotate turns a frame by quarter turns, building a new frame
 * for each turn. Equality, hashing and printing all go by width, height and pixel contents.
 */
package app.model;

import A.MathUtil;

import V2.Intrinsics;

import java.util.Arrays;

public final class ColorFrame {
    public final int[] argb;
    public final int height;
    public final int width;

    public ColorFrame(int width, int height, int[] argb) {
        this.width = width;
        this.height = height;
        // The caller's array is kept, not copied, so later writes to it change this frame.
        this.argb = argb;
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("\u0420\u0430\u0437\u043c\u0435\u0440 ColorFrame \u0434\u043e\u043b\u0436\u0435\u043d \u0431\u044b\u0442\u044c \u043f\u043e\u043b\u043e\u0436\u0438\u0442\u0435\u043b\u044c\u043d\u044b\u043c");
        }
        if (argb.length != width * height) {
            StringBuilder sb = new StringBuilder("\u0420\u0430\u0437\u043c\u0435\u0440 \u043c\u0430\u0441\u0441\u0438\u0432\u0430 \u043d\u0435 \u0441\u043e\u0432\u043f\u0430\u0434\u0430\u0435\u0442 \u0441 ");
            sb.append(width);
            sb.append("x");
            sb.append(height);
            throw new IllegalArgumentException(sb.toString());
        }
    }

    // rotates clockwise by whole quarter turns
    public final ColorFrame rotate(int degrees) {
        // floorMod maps negative angles into 0..359 and the division drops any remainder: -90
        // gives 270 and 3 turns, 100 gives 1 turn, and 0 returns this same frame.
        int turns = Math.floorMod(degrees, 360) / 90;
        ColorFrame colorFrame = this;
        for (int turn = 0; turn < turns; turn++) {
            int width = colorFrame.width;
            int height = colorFrame.height;
            int[] rotated = new int[width * height];
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    // Pixel (row, col) lands at row col, column height-1-row of a frame that is
                    // height wide; for 2×2 [a,b,c,d] this gives [c,a,d,b], so the top row becomes
                    // the right column.
                    rotated[(col * height) + ((height - 1) - row)] = colorFrame.argb[(row * width) + col];
                }
            }
            colorFrame = new ColorFrame(height, width, rotated);
        }
        return colorFrame;
    }

    public String toString() {
        String arrays = Arrays.toString(this.argb);
        StringBuilder sb = new StringBuilder("ColorFrame(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", argb=");
        sb.append(arrays);
        sb.append(")");
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorFrame)) {
            return false;
        }
        ColorFrame colorFrame = (ColorFrame) obj;
        return this.width == colorFrame.width && this.height == colorFrame.height && Arrays.equals(this.argb, colorFrame.argb);
    }

    public int hashCode() {
        int hash = MathUtil.hashInt(this.height, Integer.hashCode(this.width) * 31, 31);
        return Arrays.hashCode(this.argb) + hash;
    }
}
