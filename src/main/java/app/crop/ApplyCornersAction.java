/*
 * Checks the four corners the user placed on a frame and, when they make a usable quadrilateral,
 * passes it to CameraUiUtils.refreshTargetsIfNeeded together with the scan input, scope, state
 * holders, container, callback and context. Otherwise it writes an error message into errorState.
 * Each corner's x and y first go through C.k_2.t with 0 and the image's last pixel index. The four
 * results then become a Quad, which is tested for area, convexity and point order. When imageSize
 * is null, invoke changes no state and returns Unit.
 */
package app.crop;

import android.content.Context;
import app.camera.helpers.CameraUiUtils;
import app.container.AppContainer;
import app.model.GrayFrame;
import app.model.PixelPoint;
import app.model.Quad;
import app.quad.CornerPoint;
import app.scan.process.ScanInput;
import f3.v_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import t0.V_2;

/**
 * CropScreen builds this as the Apply action and passes its message holder as errorState, so the
 * text set here is the text its warning hint shows.
 */
public final class ApplyCornersAction implements functions.ActionBlock {
    public final /* synthetic */ GrayFrame imageSize;
    public final /* synthetic */ V_2 corners;
    public final /* synthetic */ V_2 errorState;
    public final /* synthetic */ ScanInput input;
    public final /* synthetic */ v_2 scope;
    public final /* synthetic */ V_2 processing;
    public final /* synthetic */ AppContainer appContainer;
    public final /* synthetic */ Function2 callback;
    public final /* synthetic */ Context context;

    public ApplyCornersAction(GrayFrame imageSize, V_2 corners,
                              V_2 errorState, ScanInput input,
                              v_2 scope, V_2 processing,
                              AppContainer appContainer, Function2 callback, Context context) {
        this.imageSize = imageSize;
        this.corners = corners;
        this.errorState = errorState;
        this.input = input;
        this.scope = scope;
        this.processing = processing;
        this.appContainer = appContainer;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        GrayFrame imageSize = this.imageSize;
        if (imageSize != null) {
            List cornerPoints = (List) corners.getValue();
            // A null list fails at Kotlin's null check and throws here. It is not treated as an
            // empty corner set.
            Intrinsics.checkNotNullParameter(cornerPoints, "corners");
            Quad quad = null;
            // Any count other than four leaves quad null, so the error message is set instead.
            if (cornerPoints.size() == 4) {
                ArrayList<CornerPoint> clamped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cornerPoints, 10));
                Iterator iterator = cornerPoints.iterator();
                while (iterator.hasNext()) {
                    CornerPoint cornerPoint = (CornerPoint) iterator.next();
                    Intrinsics.checkNotNullParameter(cornerPoint, "point");
                    int imgWidth = imageSize.width;
                    // The bound is the last pixel index, floored at 0. A width of 1000 gives 999,
                    // and a width of 0 gives -1, which becomes 0.
                    float maxX = imgWidth - 1;
                    if (maxX < 0) {
                        maxX = 0;
                    }
                    float clampedX = C.k_2.t(cornerPoint.x, 0.0f, maxX);
                    int imgHeight = imageSize.height;
                    float maxY = imgHeight - 1;
                    if (maxY < 0) {
                        maxY = 0;
                    }
                    float clampedY = C.k_2.t(cornerPoint.y, 0.0f, maxY);
                    clamped.add(new CornerPoint(clampedX, clampedY));
                }
                // Corners keep their list order as the Quad's points. The order test below
                // compares point 0 with points 1 and 3, so index 0 needs a smaller x than index 1
                // and a smaller y than index 3.
                quad = new Quad(new PixelPoint(clamped.get(0).x, clamped.get(0).y),
                                new PixelPoint(clamped.get(1).x, clamped.get(1).y),
                                new PixelPoint(clamped.get(2).x, clamped.get(2).y),
                                new PixelPoint(clamped.get(3).x, clamped.get(3).y));
                // Reject tiny, non-convex or mis-ordered corner sets
                if (quad.area() < 16.0f || !Quad.isConvex(quad)
                        || clamped.get(0).x >= clamped.get(1).x || clamped.get(0).y >= clamped.get(3).y) {
                    quad = null;
                }
            }
            V_2 errorState2 = errorState;
            // A failed check only sets errorState. Processing, callback and the corner list are
            // not touched.
            if (quad == null) {
                errorState2.setValue(CameraUiUtils.translateIfEnglish("Углы пересекаются или четырёхугольник невыпуклый — поправьте их ещё раз."));
            } else {
                Function2 callback2 = callback;
                Context context2 = context;
                // Only a quad that passed every test reaches this call. It comes with the same
                // processing and errorState holders that CropScreen reads to enable its buttons
                // and show its warning.
                CameraUiUtils.refreshTargetsIfNeeded(
                        input, (coroutines.LaunchScope) scope, (runtime.MutableValue) processing, (runtime.MutableValue) errorState2, appContainer, (functions.Callback2) callback2, context2, quad);
            }
        }
        return Unit.INSTANCE;
    }
}
