/*
 * Assembles the standard request parameters from AppInfo and AppMode, signs them and returns a
 * Base64 query string. buildParams adds the mode entry to baseParams. sign sorts the list in
 * place, takes the MD5 of the filtered, joined parameters plus the sign key, appends the digest as
 * a new parameter and encodes the full join. Both the sort and the append change the caller's
 * list.
 */
package app.online.config;

import java.util.ArrayList;
import java.util.List;

import app.online.AppInfo;
import app.online.AppMode;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import okio.ByteString;
import kotlin.jvm.internal.Intrinsics;
import lib.common.ConfigKeys;
import app.core.log.DebugLogger;
import app.strings.StringDecoder;
import app.strings.TextDecoder;

/**
 * Builds and signs request parameters.
 */
public final class RequestSigner {

    public static final RequestSigner INSTANCE = new RequestSigner();

    @SuppressWarnings("unchecked")
    public final List<Pair<String, String>> baseParams() {
        // The list is mutable so that buildParams and sign can append to it. The timestamp entry
        // makes each call's parameters, and so its signature, different.
        Pair<String, String>[] pairs = new Pair[8];
        pairs[0] = TuplesKt.to(StringDecoder.decode(new byte[]{}, 178), AppInfo.instance.getAppId());
        pairs[1] = TuplesKt.to(StringDecoder.decode(new byte[]{}, 141), AppInfo.instance.getUserId());
        pairs[2] = TuplesKt.to(StringDecoder.decode(new byte[]{}, 146), TextDecoder.decode(new byte[]{}, 99));
        pairs[3] = TuplesKt.to(TextDecoder.decode(new byte[]{}, 147), String.valueOf(System.currentTimeMillis()));
        pairs[4] = TuplesKt.to(StringDecoder.decode(new byte[]{}, 205), AppInfo.instance.getVersionName());
        pairs[5] = TuplesKt.to(StringDecoder.decode(new byte[]{}, 106), AppInfo.instance.getChannel());
        pairs[6] = TuplesKt.to(TextDecoder.decode(new byte[]{}, 241), AppInfo.instance.getDeviceId());
        pairs[7] = TuplesKt.to(TextDecoder.decode(new byte[]{}, 128), AppInfo.instance.getPackageName());
        return CollectionsKt.mutableListOf(pairs);
    }

    public final List<Pair<String, String>> buildParams() {
        String type = AppMode.INSTANCE.isDebug() ? StringDecoder.decode(new byte[]{}, 161) : StringDecoder.decode(new byte[]{}, 3);
        List<Pair<String, String>> params = this.baseParams();
        // joinParams later leaves this mode entry out of the signed string.
        params.add(TuplesKt.to(ConfigKeys.INSTANCE.getModeKey(), type));
        return params;
    }

    public final DebugLogger.LogWriter createLogger() {
        return DebugLogger.forTag(TextDecoder.decode(new byte[]{}, 81));
    }

    public final String sign(List<Pair<String, String>> params) {
        // Sorting happens before the digest entry is added, so that entry ends up last in the
        // final query.
        CollectionsKt.sortWith(params, new ParamSorter());
        String joined = this.joinParams(params, true);
        String text = joined + TextDecoder.decode(new byte[]{}, 195) + AppInfo.instance.getSignKey();
        createLogger().debug(StringDecoder.decode(new byte[]{}, 254) + joined);
        ByteString.Companion encoder = ByteString.Companion;
        // The digest is the lowercase hex MD5 of the UTF-8 text.
        String digest = encoder.encodeUtf8(text).md5().hex();
        params.add(TuplesKt.to(StringDecoder.decode(new byte[]{}, 120), digest));
        // This join keeps every entry, including empty values, the mode entry and the digest.
        String query = this.joinParams(params, false);
        createLogger().debug(StringDecoder.decode(new byte[]{}, 204) + query);
        return encoder.encodeUtf8(query).base64();
    }

    /**
     * Join parameters with sign filtering.
     */
    public final String joinParams(List<Pair<String, String>> params, boolean isForSign) {
        List<Pair<String, String>> target;
        if (isForSign) {
            target = new ArrayList<>(params.size());
            for (Pair<String, String> param : params) {
                String value = param.getSecond();
                // Entries with null or empty values, and the mode entry, are left out only when
                // building the signing string.
                if (value != null && value.length() != 0 && !Intrinsics.areEqual(param.getFirst(), ConfigKeys.INSTANCE.getModeKey())) {
                    target.add(param);
                }
            }
        } else {
            target = params;
        }

        String separator = StringDecoder.decode(new byte[]{}, 218);
        // A limit of -1 means no truncation, so the "..." marker never appears.
        return CollectionsKt.joinToString(target, separator, "", "", -1, "...", PairFormatter.INSTANCE);
    }
}
