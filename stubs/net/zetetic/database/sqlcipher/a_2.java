// R8 API outline merged into a SQLCipher class name: ImageDecoder.setAllocator(ALLOCATOR_SOFTWARE).
package net.zetetic.database.sqlcipher;

import android.graphics.ImageDecoder;

public final class a_2 {
    private a_2() {
    }

    public static void e(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
