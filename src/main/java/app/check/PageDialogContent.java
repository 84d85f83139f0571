/*
 * Draws one fixed dialog text, chosen by an index, from a two-argument function whose arguments
 * are an n_2 composer and an int of change flags. Eleven shared instances are built once at class
 * load, one for each index from 0 to 10. Indices 2 and 8 draw nothing. Each text goes through
 * CameraUiUtils.translateIfEnglish; index 5 passes its text to r0_2.a, and the other indices that
 * draw text pass it to a2.b. In every case, when the low two flag bits equal 2 and composer.x()
 * returns true, composer.N() is called instead.
 */
package app.check;

import q0.a2;
import q0.r0_2;

import app.camera.helpers.CameraUiUtils;
import t0.n_2;
import U2.Function2;
import G2.Unit;

public final class PageDialogContent implements Function2 {
    public static final PageDialogContent addPageLabel;
    public static final PageDialogContent exportFormatLabel;
    /**
     * emptyActionA (index 2) and emptyActionB (index 8) draw no text; at most they call
     * composer.N().
     */
    public static final PageDialogContent emptyActionA;
    public static final PageDialogContent deleteDocumentQuestion;
    public static final PageDialogContent deletePageQuestion;
    public static final PageDialogContent deleteDocumentButton;
    public static final PageDialogContent beforeLabel;
    public static final PageDialogContent filesDeletedWarning;
    public static final PageDialogContent emptyActionB;
    public static final PageDialogContent pageDeletedNotice;
    public static final PageDialogContent afterLabel;
    /**
     * Selects the switch case in invoke and is fixed at construction, so an instance always
     * produces the same output.
     */
    public final int labelIndex;

    static {
        // Index n belongs to the nth declaration, counting from zero; reordering these lines
        // changes which text each field draws.
        final PageDialogContent pageDialogContent = new PageDialogContent(0);
        addPageLabel = pageDialogContent;
        final PageDialogContent pageDialogContent2 = new PageDialogContent(1);
        exportFormatLabel = pageDialogContent2;
        final PageDialogContent pageDialogContent3 = new PageDialogContent(2);
        emptyActionA = pageDialogContent3;
        final PageDialogContent pageDialogContent4 = new PageDialogContent(3);
        deleteDocumentQuestion = pageDialogContent4;
        final PageDialogContent pageDialogContent5 = new PageDialogContent(4);
        deletePageQuestion = pageDialogContent5;
        final PageDialogContent pageDialogContent6 = new PageDialogContent(5);
        deleteDocumentButton = pageDialogContent6;
        final PageDialogContent pageDialogContent7 = new PageDialogContent(6);
        beforeLabel = pageDialogContent7;
        final PageDialogContent pageDialogContent8 = new PageDialogContent(7);
        filesDeletedWarning = pageDialogContent8;
        final PageDialogContent pageDialogContent9 = new PageDialogContent(8);
        emptyActionB = pageDialogContent9;
        final PageDialogContent pageDialogContent10 = new PageDialogContent(9);
        pageDeletedNotice = pageDialogContent10;
        final PageDialogContent pageDialogContent11 = new PageDialogContent(10);
        afterLabel = pageDialogContent11;
    }

    /**
     * Any int is accepted. Values outside 0..9, such as 10, -1 or 42, reach the default case and
     * draw the after-label text.
     */
    public PageDialogContent(int i) {
        this.labelIndex = i;
    }

