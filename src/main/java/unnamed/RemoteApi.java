/*
 * Sends one JSON POST to the account backend and returns its JSON answer. Missing configuration,
 * I/O errors, non-2xx statuses and unreadable bodies all become IllegalStateException with a
 * Spanish message, so callers catch a single type.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

// Backend de cuentas (sesión e invitados): POST de JSON a <account.endpoint>/<path>, respuesta JSON.
public final class RemoteApi {
    /** The setting that holds the backend's base URL; the code names no host of its own. */
    public static final String ENDPOINT = "account.endpoint";

    private RemoteApi() {
    }

    /** Blocking: callers run it on Dispatchers.IO. A non-2xx answer fails with its "message", if it has one. */
    public static JSONObject postJson(String path, JSONObject body) {
        // The base comes from a JVM system property; if it is missing or blank, the call fails
        // before any connection opens.
        String base = System.getProperty(ENDPOINT, "");
        if (base.isBlank()) {
            throw new IllegalStateException("El servicio de cuentas no está configurado.");
        }
        HttpURLConnection http = null;
        String text;
        int code;
        try {
            // Trailing slashes are cut so exactly one separates base and path: a base ending
            // "api//" with path "login" gives "api/login".
            http = (HttpURLConnection) new URL(base.replaceAll("/+$", "") + "/" + path).openConnection();
            http.setRequestMethod("POST");
            http.setConnectTimeout(15_000);
            http.setReadTimeout(20_000);
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            code = http.getResponseCode();
            // Statuses of 400 and up are read from the error stream; a 3xx is read normally but
            // still fails the 2xx check below.
            InputStream in = code < 400 ? http.getInputStream() : http.getErrorStream();
            // A null stream gives empty text, which fails to parse and leaves answer null.
            text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("No se pudo conectar con el servicio de cuentas.", e);
        } finally {
            if (http != null) {
                http.disconnect();
            }
        }
        JSONObject answer;
        try {
            answer = new JSONObject(text);
        } catch (JSONException e) {
            answer = null;
        }
        // For 404, 404 / 100 is 4, so the call fails with the backend's message or, lacking one,
        // the status code.
        if (code / 100 != 2) {
            String message = answer == null ? "" : answer.optString("message");
            throw new IllegalStateException(message.isBlank() ? "El servicio de cuentas no está disponible (HTTP " + code + ")." : message);
        }
        if (answer == null) {
            throw new IllegalStateException("El servicio de cuentas respondió algo que no se puede leer.");
        }
        return answer;
    }
}
