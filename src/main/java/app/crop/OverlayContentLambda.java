/*
 * Composable content that forwards the captured frame, corners, change callback and modifier to
 * CameraUiUtils.FrameThumbnails, together with the composer it is invoked with.
 */
package app.crop;

import F0.p_2;

import G2.Unit;

import U2.Function1;
import U2.Function2;

import java.util.List;

import app.camera.helpers.CameraUiUtils;
import app.model.GrayFrame;
import t0.n_2;

public final class OverlayContentLambda implements Function2 {
    public final GrayFrame frame;
    public final List corners;
    public final Function1 onCornersChange;
    public final p_2 modifier;

    /**
     * The trailing int argument is not stored or read.
     */
    public OverlayContentLambda(GrayFrame grayFrame, List list, Function1 function1, p_2 modifier, int i) {
        this.frame = grayFrame;
        this.corners = list;
        this.onCornersChange = function1;
        this.modifier = modifier;
    }

    @Override // U2.Function2
    public final Object g(Object obj, Object obj2) {
        // The second invocation argument is not read.
        CameraUiUtils.FrameThumbnails(this.frame, this.corners, this.onCornersChange, this.modifier, (n_2) obj, t0.b_2.w(385));
        return Unit.a;
    }
}