    @Override // U2.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Object unit = Unit.INSTANCE;
        // Every branch casts its arguments the same way, so a composer that is not n_2 or a flag
        // that is not a Number throws ClassCastException before anything is drawn.
        switch (this.labelIndex) {
            case 0:
                n_2 composer = (n_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                // Example: changed 2 or 6 masks to 2, so the text is drawn only if composer.x()
                // returns false. Changed 0, 1 or 3 always draws.
                if ((changed & 3) != 2 || !composer.x()) {
                    // Only the text and the composer vary between the a2.b calls in this class;
                    // the zeros, nulls, false and the trailing 131070 are the same in each.
                    a2.b(CameraUiUtils.translateIfEnglish("Добавить страницу"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.N();
                }
                return unit;
            case 1:
                n_2 composer2 = (n_2) composerObject;
                int changed2 = ((Number) changedObject).intValue();
                if ((changed2 & 3) != 2 || !composer2.x()) {
                    a2.b(CameraUiUtils.translateIfEnglish("Формат экспорта"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.N();
                }
                return unit;
            case 2:
                n_2 composer3 = (n_2) composerObject;
                int changed3 = ((Number) changedObject).intValue();
                // Index 2 has nothing to draw. When the check fails it returns at once; otherwise
                // it still calls composer.N().
                if ((changed3 & 3) != 2 || !composer3.x()) {
                    return unit;
                }
                composer3.N();
                return unit;
            case 3:
                n_2 composer4 = (n_2) composerObject;
                int changed4 = ((Number) changedObject).intValue();
                if ((changed4 & 3) != 2 || !composer4.x()) {
                    a2.b(CameraUiUtils.translateIfEnglish("Удалить документ?"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                } else {
                    composer4.N();
                }
                return unit;
            case 4:
                n_2 composer5 = (n_2) composerObject;
                int changed5 = ((Number) changedObject).intValue();
                if ((changed5 & 3) != 2 || !composer5.x()) {
                    a2.b(CameraUiUtils.translateIfEnglish("Удалить страницу?"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                } else {
                    composer5.N();
                }
                return unit;
            case 5:
                n_2 composer6 = (n_2) composerObject;
                int changed6 = ((Number) changedObject).intValue();
                if ((changed6 & 3) != 2 || !composer6.x()) {
                    // Index 5 is the only one that uses r0_2.a. It passes X2.a_2.D() first and the
                    // translated text second, with flags 0 and 12.
                    r0_2.a(X2.a_2.D(), CameraUiUtils.translateIfEnglish("Удалить документ"), null, 0L, composer6, 0, 12);
                } else {
                    composer6.N();
                }
                return unit;
            case 6:
                n_2 composer7 = (n_2) composerObject;
                int changed7 = ((Number) changedObject).intValue();
                if ((changed7 & 3) != 2 || !composer7.x()) {
                    a2.b(CameraUiUtils.translateIfEnglish("До"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                } else {
                    composer7.N();
                }
                return unit;
            case 7:
                n_2 composer8 = (n_2) composerObject;
                int changed8 = ((Number) changedObject).intValue();
                if ((changed8 & 3) != 2 || !composer8.x()) {
                    a2.b(CameraUiUtils.translateIfEnglish("Страницы и файлы будут удалены безвозвратно."), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                } else {
                    composer8.N();
                }
                return unit;
            case 8:
                n_2 composer9 = (n_2) composerObject;
                int changed9 = ((Number) changedObject).intValue();
                if ((changed9 & 3) != 2 || !composer9.x()) {
                    return unit;
                }
                composer9.N();
                return unit;
            case 9:
                n_2 composer10 = (n_2) composerObject;
                int changed10 = ((Number) changedObject).intValue();
                if ((changed10 & 3) != 2 || !composer10.x()) {
                    // The two halves go through translateIfEnglish separately and are then joined;
                    // the trailing space of the first half is what separates them.
                    a2.b(CameraUiUtils.translateIfEnglish("Страница будет удалена из документа, оставшиеся страницы ").concat(CameraUiUtils.translateIfEnglish("перенумеруются. Если это последняя страница — удалится весь документ.")), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131070);
                } else {
                    composer10.N();
                }
                return unit;
            // Reached by index 10 and by any index outside 0..9.
            default:
                n_2 composer11 = (n_2) composerObject;
                int changed11 = ((Number) changedObject).intValue();
                if ((changed11 & 3) != 2 || !composer11.x()) {
                    a2.b(CameraUiUtils.translateIfEnglish("После"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 131070);
                } else {
                    composer11.N();
                }
                return unit;
        }
    }
}
