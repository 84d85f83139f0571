/*
 * Renders one of four composable sections, chosen by variant: a document title bar with an actions
 * slot, a pending-order summary with payment check and cancel buttons, a PIN entry form, and an
 * entry host wired to a controller effect. Each constructor fixes variant and spreads its five
 * arguments over the same five Object fields. A field's type therefore depends on variant, and g()
 * casts it back in the matching case. Every branch of g() either calls composer.N() to skip or
 * emits its UI, then returns G2.o_2.a.
 */
package app.check;

import A.L0_2;

import app.billing2.BillingRepository;
import app.billing2.PendingOrder;
import app.billing2.Product;
import app.billing2.ProductLookup;
import app.camera.helpers.CameraUiUtils;
import app.capture.ScanActionLambda;
import app.editor.EditorScreenKt;
import app.mode.PinAction;
import app.model.DocumentDetail;
import app.payment.OrderAction;
import app.pin.PinInputHandler;
import app.theme.ThemeColors;

import q0.N0_2;
import q0.a2;
import q0.h2_2;
import q0.i2_2;

import t0.g0_2;

public final class ActionSectionContent implements U2.e_2 {
    // Selects which of the composable bodies in g() runs.
    public final int variant;
    /**
     * Holds the first constructor argument, which is the PinAction, the onBack callback, the owner
     * or the PendingOrder depending on variant. The other four fields are reused the same way with
     * a different type per variant, so read them only through the matching case of g().
     */
    public final Object subject;
    public final Object state;
    public final Object auxState;
    public final Object extra;
    public final Object dependency;

    /**
     * Variant 2, the PIN form. The three PIN states go to state, extra and dependency, and
     * errorState goes to auxState, which each PIN field's handler receives.
     */
    public ActionSectionContent(PinAction pinAction, t0.V_2 currentPinState, t0.V_2 errorState, t0.V_2 newPinState, t0.V_2 repeatPinState) {
        this.variant = 2;
        this.subject = pinAction;
        this.state = currentPinState;
        this.auxState = errorState;
        this.extra = newPinState;
        this.dependency = repeatPinState;
    }

    /**
     * Variant 0, the document bar. Unlike variant 2, dependency here holds the onAction callback
     * and extra holds the dialog state; g() hands both to ScanActionLambda.
     */
    public ActionSectionContent(U2.a_2 onBack, t0.V_2 documentState, t0.V_2 menuState, U2.a_2 onAction, t0.V_2 dialogState) {
        this.variant = 0;
        this.subject = onBack;
        this.state = documentState;
        this.auxState = menuState;
        this.dependency = onAction;
        this.extra = dialogState;
    }

    /**
     * Variant 3. It is also the default case in g(), so any variant other than 0, 1 or 2 is drawn
     * this way. controller sits in dependency, holder in state, entries in auxState and
     * destination in extra.
     */
    public ActionSectionContent(l2.j_2 owner, m2.p_2 controller, C0.k_2 holder, D0.u_2 entries, m2.o_2 destination) {
        this.variant = 3;
        this.subject = owner;
        this.dependency = controller;
        this.state = holder;
        this.auxState = entries;
        this.extra = destination;
    }

    /**
     * Variant 1, the pending-order summary. checkingState decides whether g() shows the progress
     * display or the two action buttons.
     */
    public ActionSectionContent(PendingOrder pendingOrder, f3.v_2 scope, BillingRepository billingRepository, t0.V_2 checkingState, t0.V_2 messageState) {
        this.variant = 1;
        this.subject = pendingOrder;
        this.dependency = scope;
        this.extra = billingRepository;
        this.state = checkingState;
        this.auxState = messageState;
    }

