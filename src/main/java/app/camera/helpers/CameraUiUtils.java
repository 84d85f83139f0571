/*
 * Gathers static helpers and Compose screens for a camera capture flow, plus an abstract base
 * whose instance methods build launch intents and create typefaces. The helpers resolve parent
 * activities and view parents, combine image rotations, derive keys from PINs, find metadata in a
 * mapped font file, encode styled text for the clipboard and swap built-in texts for English ones.
 * ScanScreen keeps permission, camera, three frame/data slots, glare, fps, progress and message
 * values in remembered state. It hands those same state objects to action objects such as
 * ScanFinisher, StateResetter and ScanStartAction, which update them, and the screen redraws from
 * what they write. ReviewScreen reads the pending scan input once and passes its page to a loader
 * and a crop screen, while the smaller composables build pieces of both screens. Each composable
 * brackets its body in a restart group and registers a lambda holding the same arguments, so the
 * runtime can call it again.
 */
package app.camera.helpers;

import activity.HostActivity;

import adapters.FunctionAdapter;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.a0_2;

import annotated.AnnotatedText;
import annotated.DebugLog;
import annotated.LayoutInput;
import annotated.LayoutResult;
import annotated.ParagraphSet;
import annotated.Range;
import annotated.SpanStyleData;
import annotated.TypeStyle;

import apilevel.ApiLevel;

import base.EditorScreenKt;

import builders.InitializerBuilder;

import camera.CameraRuntime;
import camera.FlowHelpers;

import cameraprovider.ProviderHolder;

import clipboard.AnnotatedClip;
import clipboard.UiLocals;

import collections.EmptyItems;
import collections.TaggedLambda;

import common.DefaultQuads;
import common.MathUtil;
import common.MergeFlow;
import common.PageItem;
import common.ServiceLocator;

import composables.ComposableBlock;
import composables.ComposableLambdas;

import app.container.AppContainer;

import contracts.ResultContract;

import coroutines.CancellableWaiter;
import coroutines.CoroutineException;
import coroutines.CoroutineLauncher;
import coroutines.Failure;
import coroutines.LaunchScope;
import coroutines.ScopeTimeout;

import app.crop.CropScreen;
import app.crop.ProcessQuadTask;
import app.crop.OverlayContentLambda;
import app.crop.QuadCropBox;
import crop.ReviewLoader;

import app.analysis.DetectorHolder;
import app.analysis.FrameAnalysis;

import app.model.GrayFrame;

import emoji.FontMetadata;
import emoji.SyncResult;

import errors.ErrorKit;

import fontres.FontEntry;

import androidx.core.provider.FontsContractCompat.FontInfo;

import fontstyle.FontStyleValue;
import fontstyle.FontSynthesisValue;
import fontstyle.FontWeightValue;

import functions.ActionBlock;
import functions.Callback1;
import functions.Callback2;

import futures.ChainFuture;
import futures.DeferredItem;
import futures.FutureCallbackTask;
import futures.MergedFlow;
import futures.TimeoutFuture;

import gestures.Orientation;

import graphics.ColorValues;
import graphics.FrameImage;
import graphics.ShadowValue;
import graphics.Shapes;

import holders.StateHolderModel;

import app.text.LocalizedStrings;

import icons.IconImage;

import initializers.InitLambda;

import app.model.Quad;
import app.scan.process.ScanInput;

import intrinsics.SuspendMarker;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import jvm.Intrinsics;
import jvm.KotlinClass;
import jvm.Reflection;
import jvm.TypeChecks;

import layout.Arrangements;
import layout.BoxKit;
import layout.ColumnKit;
import layout.ColumnPolicy;
import layout.Insets;
import layout.LayerBlock;
import layout.RowKit;
import layout.RowPolicy;
import layout.RowWeight;
import layout.SpacedArrangement;
import layout.Spacers;
import layout.VerticalArrangement;

import lifecycle.LifecycleLocals;

import listenable.PendingFuture;

import locals.ScanStateProvider;

import logging.StringBuilders;

import material.ButtonDefaultsKit;
import material.ButtonKit;
import material.ButtonPalette;
import material.ProgressIndicators;
import material.Scaffolds;
import material.SchemeColors;
import material.SchemeLocals;
import material.Surfaces;
import material.Texts;
import material.TopBarColors;
import material.TopBarDefaults;
import material.TopBars;
import material.TypeLocals;
import material.TypeScale;

import measure.MeasurePolicy;

import modifiers.Alignments;
import modifiers.BoxAlignment;
import modifiers.HorizontalAlignment;
import modifiers.ModifierRoot;
import modifiers.Modifiers;
import modifiers.UiModifier;

import navigation.BackStackEntry;

import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;

import owners.ViewModelLocals;

import app.check.PageScreenContent;

import preconditions.Requires;

import preview.PreviewSurface;
import preview.ScaleMode;

import providers.ModelProvider;

import app.compat.SuppressedExceptionCompat;

import registry.RegistryBinding;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.Effects;
import runtime.EmptyMarker;
import runtime.LocalMap;
import runtime.MutableValue;
import runtime.ProvidableLocal;
import runtime.ProvidedValue;
import runtime.RestartScope;

import savedstate.SavedStateLocals;

import app.capture.CameraStarter;
import app.capture.CameraUnavailableLambda;
import app.capture.GlareMonitor;
import app.capture.GuidanceCaptureLoop;
import app.capture.PermissionRequestCoroutine;
import scan.RestartLambda;
import app.capture.ScanActionLambda;
import app.capture.PinFlowAction;
import app.capture.ScanFinisher;
import app.capture.ScanPanelLambda;
import app.capture.ScanScreenLambda;
import app.capture.ScanStartAction;
import app.capture.ShareAction;
import app.capture.StateResetter;
import app.capture.StateSetter;

import scopes.ScopedCoroutine;

import screens.ScreenRestartLambda;

import sequences.SequenceIterator;

import shapes.PercentCorner;
import shapes.RoundedShape;
import shapes.RoundedShapes;

import state.ContextLambda;
import state.LocalViewModelStore;
import state.PreviewFactory;
import state.PreviewUpdate;
import state.SaveableRegistry;

import strings.StringKit;

import tasks.InitTask;

import textstyle.BaselineShiftValue;
import textstyle.DecorationValue;
import textstyle.GeometricTransform;
import textstyle.ResolvedDirection;
import textstyle.TextAlignment;

import theme.ThemeColors;

import thumbs.ThumbnailLoader;

import tokens.TopBarTokens;

import tuples.BilingualText;
import tuples.UnitValue;

import units.ConstraintsValue;
import units.ScreenDensity;
import units.TextUnitValue;

import util.DelayScheduler;
import util.DirectExecutor;
import util.FloatMath;
import util.FlowConfig;

import viewmodel.EmptyExtras;
import viewmodel.Extras;
import viewmodel.InitializerFactory;

import widgets.ActionLambda;
import widgets.ButtonContentLambda;
import widgets.ButtonLambda;
import widgets.EmptyLambda;
import widgets.HintTextLambda;
import widgets.LabelValueLambda;
import widgets.TextButtonLambda;
import widgets.TextLambda;
import widgets.ToggleChipLambda;
import widgets.ToggleLambda;

/**
 * Abstract base. The static helpers need no instance, while subclasses supply intent building,
 * result extraction, font requests and typeface creation through the abstract instance methods.
 */
public abstract class CameraUiUtils {
    /**
     * Holds the handler built by getMainHandler and stays null until the first call. Being
     * volatile, a handler published inside the lock is visible to threads that read it on the
     * lock-free fast path.
     */
    public static volatile Handler mainHandler = null;
    public static IconImage sharedCache;

    public CameraUiUtils() {
        new ConcurrentHashMap<>();
    }

