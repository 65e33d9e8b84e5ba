package stub.configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.strings.StringDecoder;
import app.strings.TextDecoder;
import lib.common.ConfigKeys;

/**
 * Stand-in for the remote online-config server. A local HTTP server on 127.0.0.1 (port chosen by the system) that
 * answers the app's config query, GET ?data=&lt;Base64 query&gt;, with the config file it is given as the data of the
 * reply {code, message, version, data} (version: the file's modification time), and refuses with 403 a query whose
 * signature does not check. The query's separator, sign param name and salt are the app's hidden strings, taken
 * from the same decoder calls as the app's RequestSigner. Tests start it and point ApiProvider.baseUrl at it.
 */
public final class ConfigServer implements Closeable {
    private final HttpServer server;
    private final File configFile;
    private final String signKey;
    private final AtomicInteger requests = new AtomicInteger();

    public ConfigServer(File configFile, String signKey) throws IOException {
        this.configFile = configFile;
        this.signKey = signKey;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** How many config queries came in. */
    public int getRequestCount() {
        return requests.get();
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        String query = rawQuery != null && rawQuery.startsWith("data=")
                ? URLDecoder.decode(rawQuery.substring(5), "UTF-8") : "";
        if (!signatureChecks(query)) {
            reply(exchange, 403, "{\"code\":403,\"message\":\"bad signature\"}");
            return;
        }
        String config = new String(Files.readAllBytes(configFile.toPath()), StandardCharsets.UTF_8);
        reply(exchange, 200, "{\"code\":200,\"message\":\"ok\",\"version\":\"" + configFile.lastModified()
                + "\",\"data\":" + config + "}");
    }

    /** The md5 under the sign param must be that of the other non-empty params but mode, sorted by key, joined, plus salt and sign key. */
    boolean signatureChecks(String query) {
        String text;
        try {
            text = new String(Base64.getDecoder().decode(query), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return false;
        }
        String separator = StringDecoder.decode(new byte[]{}, 218);
        String signName = StringDecoder.decode(new byte[]{}, 120);
        String modeKey = ConfigKeys.INSTANCE.getModeKey();
        String sign = null;
        List<String[]> signed = new ArrayList<>();
        for (String part : text.split(java.util.regex.Pattern.quote(separator), -1)) {
            int eq = part.indexOf('=');
            if (eq < 0) {
                return false;
            }
            String key = part.substring(0, eq);
            String value = part.substring(eq + 1);
            if (key.equals(signName)) {
                sign = value;
            } else if (!value.isEmpty() && !value.equals("null") && !key.equals(modeKey)) {
                // the app writes a missing value as "null" and leaves it out of the signature
                signed.add(new String[]{key, value});
            }
        }
        signed.sort((a, b) -> a[0].compareTo(b[0]));
        StringBuilder joined = new StringBuilder();
        for (String[] pair : signed) {
            joined.append(joined.length() == 0 ? "" : separator).append(pair[0]).append('=').append(pair[1]);
        }
        joined.append(TextDecoder.decode(new byte[]{}, 195)).append(signKey);
        return sign != null && sign.equals(md5Hex(joined.toString()));
    }

    private static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
