/*
 * Tests SignatureHelper: the signer check reports invalid for the Robolectric test application,
 * and toHexFingerprint renders bytes as colon-separated upper-case hex pairs.
 */
package app.scenes.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.context.AppContext;

@RunWith(RobolectricTestRunner.class)
public class SignatureHelperTest {
    @Test
    public void signerCheckStaysInForceForAnUnknownSigner() {
        AppContext.init(RuntimeEnvironment.getApplication());
        assertFalse(SignatureHelper.INSTANCE.isSignatureValid());
    }

    @Test
    public void fingerprintIsUpperCaseHexPairsOfTheLowBytes() {
        // As a Java byte, 0xFF is -1; expecting "FF" rather than a sign-extended "FFFFFFFF" shows
        // that only the low eight bits of each byte are formatted.
        assertEquals("0A:FF:7F", SignatureHelper.INSTANCE.toHexFingerprint(new byte[]{0x0A, (byte) 0xFF, 0x7F}));
    }
}