    /**
     * Instantiates modelClass through its declared no-argument constructor and casts the result to
     * a0_2. A missing constructor, an abstract class or an inaccessible constructor becomes a
     * RuntimeException that names the class and carries the reflective error as its cause. Any
     * other throwable reaches the outer catch and leaves unchanged through rethrow, for example an
     * InvocationTargetException from the constructor body or a ClassCastException from the cast.
     */
    public static a0_2 createViewModel(Class modelClass) {
        try {
            try {
                // A null parameter-type array selects the constructor that takes no parameters,
                // and the null argument array calls it with none.
                Object instance = modelClass.getDeclaredConstructor(null).newInstance(null);
                Intrinsics.checkNotNull(instance);
                return (a0_2) instance;
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        } catch (Throwable th) {
            // Passes the original throwable on without wrapping it, checked exceptions included.
            throw rethrow(th);
        }
    }

    /**
     * Creates the handler on the main looper lazily, using double-checked locking. The first read
     * takes no lock, so later calls return without touching the class lock. The second check
     * inside the lock stops two threads that both saw null from each creating a handler, so every
     * caller receives the one instance stored in mainHandler.
     */
    public static Handler getMainHandler() {
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (CameraUiUtils.class) {
            if (mainHandler == null) {
                mainHandler = SupportKit.createAsyncHandler(Looper.getMainLooper());
            }
        }
        return mainHandler;
    }

    /**
     * Builds an intent for the declared parent of componentName, or returns null when no parent is
     * declared. The parent is looked up in the child's package. If the parent declares no parent
     * of its own, it gets Intent.makeMainActivity, which carries ACTION_MAIN and
     * CATEGORY_LAUNCHER; otherwise a plain intent targets the component. Example: child Detail has
     * parent List, and List has no parent, so the result is the main-activity intent for List.
     */
    public static Intent getParentActivityIntent(Context context, ComponentName componentName) {
        String parentActivityName = getParentActivityName(context, componentName);
        if (parentActivityName == null) {
            return null;
        }
        ComponentName parentComponent = new ComponentName(componentName.getPackageName(), parentActivityName);
        if (getParentActivityName(context, parentComponent) == null) {
            return Intent.makeMainActivity(parentComponent);
        }
        return new Intent().setComponent(parentComponent);
    }

    /**
     * Returns the parent activity class name of a component. The manifest parentActivityName
     * attribute wins. Without it, the meta-data string under the support-library key is used, and
     * a value starting with '.' is prefixed with the calling context's package name, so ".Home" in
     * package "pkg" becomes "pkg.Home". A missing attribute, meta-data bundle or key gives null. A
     * NameNotFoundException from the package manager is a checked exception and leaves through
     * rethrow unchanged.
     */
    public static String getParentActivityName(Context context, ComponentName componentName) {
        try {
            ActivityInfo activityInfo = context.getPackageManager()
                    .getActivityInfo(componentName, Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072);
            String parentActivityName = activityInfo.parentActivityName;
            if (parentActivityName != null) {
                return parentActivityName;
            }
            BaseBundle metaData = activityInfo.metaData;
            if (metaData == null) {
                return null;
            }
            String string = metaData.getString("android.support.PARENT_ACTIVITY");
            if (string == null) {
                return null;
            }
            if (string.charAt(0) == '.') {
                return context.getPackageName() + string;
            }
            return string;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Prefers the view's real parent. A detached view can still name a parent through a tag stored
     * under a fixed resource id. The tag is returned only if it implements ViewParent, so a tag of
     * another type gives null, just as no tag does.
     */
    public static final ViewParent findViewParent(View view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        Object tag = view.getTag(2131165374);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    /**
     * Combines a destination rotation with a source rotation. For an opposite-facing camera the
     * destination is subtracted, and 360 is added before the % so that a negative difference wraps
     * into range: source 90 and dest 270 give (90-270+360)%360 = 180. Otherwise the two are added:
     * source 270 and dest 180 give 450%360 = 90. With inputs in 0..359 the result stays in 0..359.
     */
    public static int getRelativeImageRotation(int destRotationDegrees, int sourceRotationDegrees, boolean isOppositeFacing) {
        int result;
        if (isOppositeFacing) {
            result = ((sourceRotationDegrees - destRotationDegrees) + 360) % 360;
        } else {
            result = (sourceRotationDegrees + destRotationDegrees) % 360;
        }
        // The debug message is built only when the tag is loggable at level 2, so no string is
        // assembled otherwise.
        if (DebugLog.isLoggable("CameraOrientationUtil", 2)) {
            StringBuilder message = StringBuilders.build("getRelativeImageRotation: destRotationDegrees=", destRotationDegrees, ", sourceRotationDegrees=", sourceRotationDegrees, ", isOppositeFacing=");
            message.append(isOppositeFacing);
            message.append(", result=");
            message.append(result);
            DebugLog.debug("CameraOrientationUtil", message.toString());
        }
        return result;
    }

    public static final ResolvedDirection findWordBoundary(LayoutResult layoutResult, int offset) {
        LayoutInput input = layoutResult.input;
        if (input.source.text.length() != 0) {
            ParagraphSet paragraphs = layoutResult.paragraphs;
            int line = paragraphs.lineForOffset(offset);
            if (offset != 0 && line == paragraphs.lineForOffset(offset - 1)
                    || offset != input.source.text.length() && line == paragraphs.lineForOffset(offset + 1)) {
                return layoutResult.directionAt(offset);
            }
        }
        return layoutResult.runDirectionAt(offset);
    }

    /**
     * Derives a key from a numeric PIN with PBKDF2 and HMAC-SHA256 from the JCA provider. The PIN,
     * the salt and the iteration count are checked first, and each failure throws
     * IllegalArgumentException before any hashing. keyLengthBytes is multiplied by 8 because
     * PBEKeySpec takes the length in bits: 32 bytes becomes 256 bits, and the returned array holds
     * 32 bytes. Checked exceptions from the provider, such as a missing algorithm, leave unchanged
     * through rethrow.
     */
    public static byte[] derivePinKey(String pin, byte[] salt, int iterations, int keyLengthBytes) {
        try {
            Intrinsics.checkParameter(pin, "pin");
            if (!isValidPin(pin)) {
                throw new IllegalArgumentException("PIN \u0434\u043e\u043b\u0436\u0435\u043d \u0431\u044b\u0442\u044c 4\u20136 \u0446\u0438\u0444\u0440");
            }
            if (salt.length == 0) {
                throw new IllegalArgumentException("\u0421\u043e\u043b\u044c \u043d\u0435 \u043c\u043e\u0436\u0435\u0442 \u0431\u044b\u0442\u044c \u043f\u0443\u0441\u0442\u043e\u0439");
            }
            if (iterations <= 0) {
                throw new IllegalArgumentException("\u0427\u0438\u0441\u043b\u043e \u0438\u0442\u0435\u0440\u0430\u0446\u0438\u0439 \u0434\u043e\u043b\u0436\u043d\u043e \u0431\u044b\u0442\u044c \u043f\u043e\u043b\u043e\u0436\u0438\u0442\u0435\u043b\u044c\u043d\u044b\u043c");
            }
            char[] charArray = pin.toCharArray();
            Intrinsics.checkValue(charArray, "toCharArray(...)");
            // The spec holds its own copy of the PIN characters. The finally block clears that
            // copy whether key generation succeeds or throws.
            PBEKeySpec keySpec = new PBEKeySpec(charArray, salt, iterations, keyLengthBytes * 8);
            try {
                byte[] encoded = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(keySpec).getEncoded();
                Intrinsics.checkValue(encoded, "getEncoded(...)");
                return encoded;
            } finally {
                keySpec.clearPassword();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Accepts 4 to 6 characters (length < 7), each of them an ASCII digit. ':' is the character
     * right after '9', so the test rejects anything below '0' or above '9', including signs and
     * non-ASCII digits. "1234" and "000000" pass, while "123", "1234567" and "12a4" fail.
     * derivePinKey applies this check before hashing.
     */
    public static boolean isValidPin(String pin) {
        Intrinsics.checkParameter(pin, "pin");
        int length = pin.length();
        if (4 <= length && length < 7) {
            for (int index = 0; index < pin.length(); index++) {
                char charAt = pin.charAt(index);
                if ('0' > charAt || charAt >= ':') {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Wraps a two-argument block in a SequenceIterator. The iterator is passed twice to
     * createStep, as both receiver and completion, and the returned step is stored as its
     * nextStep. The block itself is not invoked here.
     */
    public static SequenceIterator createContinuation(Callback2 block) {
        SequenceIterator iterator = new SequenceIterator();
        iterator.nextStep = EditorScreenKt.createStep(iterator, iterator, block);
        return iterator;
    }

    /**
     * Interpolates linearly between two packed float pairs. Each long carries one float's raw bits
     * in its high 32 bits and another's in its low 32 bits, the same layout packFloats produces.
     * The two halves are interpolated separately: start (10, 20), stop (30, 40) and fraction 0.5
     * give (20, 30), packed again.
     */
    public static final long lerpPackedSize(long start, long stop, float fraction) {
        float x = FloatMath.lerp(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (stop >> 32)), fraction);
        float y = FloatMath.lerp(Float.intBitsToFloat((int) (start & 0xffffffffL)),
                Float.intBitsToFloat((int) (stop & 0xffffffffL)), fraction);
        // The low half is masked with 0xffffffffL so that sign extension of a negative int cannot
        // overwrite the high float's bits.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Turns a 0..1 fraction into a percentage with one decimal: 0.0234 gives "2.3%". Locale.US
     * keeps the decimal separator a dot whatever the device locale is.
     */
    public static final String formatPercent(float fraction) {
        return String.format(Locale.US, "%.1f%%", Arrays.copyOf(new Object[]{Float.valueOf(fraction * 100.0F)}, 1));
    }

    /**
     * Finds a metadata block inside a memory-mapped font file and returns a FontMetadata
     * positioned at its root. The table directory is read big-endian. A table count above 100 is
     * rejected, then each 16-byte record is read as tag, skipped int, offset and skipped int until
     * the wanted tag turns up. Inside that table, a list of 12-byte entries is scanned for either
     * of two tags, and the first match is decoded little-endian. A missing table or entry ends in
     * IOException, as does a count above 100.
     */
    public static FontMetadata readFontMetadata(MappedByteBuffer mappedByteBuffer) throws IOException {
        // duplicate() shares the bytes but has its own position and byte order, so the caller's
        // buffer stays where it was.
        ByteBuffer data = mappedByteBuffer.duplicate();
        data.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) data).position(data.position() + 4);
        // Masking with 0xffff reads the count as an unsigned 16-bit value.
        int tableCount = data.getShort() & 0xffff;
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        ((Buffer) data).position(data.position() + 6);
        int entryIndex = 0;
        int tableIndex = 0;
        // Stays -1 when the loop runs out of records without finding a match.
        long metaOffset;
        // Look up the metadata table in the font's table directory.
        while (true) {
            if (tableIndex >= tableCount) {
                metaOffset = -1L;
                break;
            }
            int tag = data.getInt();
            ((Buffer) data).position(data.position() + 4);
            // Offsets are unsigned 32-bit values, so they are masked into a long.
            metaOffset = data.getInt() & 0xffffffffL;
            ((Buffer) data).position(data.position() + 4);
            if (1835365473 == tag) {
                break;
            }
            tableIndex++;
        }
        if (metaOffset != -1L) {
            // Moves from the current position to the table's absolute offset as a relative skip.
            // The 12 bytes after that point are skipped before the entry count is read.
            int skip = (int) (metaOffset - data.position());
            ((Buffer) data).position(data.position() + skip);
            ((Buffer) data).position(data.position() + 12);
            long entryCount = data.getInt() & 0xffffffffL;
            // entryIndex advances only on entries that do not match, since a match returns from
            // inside the loop.
            while (entryIndex < entryCount) {
                int entryTag = data.getInt();
                long entryOffset = data.getInt() & 0xffffffffL;
                data.getInt();
                if (1164798569 != entryTag && 1701669481 != entryTag) {
                    entryIndex++;
                    continue;
                }
                ((Buffer) data).position((int) (entryOffset + metaOffset));
                FontMetadata fontMetadata = new FontMetadata();
                // From here on the buffer is read little-endian, and FontMetadata keeps this same
                // buffer with this byte order.
                data.order(ByteOrder.LITTLE_ENDIAN);
                // The int at the start of the entry is a forward offset to the root: with the
                // entry at 1000 and a stored value of 24, the root sits at 1024. The signed int at
                // the root is subtracted from the root position to find the vtable start, and the
                // short stored there becomes vtableSize.
                int rootOffset = data.getInt(data.position());
                int rootPosition = data.position() + rootOffset;
                fontMetadata.buffer = data;
                fontMetadata.position = rootPosition;
                int vtableStart = fontMetadata.vtableStart = rootPosition - data.getInt(rootPosition);
                fontMetadata.vtableSize = ((ByteBuffer) fontMetadata.buffer).getShort(vtableStart);
                return fontMetadata;
            }
        }
        throw new IOException("Cannot read metadata.");
    }

    /**
     * Remembers a PreviewUpdate that is saved and restored through PreviewUpdate.SAVER and created
     * by PreviewFactory.INIT the first time. The registry field is reassigned from
     * LocalViewModelStore.local on every composition. A restored holder therefore points at the
     * registry present now, not at one from before the restore.
     */
    public static final PreviewUpdate rememberViewModelHolder(Composer composer) {
        composer.startReplaceGroup(-796079677);
        PreviewUpdate previewUpdate = (PreviewUpdate) FlowHelpers.rememberSaved(new Object[0], PreviewUpdate.SAVER, PreviewFactory.INIT, composer, 3072, 4);
        previewUpdate.registry = (SaveableRegistry) composer.consume(LocalViewModelStore.local);
        composer.end(false);
        return previewUpdate;
    }

    /**
     * Adjusts the status bar look by API level, where API 35 and above and API 30 to 34 each go to
     * the matching SystemBarsApi method. Below 30, the 0x700 bits of the decor view's system UI
     * visibility are cleared when decorFits is true and set when it is false. All other bits keep
     * their values.
     */
    public static void setLightStatusBars(Window window, boolean decorFits) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 35) {
            SystemBarsApi.applyApi35(window, decorFits);
            return;
        }
        if (sdk >= 30) {
            SystemBarsApi.applyApi30(window, decorFits);
            return;
        }
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(decorFits ? systemUiVisibility & ~0x700 : systemUiVisibility | 0x700);
    }

    /**
     * Runs block directly on the calling thread, with receiver and coroutine as its completion,
     * then settles the coroutine from the result. A thrown exception becomes a Failure result. If
     * the block suspends, or the coroutine still waits for children, COROUTINE_SUSPENDED is
     * returned. Otherwise the coroutine is marked completed and a non-failure state is unboxed and
     * returned. A failure state is thrown, except when strict is false and the failure is a
     * ScopeTimeout raised for this coroutine. In that case the block's own result is used: thrown
     * if it is a Failure, returned otherwise.
     */
    public static final Object callUndispatched(ScopedCoroutine coroutine, boolean strict, ScopedCoroutine receiver, Callback2 block) {
        try {
            Object result;
            try {
                if (false) {
                    throw (CoroutineException) null;
                }
                if (block == null) {
                    result = EditorScreenKt.startUnintercepted(block, receiver, coroutine);
                } else {
                    // The arity check confirms that the block takes two arguments before it is
                    // called with receiver and coroutine.
                    TypeChecks.checkArity(2, block);
                    result = block.call(receiver, coroutine);
                }
            } catch (CoroutineException e) {
                // A CoroutineException carries the real cause. The coroutine is resumed with that
                // cause as a failure, and the cause is also thrown to the caller.
                Throwable cause;
                coroutine.resumeWithFailure(new Failure(cause = e.wrapped, false));
                throw cause;
            } catch (Throwable th) {
                result = new Failure(th, false);
            }
            SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
            if (result != suspended) {
                Object state = coroutine.makeCompletingOnce(result);
                // COMPLETING_WAITING means completion has to wait for children, so the caller gets
                // the suspended marker instead of a value.
                if (state != CoroutineLauncher.COMPLETING_WAITING) {
                    coroutine.markCompleted();
                    if (state instanceof Failure) {
                        if (!strict) {
                            Throwable error = ((Failure) state).error;
                            if (error instanceof ScopeTimeout && ((ScopeTimeout) error).coroutine == coroutine) {
                                if (result instanceof Failure) {
                                    throw ((Failure) result).error;
                                }
                                return result;
                            }
                        }
                        throw ((Failure) state).error;
                    }
                    result = CoroutineLauncher.unboxState(state);
                    return result;
                }
            }
            return suspended;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Looks up a string resource by id through the Context from the second Android composition
     * local. The value read from the first local is discarded.
     */
    public static final String getStringResource(int id, Composer composer) {
        composer.consume(AndroidCompositionLocals_androidKt.a);
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getResources().getString(id);
    }

    /**
     * Combines page values into one pending future. Each PageItem's value() is wrapped by
     * DeferredItem.immediate, and the wrapped list is merged on the direct executor. The merge is
     * then wrapped in a TimeoutFuture with a length of 5000 ms and the given scheduler. MergeFlow
     * receives that timed future together with config and the original list. An empty list yields
     * a merge over no items.
     */
    public static PendingFuture createMergedFlow(List list, FlowConfig config, DelayScheduler scheduler) {
        ArrayList arrayList = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(DeferredItem.immediate(((PageItem) it.next()).value()));
        }
        MergedFlow mergedFlow = new MergedFlow(new ArrayList<>(arrayList), false, EditorScreenKt.directExecutor());
        PendingFuture timed = SupportKit.futureOf(new TimeoutFuture(mergedFlow, scheduler, 5000L));
        return SupportKit.futureOf(new MergeFlow(timed, config, list, 0));
    }

    /**
     * Maps the four surface rotation codes to degrees, each code times 90: 0→0, 1→90, 2→180,
     * 3→270. Any other value, negative ones included, throws IllegalArgumentException with the
     * value in the message.
     */
    public static int surfaceRotationToDegrees(int rotation) {
        if (rotation != 0) {
            if (rotation != 1) {
                if (rotation != 2) {
                    if (rotation != 3) {
                        throw new IllegalArgumentException(MathUtil.concat("Unsupported surface rotation: ", rotation));
                    }
                    return 270;
                }
                return 180;
            }
            return 90;
        }
        return 0;
    }

    /**
     * Puts annotated text on the clipboard as plain-text ClipData. Without span styles the raw
     * text is used, and a null list counts as empty. Otherwise each span style is written into a
     * Parcel as a run of one-byte field tags from 1 to 12, each followed by its value, with unset
     * fields left out. The marshalled bytes are Base64-encoded and attached over the span's range
     * as an Annotation keyed androidx.compose.text.SpanStyle.
     */
    public static final AnnotatedClip toClipData(AnnotatedText annotatedText) {
        List ranges = EmptyItems.INSTANCE;
        ArrayList spanStyles = annotatedText.spanStyles;
        boolean noSpans = (spanStyles == null ? ranges : spanStyles).isEmpty();
        CharSequence charSequence = annotatedText.text;
        if (!noSpans) {
            SpannableString spannableString = new SpannableString(charSequence);
            ServiceLocator encoder = new ServiceLocator(25, false);
            encoder.parcel = Parcel.obtain();
            if (spanStyles != null) {
                ranges = spanStyles;
            }
            int size = ranges.size();
            for (int index = 0; index < size; index++) {
                Range range = (Range) ranges.get(index);
                SpanStyleData style = (SpanStyleData) range.item;
                ((Parcel) encoder.parcel).recycle();
                encoder.parcel = Parcel.obtain();
                long color = style.foreground.color();
                long unspecifiedColor = ColorValues.UNSPECIFIED;
                // Colors equal to ColorValues.UNSPECIFIED are skipped. A span with only a
                // background set therefore writes just tag 10 and its long.
                if (!ColorValues.sameColor(color, unspecifiedColor)) {
                    encoder.writeByte((byte) 1);
                    long foregroundColor = style.foreground.color();
                    ((Parcel) encoder.parcel).writeLong(foregroundColor);
                }
                long unspecifiedUnit = TextUnitValue.UNSPECIFIED;
                long fontSize = style.fontSize;
                boolean sizeUnspecified = TextUnitValue.same(fontSize, unspecifiedUnit);
                // The default font-synthesis code, reset for every span. The branches below map 0
                // to 0, 65535 to 1, 1 to 2 (the default stays), 2 to 3, and any other value to 0.
                int synthesisCode = 2;
                if (!sizeUnspecified) {
                    encoder.writeByte((byte) 2);
                    encoder.writeUnit(fontSize);
                }
                FontWeightValue fontWeight = style.fontWeight;
                if (fontWeight != null) {
                    encoder.writeByte((byte) 3);
                    ((Parcel) encoder.parcel).writeInt(fontWeight.weight);
                }
                FontStyleValue fontStyle = style.fontStyle;
                if (fontStyle != null) {
                    encoder.writeByte((byte) 4);
                    int styleValue = fontStyle.value;
                    // Only a style value of 1 writes 1; every other value writes 0.
                    encoder.writeByte(styleValue == 0 || styleValue != 1 ? (byte) 0 : (byte) 1);
                }
                FontSynthesisValue fontSynthesis = style.fontSynthesis;
                if (fontSynthesis != null) {
                    encoder.writeByte((byte) 5);
                    int synthesisValue = fontSynthesis.value;
                    if (synthesisValue != 0) {
                        if (synthesisValue == 65535) {
                            synthesisCode = 1;
                        } else if (synthesisValue != 1) {
                            if (synthesisValue == 2) {
                                synthesisCode = 3;
                            } else {
                                synthesisCode = 0;
                            }
                        }
                    } else {
                        synthesisCode = 0;
                    }
                    encoder.writeByte((byte) synthesisCode);
                }
                String fontFeatures = style.fontFeatures;
                if (fontFeatures != null) {
                    encoder.writeByte((byte) 6);
                    ((Parcel) encoder.parcel).writeString(fontFeatures);
                }
                long letterSpacing = style.letterSpacing;
                if (!TextUnitValue.same(letterSpacing, unspecifiedUnit)) {
                    encoder.writeByte((byte) 7);
                    encoder.writeUnit(letterSpacing);
                }
                BaselineShiftValue baselineShift = style.baselineShift;
                if (baselineShift != null) {
                    encoder.writeByte((byte) 8);
                    encoder.writeFloat(baselineShift.multiplier);
                }
                GeometricTransform transform = style.geometricTransform;
                if (transform != null) {
                    encoder.writeByte((byte) 9);
                    encoder.writeFloat(transform.scaleX);
                    encoder.writeFloat(transform.skewX);
                }
                long background = style.background;
                if (!ColorValues.sameColor(background, unspecifiedColor)) {
                    encoder.writeByte((byte) 10);
                    ((Parcel) encoder.parcel).writeLong(background);
                }
                DecorationValue decoration = style.decoration;
                if (decoration != null) {
                    encoder.writeByte((byte) 11);
                    ((Parcel) encoder.parcel).writeInt(decoration.mask);
                }
                ShadowValue shadowValue = style.shadow;
                if (shadowValue != null) {
                    encoder.writeByte((byte) 12);
                    ((Parcel) encoder.parcel).writeLong(shadowValue.color);
                    // The shadow offset packs x in the high 32 bits and y in the low 32 bits. Both
                    // are written as floats, followed by the blur radius.
                    long offset = shadowValue.offset;
                    encoder.writeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                    encoder.writeFloat(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    encoder.writeFloat(shadowValue.blurRadius);
                }
                String encodeToString = Base64.encodeToString(((Parcel) encoder.parcel).marshall(), 0);
                // The encoded string covers range.start to range.end of the SpannableString, and
                // after the loop the spannable takes the place of the plain text.
                spannableString.setSpan(new Annotation("androidx.compose.text.SpanStyle", encodeToString), range.start, range.end, 33);
            }
            charSequence = spannableString;
        }
        ClipData newPlainText = ClipData.newPlainText("plain text", charSequence);
        return new AnnotatedClip(newPlainText);
    }

    /**
     * Translates built-in texts only when the default locale's language starts with "en"; for any
     * other language the input comes back unchanged. An exact match in LocalizedStrings.table is
     * returned first. Otherwise every pair in LocalizedStrings.labels replaces its source with its
     * target, in list order, so one replacement can change text that a later pair then matches.
     */
    public static final String translateIfEnglish(String text) {
        Intrinsics.checkParameter(text, "text");
        Object exact = LocalizedStrings.table;
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkValue(language, "getLanguage(...)");
        Locale locale = Locale.ROOT;
        Intrinsics.checkValue(locale, "ROOT");
        // Lower-casing with Locale.ROOT avoids locale-specific case rules, such as the Turkish
        // dotted i, when testing the language code.
        String lowerCase = language.toLowerCase(locale);
        Intrinsics.checkValue(lowerCase, "toLowerCase(...)");
        if (!lowerCase.startsWith("en")) {
            return text;
        }
        String translated = (String) ((Map) LocalizedStrings.table).get(text);
        if (translated != null) {
            return translated;
        }
        for (BilingualText bilingualText : (List<BilingualText>) LocalizedStrings.labels) {
            text = StringKit.replaceAll(text, (String) bilingualText.source, (String) bilingualText.target);
        }
        return text;
    }

    /** translateIfEnglish under the name the gallery and PIN texts call it by. */
    public static String uiText(String text) {
        return translateIfEnglish(text);
    }

    /**
     * Builds the capture screen: a top bar, the camera preview, a glare overlay, and a bottom
     * panel with status, hints and capture buttons. Overlay panels cover missing permission,
     * camera errors and processing. Changed flags pack three bits per parameter after bit 0. The
     * mask 0x93 covers the three parameter slots plus bit 0, and 146 (0x92) means all three
     * parameters were reported unchanged; only then may the whole body be skipped.
     */
    public static final void ScanScreen(ActionBlock onBack, ActionBlock onEditBounds, ActionBlock onOpenPaywall, Composer composer, int flags) {
        Intrinsics.checkParameter(onBack, "onBack");
        Intrinsics.checkParameter(onEditBounds, "onEditBounds");
        Intrinsics.checkParameter(onOpenPaywall, "onOpenPaywall");
        composer.startRestartGroup(-1300653327);
        int dirty = flags | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(onEditBounds) ? 32 : 16) | (composer.changedInstance(onOpenPaywall) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppContainer appContainer = (AppContainer) composer.consume(ScanStateProvider.local);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            androidx.lifecycle.u_2 lifecycleOwner = (androidx.lifecycle.u_2) composer.consume(LifecycleLocals.owner);
            // The first remembered slot holds the coroutine scope. It is created once for as long
            // as this call stays in composition and is handed to ScanFinisher and ScanStartAction.
            Object scopeValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (scopeValue == empty) {
                scopeValue = Effects.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            LaunchScope scope = (LaunchScope) scopeValue;
            // scanState mirrors the settings flow from the app container as composable state,
            // starting from null. ScanPanelLambda and ScanFinisher read it.
            MutableValue scanState = SupportKit.collectState(appContainer.getSettings().getSettings(), null, composer);
            composer.startReplaceGroup(1849434622);
            Object permissionValue = composer.rememberedValue();
            if (permissionValue == empty) {
                // The initial permission state compares checkPermission with 0, the value of
                // PackageManager.PERMISSION_GRANTED. It is remembered once. StateSetter, the
                // launcher's result callback, and PermissionRequestCoroutine are built around this
                // same state object.
                permissionValue = Effects.mutableValueOf(EditorScreenKt.checkPermission(context, "android.permission.CAMERA") == 0);
                composer.updateRememberedValue(permissionValue);
            }
            MutableValue hasPermission = (MutableValue) permissionValue;
            composer.end(false);
            ResultContract contract = new ResultContract(1);
            composer.startReplaceGroup(5004770);
            Object resultValue = composer.rememberedValue();
            if (resultValue == empty) {
                resultValue = new StateSetter(hasPermission, 0);
                composer.updateRememberedValue(resultValue);
            }
            Callback1 onPermissionResult = (Callback1) resultValue;
            composer.end(false);
            HostActivity launcher = SupportKit.rememberLauncher(contract, onPermissionResult, composer, 48);
            Object unit = UnitValue.INSTANCE;
            composer.startReplaceGroup(-1633490746);
            boolean launcherChanged = composer.changedInstance(launcher);
            Object requestValue = composer.rememberedValue();
            // The permission request coroutine is rebuilt when the launcher instance changes.
            // launchedEffect is keyed on the Unit singleton, whose identity never changes, so the
            // effect starts when this call enters composition and is not restarted by key changes.
            if (launcherChanged || requestValue == empty) {
                requestValue = new PermissionRequestCoroutine(launcher, hasPermission, null);
                composer.updateRememberedValue(requestValue);
            }
            Callback2 requestPermission = (Callback2) requestValue;
            composer.end(false);
            Effects.launchedEffect(requestPermission, unit, composer);
            composer.startReplaceGroup(1849434622);
            Object detectorValue = composer.rememberedValue();
            if (detectorValue == empty) {
                detectorValue = new DetectorHolder();
                composer.updateRememberedValue(detectorValue);
            }
            DetectorHolder detectorHolder = (DetectorHolder) detectorValue;
            Object executorValue = MathUtil.endThenStartGroup(composer, false, 1849434622);
            if (executorValue == empty) {
                // A single-thread executor is created once and passed to CameraStarter. The
                // disposable effect keyed on Unit receives a callback built around this executor,
                // and its disposal runs when the screen leaves composition.
                executorValue = Executors.newSingleThreadExecutor();
                composer.updateRememberedValue(executorValue);
            }
            ExecutorService executorService = (ExecutorService) executorValue;
            composer.end(false);
            composer.startReplaceGroup(5004770);
            boolean executorChanged = composer.changedInstance(executorService);
            Object disposeValue = composer.rememberedValue();
            if (executorChanged || disposeValue == empty) {
                disposeValue = new TaggedLambda(2, executorService);
                composer.updateRememberedValue(disposeValue);
            }
            Callback1 disposeExecutor = (Callback1) disposeValue;
            composer.end(false);
            Effects.disposableEffect(unit, disposeExecutor, composer);
            composer.startReplaceGroup(1849434622);
            Object surfaceValue = composer.rememberedValue();
            if (surfaceValue == empty) {
                // One PreviewSurface with FIT_CENTER scaling is created per screen instance.
                // CameraStarter and the preview factory both receive this same view.
                PreviewSurface newSurface = new PreviewSurface(context);
                surfaceValue = newSurface;
                newSurface.setScaleType(ScaleMode.FIT_CENTER);
                composer.updateRememberedValue(surfaceValue);
            }
            PreviewSurface previewSurface = (PreviewSurface) surfaceValue;
            Object cameraErrorValue = MathUtil.endThenStartGroup(composer, false, 1849434622);
            if (cameraErrorValue == empty) {
                cameraErrorValue = Effects.mutableValueOf(null);
                composer.updateRememberedValue(cameraErrorValue);
            }
            MutableValue cameraError = (MutableValue) cameraErrorValue;
            composer.end(false);
            // The permission value is read here so the camera effect below is keyed on it. When it
            // flips, the effect restarts with the CameraStarter remembered for the current
            // context, surface, executor, detector and lifecycle owner.
            Boolean permissionGranted = readBoolean(hasPermission);
            composer.startReplaceGroup(-1224400529);
            boolean cameraChanged = composer.changedInstance(context) | composer.changedInstance(previewSurface) | composer.changedInstance(executorService) | composer.changedInstance(detectorHolder) | composer.changedInstance(lifecycleOwner);
            Object cameraValue = composer.rememberedValue();
            // Rebuilt when any of the five instances compared above differs from the previous
            // composition. hasPermission and cameraError are remembered state objects and are not
            // compared.
            if (cameraChanged || cameraValue == empty) {
                cameraValue = new CameraStarter(hasPermission, context, lifecycleOwner, previewSurface, executorService, detectorHolder, cameraError);
                composer.updateRememberedValue(cameraValue);
            }
            Callback2 startCamera = (Callback2) cameraValue;
            composer.end(false);
            Effects.launchedEffect(startCamera, permissionGranted, composer);
            // The capture slots start empty. There are three frame/data pairs, filled in order by
            // the action objects that receive them. The status line and the buttons below read
            // them on every recomposition.
            composer.startReplaceGroup(1849434622);
            Object firstFrameValue = composer.rememberedValue();
            if (firstFrameValue == empty) {
                firstFrameValue = Effects.mutableValueOf(null);
                composer.updateRememberedValue(firstFrameValue);
            }
            MutableValue firstFrame = (MutableValue) firstFrameValue;
            Object firstDataValue = MathUtil.endThenStartGroup(composer, false, 1849434622);
            if (firstDataValue == empty) {
                firstDataValue = Effects.mutableValueOf(null);
                composer.updateRememberedValue(firstDataValue);
            }
            MutableValue firstData = (MutableValue) firstDataValue;
            Object secondFrameValue = MathUtil.endThenStartGroup(composer, false, 1849434622);
            if (secondFrameValue == empty) {
                secondFrameValue = Effects.mutableValueOf(null);
                composer.updateRememberedValue(secondFrameValue);
            }
            MutableValue secondFrame = (MutableValue) secondFrameValue;
            Object secondDataValue = MathUtil.endThenStartGroup(composer, false, 1849434622);
            if (secondDataValue == empty) {
                secondDataValue = Effects.mutableValueOf(null);
                composer.updateRememberedValue(secondDataValue);
            }
            MutableValue secondData = (MutableValue) secondDataValue;
            Object thirdFrameValue = MathUtil.endThenStartGroup(composer, false, 1849434622);
            if (thirdFrameValue == empty) {
                thirdFrameValue = Effects.mutableValueOf(null);
                composer.updateRememberedValue(thirdFrameValue);
            }
            MutableValue thirdFrame = (MutableValue) thirdFrameValue;
            Object thirdDataValue = MathUtil.endThenStartGroup(composer, false, 1849434622);
            if (thirdDataValue == empty) {
                thirdDataValue = Effects.mutableValueOf(null);
                composer.updateRememberedValue(thirdDataValue);
            }
            MutableValue thirdData = (MutableValue) thirdDataValue;
            Object rotationValue = MathUtil.endThenStartGroup(composer, false, 1849434622);
            if (rotationValue == empty) {
                // -1 means no frame rotation recorded yet.
                rotationValue = Effects.mutableValueOf(-1);
                composer.updateRememberedValue(rotationValue);
            }
            MutableValue rotation = (MutableValue) rotationValue;
            // sessionId, captureState, glareResult and message start as null, fps starts at 0 and
            // processing at false. GlareMonitor receives glareResult and fps, while the capture
            // actions receive the others.
            Object sessionIdValue = MathUtil.endThenStartGroup(composer, false, 1849434622);
            if (sessionIdValue == empty) {
                sessionIdValue = Effects.mutableValueOf(null);
                composer.updateRememberedValue(sessionIdValue);
            }
            MutableValue sessionId = (MutableValue) sessionIdValue;
            Object captureStateValue = MathUtil.endThenStartGroup(composer, false, 1849434622);
            if (captureStateValue == empty) {
                captureStateValue = Effects.mutableValueOf(null);
                composer.updateRememberedValue(captureStateValue);
            }
            MutableValue captureState = (MutableValue) captureStateValue;
            Object glareValue = MathUtil.endThenStartGroup(composer, false, 1849434622);
            if (glareValue == empty) {
                glareValue = Effects.mutableValueOf(null);
                composer.updateRememberedValue(glareValue);
            }
            MutableValue glareResult = (MutableValue) glareValue;
            Object fpsValue = MathUtil.endThenStartGroup(composer, false, 1849434622);
            if (fpsValue == empty) {
                fpsValue = Effects.mutableValueOf(0);
                composer.updateRememberedValue(fpsValue);
            }
            MutableValue fps = (MutableValue) fpsValue;
            Object processingValue = MathUtil.endThenStartGroup(composer, false, 1849434622);
            if (processingValue == empty) {
                processingValue = Effects.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(processingValue);
            }
            MutableValue processing = (MutableValue) processingValue;
            Object messageValue = MathUtil.endThenStartGroup(composer, false, 1849434622);
            if (messageValue == empty) {
                messageValue = Effects.mutableValueOf(null);
                composer.updateRememberedValue(messageValue);
            }
            MutableValue message = (MutableValue) messageValue;
            composer.end(false);
            Boolean granted = (Boolean) hasPermission.getValue();
            composer.startReplaceGroup(-1224400529);
            boolean detectorChanged = composer.changedInstance(detectorHolder);
            Object monitorValue = composer.rememberedValue();
            // GlareMonitor is rebuilt when the detector instance changes. Its effect is keyed on
            // the permission value read just above, so monitoring restarts when permission
            // changes.
            if (detectorChanged || monitorValue == empty) {
                monitorValue = new GlareMonitor(detectorHolder, hasPermission, glareResult, fps);
                composer.updateRememberedValue(monitorValue);
            }
            Callback2 monitorGlare = (Callback2) monitorValue;
            composer.end(false);
            Effects.launchedEffect(monitorGlare, granted, composer);
            // The root is one box whose children are layered in order, so later children draw over
            // earlier ones: the permission panel, the error panel and the processing overlay.
            ModifierRoot root = ModifierRoot.INSTANCE;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            long background = ThemeColors.background;
            DefaultQuads rectangle = Shapes.rectangle;
            UiModifier backgroundModifier = androidx.compose.foundation.a_2.a(fillMaxSize, background, rectangle);
            MeasurePolicy boxPolicy = BoxKit.boxPolicy(Alignments.topStart, false);
            int boxKey = composer.compoundKeyHash;
            LocalMap boxLocals = composer.currentLocalMap();
            UiModifier boxModifier = Modifiers.materialize(backgroundModifier, composer);
            NodeFactory nodeFactory = NodeSetters.construct;
            // This is the node-emission pattern used throughout. A new layout node is created only
            // while inserting; otherwise the existing one is reused. Measure policy, locals and
            // modifier are applied through setters, and the composite key only when it differs
            // from the remembered one. The matching end(true) closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            Effects.applySetter(setPolicy, boxPolicy, composer);
            NodeSetter setLocals = NodeSetters.setLocalMap;
            Effects.applySetter(setLocals, boxLocals, composer);
            NodeSetter setKey = NodeSetters.setCompositeKey;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                MathUtil.updateCompositeKey(boxKey, composer, boxKey, setKey);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Effects.applySetter(setModifier, boxModifier, composer);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            composer.startReplaceGroup(641619358);
            // The camera preview is composed only while permission is held. The factory lambda is
            // built around the one remembered PreviewSurface.
            if ((Boolean) hasPermission.getValue()) {
                composer.startReplaceGroup(5004770);
                boolean surfaceChanged = composer.changedInstance(previewSurface);
                Object factoryValue = composer.rememberedValue();
                if (surfaceChanged || factoryValue == empty) {
                    factoryValue = new TaggedLambda(3, previewSurface);
                    composer.updateRememberedValue(factoryValue);
                }
                Callback1 previewFactory = (Callback1) factoryValue;
                composer.end(false);
                androidx.compose.ui.viewinterop.a_2.b(previewFactory, fillMaxSize, null, composer, 48);
            }
            composer.end(false);
            FrameAnalysis glare = (FrameAnalysis) glareResult.getValue();
            composer.startReplaceGroup(641629544);
            if (glare != null) {
                composer.startReplaceGroup(641630433);
                // Glare above 0.02 draws an overlay from the analysis, and the same 0.02 threshold
                // decides whether the glare hint appears further down. Since formatPercent
                // multiplies by 100, 0.02 corresponds to 2.0%, so a glare of 0.05 is drawn and
                // reported as "5.0%".
                if (glare.getGlare() > 0.02F) {
                    composer.startReplaceGroup(5004770);
                    boolean glareChanged = composer.changedInstance(glare);
                    Object drawValue = composer.rememberedValue();
                    if (glareChanged || drawValue == empty) {
                        drawValue = new TaggedLambda(4, glare);
                        composer.updateRememberedValue(drawValue);
                    }
                    Callback1 drawGlare = (Callback1) drawValue;
                    composer.end(false);
                    FlowHelpers.canvas(6, fillMaxSize, drawGlare, composer);
                }
                composer.end(false);
            }
            composer.end(false);
            // A full-size column holds the top bar, a weighted spacer and the bottom panel.
            VerticalArrangement top = Arrangements.top;
            ColumnPolicy columnPolicy = ColumnKit.columnPolicy(top, Alignments.start, composer, 0);
            int columnKey = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = Modifiers.materialize(fillMaxSize, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Effects.applySetter(setPolicy, columnPolicy, composer);
            Effects.applySetter(setLocals, columnLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                MathUtil.updateCompositeKey(columnKey, composer, columnKey, setKey);
            }
            Effects.applySetter(setModifier, columnModifier, composer);
            // onBack is the top bar's second parameter, so its change bits are shifted three
            // places into that slot (dirty << 3 & 0x70). 0x180 fills the third parameter's slot
            // for the actions lambda, which is built from scanState and onOpenPaywall.
            TextButton(translateIfEnglish("\u0421\u043a\u0430\u043d\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0435"), onBack,
                    ComposableLambdas.lambda(1470197503, new ScanPanelLambda(scanState, onOpenPaywall, 0), composer), composer, dirty << 3 & 0x70 | 0x180, 0);
            // The weight must be positive. At 1.0 the spacer takes all the height left in the
            // column, which places the panel at the bottom.
            if (!(1.0F > 0.0)) {
                Requires.fail("invalid weight; must be greater than zero");
            }
            Spacers.spacer(new LayoutWeightElement(true, 1.0F), composer);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            // The panel spans the width and is layered with LayerBlock(3). 16 and gap 12 go to the
            // panel's modifier, and gap is reused as the spacing between the row buttons.
            UiModifier layered = Modifiers.withLayer(fillMaxWidth, new LayerBlock(3));
            float gap = 12;
            UiModifier panelModifier = androidx.compose.foundation.layout.a_2.j(layered, 16, gap);
            ColumnPolicy panelPolicy = ColumnKit.columnPolicy(top, Alignments.centerHorizontally, composer, 48);
            int panelKey = composer.compoundKeyHash;
            LocalMap panelLocals = composer.currentLocalMap();
            UiModifier panelMaterialized = Modifiers.materialize(panelModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Effects.applySetter(setPolicy, panelPolicy, composer);
            Effects.applySetter(setLocals, panelLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), panelKey)) {
                MathUtil.updateCompositeKey(panelKey, composer, panelKey, setKey);
            }
            Effects.applySetter(setModifier, panelMaterialized, composer);
            // The status names the first empty frame slot, checked in the order first, second,
            // third, and shows a fourth text when all three hold frames. A middle-dot separator
            // and the fps count follow. Example: with the first and second frames taken, the third
            // empty and fps at 24, the result is the third-slot text, then "  ·  24 fps".
            String status = ((GrayFrame) firstFrame.getValue() == null ? translateIfEnglish("\u041a\u0430\u0434\u0440 1 \u0438\u0437 3")
                    : (GrayFrame) secondFrame.getValue() == null ? translateIfEnglish("\u041a\u0430\u0434\u0440 2 \u0438\u0437 3")
                    : (GrayFrame) thirdFrame.getValue() == null
                    ? translateIfEnglish("\u041a\u0430\u0434\u0440 3 \u0438\u0437 3 (\u043e\u043f\u0446\u0438\u043e\u043d\u0430\u043b\u044c\u043d\u043e)")
                    : translateIfEnglish("\u0413\u043e\u0442\u043e\u0432\u043e (3 \u043a\u0430\u0434\u0440\u0430)")) + "  \u00b7  "
                    + ((Number) fps.getValue()).intValue() + " fps";
            ProvidableLocal typeLocal = TypeLocals.local;
            TypeStyle captionStyle = ((TypeScale) composer.consume(typeLocal)).captionStyle;
            long subtle = ThemeColors.subtle;
            Texts.text(status, null, subtle, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 384, 0, 65530);
            float spacing = 8;
            Spacers.spacer(androidx.compose.foundation.layout.c_2.c(root, spacing), composer);
            FrameAnalysis visibleGlare = (FrameAnalysis) glareResult.getValue();
            // Only glare above 0.02 produces a hint. Lower values set visibleGlare to null, which
            // hides the hint card.
            if (visibleGlare == null || !(visibleGlare.getGlare() > 0.02F)) {
                visibleGlare = null;
            }
            composer.startReplaceGroup(60272766);
            if (visibleGlare != null) {
                // The percentage is placed inside the first string before translation, so that
                // string cannot match the exact table, and any English comes from the label
                // substitutions. The second part is translated on its own and appended.
                HintText(translateIfEnglish("\u0411\u043b\u0438\u043a \u0432 \u043a\u0430\u0434\u0440\u0435: " + formatPercent(visibleGlare.getGlare()) + ". ")
                        .concat(translateIfEnglish("\u041d\u0430\u043a\u043b\u043e\u043d\u0438\u0442\u0435 \u0442\u0435\u043b\u0435\u0444\u043e\u043d, \u0447\u0442\u043e\u0431\u044b \u043f\u043e\u0434\u0441\u0432\u0435\u0447\u0435\u043d\u043d\u044b\u0435 \u0437\u043e\u043d\u044b \u0443\u0448\u043b\u0438.")),
                        null, composer, 0, 2);
                Spacers.spacer(androidx.compose.foundation.layout.c_2.c(root, spacing), composer);
            }
            composer.end(false);
            String messageText = (String) message.getValue();
            composer.startReplaceGroup(60283497);
            // message holds text written by the actions that receive it. A non-null value is shown
            // as a hint card, followed by a spacer.
            if (messageText != null) {
                HintText(messageText, null, composer, 0, 2);
                Spacers.spacer(androidx.compose.foundation.layout.c_2.c(root, spacing), composer);
            }
            composer.end(false);
            composer.startReplaceGroup(60288761);
            // While processing, a linear progress bar and a label are shown. The same flag
            // disables every panel button and shows the dimmed overlay further down.
            if ((Boolean) processing.getValue()) {
                ProgressIndicators.linear(fillMaxWidth, ThemeColors.accent, 0L, 0, 0.0F, composer, 54);
                Spacers.spacer(androidx.compose.foundation.layout.c_2.c(root, spacing), composer);
                Texts.text(translateIfEnglish("\u0423\u0431\u0438\u0440\u0430\u0435\u043c \u0431\u043b\u0438\u043a\u0438\u2026"), null, subtle, 0L,
                        0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeLocal)).labelStyle, composer, 384, 0, 65530);
                Spacers.spacer(androidx.compose.foundation.layout.c_2.c(root, spacing), composer);
            }
            composer.end(false);
            // A row for the reset and capture buttons, spaced by gap. The reset button exists only
            // once a first frame is held.
            RowPolicy rowPolicy = RowKit.rowPolicy(new SpacedArrangement(gap), Alignments.centerVertically, composer, 54);
            int rowKey = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowModifier = Modifiers.materialize(fillMaxWidth, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Effects.applySetter(setPolicy, rowPolicy, composer);
            Effects.applySetter(setLocals, rowLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                MathUtil.updateCompositeKey(rowKey, composer, rowKey, setKey);
            }
            Effects.applySetter(setModifier, rowModifier, composer);
            composer.startReplaceGroup(-1957575400);
            if ((GrayFrame) firstFrame.getValue() != null) {
                String resetLabel = translateIfEnglish("\u0421\u0431\u0440\u043e\u0441\u0438\u0442\u044c");
                composer.startReplaceGroup(-1224400529);
                Object resetValue = composer.rememberedValue();
                // Remembered without keys, because the resetter captures only state objects, which
                // stay the same for the life of this call.
                if (resetValue == empty) {
                    resetValue = new StateResetter(firstFrame, secondFrame, secondData, captureState, message);
                    composer.updateRememberedValue(resetValue);
                }
                ActionBlock reset = (ActionBlock) resetValue;
                composer.end(false);
                // Weights 1.0 and 1.4 split the row width left after the 12 gap. With 252 left,
                // reset gets 105 and capture gets 147.
                OutlinedActionButton(resetLabel, reset, RowWeight.of(1.0F), !(Boolean) processing.getValue(), null, composer, 48, 16);
            }
            composer.end(false);
            composer.startReplaceGroup(-1224400529);
            // ScanFinisher is rebuilt when scanState reports a change, when the container, scope,
            // detector or context instance changes, or when (dirty & 0x70) == 32. That last case
            // means onEditBounds was reported changed for this call.
            boolean captureChanged = composer.changed(scanState) | composer.changedInstance(appContainer) | (dirty & 0x70) == 32 | composer.changedInstance(scope) | composer.changedInstance(detectorHolder) | composer.changedInstance(context);
            Object captureValue = composer.rememberedValue();
            if (captureChanged || captureValue == empty) {
                captureValue = new ScanFinisher(secondFrame, firstFrame, firstData, secondData, thirdFrame, thirdData, appContainer, (U2.Function0) onEditBounds,
                        processing, scanState, captureState, message, (f3.CoroutineScope) scope, detectorHolder, rotation, sessionId, context);
                composer.updateRememberedValue(captureValue);
            }
            ActionBlock capture = (ActionBlock) captureValue;
            composer.end(false);
            UiModifier captureWeight = RowWeight.of(1.4F);
            // Capture needs both an idle state and camera permission, while the other panel
            // buttons check only processing.
            boolean captureEnabled = !(Boolean) processing.getValue() && (Boolean) hasPermission.getValue();
            Insets contentPadding = ButtonDefaultsKit.contentPadding;
            long primary = ThemeColors.primary;
            long textColor = ThemeColors.text;
            long panel = ThemeColors.panel;
            ButtonKit.button(capture, captureWeight, captureEnabled, null, ButtonDefaultsKit.colors(primary, textColor, panel, ThemeColors.disabled, composer, 0), null, null, null,
                    ComposableLambdas.lambda(512623031, new ScanActionLambda(firstFrame, secondFrame, captureState, thirdFrame), composer), composer, 805306368, 488);
            // Closes the row node.
            composer.end(true);
            composer.startReplaceGroup(60394061);
            // The button for retaking frame 2 appears once a second frame exists. Its action
            // receives the second and third slot pairs with captureState and message.
            if ((GrayFrame) secondFrame.getValue() != null) {
                Spacers.spacer(androidx.compose.foundation.layout.c_2.c(root, 6), composer);
                String retakeSecondLabel = translateIfEnglish("\u041f\u0435\u0440\u0435\u0441\u043d\u044f\u0442\u044c \u043a\u0430\u0434\u0440 2");
                composer.startReplaceGroup(-1224400529);
                Object retakeSecondValue = composer.rememberedValue();
                if (retakeSecondValue == empty) {
                    retakeSecondValue = new PinFlowAction(secondFrame, secondData, thirdFrame, thirdData, captureState, message);
                    composer.updateRememberedValue(retakeSecondValue);
                }
                ActionBlock retakeSecond = (ActionBlock) retakeSecondValue;
                composer.end(false);
                OutlinedActionButton(retakeSecondLabel, retakeSecond, fillMaxWidth, !(Boolean) processing.getValue(), null, composer, 432, 16);
            }
            composer.end(false);
            composer.startReplaceGroup(60417134);
            // A third frame is offered only between the second and third captures. Once thirdFrame
            // is set, this button gives way to the retakeThird button below.
            if ((GrayFrame) secondFrame.getValue() != null && (GrayFrame) thirdFrame.getValue() == null) {
                Spacers.spacer(androidx.compose.foundation.layout.c_2.c(root, 6), composer);
                String takeThirdLabel = translateIfEnglish("\u0421\u043d\u044f\u0442\u044c \u0435\u0449\u0451 \u043a\u0430\u0434\u0440 (3-\u0439)");
                composer.startReplaceGroup(-1224400529);
                boolean takeThirdChanged = composer.changedInstance(scope) | composer.changedInstance(detectorHolder) | composer.changedInstance(context);
                Object takeThirdValue = composer.rememberedValue();
                if (takeThirdChanged || takeThirdValue == empty) {
                    // ScanStartAction receives every slot together with the scope, detector and
                    // context. It is rebuilt when the scope, detector or context instance changes.
                    takeThirdValue = new ScanStartAction((f3.CoroutineScope) scope, processing, message, detectorHolder, firstFrame, firstData, rotation, captureState, sessionId, context, secondFrame,
                            secondData, thirdFrame, thirdData);
                    composer.updateRememberedValue(takeThirdValue);
                }
                ActionBlock takeThird = (ActionBlock) takeThirdValue;
                composer.end(false);
                OutlinedActionButton(takeThirdLabel, takeThird, fillMaxWidth, !(Boolean) processing.getValue(), null, composer, 384, 16);
            }
            composer.end(false);
            composer.startReplaceGroup(60430519);
            // Shown once a third frame exists. ShareAction receives only the third slot pair,
            // captureState and message.
            if ((GrayFrame) thirdFrame.getValue() != null) {
                Spacers.spacer(androidx.compose.foundation.layout.c_2.c(root, 6), composer);
                String retakeThirdLabel = translateIfEnglish("\u041f\u0435\u0440\u0435\u0441\u043d\u044f\u0442\u044c \u043a\u0430\u0434\u0440 3");
                composer.startReplaceGroup(-1224400529);
                Object retakeThirdValue = composer.rememberedValue();
                if (retakeThirdValue == empty) {
                    retakeThirdValue = new ShareAction(thirdFrame, thirdData, captureState, message);
                    composer.updateRememberedValue(retakeThirdValue);
                }
                ActionBlock retakeThird = (ActionBlock) retakeThirdValue;
                composer.end(false);
                OutlinedActionButton(retakeThirdLabel, retakeThird, fillMaxWidth, !(Boolean) processing.getValue(), null, composer, 432, 16);
            }
            composer.end(false);
            // Closes the panel column and then the full-size column.
            composer.end(true);
            composer.end(true);
            composer.startReplaceGroup(641906925);
            boolean booleanValue = (Boolean) hasPermission.getValue();
            BoxAlignment bottomCenter = Alignments.bottomCenter;
            // Without permission, a panel with 18 rounding is aligned at the bottom center. Its
            // content is built around the permission launcher.
            if (!booleanValue) {
                Surfaces.surface(androidx.compose.foundation.layout.a_2.i(boxScope.a(bottomCenter), 24), RoundedShapes.rounded(18), panel, 0L, 0.0F, 0.0F,
                        ComposableLambdas.lambda(475599204, new ScanScreenLambda(0, launcher), composer), composer, 12583296, 120);
            }
            composer.end(false);
            String errorText = (String) cameraError.getValue();
            composer.startReplaceGroup(641946921);
            // Error text, held in the state passed to CameraStarter, shows a panel in the same
            // bottom-center spot. If permission is also missing, both panels overlap there, with
            // the error panel on top.
            if (errorText != null) {
                Surfaces.surface(androidx.compose.foundation.layout.a_2.i(boxScope.a(bottomCenter), 24), RoundedShapes.rounded(18), panel, 0L, 0.0F, 0.0F,
                        ComposableLambdas.lambda(142196789, new CameraUnavailableLambda(errorText, 0), composer), composer, 12583296, 120);
            }
            composer.end(false);
            composer.startReplaceGroup(641976909);
            // The processing overlay comes last in the box, so it covers the preview and the
            // panel. It uses the background color at 35% alpha with a circular indicator at the
            // bottom center.
            if ((Boolean) processing.getValue()) {
                UiModifier dimmed = androidx.compose.foundation.a_2.a(fillMaxSize, ColorValues.withAlpha(background, 0.35F), rectangle);
                MeasurePolicy overlayPolicy = BoxKit.boxPolicy(bottomCenter, false);
                int overlayKey = composer.compoundKeyHash;
                LocalMap overlayLocals = composer.currentLocalMap();
                UiModifier overlayModifier = Modifiers.materialize(dimmed, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Effects.applySetter(setPolicy, overlayPolicy, composer);
                Effects.applySetter(setLocals, overlayLocals, composer);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), overlayKey)) {
                    MathUtil.updateCompositeKey(overlayKey, composer, overlayKey, setKey);
                }
                Effects.applySetter(setModifier, overlayModifier, composer);
                ProgressIndicators.circular(null, ThemeColors.accent, 0.0F, 0L, 0, composer, 48, 29);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        }
        // A non-null restart scope means this call can be recomposed on its own. The stored lambda
        // calls ScanScreen again with the same callbacks and the original flags.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartLambda((Object) onBack, (Object) onEditBounds, (Object) onOpenPaywall, flags, 0);
        }
    }

    /**
     * Starts the guided capture loop unless one is already running. busy is set to true before the
     * launch, so a second tap in between sees it and returns. message is cleared so an old hint
     * goes away when the new run starts. GuidanceCaptureLoop receives busy, message, the detector,
     * every frame/data slot, rotation, capture state, session id and context.
     */
    public static final void startCaptureIfIdle(LaunchScope scope, MutableValue busy, MutableValue message, DetectorHolder detectorHolder, MutableValue firstFrame,
            MutableValue firstData, MutableValue rotation, MutableValue captureState, MutableValue sessionId, Context context, MutableValue secondFrame,
            MutableValue secondData, MutableValue thirdFrame, MutableValue thirdData) {
        if ((Boolean) busy.getValue()) {
            return;
        }
        busy.setValue(Boolean.TRUE);
        message.setValue(null);
        CoroutineLauncher.launch(scope, null, new GuidanceCaptureLoop(detectorHolder, busy, message, firstFrame, firstData, rotation, captureState, sessionId, context,
                secondFrame, secondData, thirdFrame, thirdData), 3);
    }

    /**
     * Unboxes the state's value, and a null value throws NullPointerException.
     */
    public static final boolean readBoolean(MutableValue state) {
        return (Boolean) state.getValue();
    }

    /** A dialog entry's content under its owners (navigation's LocalOwnersProvider); the graph has no dialog destinations, so it just runs. */
    public static final void WithEntry(l2.j_2 entry, C0.k_2 holder, B0.f_2 content, t0.n_2 composer, int changed) {
        content.g(composer, 6);
    }

    /**
     * Packs first into the high 32 bits and second into the low 32 bits, both as raw IEEE bits.
     * Masking second keeps its sign bit from spreading into the high half. Example: 1.0f and 2.0f
     * give 0x3F80000040000000. lerpPackedSize reads this layout.
     */
    public static final long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * A centered column with a title above a subtitle, both using TextAlignment(3) and separated
     * by an 8 spacer. modifier is applied first and the layout helpers are chained after it. Each
     * Texts.text call gets its own parameter's change bits moved into the first slot: the title's
     * through dirty & 0xe and the subtitle's through dirty >> 3 & 0xe.
     */
    public static final void ValueRow(String title, String subtitle, UiModifier modifier, Composer composer, int flags) {
        composer.startRestartGroup(-769125728);
        int dirty = flags | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiModifier padded = androidx.compose.foundation.layout.a_2.i(modifier.then(androidx.compose.foundation.layout.c_2.a), 32);
            HorizontalAlignment centered = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnKit.columnPolicy(Arrangements.center, centered, composer, 54);
            int key = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = Modifiers.materialize(padded, composer);
            NodeFactory nodeFactory = NodeSetters.construct;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Effects.applySetter(NodeSetters.setMeasurePolicy, columnPolicy, composer);
            Effects.applySetter(NodeSetters.setLocalMap, locals, composer);
            NodeSetter setKey = NodeSetters.setCompositeKey;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                MathUtil.updateCompositeKey(key, composer, key, setKey);
            }
            Effects.applySetter(NodeSetters.setModifier, materialized, composer);
            ProvidableLocal typeLocal = TypeLocals.local;
            TypeStyle titleStyle = ((TypeScale) composer.consume(typeLocal)).titleStyle;
            Texts.text(title, null, ThemeColors.text, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer, dirty & 0xe | 0x180, 0, 65018);
            Spacers.spacer(androidx.compose.foundation.layout.c_2.c(ModifierRoot.INSTANCE, 8), composer);
            TypeStyle bodyStyle = ((TypeScale) composer.consume(typeLocal)).bodyStyle;
            Texts.text(subtitle, null, ThemeColors.subtle, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer, dirty >> 3 & 0xe | 0x180, 0, 65018);
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartLambda(title, subtitle, modifier, flags, 2);
        }
    }

    /**
     * A card tinted with the primary color at 16% alpha that shows text. defaults bit 2 marks
     * modifier as omitted; ModifierRoot.INSTANCE is then used and its slot is set to static
     * (0x30). The restart lambda receives the caller's original modifier and defaults, so a rerun
     * makes the same choice.
     */
    public static final void HintText(String text, UiModifier modifier, Composer composer, int flags, int defaults) {
        Intrinsics.checkParameter(text, "text");
        composer.startRestartGroup(-360344843);
        int dirty = (composer.changed(text) ? 4 : 2) | flags;
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((flags & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = ModifierRoot.INSTANCE;
            }
            ButtonKit.card(modifier.then(androidx.compose.foundation.layout.c_2.a), RoundedShapes.rounded(14),
                    ButtonKit.cardColors(ColorValues.withAlpha(ThemeColors.primary, 0.16F), composer), null,
                    ComposableLambdas.lambda(-330177561, new TextLambda(0, text), composer), composer, 196608);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new HintTextLambda(text, modifier, flags, defaults);
        }
    }

    /**
     * Provides entry to content as the view-model store owner, the lifecycle owner and the
     * saved-state owner. The content runs through PageScreenContent together with holder. Skipping
     * depends only on entry and holder, since content's change bits are not checked here.
     */
    public static final void ProvideViewModelScope(BackStackEntry entry, PreviewUpdate holder, ComposableBlock content, Composer composer, int flags) {
        composer.startRestartGroup(233973821);
        if ((((composer.changedInstance(entry) ? 4 : 2) | flags | (composer.changedInstance(holder) ? 32 : 16)) & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Effects.provideLocals(new ProvidedValue[]{ViewModelLocals.local.provides(entry), LifecycleLocals.owner.provides(entry), SavedStateLocals.local.provides(entry)},
                    ComposableLambdas.lambda(1808964477, new PageScreenContent(5, holder, content), composer), composer, 56);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartLambda(entry, holder, content, flags, 7);
        }
    }

    /**
     * Uses the same packing as packFloats: first in the high 32 bits, second in the low 32 bits.
     */
    public static final long packFloatPair(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * A pill-shaped clickable chip, where a 50 percent corner on all four sides rounds the ends
     * fully. Its fill is the primary color at 30% alpha with accent content color. The label and
     * the selection come from labelId and selected through ToggleLambda. 0xc00 marks the modifier
     * slot as static before the skip test.
     */
    public static final void ToggleChip(int labelId, boolean selected, ActionBlock onClick, ModifierRoot modifier, Composer composer, int flags) {
        Intrinsics.checkParameter(onClick, "onClick");
        composer.startRestartGroup(1230618148);
        int dirty = flags | (composer.changedInt(labelId) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128) | 0xc00;
        ModifierRoot usedModifier;
        if ((dirty & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            usedModifier = ModifierRoot.INSTANCE;
            RoundedShape defaultShape = RoundedShapes.DEFAULT;
            PercentCorner corner = new PercentCorner(50);
            Surfaces.clickableSurface(onClick, usedModifier, false, new RoundedShape(corner, corner, corner, corner), ColorValues.withAlpha(ThemeColors.primary, 0.3F), ThemeColors.accent, 0.0F, 0.0F,
                    null, null, ComposableLambdas.lambda(-27961617, new ToggleLambda(labelId, selected), composer), composer, dirty >> 6 & 0xe | 0x36030, 964);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ToggleChipLambda(labelId, selected, onClick, usedModifier, flags);
        }
    }

    /**
     * A filled full-width button. defaults bit 8 means enabled was omitted, so it becomes true;
     * bit 0x10 means icon was omitted, so it becomes null. dirtyAll >> 3 moves onClick's bits into
     * the first slot and enabled's 0xc00 bits into 0x180. These match the positions of onClick and
     * enabled in ButtonKit.button.
     */
    public static final void ActionButton(String label, ActionBlock onClick, UiModifier modifier, boolean enabled, IconImage icon, Composer composer, int flags, int defaults) {
        Intrinsics.checkParameter(onClick, "onClick");
        composer.startRestartGroup(-332564869);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int dirtyAll = dirty | 0x180;
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirtyAll = dirty | 0xd80;
        } else if ((flags & 0xc00) == 0) {
            dirtyAll |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        int iconDefault = defaults & 0x10;
        IconImage usedIcon;
        if (iconDefault != 0) {
            dirtyAll |= 0x6000;
            usedIcon = icon;
        } else if ((flags & 0x6000) == 0) {
            usedIcon = icon;
            dirtyAll |= composer.changed(icon) ? 16384 : 8192;
        } else {
            usedIcon = icon;
        }
        UiModifier usedModifier;
        if ((dirtyAll & 0x2493) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            ModifierRoot root = ModifierRoot.INSTANCE;
            if (enabledDefault != 0) {
                enabled = true;
            }
            usedIcon = iconDefault != 0 ? null : usedIcon;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            Insets contentPadding = ButtonDefaultsKit.contentPadding;
            ButtonPalette colors = ButtonDefaultsKit.colors(ThemeColors.primary, ThemeColors.text, ThemeColors.panel, ThemeColors.disabled, composer, 0);
            ComposableBlock content = ComposableLambdas.lambda(516109451, new ButtonContentLambda(usedIcon, label, 0), composer);
            int shifted = dirtyAll >> 3;
            ButtonKit.button(onClick, fillMaxWidth, enabled, null, colors, null, null, null, content, composer, shifted & 0xe | 0x30000000 | shifted & 0x380, 488);
            usedModifier = root;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ButtonLambda(label, onClick, usedModifier, enabled, usedIcon, flags, defaults, 1);
        }
    }

    /**
     * Shows a crop box for a page with draggable points. The page image comes from
     * Effects.produceValue, starts as null and is loaded by a ThumbnailLoader rebuilt when the
     * page instance changes. rememberUpdated keeps the latest points and callback in state
     * objects, so QuadCropBox reads current values without being rebuilt. The handle radius is 18
     * dp converted to pixels; at density 2.75 that is 49.5 px.
     */
    public static final void FrameThumbnails(GrayFrame page, List points, Callback1 onPointsChange, UiModifier modifier, Composer composer, int flags) {
        composer.startRestartGroup(-117405044);
        int dirty = (composer.changedInstance(page) ? 4 : 2) | flags | (composer.changedInstance(points) ? 32 : 16) | (composer.changed(modifier) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int produceFlags = dirty & 0xe | 0x30;
            composer.startReplaceGroup(-1903628406);
            Integer initialKey = 1024;
            composer.startReplaceGroup(-1633490746);
            boolean pageChanged = composer.changedInstance(page);
            Object loaderValue = composer.rememberedValue();
            if (pageChanged || loaderValue == ComposerCompanion.EMPTY) {
                loaderValue = new ThumbnailLoader(page, null);
                composer.updateRememberedValue(loaderValue);
            }
            Callback2 loader = (Callback2) loaderValue;
            composer.end(false);
            FrameImage image = (FrameImage) Effects.produceValue(null, page, initialKey, loader, composer, produceFlags << 3 & 0x70 | 0x186).getValue();
            composer.end(false);
            MutableValue pointsState = Effects.rememberUpdated(points, composer);
            MutableValue onChangeState = Effects.rememberUpdated(onPointsChange, composer);
            float handleRadius = ((ScreenDensity) composer.consume(UiLocals.density)).toPx(18);
            Spacers.constrainedBox(modifier, null, ComposableLambdas.lambda(792850530, new QuadCropBox(page, image, pointsState, handleRadius, onChangeState), composer), composer,
                    dirty >> 9 & 0xe | 0xc00);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new OverlayContentLambda(page, points, (U2.Function1) onPointsChange, (F0.p_2) modifier, flags);
        }
    }

    /**
     * The review screen for the pending scan input. The page states for points, bitmap, size,
     * preview, busy and error start empty, with points as an empty list and busy as false. A
     * ReviewLoader receiving the page, the container and four of those states is launched keyed on
     * the page. A scaffold shows a top bar built from the container and onBack, and a CropScreen
     * that receives every state along with scope, container, context and onDone.
     */
    public static final void ReviewScreen(ActionBlock onBack, Callback2 onDone, Composer composer, int flags) {
        Intrinsics.checkParameter(onBack, "onBack");
        Intrinsics.checkParameter(onDone, "onDone");
        composer.startRestartGroup(102470011);
        if (((flags | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(onDone) ? 32 : 16)) & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppContainer appContainer = (AppContainer) composer.consume(ScanStateProvider.local);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object scopeValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (scopeValue == empty) {
                scopeValue = Effects.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            LaunchScope scope = (LaunchScope) scopeValue;
            composer.startReplaceGroup(1849434622);
            Object inputValue = composer.rememberedValue();
            if (inputValue == empty) {
                // The input is read once from the slot and remembered, so later writes to
                // the slot are not seen by this screen instance. A null input gives a null page.
                inputValue = (ScanInput) appContainer.scheduler.pendingInput;
                composer.updateRememberedValue(inputValue);
            }
            ScanInput scanInput = (ScanInput) inputValue;
            composer.end(false);
            GrayFrame page;
            if (scanInput != null) {
                page = scanInput.getFrame();
            } else {
                page = null;
            }
            composer.startReplaceGroup(1849434622);
            Object pointsValue = composer.rememberedValue();
            if (pointsValue == empty) {
                pointsValue = Effects.mutableValueOf(EmptyItems.INSTANCE);
                composer.updateRememberedValue(pointsValue);
            }
            MutableValue pointsState = (MutableValue) pointsValue;
            Object bitmapValue = MathUtil.endThenStartGroup(composer, false, 1849434622);
            if (bitmapValue == empty) {
                bitmapValue = Effects.mutableValueOf(null);
                composer.updateRememberedValue(bitmapValue);
            }
            MutableValue bitmapState = (MutableValue) bitmapValue;
            Object sizeValue = MathUtil.endThenStartGroup(composer, false, 1849434622);
            if (sizeValue == empty) {
                sizeValue = Effects.mutableValueOf(null);
                composer.updateRememberedValue(sizeValue);
            }
            MutableValue sizeState = (MutableValue) sizeValue;
            Object previewValue = MathUtil.endThenStartGroup(composer, false, 1849434622);
            if (previewValue == empty) {
                previewValue = Effects.mutableValueOf(null);
                composer.updateRememberedValue(previewValue);
            }
            MutableValue previewState = (MutableValue) previewValue;
            Object busyValue = MathUtil.endThenStartGroup(composer, false, 1849434622);
            if (busyValue == empty) {
                busyValue = Effects.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(busyValue);
            }
            MutableValue busyState = (MutableValue) busyValue;
            Object errorValue = MathUtil.endThenStartGroup(composer, false, 1849434622);
            if (errorValue == empty) {
                errorValue = Effects.mutableValueOf(null);
                composer.updateRememberedValue(errorValue);
            }
            MutableValue errorState = (MutableValue) errorValue;
            composer.end(false);
            composer.startReplaceGroup(-1224400529);
            boolean pageChanged = composer.changedInstance(page) | composer.changedInstance(appContainer);
            Object loadValue = composer.rememberedValue();
            if (pageChanged || loadValue == empty) {
                ReviewLoader reviewLoader = new ReviewLoader(page, appContainer, bitmapState, sizeState, previewState, pointsState, null);
                composer.updateRememberedValue(reviewLoader);
                loadValue = reviewLoader;
            }
            Callback2 load = (Callback2) loadValue;
            composer.end(false);
            // Keyed on the page, so a different page instance restarts loading. A null page also
            // serves as a key.
            Effects.launchedEffect(load, page, composer);
            long background = ThemeColors.background;
            Scaffolds.scaffold(null, ComposableLambdas.lambda(883152191, new PageScreenContent(3, appContainer, onBack), composer), null, null, null, 0, background, 0L, null,
                    ComposableLambdas.lambda(800921930, new CropScreen(page, scanInput, (f3.v_2) scope, appContainer, context, onDone, pointsState, bitmapState, previewState, sizeState, errorState, busyState), composer),
                    composer, 806879280, 445);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ScreenRestartLambda(onBack, onDone, flags);
        }
    }

    /**
     * Uses the same unboxing as readBoolean, so a null value throws NullPointerException.
     */
    public static final boolean isChecked(MutableValue state) {
        return (Boolean) state.getValue();
    }

    /**
     * A full-width space-between row with the label at the start and the value at the end, both in
     * the body style. The label uses the subtle color and the value the text color. A null value
     * fails the parameter check, while label is not checked.
     */
    public static final void LabelValue(String label, String value, Composer composer, int flags) {
        Intrinsics.checkParameter(value, "value");
        composer.startRestartGroup(1716409120);
        int dirty = ((flags & 6) == 0 ? flags | (composer.changed(label) ? 4 : 2) : flags) | (composer.changed(value) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            RowPolicy rowPolicy = RowKit.rowPolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer, 54);
            int key = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = Modifiers.materialize(fillMaxWidth, composer);
            NodeFactory nodeFactory = NodeSetters.construct;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Effects.applySetter(NodeSetters.setMeasurePolicy, rowPolicy, composer);
            Effects.applySetter(NodeSetters.setLocalMap, locals, composer);
            NodeSetter setKey = NodeSetters.setCompositeKey;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                MathUtil.updateCompositeKey(key, composer, key, setKey);
            }
            Effects.applySetter(NodeSetters.setModifier, materialized, composer);
            ProvidableLocal typeLocal = TypeLocals.local;
            TypeStyle labelStyle = ((TypeScale) composer.consume(typeLocal)).bodyStyle;
            Texts.text(label, null, ThemeColors.subtle, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty & 0xe | 0x180, 0, 65530);
            TypeStyle valueStyle = ((TypeScale) composer.consume(typeLocal)).bodyStyle;
            Texts.text(value, null, ThemeColors.text, 0L, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, dirty >> 3 & 0xe | 0x180, 0, 65530);
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new LabelValueLambda(flags, label, value);
        }
    }

    /**
     * Binds a StateHolderModel from the current view-model store owner to holder and renders
     * content under the model's key. The factory is built from a single initializer that is
     * remembered once. Every call uses the same lookup key, the default-key prefix plus the
     * class's qualified name, so the store can return the model it already holds. binding is
     * reassigned on every composition, so the model follows the current holder.
     */
    public static final void BindViewModel(PreviewUpdate holder, ComposableBlock content, Composer composer, int flags) {
        composer.startRestartGroup(832919318);
        int dirty = (composer.changedInstance(holder) ? 4 : 2) | flags | (composer.changedInstance(content) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object initValue = composer.rememberedValue();
            if (initValue == ComposerCompanion.EMPTY) {
                initValue = new InitLambda(14);
                composer.updateRememberedValue(initValue);
            }
            Callback1 initializer = (Callback1) initValue;
            androidx.lifecycle.g0_2 owner = ViewModelLocals.current(composer);
            // Without an owner there is no store to keep the model, so this fails with
            // IllegalStateException.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            KotlinClass modelClass = Reflection.classOf(StateHolderModel.class);
            InitializerBuilder builder = new InitializerBuilder(1);
            builder.add(Reflection.classOf(StateHolderModel.class), initializer);
            InitializerFactory factory = builder.build();
            Extras extras;
            // Creation extras come from the owner when it is a k_2; otherwise empty extras are
            // used.
            if (owner instanceof androidx.lifecycle.k_2) {
                extras = ((androidx.lifecycle.k_2) owner).a();
            } else {
                extras = EmptyExtras.INSTANCE;
            }
            androidx.lifecycle.f0_2 store = owner.d();
            Intrinsics.checkParameter(extras, "extras");
            ModelProvider provider = new ModelProvider(store, factory, extras);
            String qualifiedName = modelClass.qualifiedName();
            // Local and anonymous classes have no qualified name, so they cannot form the key.
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            StateHolderModel model = (StateHolderModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            model.binding = new RegistryBinding(holder);
            holder.render(model.key, content, composer, dirty << 6 & 0x380 | dirty & 0x70);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ScreenRestartLambda(flags, 3, holder, content);
        }
    }

    /**
     * A top app bar with a title, an optional navigation action and an actions slot. defaults bit
     * 2 sets onNavigate to null, and bit 4 replaces actions with EmptyLambda. The colors start
     * from the theme bar color and the theme text color, and a value of 16 in any of them is
     * replaced by the scheme's matching cached color. The scheme's TopBarColors is built once from
     * tokens and stored on the scheme, so later calls reuse it.
     */
    public static final void TextButton(String title, ActionBlock onNavigate, ComposableBlock actions, Composer composer, int flags, int defaults) {
        composer.startRestartGroup(-38877039);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        int navigateDefault = defaults & 2;
        ActionBlock usedNavigate;
        if (navigateDefault != 0) {
            dirty |= 0x30;
            usedNavigate = onNavigate;
        } else if ((flags & 0x30) == 0) {
            usedNavigate = onNavigate;
            dirty |= composer.changedInstance(onNavigate) ? 32 : 16;
        } else {
            usedNavigate = onNavigate;
        }
        int actionsDefault = defaults & 4;
        ComposableBlock usedActions;
        if (actionsDefault != 0) {
            dirty |= 0x180;
            usedActions = actions;
        } else if ((flags & 0x180) == 0) {
            usedActions = actions;
            dirty |= composer.changedInstance(actions) ? 256 : 128;
        } else {
            usedActions = actions;
        }
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (navigateDefault != 0) {
                usedNavigate = null;
            }
            if (actionsDefault != 0) {
                usedActions = EmptyLambda.INSTANCE;
            }
            ComposableBlock titleContent = ComposableLambdas.lambda(911119189, new CameraUnavailableLambda(title, 1), composer);
            ComposableBlock navigationContent = ComposableLambdas.lambda(1772952791, new ActionLambda(0, usedNavigate), composer);
            float height = TopBarDefaults.height;
            long barColor = ThemeColors.bar;
            long textColor = ThemeColors.text;
            long unspecified = ColorValues.UNSPECIFIED;
            SchemeColors scheme = (SchemeColors) composer.consume(SchemeLocals.local);
            TopBarColors cached = scheme.topBarColors;
            if (cached == null) {
                float tokenHeight = TopBarTokens.containerHeight;
                long container = SchemeLocals.fromToken(scheme, 35);
                long scrolledContainer = SchemeLocals.fromToken(scheme, TopBarTokens.scrolledContainer);
                long navigationIcon = SchemeLocals.fromToken(scheme, TopBarTokens.navigationIcon);
                long titleColor = SchemeLocals.fromToken(scheme, TopBarTokens.title);
                long actionColor = SchemeLocals.fromToken(scheme, TopBarTokens.action);
                cached = new TopBarColors(container, scrolledContainer, navigationIcon, titleColor, actionColor);
                scheme.topBarColors = cached;
            }
            long containerColor = barColor == 16L ? cached.container : barColor;
            long scrolledColor = unspecified == 16L ? cached.scrolledContainer : unspecified;
            long navigationColor = textColor != 16L ? textColor : cached.navigationIcon;
            long titleColor = textColor != 16L ? textColor : cached.title;
            long actionColor = textColor == 16L ? cached.action : textColor;
            // dirty << 3 moves the actions' change bits from 0x180 into the 0x1c00 slot, matching
            // the position of actions in topBar. 0x186 fills the other slots.
            TopBars.topBar(titleContent, null, navigationContent, usedActions, 0.0F, null, new TopBarColors(containerColor, scrolledColor, navigationColor, titleColor, actionColor), composer,
                    dirty << 3 & 0x1c00 | 0x186);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TextButtonLambda(title, usedNavigate, usedActions, flags, defaults);
        }
    }

    /**
     * An outlined full-width button. defaults bits 4, 8 and 0x10 mark modifier, enabled and icon
     * as omitted; they then become ModifierRoot.INSTANCE, true and null. The given or default
     * modifier comes first, with c_2.a chained after it. dirty >> 3 moves the bits of onClick and
     * enabled into the positions ButtonKit.outlinedButton uses. The restart lambda receives the
     * resolved modifier, enabled and icon together with the caller's original defaults.
     */
    public static final void OutlinedActionButton(String label, ActionBlock onClick, UiModifier modifier, boolean enabled, IconImage icon, Composer composer, int flags, int defaults) {
        Intrinsics.checkParameter(onClick, "onClick");
        composer.startRestartGroup(635214921);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((flags & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        int iconDefault = defaults & 0x10;
        IconImage usedIcon;
        if (iconDefault != 0) {
            dirty |= 0x6000;
            usedIcon = icon;
        } else if ((flags & 0x6000) == 0) {
            usedIcon = icon;
            dirty |= composer.changed(icon) ? 16384 : 8192;
        } else {
            usedIcon = icon;
        }
        UiModifier usedModifier;
        if ((dirty & 0x2493) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                usedModifier = ModifierRoot.INSTANCE;
            } else {
                usedModifier = modifier;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (iconDefault != 0) {
                usedIcon = null;
            }
            UiModifier filled = usedModifier.then(androidx.compose.foundation.layout.c_2.a);
            ComposableBlock content = ComposableLambdas.lambda(-25258345, new ButtonContentLambda(usedIcon, label, 1), composer);
            int shifted = dirty >> 3;
            ButtonKit.outlinedButton(onClick, filled, enabled, null, null, null, null, content, composer, shifted & 0xe | 0x30000000 | shifted & 0x380);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ButtonLambda(label, onClick, usedModifier, enabled, usedIcon, flags, defaults, 0);
        }
    }

    /**
     * A panel-colored card with 18 rounding, whose content ScanPanelLambda builds from title and
     * content. flags | 6 marks the first parameter slot as static, so the skip test looks only at
     * title's change bits.
     */
    public static final void TitleText(UiModifier modifier, String title, ComposableBlock content, Composer composer, int flags) {
        composer.startRestartGroup(-535251255);
        if (((flags | 6 | (composer.changed(title) ? 32 : 16)) & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = ModifierRoot.INSTANCE;
            ButtonKit.card(androidx.compose.foundation.layout.c_2.a, RoundedShapes.rounded(18), ButtonKit.cardColors(ThemeColors.panel, composer), null,
                    ComposableLambdas.lambda(1324053911, new ScanPanelLambda(title, content, 1), composer), composer, 196608);
        }
        UiModifier usedModifier = modifier;
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartLambda(usedModifier, title, content, flags, 1);
        }
    }

    /**
     * Starts quad processing for a scan input. Nothing happens when there is no input or busy is
     * already true. Otherwise busy is set before ProcessQuadTask is launched, so a repeated call
     * returns early, and message is cleared. The task receives the container, onDone, the input,
     * options, context, message and busy.
     */
    public static final void refreshTargetsIfNeeded(ScanInput scanInput, LaunchScope scope, MutableValue busy, MutableValue message, AppContainer appContainer, Callback2 onDone, Context context, Quad options) {
        if (scanInput == null || isChecked(busy)) {
            return;
        }
        busy.setValue(Boolean.TRUE);
        message.setValue(null);
        CoroutineLauncher.launch(scope, null, new ProcessQuadTask(appContainer, onDone, scanInput, options, context, message, busy), 3);
    }

    /**
     * Waits for the camera provider, written against a raw continuation. Under the holder's lock,
     * a caller that finds no stored future creates one from a new CameraRuntime and stores it;
     * callers that find one reuse it. The future is transformed through ContextLambda on a direct
     * executor. A listener on the main executor then completes the waiter from the chained result,
     * and the method returns waiter.getResult().
     */
    public static final Object awaitCameraProvider(Context context, kotlin.coroutines.Continuation continuation) {
        CancellableWaiter waiter = new CancellableWaiter(1, EditorScreenKt.intercepted(continuation));
        // The waiter is made cancellable before the listener that completes it is attached.
        waiter.initCancellability();
        ProviderHolder instance = ProviderHolder.INSTANCE;
        Intrinsics.checkParameter(context, "context");
        ProviderHolder holder = ProviderHolder.INSTANCE;
        PendingFuture providerFuture;
        synchronized (holder.lock) {
            providerFuture = holder.future;
            if (providerFuture == null) {
                CameraRuntime cameraRuntime = new CameraRuntime(context);
                providerFuture = SupportKit.futureOf(new InitTask(3, holder, cameraRuntime));
                holder.future = providerFuture;
            }
        }
        ContextLambda contextLambda = new ContextLambda(9, context);
        FunctionAdapter adapter = new FunctionAdapter(4, contextLambda);
        DirectExecutor executor = EditorScreenKt.directExecutor();
        ChainFuture chained = DeferredItem.transform(providerFuture, new ServiceLocator(2, adapter), executor);
        chained.addListener(new FutureCallbackTask(2, waiter, chained), EditorScreenKt.mainExecutor(context));
        Object result = waiter.getResult();
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * Attaches exception to error as a suppressed throwable. Adding a throwable to itself is
     * skipped, because Throwable.addSuppressed rejects self-suppression. Below API 19, the method
     * found by SuppressedExceptionCompat is called through reflection, and nothing happens if it
     * was not found. With no known level, or at 19 and above, addSuppressed is called directly.
     * Reflective failures leave through rethrow.
     */
    public static void addSuppressedCompat(Throwable error, Throwable exception) {
        try {
            Intrinsics.checkParameter(error, "<this>");
            Intrinsics.checkParameter(exception, "exception");
            if (error != exception) {
                Integer sdk = ApiLevel.sdk;
                if (sdk != null && sdk.intValue() < 19) {
                    Method method = SuppressedExceptionCompat.addSuppressedMethod;
                    if (method != null) {
                        method.invoke(error, exception);
                        return;
                    }
                } else {
                    error.addSuppressed(exception);
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Picks an offset by direction, and low >= high short-circuits to 0 when reversed and to high
     * - low otherwise. With low 10 and high 50, not reversed: position 30 gives 20 and position 5
     * gives 5. Reversed: position 30 is below high - low (40) and comes back as 30, while 45 gives
     * 45 - 10 = 35.
     */
    public static final int clampScrollOffset(int position, int low, int high, boolean reversed) {
        if (low >= high) {
            if (reversed) {
                return 0;
            }
            return high - low;
        }
        if (!reversed ? low <= position : high - low > position) {
            if (!reversed) {
                return position - low;
            }
        } else {
            if (reversed ? low > position : high - low <= position) {
                if (!reversed) {
                    return 0;
                }
                return high - low;
            }
            if (reversed) {
                return position - low;
            }
        }
        return position;
    }

    /**
     * Rejects a scrollable that is measured with an unbounded maximum along its scroll axis, where
     * Integer.MAX_VALUE stands for infinity as the messages state. Vertical checks the height, and
     * any other orientation checks the width. ErrorKit.illegalState reports the error, and the
     * return after it only ends the method.
     */
    public static final void checkScrollConstraints(long constraints, Orientation orientation) {
        if (orientation == Orientation.Vertical) {
            if (ConstraintsValue.maxHeight(constraints) == Integer.MAX_VALUE) {
                ErrorKit.illegalState("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
                return;
            }
        } else if (ConstraintsValue.maxWidth(constraints) == Integer.MAX_VALUE) {
            ErrorKit.illegalState("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            return;
        }
    }

    /**
     * Creates a typeface from a raw resource by copying it to a temporary file. A missing temp
     * file or a failed copy yields null, and so does a RuntimeException from the copy or from
     * createFromFile; any other throwable is rethrown. Once a temp file exists it is deleted on
     * every path, so none is left behind.
     */
    public Typeface createTypefaceFromResource(Context context, Resources resources, int id, String path, int style) {
        File file = FloatMath.createTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (!FloatMath.copyResource(file, resources, id)) {
                file.delete();
                return null;
            }
            Typeface typeface = Typeface.createFromFile(file.getPath());
            file.delete();
            return typeface;
        } catch (RuntimeException e) {
            file.delete();
            return null;
        } catch (Throwable th) {
            file.delete();
            throw th;
        }
    }

    /**
     * Subclasses build the intent that starts an activity for input.
     */
    public abstract Intent buildLaunchIntent(Context context, Serializable input);

    /**
     * Chooses the font closest to the requested style. Bit 0 of style asks for weight 700 instead
     * of 400, and bit 1 asks for italic. The score is twice the weight distance plus 1 for an
     * italic mismatch, so weight dominates. A strictly lower score is needed to replace the
     * current best, so ties keep the earlier font. Example for style 3: a 700 upright font scores
     * 1 and a 600 italic font scores 200. An empty array returns null.
     */
    public FontInfo selectBestFontMatch(FontInfo[] fonts, int style) {
        new DefaultQuads(11);
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        FontInfo best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontInfo font : fonts) {
            int score = Math.abs(font.weight - targetWeight) * 2 + (font.italic == italic ? 0 : 1);
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Subclasses produce a SyncResult for the given input.
     */
    public abstract SyncResult createFontRequest(Context context, Serializable input);

    /**
     * Subclasses turn an activity result, given as intent and result code, into a value.
     */
    public abstract Object extractResult(Intent intent, int resultCode);

    /**
     * Subclasses create a typeface from a font resource entry in the requested style.
     */
    public abstract Typeface createTypefaceFromFont(Context context, FontEntry entry, Resources resources, int style);

    /**
     * Subclasses create a typeface from the offered fonts; selectBestFontMatch is available for
     * picking one.
     */
    public abstract Typeface createTypefaceFromFontInfo(Context context, FontInfo[] fonts, int style);

    /**
     * The base version throws IllegalStateException for every input, and its message says it may
     * only be called on API 29 and above.
     */
    public Typeface createTypefaceWithFallback(Context context, List families, int style) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Takes a variant number and ignores it.
     */
    public CameraUiUtils(int variant) {}

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(th), so the compiler sees
        // that branch end.
        throw (T) thrown;
    }
}
