/*
 * Draws one fixed button label, chosen by an index, from a three-argument function whose arguments
 * are a W_2 receiver, an n_2 composer and an int of change flags. Twelve shared instances are
 * built once at class load, one for each index from 0 to 11. They cover seven distinct texts: the
 * cancel text appears at five indices and the delete text at two. Every branch first rejects a
 * null receiver. It then passes the translated label to a2.b or, when the masked flags equal 16
 * and composer.x() returns true, calls composer.N() instead.
 */
package app.check;

import q0.a2;

import app.camera.helpers.CameraUiUtils;
import b0.W_2;
import t0.n_2;
import V2.Intrinsics;
import G2.Unit;
import U2.Function3;

public final class TextButtonContent implements Function3 {
    public static final TextButtonContent cancelLabel;
    public static final TextButtonContent importLabel;
    public static final TextButtonContent cancelLabel$1;
    public static final TextButtonContent deleteLabel;
    public static final TextButtonContent deleteLabel$1;
    public static final TextButtonContent cameraLabel;
    public static final TextButtonContent cancelLabel$2;
    public static final TextButtonContent cancelLabel$3;
    public static final TextButtonContent undoLabel;
    public static final TextButtonContent redoLabel;
    public static final TextButtonContent cancelLabel$4;
    public static final TextButtonContent clearLabel;
    /**
     * Selects the switch case in invoke and never changes after construction.
     */
    public final int labelIndex;

    static {
        // Index n belongs to the nth declaration, counting from zero. The $1 to $4 suffixes do not
        // follow index order; for example, cancelLabel$4 is index 10.
        final TextButtonContent textButtonContent = new TextButtonContent(0);
        cancelLabel = textButtonContent;
        final TextButtonContent textButtonContent2 = new TextButtonContent(1);
        importLabel = textButtonContent2;
        final TextButtonContent textButtonContent3 = new TextButtonContent(2);
        cancelLabel$1 = textButtonContent3;
        final TextButtonContent textButtonContent4 = new TextButtonContent(3);
        deleteLabel = textButtonContent4;
        final TextButtonContent textButtonContent5 = new TextButtonContent(4);
        deleteLabel$1 = textButtonContent5;
        final TextButtonContent textButtonContent6 = new TextButtonContent(5);
        cameraLabel = textButtonContent6;
        final TextButtonContent textButtonContent7 = new TextButtonContent(6);
        cancelLabel$2 = textButtonContent7;
        final TextButtonContent textButtonContent8 = new TextButtonContent(7);
        cancelLabel$3 = textButtonContent8;
        final TextButtonContent textButtonContent9 = new TextButtonContent(8);
        undoLabel = textButtonContent9;
        final TextButtonContent textButtonContent10 = new TextButtonContent(9);
        redoLabel = textButtonContent10;
        final TextButtonContent textButtonContent11 = new TextButtonContent(10);
        cancelLabel$4 = textButtonContent11;
        final TextButtonContent textButtonContent12 = new TextButtonContent(11);
        clearLabel = textButtonContent12;
    }

    /**
     * Any int is accepted. Anything outside 0..10, such as 11, 12 or -1, reaches the default case
     * and draws the clear text.
     */
    public TextButtonContent(int i) {
        this.labelIndex = i;
    }

