/*
 * Supplies five small composable bodies as Function2 singletons, each with a kind from 0 to 4;
 * invoke switches on it to emit one icon or one text label passed through translateIfEnglish.
 * Cases 2 and 4 build their vector images from path commands on first use and keep them in static
 * holder fields, so later compositions reuse the same ImageVector. Every case first checks the
 * changed flags and lets the composer skip the body when nothing it depends on changed.
 * ComposableLambdas wraps these singletons for callers.
 */
package app.settings.ui;

import app.path.PathBuilder;

import app.icons.DefaultIcons;

import app.lang.Unit;

import app.canvas.Colors;
import app.canvas.SolidColor;

import app.vector.CurveTo;
import app.vector.IconDefaults;
import app.vector.ImageVector;
import app.vector.ImageVectorBuilder;

import java.util.ArrayList;

import app.material.IconKt;
import app.material.TextComposable;

import app.runtime.Composer;

import app.function.Function2;

import app.camera.helpers.CameraUiUtils;

import app.text2.EllipsisMeasure;
import app.text2.SettingsIconHolder;

public final class IconContent implements Function2 {
    /**
     * There is one shared instance per kind, and the field names match the ComposableLambdas
     * entries that wrap them.
     */
    public static final IconContent placeholder = new IconContent(0);
    public static final IconContent scanLabel = new IconContent(1);
    public static final IconContent galleryIcon = new IconContent(2);
    public static final IconContent importLabel = new IconContent(3);
    public static final IconContent settingsIcon = new IconContent(4);
    public final int kind;
    public IconContent(int kind) { this.kind = kind; }
    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Object unit = Unit.INSTANCE;
        Composer composer = (Composer) composerObj;
        // Any kind other than 0 to 3, including 4, reaches the default branch.
        switch (kind) {
            case 0: {
                Composer c = composer;
                 int changed = ((Number) changedObj).intValue();
                // Every branch uses this skip rule: when the two lowest bits of changed equal 2
                // and the composer reports isSkipping, the previous output is kept. For example,
                // changed = 6 gives 6 & 3 = 2 and may skip, while changed = 7 gives 3 and always
                // redraws.
                if ((changed & 0x3) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    IconKt.Icon(DefaultIcons.placeholderIcon(), null,null, 0L, c, 0x30, 0xC);
                }
                return unit;
            }
            case 1: {
                Composer c = composer;
                int changed = ((Number) changedObj).intValue();
                 if ((changed & 0x3) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // The label goes through translateIfEnglish before display, as every visible string in
                    // this file does.
                    TextComposable.Text(CameraUiUtils.translateIfEnglish("\u0421\u043a\u0430\u043d\u0438\u0440\u043e\u0432\u0430\u0442\u044c"),null,0L, 0L,0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0x1FFFE);
                }
                return unit;
            }
            case 2: {
                Composer c = composer;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 0x3) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // The icon is built once and cached
                    ImageVector icon = EllipsisMeasure.icon;
                    // Only a pass that finds the holder null builds the image. Each later pass
                    // takes the stored ImageVector, so the path below is not rebuilt.
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PhotoLibrary", false);
                        int fillType = IconDefaults.fillType;
                        SolidColor fill = new SolidColor(Colors.defaultFill);
                        PathBuilder path = new PathBuilder();
                        // The first subpath traced from (22,16) goes up to (22,4), curves to
                        // (20,2), left to (8,2), curves to (6,4), down 12 to (6,16), then curves
                        // through (8,18) and (20,18) back to (22,16). This gives a rounded
                        // rectangle spanning x 6 to 22 and y 2 to 18.
                        path.moveTo(22.0F, 16.0F);
                        path.lineTo(22.0F, 4.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.lineTo(8.0F, 2.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(12.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(12.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.close();
                        // The second subpath, inside that rectangle, runs (11,12) to
                        // (13.03,14.71), up to (16,11), down to (20,16), across to (8,16) and back
                        // up to (11,12). It forms a closed polygon whose base lies on y = 16.
                        path.moveTo(11.0F, 12.0F);
                        path.lineToRelative(2.03F, 2.71F);
                        path.lineTo(16.0F, 11.0F);
                        path.lineToRelative(4.0F, 5.0F);
                        path.lineTo(8.0F, 16.0F);
                        path.lineToRelative(3.0F, -4.0F);
                        path.close();
                        // The third subpath is an L-shaped band: from (2,6) down to (2,20), a
                        // curve to (4,22), right to (18,22), up to (18,20), then back along y = 20
                        // to x = 4 and up to (4,6) before closing.
                        path.moveTo(2.0F, 6.0F);
                        path.verticalLineToRelative(14.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.lineTo(4.0F, 20.0F);
                        path.lineTo(4.0F, 6.0F);
                        path.lineTo(2.0F, 6.0F);
                        path.close();
                        // All three subpaths share one node list, so they are added as a single
                        // path with one solid fill.
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        icon = builder.build();
                        EllipsisMeasure.icon = icon;
                    }
                    IconKt.Icon(icon, null,null, 0L, c, 0x30, 0xC);
                }
                return unit;
            }
            case 3: {
                Composer c = composer;
                int changed = ((Number) changedObj).intValue();
                 if ((changed & 0x3) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    TextComposable.Text(CameraUiUtils.translateIfEnglish("\u0418\u043c\u043f\u043e\u0440\u0442 \u0438\u0437 \u0433\u0430\u043b\u0435\u0440\u0435\u0438"),null,0L, 0L,0L, null, 0L, 0, false, 0, 0,null, c, 0, 0, 0x1FFFE);
                }
                return unit;
            }
            default: {
                 Composer c = composer;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 0x3) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // The icon is built once and cached
                    ImageVector icon = SettingsIconHolder.icon;
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Settings", false);
                        int fillType = IconDefaults.fillType;
                        SolidColor fill = new SolidColor(Colors.defaultFill);
                        PathBuilder path = new PathBuilder();
                        path.moveTo(19.14F, 12.94F);
                        path.curveToRelative(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                        path.curveToRelative(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                        path.lineToRelative(2.03F, -1.58F);
                        path.curveToRelative(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                        path.lineToRelative(-1.92F, -3.32F);
                        path.curveToRelative(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                        path.lineToRelative(-2.39F, 0.96F);
                        path.curveToRelative(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                        path.lineTo(14.4F, 2.81F);
                        path.curveToRelative(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                        path.horizontalLineToRelative(-3.84F);
                        path.curveToRelative(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                        path.lineTo(9.25F, 5.35F);
                        // nodes is the path's own node list. The three absolute CurveTo entries
                        // below are appended to it directly, and this same list is passed to
                        // addPath.
                        ArrayList nodes = path.nodes;
                        nodes.add(new CurveTo(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F));
                        path.lineTo(5.24F, 5.33F);
                        path.curveToRelative(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                        path.lineTo(2.74F, 8.87F);
                        nodes.add(new CurveTo(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F));
                        path.lineToRelative(2.03F, 1.58F);
                        nodes.add(new CurveTo(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F));
                        // Only the second control point and end point are given here; the first
                        // control point is the reflection of the previous curve's last control
                        // point.
                        path.reflectiveCurveToRelative(0.02F, 0.64F, 0.07F, 0.94F);
                        path.lineToRelative(-2.03F, 1.58F);
                        path.curveToRelative(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                        path.lineToRelative(1.92F, 3.32F);
                        path.curveToRelative(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                        path.lineToRelative(2.39F, -0.96F);
                        path.curveToRelative(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                        path.lineToRelative(0.36F, 2.54F);
                        path.curveToRelative(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                        path.horizontalLineToRelative(3.84F);
                        path.curveToRelative(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                        path.lineToRelative(0.36F, -2.54F);
                        path.curveToRelative(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                        path.lineToRelative(2.39F, 0.96F);
                        path.curveToRelative(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                        path.lineToRelative(1.92F, -3.32F);
                        path.curveToRelative(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                        // This returns to the start point (19.14,12.94) before close, so the
                        // outline ends exactly where it began.
                        path.lineTo(19.14F, 12.94F);
                        path.close();
                        // The inner subpath is four curves of 3.6 units from (12,15.6) through
                        // (8.4,12), (12,8.4) and (15.6,12), tracing a circle of radius 3.6 centred
                        // on (12,12).
                        path.moveTo(12.0F, 15.6F);
                        path.curveToRelative(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                        path.reflectiveCurveToRelative(1.62F, -3.6F, 3.6F, -3.6F);
                        path.reflectiveCurveToRelative(3.6F, 1.62F, 3.6F, 3.6F);
                        // The fourth arc ends back at (12,15.6), so close adds no chord.
                        path.reflectiveCurveToRelative(-1.62F, 3.6F, -3.6F, 3.6F);
                        path.close();
                        // The outline and the inner circle go in as one path sharing one fill.
                        ImageVectorBuilder.addPath(builder, nodes, fill);
                        icon = builder.build();
                        SettingsIconHolder.icon = icon;
                    }
                    // Unlike the gallery and placeholder icons, this one passes a content
                    // description through translateIfEnglish, and passes 0 rather than 0x30 as the
                    // first flag argument.
                    IconKt.Icon(icon, CameraUiUtils.translateIfEnglish("\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438"),null, 0L, c, 0, 0xC);
                }
                return unit;
            }
        }
    }
}
