/*
 * Builds nineteen shared f_2 objects once at class load. Each pairs a fixed int key with one
 * PageDialogContent or TextButtonContent instance and false. Reading the source instances into
 * locals first triggers those classes' static initializers, so every instance exists before any
 * f_2 is built. Several field names differ from the names of the instances they wrap, so the text
 * shown follows the pairing below.
 */
package app.check;

import B0.f_2;

public abstract class PageDialogLambdas {
    public static final f_2 addPageDialog;
    public static final f_2 afterLabel;
    public static final f_2 cameraButton;
    public static final f_2 cancelButton1;
    public static final f_2 cancelButton2;
    public static final f_2 cancelButton3;
    public static final f_2 cancelButton4;
    public static final f_2 deleteDocumentButton;
    public static final f_2 deleteDocumentQuestionDialog;
    public static final f_2 deleteDocumentConfirmLabel;
    public static final f_2 deletePageConfirmLabel;
    public static final f_2 deletePageQuestionDialog;
    public static final f_2 emptyAction;
    public static final f_2 exportFormatDialog;
    public static final f_2 filesDeletedDialog;
    public static final f_2 importButton;
    public static final f_2 beforeLabel;
    public static final f_2 noTextAction;
    public static final f_2 pageDeletedDialog;

    static {
        PageDialogContent pageDialogContent = PageDialogContent.deleteDocumentButton;
        TextButtonContent textButtonContent = TextButtonContent.deleteLabel$1;
        TextButtonContent textButtonContent2 = TextButtonContent.cancelLabel$3;
        PageDialogContent pageDialogContent2 = PageDialogContent.deleteDocumentQuestion;
        PageDialogContent pageDialogContent3 = PageDialogContent.filesDeletedWarning;
        TextButtonContent textButtonContent3 = TextButtonContent.deleteLabel;
        TextButtonContent textButtonContent4 = TextButtonContent.cancelLabel$2;
        PageDialogContent pageDialogContent4 = PageDialogContent.deletePageQuestion;
        PageDialogContent pageDialogContent5 = PageDialogContent.pageDeletedNotice;
        PageDialogContent pageDialogContent6 = PageDialogContent.emptyActionB;
        TextButtonContent textButtonContent5 = TextButtonContent.cancelLabel;
        PageDialogContent pageDialogContent7 = PageDialogContent.addPageLabel;
        TextButtonContent textButtonContent6 = TextButtonContent.cameraLabel;
        TextButtonContent textButtonContent7 = TextButtonContent.importLabel;
        PageDialogContent pageDialogContent8 = PageDialogContent.emptyActionA;
        TextButtonContent textButtonContent8 = TextButtonContent.cancelLabel$1;
        PageDialogContent pageDialogContent9 = PageDialogContent.exportFormatLabel;
        PageDialogContent pageDialogContent10 = PageDialogContent.beforeLabel;
        PageDialogContent pageDialogContent11 = PageDialogContent.afterLabel;
        deleteDocumentButton = new f_2(1069102170, pageDialogContent, false);
        // deleteDocumentConfirmLabel wraps deleteLabel$1 (index 4) and deletePageConfirmLabel
        // wraps deleteLabel (index 3); both draw the same delete text.
        deleteDocumentConfirmLabel = new f_2(1564675766, textButtonContent, false);
        // The four cancel fields wrap different TextButtonContent instances: cancelButton1 wraps
        // index 0, cancelButton2 index 6, cancelButton3 index 7 and cancelButton4 index 2. All
        // four draw the same cancel text.
        cancelButton3 = new f_2(691010164, textButtonContent2, false);
        deleteDocumentQuestionDialog = new f_2(-574731441, pageDialogContent2, false);
        filesDeletedDialog = new f_2(1135919406, pageDialogContent3, false);
        deletePageConfirmLabel = new f_2(1156652151, textButtonContent3, false);
        cancelButton2 = new f_2(282986549, textButtonContent4, false);
        deletePageQuestionDialog = new f_2(-982755056, pageDialogContent4, false);
        pageDeletedDialog = new f_2(727895791, pageDialogContent5, false);
        // noTextAction wraps emptyActionB and emptyAction wraps emptyActionA; neither of those
        // instances draws any text.
        noTextAction = new f_2(356552533, pageDialogContent6, false);
        cancelButton1 = new f_2(-125037066, textButtonContent5, false);
        addPageDialog = new f_2(-1390778671, pageDialogContent7, false);
        cameraButton = new f_2(1716981085, textButtonContent6, false);
        importButton = new f_2(-227133494, textButtonContent7, false);
        emptyAction = new f_2(-51471082, pageDialogContent8, false);
        cancelButton4 = new f_2(-533060681, textButtonContent8, false);
        exportFormatDialog = new f_2(-1798802286, pageDialogContent9, false);
        // beforeLabel and afterLabel wrap PageDialogContent indices 6 and 10; index 10 is handled
        // by the default case.
        beforeLabel = new f_2(1079163299, pageDialogContent10, false);
        afterLabel = new f_2(98797978, pageDialogContent11, false);
    }
}