    @Override // U2.Function3
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        // Each case repeats the same casts, so a receiver that is not W_2, a composer that is not
        // n_2 or a flag that is not a Number throws ClassCastException first.
        switch (this.labelIndex) {
            case 0:
                W_2 rowScope = (W_2) receiver;
                n_2 composer = (n_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                // Kotlin's checkNotNullParameter throws for a null receiver, naming
                // $this$TextButton, before the flags are read; a null receiver therefore fails
                // even where composer.N() would have been chosen.
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // The mask 17 keeps bits 0 and 4. Changed 16 or 48 gives 16, so the label is drawn
                // only if composer.x() returns false; changed 0, 1 or 17 always draws.
                if ((changed & 17) != 16 || !composer.x()) {
                    // Only the text and the composer vary between the a2.b calls here; the other
                    // arguments are the same, ending in the fixed 131070. PageDialogLambdas wraps
                    // index 0 as cancelButton1.
                    a2.b(CameraUiUtils.translateIfEnglish("Отмена"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            case 1:
                W_2 rowScope2 = (W_2) receiver;
                n_2 composer2 = (n_2) composerObject;
                int changed2 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$TextButton");
                if ((changed2 & 17) != 16 || !composer2.x()) {
                    // Index 1 is the only import label; PageDialogLambdas wraps it as
                    // importButton.
                    a2.b(CameraUiUtils.translateIfEnglish("Импорт из галереи"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.N();
                }
                return Unit.INSTANCE;
            case 2:
                W_2 rowScope3 = (W_2) receiver;
                n_2 composer3 = (n_2) composerObject;
                int changed3 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(rowScope3, "$this$TextButton");
                if ((changed3 & 17) != 16 || !composer3.x()) {
                    // Index 2 repeats index 0's text; PageDialogLambdas wraps it as cancelButton4.
                    a2.b(CameraUiUtils.translateIfEnglish("Отмена"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.N();
                }
                return Unit.INSTANCE;
            case 3:
                W_2 rowScope4 = (W_2) receiver;
                n_2 composer4 = (n_2) composerObject;
                int changed4 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(rowScope4, "$this$TextButton");
                if ((changed4 & 17) != 16 || !composer4.x()) {
                    // Indices 3 and 4 draw the same delete text; PageDialogLambdas wraps them as
                    // deletePageConfirmLabel and deleteDocumentConfirmLabel.
                    a2.b(CameraUiUtils.translateIfEnglish("Удалить"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                } else {
                    composer4.N();
                }
                return Unit.INSTANCE;
            case 4:
                W_2 rowScope5 = (W_2) receiver;
                n_2 composer5 = (n_2) composerObject;
                int changed5 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(rowScope5, "$this$TextButton");
                if ((changed5 & 17) != 16 || !composer5.x()) {
                    a2.b(CameraUiUtils.translateIfEnglish("Удалить"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                } else {
                    composer5.N();
                }
                return Unit.INSTANCE;
            case 5:
                W_2 rowScope6 = (W_2) receiver;
                n_2 composer6 = (n_2) composerObject;
                int changed6 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(rowScope6, "$this$TextButton");
                if ((changed6 & 17) != 16 || !composer6.x()) {
                    // Index 5 is wrapped as cameraButton in PageDialogLambdas.
                    a2.b(CameraUiUtils.translateIfEnglish("Камера (2 кадра)"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                } else {
                    composer6.N();
                }
                return Unit.INSTANCE;
            case 6:
                W_2 rowScope7 = (W_2) receiver;
                n_2 composer7 = (n_2) composerObject;
                int changed7 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(rowScope7, "$this$TextButton");
                if ((changed7 & 17) != 16 || !composer7.x()) {
                    // Index 6 is wrapped as cancelButton2 in PageDialogLambdas.
                    a2.b(CameraUiUtils.translateIfEnglish("Отмена"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                } else {
                    composer7.N();
                }
                return Unit.INSTANCE;
            case 7:
                W_2 rowScope8 = (W_2) receiver;
                n_2 composer8 = (n_2) composerObject;
                int changed8 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(rowScope8, "$this$TextButton");
                if ((changed8 & 17) != 16 || !composer8.x()) {
                    // Index 7 is wrapped as cancelButton3 in PageDialogLambdas.
                    a2.b(CameraUiUtils.translateIfEnglish("Отмена"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                } else {
                    composer8.N();
                }
                return Unit.INSTANCE;
            case 8:
                W_2 rowScope9 = (W_2) receiver;
                n_2 composer9 = (n_2) composerObject;
                int changed9 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(rowScope9, "$this$TextButton");
                if ((changed9 & 17) != 16 || !composer9.x()) {
                    // The undo and redo labels are English literals but still go through
                    // translateIfEnglish like the others; UndoRedoButtonLambdas wraps indices 8
                    // and 9.
                    a2.b(CameraUiUtils.translateIfEnglish("Undo"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 131070);
                } else {
                    composer9.N();
                }
                return Unit.INSTANCE;
            case 9:
                W_2 rowScope10 = (W_2) receiver;
                n_2 composer10 = (n_2) composerObject;
                int changed10 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(rowScope10, "$this$TextButton");
                if ((changed10 & 17) != 16 || !composer10.x()) {
                    a2.b(CameraUiUtils.translateIfEnglish("Redo"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131070);
                } else {
                    composer10.N();
                }
                return Unit.INSTANCE;
            case 10:
                W_2 rowScope11 = (W_2) receiver;
                n_2 composer11 = (n_2) composerObject;
                int changed11 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(rowScope11, "$this$TextButton");
                if ((changed11 & 17) != 16 || !composer11.x()) {
                    // Index 10 is wrapped as cancelButton in UndoRedoButtonLambdas.
                    a2.b(CameraUiUtils.translateIfEnglish("Отмена"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 131070);
                } else {
                    composer11.N();
                }
                return Unit.INSTANCE;
            // Reached by index 11 (clearLabel) and by any index outside 0..10.
            default:
                W_2 rowScope12 = (W_2) receiver;
                n_2 composer12 = (n_2) composerObject;
                int changed12 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(rowScope12, "$this$TextButton");
                if ((changed12 & 17) != 16 || !composer12.x()) {
                    a2.b(CameraUiUtils.translateIfEnglish("Очистить"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                } else {
                    composer12.N();
                }
                return Unit.INSTANCE;
        }
    }
}
