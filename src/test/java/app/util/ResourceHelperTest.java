/*
 * Unit tests of ResourceHelper, each feeding one helper hand-built input and checking its exact
 * output or the exception it throws. They cover string interleaving and horizontal chain
 * constraints written into an EquationSystem. They also cover parsing Tink AES-CTR-HMAC parameters
 * and AES-GCM-SIV keys from serialized protos, and codec ranking that depends on
 * DeviceInfo.sdkInt. The rest cover unwrapping a PendingTask result, releasing a PendingRelease
 * and writing a Gson element. DeviceInfo.sdkInt is the one static the tests change, and the codec
 * test restores it in a finally block.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.TinkProtoParametersFormat;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.PredefinedAeadParameters;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonWriter;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.StringWriter;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import constraints.ChainInfo;
import constraints.Widget;
import constraints.WidgetContainer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import shared.CodecInfo;
import shared.DeviceInfo;
import shared.KeySerialization;
import shared.ParametersSerialization;
import shared.PendingRelease;
import solver.EquationSystem;
import tasks.PendingTask;

@RunWith(RobolectricTestRunner.class)
public class ResourceHelperTest {
    /**
     * Type URL that gcmSivKey puts into every serialization it builds.
     */
    private static final String GCM_SIV_URL = "type.googleapis.com/google.crypto.tink.AesGcmSivKey";

    @Test
    public void interleavesAndRefusesBadLengths() {
        // Characters alternate starting with the first string, so "ace" and "bd" give a, b, c, d,
        // e. The first string may match the second in length or exceed it by one, and both failing
        // calls fall outside that.
        assertEquals("abcde", ResourceHelper.interleaveStrings("ace", "bd"));
        assertEquals("aabb", ResourceHelper.interleaveStrings("ab", "ab"));
        assertThrows(IllegalArgumentException.class, () -> ResourceHelper.interleaveStrings("ab", "abc"));
        assertThrows(IllegalArgumentException.class, () -> ResourceHelper.interleaveStrings("abc", "a"));
    }

    @Test
    public void twoWidgetSpreadChainIsConstrainedBetweenItsContainerEdges() {
        WidgetContainer parent = new WidgetContainer("parent");
        Widget a = new Widget("a");
        Widget b = new Widget("b");
        // In the expected output anchors[0] reads as left and anchors[1] as right. The links run
        // parent.left, margin 8, a, margin 4, b, margin 8, parent.right, and a and b point at each
        // other.
        a.anchors[0].target = parent.anchors[0];
        a.anchors[0].margin = 8;
        a.anchors[1].target = b.anchors[0];
        b.anchors[0].target = a.anchors[1];
        b.anchors[0].margin = 4;
        b.anchors[1].target = parent.anchors[1];
        b.anchors[1].margin = 8;
        ChainInfo chain = new ChainInfo(a, 0, false);
        parent.horizontalChainsArray = new ChainInfo[]{chain};
        parent.horizontalChainsSize = 1;

        EquationSystem skipped = new EquationSystem();
        // Given a list that contains b, the call writes no constraints but still walks the chain:
        // it counts two widgets, ends at b and links a to b.
        ResourceHelper.applyChainConstraints(parent, skipped, new ArrayList<>(Collections.singletonList(b)), 0);
        assertTrue(skipped.constraints.isEmpty());
        assertTrue(chain.initialized);
        assertEquals(2, chain.widgetsCount);
        assertSame(b, chain.last);
        assertSame(b, a.nextChainWidget[0]);

        EquationSystem system = new EquationSystem();
        // With a null list everything is written. The gap between a and b gets a strength 8
        // inequality, above the 6 of the outer edges, and the right margin is stored as -8. Each
        // widget, and then the chain as a whole, is centered between its bounds with bias 0.5.
        ResourceHelper.applyChainConstraints(parent, system, null, 0);
        assertEquals(Arrays.asList(
                "a.left >= parent.left + 8 @6",
                "a.left = parent.left + 8 @4",
                "b.left >= a.right + 4 @8",
                "b.left = a.right + 4 @4",
                "b.right <= parent.right + -8 @6",
                "center a.left..a.right in parent.left + 8 .. b.left - 4 bias 0.5 @5",
                "center b.left..b.right in a.right + 4 .. parent.right - 8 bias 0.5 @5",
                "center a.left..b.right in parent.left + 8 .. parent.right - 8 bias 0.5 @5"),
                system.constraints);
    }

    @Test
    public void parsesAesCtrHmacParametersFromTinkAndRefusesAnotherType() throws Exception {
        // TinkProtoParametersFormat needs the AEAD types registered before it can turn the
        // predefined parameters into a KeyTemplate.
        AeadConfig.register();
        KeyTemplate template = KeyTemplate.parseFrom(
                TinkProtoParametersFormat.serialize(PredefinedAeadParameters.AES128_CTR_HMAC_SHA256),
                ExtensionRegistryLite.getEmptyRegistry());
        assertEquals(PredefinedAeadParameters.AES128_CTR_HMAC_SHA256,
                ResourceHelper.instance.parseAesCtrHmacParameters(new ParametersSerialization(template)).parameters);

        // Only the type URL changes, yet parsing fails, so the URL itself is checked.
        KeyTemplate other = template.toBuilder().setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmKey").build();
        assertThrows(IllegalArgumentException.class,
                () -> ResourceHelper.instance.parseAesCtrHmacParameters(new ParametersSerialization(other)));
    }

    private static KeySerialization gcmSivKey(byte[] key, int version) {
        // Builds a key proto from the given bytes and version, then wraps it with a TINK output
        // prefix and id 42.
        ByteString value = com.google.crypto.tink.proto.AesGcmSivKey.newBuilder()
                .setVersion(version).setKeyValue(ByteString.copyFrom(key)).build().toByteString();
        return new KeySerialization(GCM_SIV_URL, value, OutputPrefixType.TINK, 42);
    }

    @Test
    public void parsesAesGcmSivKeyFromTinkAndRefusesBadSizeOrVersion() throws Exception {
        byte[] key = new byte[16];
        Arrays.fill(key, (byte) 7);
        // A 16-byte key parses with its bytes, id 42 and the TINK variant carried over.
        AesGcmSivKey parsed = (AesGcmSivKey) ResourceHelper.instance.parseAesGcmSivKey(gcmSivKey(key, 0)).key;
        assertArrayEquals(key, parsed.getKeyBytes().toByteArray(InsecureSecretKeyAccess.get()));
        assertEquals(Integer.valueOf(42), parsed.getIdRequirementOrNull());
        assertEquals(AesGcmSivParameters.Variant.TINK, parsed.getParameters().getVariant());

        // A 24-byte key fails with InvalidAlgorithmParameterException. Version 1 only has to fail
        // with some GeneralSecurityException, the parent of that type.
        assertThrows(InvalidAlgorithmParameterException.class,
                () -> ResourceHelper.instance.parseAesGcmSivKey(gcmSivKey(new byte[24], 0)));
        assertThrows(java.security.GeneralSecurityException.class,
                () -> ResourceHelper.instance.parseAesGcmSivKey(gcmSivKey(key, 1)));
    }

    @Test
    public void ranksSoftwareCodecsFirstAndOneOldDecoderLast() {
        ResourceHelper helper = ResourceHelper.instance;
        // The OMX.google and c2.android names rank 1, and the MTK raw decoder ranks 0 at the
        // default SDK level.
        assertEquals(1, helper.getCodecRank(new CodecInfo("OMX.google.aac.decoder")));
        assertEquals(1, helper.getCodecRank(new CodecInfo("c2.android.aac.decoder")));
        assertEquals(0, helper.getCodecRank(new CodecInfo("OMX.MTK.AUDIO.DECODER.RAW")));
        int sdk = DeviceInfo.sdkInt;
        try {
            // At SDK 25 that decoder drops to -1 while the qcom decoder stays at 0, so the drop is
            // tied to that name and level.
            DeviceInfo.sdkInt = 25;
            assertEquals(-1, helper.getCodecRank(new CodecInfo("OMX.MTK.AUDIO.DECODER.RAW")));
            assertEquals(0, helper.getCodecRank(new CodecInfo("OMX.qcom.audio.decoder")));
        } finally {
            // Restores the shared static so later tests see the previous SDK level.
            DeviceInfo.sdkInt = sdk;
        }
    }

    @Test
    public void bundleResultOrServiceNotAvailable() throws Exception {
        Bundle bundle = new Bundle();
        // A present bundle is returned as is. Without one, the failure is wrapped in an
        // IOException with the message SERVICE_NOT_AVAILABLE and the failure as its cause.
        assertSame(bundle, ResourceHelper.instance.getBundleResult(new PendingTask(bundle, null)));
        IllegalStateException failure = new IllegalStateException("down");
        IOException e = assertThrows(IOException.class,
                () -> ResourceHelper.instance.getBundleResult(new PendingTask(null, failure)));
        assertEquals("SERVICE_NOT_AVAILABLE", e.getMessage());
        assertSame(failure, e.getCause());
    }

    @Test
    public void releasesAPendingResourceOnce() {
        // A one-slot array lets the lambda count calls, since a captured local must be effectively
        // final.
        int[] releases = {0};
        PendingRelease pending = new PendingRelease(resource -> releases[0]++, "codec");
        ResourceHelper.instance.releaseResource(pending);
        // The second call must not release the resource again.
        ResourceHelper.instance.releaseResource(pending);
        assertEquals(1, releases[0]);
    }

    @Test
    public void writesAJsonElement() throws Exception {
        StringWriter out = new StringWriter();
        ResourceHelper.writeJsonElement(JsonParser.parseString("{\"a\":[1,true,null],\"b\":\"x\"}"), new JsonWriter(out));
        // The output is compact, keeps key order and writes the null inside the array.
        assertEquals("{\"a\":[1,true,null],\"b\":\"x\"}", out.toString());
    }
}
