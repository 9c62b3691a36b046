/*
 * Collects many unrelated single-method implementations behind one stateless class, along with
 * static helpers used across the program. The static helpers throw null-check and
 * uninitialized-property exceptions whose stack traces are cut to start at the caller, and they
 * start coroutine continuations while reporting start-up failures to the completion. Instance
 * methods serialize an AES-CTR-HMAC AEAD key template, parse an AES-CMAC key, size a card's shadow
 * background, open an HTTP GET wrapped in HttpResponseReader, and adapt objects to the declared
 * listener, factory and iterator interfaces.
 */
package app.net;

import androidx.cardview.widget.CardView$a;

import card.CardDelegate;
import card.RoundBackground;
import card.ShadowMetrics;

import common.StringBuilders;

import coroutines.Resumable;

import dispatch.Dispatcher;

import errors.UninitializedPropertyException;

import factory.InstanceFactory;

import flags.FlagStore;

import functions.TwoArgBlock;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.crypto.KeyAgreement;

import jobs.BaseJob;

import keys.CryptoKey;

import listeners.CompletionListener;

import measurement.ValueSupplier;

import results.NoValue;

import services.Action;
import services.AesCmacKeyBuilder;
import services.AesCmacKeyProto;
import services.AesCmacParams;
import services.AesCmacParamsBuilder;
import services.AesCmacSerialization;
import services.AesCtrHmacAeadKeyFormatProto;
import services.AesCtrHmacAeadParams;
import services.AesCtrHmacAeadSerialization;
import services.AesCtrKeyFormatProto;
import services.AesCtrParamsProto;
import services.CallbackGroup;
import services.CoroutineSupport;
import services.DestroyableView;
import services.EngineFactory;
import services.ExtensionRegistry;
import services.FailureListener;
import services.Failures;
import services.HmacKeyFormatProto;
import services.HmacParamsProto;
import services.InvalidProtoException;
import services.ItemHandler;
import services.KeyParameters;
import services.KeyParser;
import services.KeyTemplateBuilder;
import services.KeyTemplateProto;
import services.ListenerGroup;
import services.MessageBuilder;
import services.Notifiable;
import services.ParametersSerializer;
import services.Releaser;
import services.SecretKeyBytes;
import services.SerializedForm;
import services.SerializedKey;
import services.SerializedParameters;
import services.SplitIterator;
import services.SplitStrategy;
import services.Task;
import services.TaskGroup;
import services.TextJoin;
import services.TextSplitter;

import text.StringUtils;

