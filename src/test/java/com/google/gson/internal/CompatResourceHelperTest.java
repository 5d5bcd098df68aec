/*
 * Robolectric tests of CompatResourceHelper's static helpers and its INSTANCE serializer. They
 * cover coroutine exception routing, a service connection that times out, remote listener calls
 * and MP4 number readers. They also check AES-GCM parameter serialization by parsing the result
 * back with Tink, plus small array, MotionEvent and view-tree helpers. contextWith builds a
 * CoroutineContext that answers only the exception handler key. defaultHandling briefly installs a
 * collecting uncaught-exception handler on the current thread, so a test can see whether an
 * exception was handed to the thread's default handling instead of being thrown.
 */
package com.google.gson.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import com.google.crypto.tink.TinkProtoParametersFormat;
import com.google.crypto.tink.aead.AeadConfig;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import ads.AesGcmParameters;
import ads.AesGcmVariant;
import ads.ProtoParametersSerialization;
import coroutinecore.CoroutineExceptionHandler;
import coroutines.CoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompatResourceHelperTest {

    private static CoroutineContext contextWith(CoroutineExceptionHandler handler) {
        return new CoroutineContext() {
            @Override
            @SuppressWarnings("unchecked")
            public <E> E get(Key<E> key) {
                // Any other key gives null, so contextWith(null) acts as a context with no
                // handler.
                return key == CoroutineExceptionHandler.Key.INSTANCE ? (E) handler : null;
            }
        };
    }

    /** Runs the call and returns what reached the thread's default handling. */
    private static List<Throwable> defaultHandling(Runnable call) {
        List<Throwable> seen = new ArrayList<>();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        // Restoring in finally keeps a throwing call from leaving the collector on the test
        // thread.
        thread.setUncaughtExceptionHandler((t, e) -> seen.add(e));
        try {
            call.run();
        } finally {
            thread.setUncaughtExceptionHandler(previous);
        }
        return seen;
    }

    @Test
    public void coroutineExceptionGoesToTheHandlerElseToTheDefault() {
        IllegalStateException boom = new IllegalStateException("boom");
        List<Throwable> handled = new ArrayList<>();
        // With a handler, the exception goes to it and nothing reaches default handling.
        assertTrue(defaultHandling(() -> CompatResourceHelper.handleCoroutineException(contextWith((c, e) -> handled.add(e)), boom)).isEmpty());
        assertSame(boom, handled.get(0));

        // Without a handler, or with one that rethrows the same exception, default handling
        // receives boom itself, unwrapped.
        assertEquals(List.of(boom), defaultHandling(() -> CompatResourceHelper.handleCoroutineException(contextWith(null), boom)));
        assertEquals(List.of(boom), defaultHandling(() -> CompatResourceHelper.handleCoroutineException(contextWith((c, e) -> {
            throw (IllegalStateException) e;
        }), boom)));

        IllegalArgumentException handlerFailure = new IllegalArgumentException("handler");
        // When the handler fails with a different exception, default handling gets a new throwable
        // caused by that failure, with boom attached as suppressed.
        List<Throwable> seen = defaultHandling(() -> CompatResourceHelper.handleCoroutineException(contextWith((c, e) -> {
            throw handlerFailure;
        }), boom));
        assertSame(handlerFailure, seen.get(0).getCause());
        assertSame(boom, seen.get(0).getSuppressed()[0]);
    }

    @Test
    public void serviceResultFallsBackToTheDefaultAfterTheTimeout() {
        long start = System.nanoTime();
        // The call blocks for at least 4.9 seconds before returning a result whose binder is null.
        assertNull(CompatResourceHelper.connectToService(RuntimeEnvironment.getApplication(), "com.example.ADS_SIGNALS", "com.example.ads").binder);
        assertTrue(System.nanoTime() - start >= 4_900_000_000L);
    }

    @Test
    public void remoteListenerCallReachesTheListenerAndDropsRemoteFailures() {
        List<Object> called = new ArrayList<>();
        AtomicReference<Object> reference = new AtomicReference<>("listener");
        // A set reference passes its value to the call.
        CompatResourceHelper.invokeRemoteListener(reference, called::add);
        assertEquals(List.of("listener"), called);

        // An empty reference skips the call, so the list still holds one entry.
        CompatResourceHelper.invokeRemoteListener(new AtomicReference<>(), called::add);
        assertEquals(1, called.size());
        // A RemoteException from the call is dropped, while other exceptions propagate.
        CompatResourceHelper.invokeRemoteListener(reference, listener -> {
            throw new RemoteException("gone");
        });
        assertThrows(IllegalStateException.class, () -> CompatResourceHelper.invokeRemoteListener(reference, listener -> {
            throw new IllegalStateException();
        }));
    }

    @Test
    public void readsMp4Numbers() {
        ByteBuffer buffer = ByteBuffer.wrap(new byte[]{
                (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
                0, 0, 0, 1, 0, 0, 0, 5,
                0, 1, 0, 0, (byte) 0xFF, (byte) 0xFF, 0, 0,
                0x40, 0, 0, 0, (byte) 0xC0, 0, 0, 0,
                (byte) 0x80, 0, 0, 0, 0, 0, 0, 0});
        // Four 0xFF bytes read as 4294967295, not -1. The next eight bytes give 1 * 2^32 + 5 =
        // 4294967301.
        assertEquals(4294967295L, CompatResourceHelper.readUInt32(buffer));
        assertEquals(4294967301L, CompatResourceHelper.readUInt64(buffer));
        buffer.order(ByteOrder.LITTLE_ENDIAN); // the fixed-point readers stay big-endian
        // The fixed-point values are the signed big-endian integer divided by 2^16 or 2^30. So
        // 0x00010000 / 2^16 = 1.0, and 0xFFFF0000 is -65536, giving -1.0. Likewise 0x40000000 /
        // 2^30 = 1.0 and 0xC0000000 gives -1.0.
        assertEquals(1.0, CompatResourceHelper.readFixed16(buffer), 0.0);
        assertEquals(-1.0, CompatResourceHelper.readFixed16(buffer), 0.0);
        assertEquals(1.0, CompatResourceHelper.readFixed30(buffer), 0.0);
        assertEquals(-1.0, CompatResourceHelper.readFixed30(buffer), 0.0);
        buffer.order(ByteOrder.BIG_ENDIAN);
        // 0x80 followed by seven zero bytes is 2^63, which a long cannot hold, so readUInt64
        // throws instead of returning a negative number.
        assertThrows(RuntimeException.class, () -> CompatResourceHelper.readUInt64(buffer));
    }

    @Test
    public void serializesAesGcmParametersThatTinkReadsBack() throws Exception {
        // Needed before TinkProtoParametersFormat can parse AES-GCM templates.
        AeadConfig.register();
        ProtoParametersSerialization tink = (ProtoParametersSerialization)
                CompatResourceHelper.INSTANCE.serializeKey(new AesGcmParameters(16, AesGcmVariant.TINK));
        // A 16-byte key with the TINK variant must parse back to Tink's predefined AES128_GCM.
        assertEquals(com.google.crypto.tink.aead.PredefinedAeadParameters.AES128_GCM,
                TinkProtoParametersFormat.parse(tink.template.proto.toByteArray()));
        ProtoParametersSerialization raw = (ProtoParametersSerialization)
                CompatResourceHelper.INSTANCE.serializeKey(new AesGcmParameters(32, AesGcmVariant.NO_PREFIX));
        // A 32-byte NO_PREFIX key parses back with a 12-byte IV and a 16-byte tag, sizes the
        // serializer supplies itself.
        assertEquals(com.google.crypto.tink.aead.AesGcmParameters.builder().setKeySizeBytes(32).setIvSizeBytes(12)
                        .setTagSizeBytes(16).setVariant(com.google.crypto.tink.aead.AesGcmParameters.Variant.NO_PREFIX).build(),
                TinkProtoParametersFormat.parse(raw.template.proto.toByteArray()));
        // A null variant fails with GeneralSecurityException.
        assertThrows(GeneralSecurityException.class, () -> CompatResourceHelper.INSTANCE.serializeKey(new AesGcmParameters(16, null)));
    }

    @Test
    public void arrayMotionAndViewHelpers() {
        // A null array gives false. Elements are compared with equals, so a distinct String "b"
        // matches, and null elements are passed over without failing.
        assertFalse(CompatResourceHelper.arrayContains(null, "b"));
        assertTrue(CompatResourceHelper.arrayContains(new Object[]{"a", new String("b")}, "b"));
        assertFalse(CompatResourceHelper.arrayContains(new Object[]{"a", null}, "b"));

        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
        touch.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        // The results fit a check that every bit of the mask is set in the source. The touchscreen
        // source holds the pointer class bits but not the mouse bits, and a zero mask passes.
        assertTrue(CompatResourceHelper.hasSource(touch, InputDevice.SOURCE_CLASS_POINTER));
        assertFalse(CompatResourceHelper.hasSource(touch, InputDevice.SOURCE_MOUSE));
        assertTrue(CompatResourceHelper.hasSource(touch, 0));

        View view = new View(RuntimeEnvironment.getApplication());
        ViewModelStore store = new ViewModelStore();
        ViewModelStoreOwner owner = () -> store;
        CompatResourceHelper.setViewModelStoreOwner(view, owner);
        // The owner is read back through the AndroidX view-tree lookup.
        assertSame(owner, ViewTreeViewModelStoreOwner.get(view));
    }
}
