/*
 * Checks the app's own signing certificate against an expected fingerprint. isSignatureValid calls
 * getSignatureHash, which takes the first APK contents signer from the package info, parses it
 * with a CertificateFactory, digests its encoded form with a MessageDigest, and formats the digest
 * through toHexFingerprint. The result is logged and compared with a decoded expected string. Any
 * failure in the lookup yields null instead of throwing.
 */
package app.scenes.logging;

import android.app.Application;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Locale;
import java.util.Objects;

import app.core.context.AppContext;
import app.strings.StringDecoder;
import app.strings.StringDeobfuscator;

public final class SignatureHelper {
    public static final SignatureHelper INSTANCE = new SignatureHelper();

    static {
        StringDeobfuscator.decode(new byte[]{}, 173);
        StringDecoder.decode(new byte[]{}, 144);
    }

    /* Formats bytes as upper-case hex pairs separated by ':'; only the low byte of each value is kept. */
    public final String toHexFingerprint(byte[] bytes) {
        StringBuilder fingerprint = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // Negative bytes sign-extend, so -1 gives "ffffffff" and is cut to its last two
            // characters, "FF"; 10 gives "a", which is padded to "0A".
            String hexString = Integer.toHexString(bytes[i]);
            int length = hexString.length();
            if (length == 1) {
                hexString = "0" + hexString;
            }
            // length was taken before padding, so a padded value is never trimmed.
            if (length > 2) {
                hexString = hexString.substring(length - 2, length);
            }
            fingerprint.append(hexString.toUpperCase(Locale.getDefault()));
            // The separator goes only between pairs, so {1, -1} becomes "01:FF".
            if (i < bytes.length - 1) {
                fingerprint.append(':');
            }
        }
        return fingerprint.toString();
    }

    public final boolean isSignatureValid() {
        // SigningInfo needs API 28, so older releases pass without any hashing.
        if (Build.VERSION.SDK_INT < 28) {
            return true;
        }
        String signatureHash = getSignatureHash();
        Logger logger = Logger.AppLogger;
        logger.log(StringDeobfuscator.decode(new byte[]{}, 88),
                StringDeobfuscator.decode(new byte[]{}, 140) + signatureHash);
        logger.log(StringDeobfuscator.decode(new byte[]{}, 221),
                StringDecoder.decode(new byte[]{}, 179));
        // Objects.equals tolerates the null hash that getSignatureHash returns on failure.
        return Objects.equals(StringDecoder.decode(new byte[]{}, 134), signatureHash);
    }

    public final String getSignatureHash() {
        try {
            Application application = AppContext.getApplication();
            // 134217728 is PackageManager.GET_SIGNING_CERTIFICATES
            SigningInfo signingInfo = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), 134217728).signingInfo;
            // Only the first signer is hashed; any further signers are ignored.
            byte[] signerBytes = signingInfo.getApkContentsSigners()[0].toByteArray();
            ByteArrayInputStream stream = new ByteArrayInputStream(signerBytes);
            Certificate certificate = CertificateFactory.getInstance(StringDecoder.decode(new byte[]{}, 34)).generateCertificate(stream);
            MessageDigest digest = MessageDigest.getInstance(StringDeobfuscator.decode(new byte[]{}, 102));
            byte[] hash = digest.digest(certificate.getEncoded());
            return toHexFingerprint(hash);
        } catch (NoSuchFieldError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
