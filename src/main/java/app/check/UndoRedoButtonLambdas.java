/*
 * Wraps TextButtonContent indices 8, 9, 11 and 10 (undo, redo, clear and a fourth cancel label) in
 * f_2 objects, each with its own int key and false. All four are built once at class load.
 */
package app.check;

import B0.f_2;

public abstract class UndoRedoButtonLambdas {
    public static final f_2 cancelButton;
    public static final f_2 clearButton;
    public static final f_2 redoButton;
    public static final f_2 undoButton;

    static {
        TextButtonContent textButtonContent = TextButtonContent.undoLabel;
        TextButtonContent textButtonContent2 = TextButtonContent.redoLabel;
        TextButtonContent textButtonContent3 = TextButtonContent.clearLabel;
        TextButtonContent textButtonContent4 = TextButtonContent.cancelLabel$4;
        undoButton = new f_2(-1171923761, textButtonContent, false);
        redoButton = new f_2(-811049288, textButtonContent2, false);
        clearButton = new f_2(986401175, textButtonContent3, false);
        cancelButton = new f_2(230348664, textButtonContent4, false);
    }
}
