/*
 * The stand-in for Qiniu's upload cloud, on the same server: it takes the form upload that the
 * Qiniu SDK sends (a multipart POST of token, key and file), checks the upload token that
 * user/checkCode handed out, and serves the stored files under /files/ (the image host).
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class UploadRoutes {
    static final String UPLOAD = "/upload", FILES = "/files/";
    private static final byte[] SECRET = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);

    /** An upload token in Qiniu's form: access key, signature and put policy (scope, deadline). */
    static String upToken(int userId) {
        String policy = "{\"scope\":\"dingdang\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 30 * 24 * 3600) + ",\"userId\":" + userId + "}";
        String encoded = b64(policy.getBytes(StandardCharsets.UTF_8));
        return "dingdang:" + b64(sign(encoded)) + ":" + encoded;
    }

    static void register(ApiServer server, com.sun.net.httpserver.HttpServer http) {
        Store store = server.store;
        http.createContext(UPLOAD, exchange -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            int status = 200;
            Map<String, byte[]> form = multipart(exchange);
            String token = text(form.get("token"));
            String[] parts = token == null ? new String[0] : token.split(":");
            // Only the signature is checked against the encoded policy: the access key part and
            // the policy's deadline and scope are ignored, so a token past its deadline still
            // uploads here, whereas Qiniu rejects an expired token.
            if (parts.length != 3 || !parts[1].equals(b64(sign(parts[2]))) || form.get("file") == null) {
                status = 401;
                reply.put("error", "bad token");
            } else {
                String key = text(form.get("key"));
                if (key == null) key = hex(md5(form.get("file")));
                synchronized (store) {
                    store.files.put(key, form.get("file"));
                }
                reply.put("key", key);
                // The key given when none is sent, and the returned hash, are both the file's hex
                // MD5 here, whereas Qiniu uses its own etag hash for both.
                reply.put("hash", hex(md5(form.get("file"))));
            }
            exchange.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
            send(exchange, status, ApiServer.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8), "application/json");
        });
        http.createContext(FILES, exchange -> {
            byte[] file;
            synchronized (store) {
                file = store.files.get(exchange.getRequestURI().getPath().substring(FILES.length()));
            }
            if (file == null) send(exchange, 404, new byte[0], "text/plain");
            else send(exchange, 200, file, "application/octet-stream");
        });
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    /** The parts of a multipart/form-data body by name. */
    private static Map<String, byte[]> multipart(HttpExchange exchange) throws IOException {
        Map<String, byte[]> form = new LinkedHashMap<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ApiServer.readAll(exchange.getRequestBody());
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) return form;
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "").split(";")[0]).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, boundary, 0);
        while (pos >= 0) {
            int start = pos + boundary.length + 2;
            int next = indexOf(body, boundary, start);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            int nameAt = headers.indexOf("name=\"");
            if (nameAt >= 0) {
                String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
                byte[] value = new byte[next - 2 - (headersEnd + 4)];
                System.arraycopy(body, headersEnd + 4, value, 0, value.length);
                form.put(name, value);
            }
            pos = next;
        }
        return form;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static String text(byte[] value) {
        return value == null ? null : new String(value, StandardCharsets.UTF_8);
    }

    private static byte[] sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA1"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private static String b64(byte[] data) {
        return Base64.getUrlEncoder().encodeToString(data);
    }
}