    @Override
    public final Object g(Object composerArg, Object changed) {
        // Case order differs from constructor order: 0 is the document bar, 1 the order summary, 2
        // the PIN form and default the entry host.
        switch (this.variant) {
            case 0: {
                t0.n_2 composer = (t0.n_2) composerArg;
                // The body runs unless the low two bits of changed equal 2 and composer.x()
                // returns true, in which case composer.N() is called instead. For example, changed
                // = 6 has low bits 2 and skips when x() is true, while changed = 7 has low bits 3
                // and always runs.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.x()) {
                    t0.V_2 documentState = (t0.V_2) this.state;
                    DocumentDetail documentDetail = (DocumentDetail) documentState.getValue();
                    String title;
                    // The title falls back to the translated placeholder when no DocumentDetail is
                    // loaded or its document's title is null. An empty title is kept as is.
                    if (documentDetail == null || (title = documentDetail.document.title) == null) {
                        title = CameraUiUtils.translateIfEnglish("Документ");
                    }
                    // The actions lambda captures the same documentState instance that supplied
                    // the title, together with menuState, onAction and dialogState.
                    B0.f_2 actions = B0.m_2.d(724833378, new ScanActionLambda((t0.V_2) this.auxState, (U2.a_2) this.dependency, documentState, (t0.V_2) this.extra), composer);
                    CameraUiUtils.TextButton(title, (U2.a_2) this.subject, actions, composer, 384, 0);
                } else {
                    composer.N();
                }
                break;
            }
            case 1: {
                t0.n_2 composer2 = (t0.n_2) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer2.x()) {
                    String productLabel = CameraUiUtils.translateIfEnglish("Товар");
                    PendingOrder pendingOrder = (PendingOrder) this.subject;
                    Product.INSTANCE.getClass();
                    // productName starts as the raw product id. It is replaced only when
                    // ProductLookup finds a product with a non-null displayName, so an unknown id
                    // is shown verbatim.
                    String productName = pendingOrder.productId;
                    Product product = ProductLookup.findProductById(productName);
                    if (product != null) {
                        String displayName = product.displayName;
                        if (displayName != null) {
                            productName = displayName;
                        }
                    }
                    CameraUiUtils.LabelValue(productLabel, productName, composer2, 0);
                    F0.m_2 modifier = F0.m_2.a;
                    float f = 8;
                    b0.c_2.b(androidx.compose.foundation.layout.c_2.c(modifier, f), composer2);
                    String amountLabel = CameraUiUtils.translateIfEnglish("Сумма");
                    // The amount passes through d3.g_2.A0 and w0 before display. When
                    // d3.g_2.t0(amount) is true an em dash is shown instead; otherwise " ₽" is
                    // appended.
                    String amount = d3.g_2.w0(d3.g_2.A0(pendingOrder.amount).toString());
                    CameraUiUtils.LabelValue(amountLabel, d3.g_2.t0(amount) ? "—" : amount.concat(" ₽"), composer2, 0);
                    t0.V_2 checkingState = (t0.V_2) this.state;
                    // While checkingState reads true, only the progress indicator and message are
                    // drawn. Neither button can be pressed again until it reads false.
                    if (EditorScreenKt.readBoolean(checkingState)) {
                        composer2.S(1498748190);
                        b0.c_2.b(androidx.compose.foundation.layout.c_2.c(modifier, 12), composer2);
                        N0_2.b(androidx.compose.foundation.layout.c_2.a, ThemeColors.accent, 0L, 0, 0.0f, composer2, 54);
                        b0.c_2.b(androidx.compose.foundation.layout.c_2.c(modifier, f), composer2);
                        String checkingText = CameraUiUtils.translateIfEnglish("Проверяем оплату…");
                        o1.M_2 checkingStyle = ((h2_2) composer2.k(i2_2.a)).l;
                        a2.b(checkingText, null, ThemeColors.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, checkingStyle, composer2, 384, 0, 65530);
                        composer2.p(false);
                    } else {
                        composer2.S(1499354581);
                        b0.c_2.b(androidx.compose.foundation.layout.c_2.c(modifier, 12), composer2);
                        String checkText = CameraUiUtils.translateIfEnglish("Проверить оплату");
                        composer2.S(-1224400529);
                        f3.v_2 scope = (f3.v_2) this.dependency;
                        // The check action is cached in the composer slot and rebuilt only when
                        // scope or billingRepository changes or the slot is still empty.
                        // checkingState and messageState are not keys, so replacing only those
                        // state objects keeps the old action.
                        boolean scopeChanged = composer2.i(scope);
                        BillingRepository billingRepository = (BillingRepository) this.extra;
                        boolean checkChanged = scopeChanged | composer2.i(billingRepository);
                        Object checkAction = composer2.H();
                        t0.Q_2 empty = t0.k_2.a;
                        t0.V_2 messageState = (t0.V_2) this.auxState;
                        if (checkChanged || checkAction == empty) {
                            checkAction = new OrderAction(scope, checkingState, messageState, billingRepository);
                            composer2.c0(checkAction);
                        }
                        U2.a_2 onCheck = (U2.a_2) checkAction;
                        composer2.p(false);
                        CameraUiUtils.OutlinedActionButton(checkText, onCheck, null, false, null, composer2, 0, 28);
                        b0.c_2.b(androidx.compose.foundation.layout.c_2.c(modifier, f), composer2);
                        String cancelText = CameraUiUtils.translateIfEnglish("Отменить заказ");
                        composer2.S(-1224400529);
                        boolean cancelChanged = composer2.i(scope) | composer2.i(billingRepository);
                        Object cancelAction = composer2.H();
                        if (cancelChanged || cancelAction == empty) {
                            // Same class as the check action, with billingRepository and
                            // messageState in swapped positions; keep this argument order as
                            // written.
                            cancelAction = new OrderAction(scope, checkingState, billingRepository, messageState);
                            composer2.c0(cancelAction);
                        }
                        U2.a_2 onCancel = (U2.a_2) cancelAction;
                        composer2.p(false);
                        CameraUiUtils.OutlinedActionButton(cancelText, onCancel, null, false, null, composer2, 0, 28);
                        composer2.p(false);
                    }
                } else {
                    composer2.N();
                }
                break;
            }
            case 2: {
                t0.n_2 composer3 = (t0.n_2) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer3.x()) {
                    F0.m_2 modifier = F0.m_2.a;
                    // The PIN form is laid out as a column node. When composer3.O is true the node
                    // is created from nodeFactory; otherwise composer3.f0() is called.
                    b0.v_2 columnPolicy = b0.u_2.a(b0.k_2.c, F0.c_2.V, composer3, 0);
                    int keyHash = composer3.P;
                    g0_2 locals = composer3.m();
                    F0.p_2 columnModifier = F0.a_2.c(modifier, composer3);
                    d1.j_2.H.getClass();
                    d1.A_2 nodeFactory = d1.i_2.b;
                    composer3.V();
                    if (composer3.O) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.f0();
                    }
                    // Column policy, locals and modifier are applied in that order. The key hash
                    // is written only when a node is being inserted or the stored value differs
                    // from keyHash.
                    t0.b_2.u(d1.i_2.e, columnPolicy, composer3);
                    t0.b_2.u(d1.i_2.d, locals, composer3);
                    d1.h_2 setKeyHash = d1.i_2.f;
                    if (composer3.O || !V2.k_2.a(composer3.H(), Integer.valueOf(keyHash))) {
                        L0_2.q(keyHash, composer3, keyHash, setKeyHash);
                    }
                    t0.b_2.u(d1.i_2.c, columnModifier, composer3);
                    composer3.S(-1576048469);
                    PinAction setAction = PinAction.SET;
                    t0.Q_2 empty = t0.k_2.a;
                    PinAction pinAction = (PinAction) this.subject;
                    t0.V_2 errorState = (t0.V_2) this.auxState;
                    // SET hides the current-PIN field, REMOVE hides the new and repeat fields, and
                    // any other action shows all three.
                    if (pinAction != setAction) {
                        t0.V_2 currentPinState = (t0.V_2) this.state;
                        String currentPin = (String) currentPinState.getValue();
                        String currentLabel = CameraUiUtils.translateIfEnglish("Текущий PIN");
                        composer3.S(-1633490746);
                        Object currentHandler = composer3.H();
                        // Each handler is built once, when its slot is empty, and never rebuilt.
                        // All three share errorState and differ only in the state they get and the
                        // trailing 1, 2 or 3.
                        if (currentHandler == empty) {
                            currentHandler = new PinInputHandler(currentPinState, errorState, 1);
                            composer3.c0(currentHandler);
                        }
                        U2.c_2 onCurrentChange = (U2.c_2) currentHandler;
                        composer3.p(false);
                        EditorScreenKt.PinField(currentPin, currentLabel, onCurrentChange, composer3, 384);
                        b0.c_2.b(androidx.compose.foundation.layout.c_2.c(modifier, 8), composer3);
                    }
                    composer3.p(false);
                    composer3.S(-1576037054);
                    if (pinAction != PinAction.REMOVE) {
                        t0.V_2 newPinState = (t0.V_2) this.extra;
                        String newPin = (String) newPinState.getValue();
                        String newLabel = CameraUiUtils.translateIfEnglish("Новый PIN");
                        composer3.S(-1633490746);
                        Object newHandler = composer3.H();
                        if (newHandler == empty) {
                            newHandler = new PinInputHandler(newPinState, errorState, 2);
                            composer3.c0(newHandler);
                        }
                        U2.c_2 onNewChange = (U2.c_2) newHandler;
                        composer3.p(false);
                        EditorScreenKt.PinField(newPin, newLabel, onNewChange, composer3, 384);
                        b0.c_2.b(androidx.compose.foundation.layout.c_2.c(modifier, 8), composer3);
                        t0.V_2 repeatPinState = (t0.V_2) this.dependency;
                        String repeatPin = (String) repeatPinState.getValue();
                        String repeatLabel = CameraUiUtils.translateIfEnglish("Повторите PIN");
                        composer3.S(-1633490746);
                        Object repeatHandler = composer3.H();
                        if (repeatHandler == empty) {
                            repeatHandler = new PinInputHandler(repeatPinState, errorState, 3);
                            composer3.c0(repeatHandler);
                        }
                        U2.c_2 onRepeatChange = (U2.c_2) repeatHandler;
                        composer3.p(false);
                        EditorScreenKt.PinField(repeatPin, repeatLabel, onRepeatChange, composer3, 384);
                    }
                    composer3.p(false);
                    // The error line, preceded by an 8-unit spacer, is drawn only while errorState
                    // holds a non-null string.
                    String error = (String) errorState.getValue();
                    composer3.S(-1576018991);
                    if (error != null) {
                        b0.c_2.b(androidx.compose.foundation.layout.c_2.c(modifier, 8), composer3);
                        a2.b(error, null, ThemeColors.accent, 0L, 0L, null, 0L, 0, false, 0, 0, ((h2_2) composer3.k(i2_2.a)).l, composer3, 384, 0, 65530);
                    }
                    composer3.p(false);
                    b0.c_2.b(androidx.compose.foundation.layout.c_2.c(modifier, 8), composer3);
                    String hint = CameraUiUtils.translateIfEnglish("PIN — 4–6 цифр. Хранится только PBKDF2-хеш; при забытом PIN ")
                            .concat(CameraUiUtils.translateIfEnglish("поможет только переустановка приложения."));
                    o1.M_2 hintStyle = ((h2_2) composer3.k(i2_2.a)).l;
                    a2.b(hint, null, ThemeColors.textMuted, 0L, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer3, 384, 0, 65530);
                    // Ends the column begun at composer3.V(). The p(false) calls above each close
                    // one of the conditional blocks.
                    composer3.p(true);
                } else {
                    composer3.N();
                }
                break;
            }
            default: {
                t0.n_2 composer4 = (t0.n_2) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer4.x()) {
                    l2.j_2 owner = (l2.j_2) this.subject;
                    // The effect object is cached on owner and controller. entries are captured
                    // too but are not a key, so a new entries holder alone does not rebuild it.
                    boolean ownerChanged = composer4.i(owner);
                    m2.p_2 controller = (m2.p_2) this.dependency;
                    boolean effectChanged = ownerChanged | composer4.i(controller);
                    Object effect = composer4.H();
                    if (effectChanged || effect == t0.k_2.a) {
                        effect = new m2.m_2((D0.u_2) this.auxState, owner, controller);
                        composer4.c0(effect);
                    }
                    t0.b_2.c(owner, (U2.c_2) effect, composer4);
                    // The entry content captures destination and owner, and WithEntry gets the
                    // holder kept in state.
                    B0.f_2 content = B0.m_2.d(-497631156, new EntryContent(4, (m2.o_2) this.extra, owner), composer4);
                    CameraUiUtils.WithEntry(owner, (C0.k_2) this.state, content, composer4, 384);
                } else {
                    composer4.N();
                }
                break;
            }
        }
        // Every variant, including the skip path, returns the same G2.o_2.a value.
        return G2.o_2.a;
    }
}
