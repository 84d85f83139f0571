/*
 * Stores a launcher and an integer tag at construction, and each call to a() hands that launcher
 * one argument picked by the tag, returning the same G2.o_2.a constant from both branches.
 */
package app.capture;

import c.f_2;

// tag 0 requests the camera permission, any other tag opens the image picker.
public final class CameraPermissionRequest implements U2.a_2 {

    public final int tag;
    public final f_2 launcher;

    public CameraPermissionRequest(final f_2 launcher, final int tag) {

        this.tag = tag;
        this.launcher = launcher;

    }

    @Override
    public final Object a() {

        switch (tag) {

            // Only tag 0 is special; every other value, including negatives, falls through to the
            // default branch.
            case 0:
                launcher.Z("android.permission.CAMERA");
                return G2.o_2.a;

            default:
                String[] pickerArgs = new String[]{"image/*"};
                launcher.Z(pickerArgs);
                return G2.o_2.a;

        }

    }
}