public class SharedHelpers implements EngineFactory, SplitStrategy, InstanceFactory, Releaser, Action, Task,
        ItemHandler, FailureListener, ParametersSerializer, KeyParser, ValueSupplier, CompletionListener {
    /**
     * The five SharedHelpers constants are distinct objects with no state, so they act the same
     * but are not equal by reference.
     */
    public static final SharedHelpers INSTANCE = new SharedHelpers();
    public static final TaskGroup KIND_TWO_TASKS = new TaskGroup(2);
    public static final SharedHelpers DEFAULT = new SharedHelpers();
    public static final ListenerGroup KIND_ONE_LISTENERS = new ListenerGroup(1);
    public static final TaskGroup KIND_FOUR_TASKS = new TaskGroup(4);
    public static final SharedHelpers SHARED = new SharedHelpers();
    public static final SharedHelpers COMMON = new SharedHelpers();
    public static final CallbackGroup KIND_ELEVEN_CALLBACKS = new CallbackGroup(11);
    public static final SharedHelpers GLOBAL = new SharedHelpers();

    public SharedHelpers() {}

    /**
     * Throws a NullPointerException with no message whose trace, after sanitizeStackTrace, begins
     * at the caller.
     */
    public static void throwIfNull(Object o) {
        if (o == null) {
            NullPointerException e = new NullPointerException();
            sanitizeStackTrace(e, SharedHelpers.class.getName());
            throw e;
        }
    }

    public static void checkNotNull(Object o, String s) {
        if (o == null) {
            NullPointerException e = new NullPointerException(s);
            sanitizeStackTrace(e, SharedHelpers.class.getName());
            throw e;
        }
    }

    /**
     * The message names the expression: s = "getIntent()" gives "getIntent() must not be null".
     */
    public static void checkExpressionNotNull(Object o, String s) {
        if (o == null) {
            NullPointerException e = new NullPointerException(StringUtils.concat(s, " must not be null"));
            sanitizeStackTrace(e, SharedHelpers.class.getName());
            throw e;
        }
    }

    /**
     * On null, the message names the calling method and the parameter, e.g. "Parameter specified
     * as non-null is null: method app.Foo.bar, parameter id".
     */
    public static void checkParameterNotNull(Object o, String s) {
        if (o == null) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String name = SharedHelpers.class.getName();
            // Skip to the first frame of this class, then past all of its frames, to reach the caller
            int i;
            for (i = 0; !stackTrace[i].getClassName().equals(name); i++) {}
            for (; stackTrace[i].getClassName().equals(name); i++) {}
            StackTraceElement element = stackTrace[i];
            String message = StringBuilders.of("Parameter specified as non-null is null: method ",
                    element.getClassName(), ".", element.getMethodName(), ", parameter ").append(s).toString();
            NullPointerException e = new NullPointerException(message);
            sanitizeStackTrace(e, SharedHelpers.class.getName());
            throw e;
        }
    }

    /**
     * Resumes the intercepted continuation with NoValue.INSTANCE through the dispatcher. A failure
     * there is delivered to completion as a failure result and also rethrown, so both the
     * coroutine and the caller see it.
     */
    public static final void startSafely(Resumable continuation, Resumable completion) {
        try {
            Dispatcher.resumeCancellable(CoroutineSupport.intercepted(continuation), NoValue.INSTANCE, null);
            return;
        } catch (Throwable e) {
            completion.resumeWith(Failures.of(e));
            throw e;
        }
    }

    /**
     * Builds a continuation from block, receiver and completion, then starts it the same way as
     * startSafely. On failure, completion must be a BaseJob, since it is cast to deliver the
     * failure.
     */
    public static void launchSafely(TwoArgBlock block, Object receiver, Resumable completion) {
        try {
            Dispatcher.resumeCancellable(
                    CoroutineSupport.intercepted(CoroutineSupport.create(block, receiver, completion)),
                    NoValue.INSTANCE, null);
            return;
        } catch (Throwable e) {
            Object failure = Failures.of(e);
            ((BaseJob) completion).resumeWith(failure);
            throw e;
        }
    }

    /**
     * For example, s = "adapter" gives "lateinit property adapter has not been initialized".
     */
    public static void throwUninitialized(String s) {
        String message = TextJoin.join("lateinit property ", s, " has not been initialized");
        UninitializedPropertyException exception = new UninitializedPropertyException(message);
        sanitizeStackTrace(exception, SharedHelpers.class.getName());
        throw exception;
    }

    @Override
    public Object get() {
        return FlagStore.INSTANCE.get().getValue();
    }

    @Override
    public SerializedForm serializeParameters(KeyParameters parameters) throws GeneralSecurityException {
        // parameters must be an AesCtrHmacAeadParams, or the cast throws ClassCastException.
        AesCtrHmacAeadParams params = (AesCtrHmacAeadParams) parameters;
        KeyTemplateBuilder template = KeyTemplateProto.newBuilder();
        template.setTypeUrl("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");
        MessageBuilder format = AesCtrHmacAeadKeyFormatProto.newBuilder();
        MessageBuilder aesFormat = AesCtrKeyFormatProto.newBuilder();
        MessageBuilder aesParams = AesCtrParamsProto.newBuilder();
        int ivSize = params.ivSize;
        // Every direct write to a builder's instance is preceded by copyOnWrite; keep that pairing
        // when adding fields.
        aesParams.copyOnWrite();
        AesCtrParamsProto.setIvSize((AesCtrParamsProto) aesParams.instance, ivSize);
        // Inner messages are built before they are set on their parent. The IV size goes into the
        // AES-CTR params; those params and the AES key size go into the AES format, which then
        // goes into the combined format.
        AesCtrParamsProto builtAesParams = (AesCtrParamsProto) aesParams.build();
        aesFormat.copyOnWrite();
        AesCtrKeyFormatProto.setParams((AesCtrKeyFormatProto) aesFormat.instance, builtAesParams);
        int aesKeySize = params.aesKeySize;
        aesFormat.copyOnWrite();
        AesCtrKeyFormatProto.setKeySize((AesCtrKeyFormatProto) aesFormat.instance, aesKeySize);
        AesCtrKeyFormatProto builtAesFormat = (AesCtrKeyFormatProto) aesFormat.build();
        format.copyOnWrite();
        AesCtrHmacAeadKeyFormatProto.setAesCtrKeyFormat((AesCtrHmacAeadKeyFormatProto) format.instance, builtAesFormat);
        MessageBuilder hmacFormat = HmacKeyFormatProto.newBuilder();
        HmacParamsProto hmacParams = AesCtrHmacAeadSerialization.toHmacParams(params);
        hmacFormat.copyOnWrite();
        HmacKeyFormatProto.setParams((HmacKeyFormatProto) hmacFormat.instance, hmacParams);
        int hmacKeySize = params.hmacKeySize;
        hmacFormat.copyOnWrite();
        HmacKeyFormatProto.setKeySize((HmacKeyFormatProto) hmacFormat.instance, hmacKeySize);
        HmacKeyFormatProto builtHmacFormat = (HmacKeyFormatProto) hmacFormat.build();
        format.copyOnWrite();
        AesCtrHmacAeadKeyFormatProto.setHmacKeyFormat((AesCtrHmacAeadKeyFormatProto) format.instance, builtHmacFormat);
        // The template carries the serialized combined format as its value, and an output prefix
        // type taken from the parameters' variant.
        template.setValue(((AesCtrHmacAeadKeyFormatProto) format.build()).toByteString());
        template.setOutputPrefixType(AesCtrHmacAeadSerialization.toOutputPrefixType(params.variant));
        return SerializedParameters.create((KeyTemplateProto) template.build());
    }

    @Override
    public CryptoKey parseKey(SerializedForm serialized) throws GeneralSecurityException {
        SerializedKey key = (SerializedKey) serialized;
        // A wrong type URL throws IllegalArgumentException outside the try, so it is not turned
        // into a GeneralSecurityException.
        if (!key.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesCmacProtoSerialization.parseKey");
        }
        try {
            AesCmacKeyProto proto = AesCmacKeyProto.parseFrom(key.value, ExtensionRegistry.EMPTY);
            if (proto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            AesCmacParamsBuilder paramsBuilder = new AesCmacParamsBuilder();
            // The key size comes from the length of the stored key bytes, so a 32-byte value gives
            // size 32; the tag size comes from the stored params.
            paramsBuilder.setKeySize(proto.getKeyValue().size());
            paramsBuilder.setTagSize(proto.getParams().getTagSize());
            paramsBuilder.variant = AesCmacSerialization.toVariant(key.outputPrefixType);
            AesCmacParams params = paramsBuilder.build();
            AesCmacKeyBuilder keyBuilder = new AesCmacKeyBuilder();
            keyBuilder.parameters = params;
            keyBuilder.keyBytes = SecretKeyBytes.copyFrom(proto.getKeyValue().toByteArray());
            keyBuilder.idRequirement = key.idRequirement;
            return keyBuilder.build();
        } catch (InvalidProtoException | IllegalArgumentException e) {
            throw new GeneralSecurityException("Parsing AesCmacKey failed");
        }
    }

    /**
     * delegate must be a CardView$a whose field a holds a RoundBackground; other delegates fail
     * the cast.
     */
    public RoundBackground getBackground(CardDelegate delegate) {
        return (RoundBackground) ((CardView$a) delegate).a;
    }

    public void setPadding(CardDelegate delegate, float padding) {
        RoundBackground background = getBackground(delegate);
        CardView$a cardDelegate = (CardView$a) delegate;
        boolean useCompatPadding = cardDelegate.this$0.getUseCompatPadding();
        boolean preventCornerOverlap = cardDelegate.a();
        // The background is changed and redrawn only when the padding or either inset flag differs
        // from what it holds, so repeated calls with the same values skip the bounds update and
        // the invalidate.
        if (padding != background.padding || background.insetForPadding != useCompatPadding
                || background.insetForRadius != preventCornerOverlap) {
            background.padding = padding;
            background.insetForPadding = useCompatPadding;
            background.insetForRadius = preventCornerOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }
        // Without compat padding, all four values passed to b are zero. Otherwise the background's
        // padding serves as the elevation for ShadowMetrics and both results are rounded up (3.2
        // gives 4), with the horizontal value first and third and the vertical value second and
        // fourth.
        if (!cardDelegate.this$0.getUseCompatPadding()) {
            cardDelegate.b(0, 0, 0, 0);
            return;
        }
        float elevation = getPadding(delegate);
        float radius = getRadius(delegate);
        int ceil = (int) Math.ceil(ShadowMetrics.horizontalPadding(elevation, radius, cardDelegate.a()));
        int ceil2 = (int) Math.ceil(ShadowMetrics.verticalPadding(elevation, radius, cardDelegate.a()));
        cardDelegate.b(ceil, ceil2, ceil, ceil2);
    }

    public SharedHelpers(Object o) {}

    public SharedHelpers(int i) {}

    public SharedHelpers(int i, int i1, int i2, boolean z, boolean z1, int i3) {}

    /**
     * Null-safe equality: two nulls are equal, null and non-null are not, and otherwise
     * o.equals(o1) decides.
     */
    public static boolean areEqual(Object o, Object o1) {
        return o == null ? o1 == null : o.equals(o1);
    }

    /** Removes every frame up to and including the last one that belongs to the given class. */
    public static Throwable sanitizeStackTrace(Throwable e, String className) {
        StackTraceElement[] stackTrace = e.getStackTrace();
        int length = stackTrace.length;
        int lastIndex = -1;
        for (int i = 0; i < length; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                lastIndex = i;
            }
        }
        // With no matching frame, lastIndex stays -1 and becomes 0, keeping the whole trace.
        // Frames [SharedHelpers, SharedHelpers, Caller] give lastIndex 1, so the copy starts at
        // Caller.
        lastIndex++;
        e.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex, length));
        return e;
    }

    /**
     * Does nothing; run and onFailure below are likewise empty.
     */
    @Override
    public void perform() {}

    /**
     * The argument must be a DestroyableView; it is destroyed immediately.
     */
    @Override
    public void release(Object o) {
        ((DestroyableView) o).destroy();
    }

    /**
     * With no provider, the platform's provider lookup picks the implementation; an unknown
     * algorithm throws NoSuchAlgorithmException either way.
     */
    @Override
    public Object getInstance(String s, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? KeyAgreement.getInstance(s) : KeyAgreement.getInstance(s, provider);
    }

    @Override
    public void accept(Object o) {
        ((Notifiable) o).notifyChange();
    }

    /**
     * Each call returns a new iterator over the splitter's pieces of sequence.
     */
    @Override
    public Iterator iterator(TextSplitter splitter, CharSequence sequence) {
        return new SplitIterator(splitter, sequence);
    }

    @Override
    public Object construct() {
        // Each call returns a new, empty ConcurrentSkipListMap, ordered by its keys.
        return new ConcurrentSkipListMap<>();
    }

    /**
     * The caller owns the returned reader and must close it to disconnect. A malformed URL or a
     * failed connection throws IOException.
     */
    public HttpResponseReader fetch(String s) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(s).openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new HttpResponseReader(connection);
    }

    public float getPadding(CardDelegate delegate) {
        return getBackground(delegate).padding;
    }

    public float getRadius(CardDelegate delegate) {
        return getBackground(delegate).radius;
    }

    @Override
    public void run() {}

    @Override
    public void onFailure(Throwable e) {}
}
