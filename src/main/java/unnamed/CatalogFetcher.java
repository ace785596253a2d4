/*
 * Coroutine body with three behaviours chosen by a stage byte. Stage 0 launches two child
 * coroutines, a q and an o, in the given scope and returns the second Job. Stage 1 posts a JSON
 * request to a catalog endpoint, reports progress through the CatalogApi progressCallback, turns
 * failing status codes into IllegalStateException with Spanish messages and returns the response
 * "data" object. Stage 2 combines four p93 state values into one Boolean and passes it to a
 * handler. Each run goes through invoke, which calls create for a fresh copy that holds the scope,
 * then runs invokeSuspend on that copy.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import org.json.JSONArray;
import org.json.JSONObject;

public final class CatalogFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction; create, invoke and invokeSuspend all branch on it.
     */
    public final byte stage;

    /**
     * Stage 0 uses iz, sd3, CopyText and us; stage 1 uses CatalogApi, the token, the query text
     * and the variables JSONObject; stage 2 uses four p93 state holders.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    // coroutine scope for stages 0 and 1, result handler for stage 2
    public Object scopeSource;

    /**
     * The stage byte given here picks the body; scopeSource stays null until create stores the
     * scope in a copy.
     */
    public CatalogFetcher(Object arg0,
                          Object arg1,
                          Object arg2,
                          Object arg3,
                          Continuation continuation,
                          byte stage) {
        super(2, continuation);
        this.stage = stage;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    public CatalogFetcher(Function1 handler,
                          p93 arg0,
                          p93 arg1,
                          p93 arg2,
                          p93 arg3,
                          Continuation continuation) {
        super(2, continuation);
        // Stage 2 keeps its handler in scopeSource, so create copies the handler and never stores
        // the scope for this stage.
        this.stage = 2;
        this.scopeSource = handler;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Stages 0 and 1 store the incoming value, the CoroutineScope from invoke, in the copy's
        // scopeSource, which invokeSuspend later casts back.
        switch (this.stage) {
            case 0: {
                iz source = (iz) this.arg0;
                sd3 target = (sd3) this.arg1;
                CopyText callback = (CopyText) this.arg2;
                us dispatcher = (us) this.arg3;

                CatalogFetcher copy = new CatalogFetcher(source, target, callback, dispatcher, completion, (byte) 0);
                copy.scopeSource = value;
                return copy;
            }
            case 1: {
                CatalogApi api = (CatalogApi) this.arg0;
                String token = (String) this.arg1;
                String query = (String) this.arg2;
                JSONObject variables = (JSONObject) this.arg3;

                CatalogFetcher copy = new CatalogFetcher(api, token, query, variables, completion, (byte) 1);
                copy.scopeSource = value;
                return copy;
            }
            default: {
                Function1 handler = (Function1) this.scopeSource;
                p93 loading = (p93) this.arg0;
                p93 empty = (p93) this.arg1;
                p93 searchTerm = (p93) this.arg2;
                p93 list = (p93) this.arg3;

                return new CatalogFetcher(handler, loading, empty, searchTerm, list, completion);
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation cont = (Continuation) completion;

        // Stages 0 and 1 return what invokeSuspend produced, a Job or the data JSONObject, while
        // stage 2 returns Unit.
        switch (this.stage) {
            case 0:
                return ((CatalogFetcher) create(coroutineScope, cont)).invokeSuspend(unit);
            case 1:
                return ((CatalogFetcher) create(coroutineScope, cont)).invokeSuspend(unit);
            default:
                // the result is discarded
                ((CatalogFetcher) create(coroutineScope, cont)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // No call in any stage suspends, so stage 1 runs its network I/O on whatever thread
        // executes the coroutine.
        try {
            switch (this.stage) {

                // -------------------- stage 0 --------------------
                case 0: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.scopeSource;

                    iz provider = (iz) this.arg0;
                    sd3 dialog = (sd3) this.arg1;
                    CopyText callback = (CopyText) this.arg2;

                    // The first child is only scheduled; launching the second does not wait for
                    // it, and both run in the same scope.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new q(provider, dialog, callback, null, (byte) 6));

                    us dispatcher = (us) this.arg3;

                    return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new o(provider, dispatcher, null, (byte) 8));
                }

                // -------------------- stage 1 --------------------
                case 1: {
                    JSONObject payload = (JSONObject) this.arg3;
                    String token = (String) this.arg1;
                    CoroutineScope scope = (CoroutineScope) this.scopeSource;

                    ResultKt.throwOnFailure(result);

                    CatalogApi api = (CatalogApi) this.arg0;
                    // Receives progress fractions in rising order: 0.1, 0.35, 0.7, 0.95 and
                    // finally 1.0 on success.
                    ei progressCallback = api.progressCallback;

                    // open connection
                    URLConnection connection =
                            new URL(System.getProperty("catalog.endpoint", "https://user-api.seriesapi.co/graphql")).openConnection();
                    connection.getClass();

                    // The endpoint comes from the catalog.endpoint system property, with a
                    // built-in default; a URL whose connection is not an HttpURLConnection fails
                    // this cast with ClassCastException.
                    HttpURLConnection http = (HttpURLConnection) connection;

                    // The finally block disconnects after success and after every exception thrown
                    // below.
                    try {
                        // step 1 – progress 0.1f
                        progressCallback.invoke(new Float(0.1f));

                        http.setRequestMethod("POST");
                        // Timeouts are in milliseconds: 15 seconds to connect and 20 seconds per
                        // read.
                        http.setConnectTimeout(15_000);
                        http.setReadTimeout(20_000);
                        http.setDoOutput(true);

                        http.setRequestProperty("Content-Type", "application/json; charset=utf-8");

                        // authorization header if token exists
                        if (token != null) {
                            // A token of "   " trims to "" and is blank, so no Authorization
                            // header is sent; the prefix check ignores case, so "bearer x" is also
                            // sent unchanged.
                            String t = StringsKt.trim(token).toString();
                            if (t != null) {
                                if (StringsKt.isBlank(t)) t = null;
                                if (t != null) {
                                    // A token that StringsKt.startsWith matches against "Bearer " is sent
                                    // unchanged. Any other token gets the prefix, so abc becomes
                                    // Bearer abc.
                                    String value = StringsKt.startsWith(t, "Bearer ", true)
                                            ? t
                                            : "Bearer " + t;
                                    http.setRequestProperty("Authorization", value);
                                }
                            }
                        }

                        // build request body
                        JSONObject body = new JSONObject()
                                .put("query", (String) this.arg2)
                                .put("variables", payload);

                        // The body has the form {"query": query text, "variables": payload} and is
                        // encoded as UTF-8 to match the Content-Type charset.
                        String bodyString = body.toString();
                        bodyString.getClass();

                        // getOutputStream connects, so all request properties have to be set
                        // before this line.
                        OutputStream out = http.getOutputStream();
                        // If the write fails, the stream and the error go to CloseableKt.closeFinally before
                        // rethrowing. close runs only after a successful write.
                        try {
                            byte[] bytes = bodyString.getBytes(Charsets.UTF_8);
                            bytes.getClass();
                            out.write(bytes);
                        } catch (Throwable t) {
                            CloseableKt.closeFinally(out, t);
                            throw t;
                        }
                        out.close();

                        // progress 0.35f
                        progressCallback.invoke(new Float(0.35f));

                        // Blocks until the status line arrives; for 4xx and 5xx codes the body is
                        // only readable through getErrorStream.
                        int code = http.getResponseCode();

                        // progress 0.7f
                        progressCallback.invoke(new Float(0.7f));

                        // access denied (401/403)
                        if (code == 401 || code == 403) {
                            String msgText = "El proveedor rechazó el acceso (HTTP " + code + "). "
                                    + "Necesitamos una API habilitada para esta app.";
                            throw new IllegalStateException(msgText);
                        }

                        // error?
                        if (code == 400) {
                            InputStream errorStream = http.getErrorStream();

                            // With no error stream the text stays empty, the JSON parse below
                            // fails and errorList ends up null.
                            String errorText = "";
                            if (errorStream != null) {
                                BufferedReader reader = new BufferedReader(
                                        new InputStreamReader(errorStream, Charsets.UTF_8),
                                        8192);
                                try {
                                    errorText = TextStreamsKt.readText(reader);
                                } catch (Throwable t) {
                                    CloseableKt.closeFinally(reader, t);
                                    throw t;
                                }
                                reader.close();
                            }

                            // first error message of the response, if the body can be parsed
                            JSONArray errorList;
                            // Parse failures are swallowed so that a non-JSON body still ends in
                            // the generic exception.
                            try {
                                errorList = new JSONObject(errorText).optJSONArray("errors");
                            } catch (Throwable t) {
                                errorList = null;
                            }

                            String message = null;
                            if (errorList != null) {
                                JSONObject first = errorList.optJSONObject(0);
                                if (first != null) {
                                    message = first.optString("message");
                                }
                            }

                            // The message is cut to at most 300 characters before it can reach the
                            // log.
                            String sanitized = StringsKt.take(message != null ? message : "", 300);

                            // Nothing is logged when the variables contain a "password" key or a
                            // token was given.
                            if (!payload.has("password") && token == null) {
                                String logMsg = "HTTP 400: " + sanitized;
                                Log.w("CatalogAPI", logMsg);
                            }

                            throw new IllegalStateException("No se pudo consultar esta sección del catálogo.");
                        }

                        // general failure error
                        if (200 > code || code >= 300) {
                            String msgText = "El catálogo no está disponible (HTTP " + code + ").";
                            throw new IllegalStateException(msgText);
                        }

                        // success
                        InputStream inputStream = http.getInputStream();
                        inputStream.getClass();

                        BufferedReader reader = new BufferedReader(
                                new InputStreamReader(inputStream, Charsets.UTF_8),
                                8192);

                        String responseText;
                        try {
                            responseText = TextStreamsKt.readText(reader);
                        } catch (Throwable t) {
                            CloseableKt.closeFinally(reader, t);
                            throw t;
                        }
                        reader.close();

                        // A body that is not valid JSON throws JSONException here, which reaches
                        // the caller as thrown.
                        JSONObject root = new JSONObject(responseText);

                        // progress 0.95f
                        progressCallback.invoke(new Float(0.95f));

                        // A 2xx response that still carries a non-empty "errors" array is a
                        // failure; an empty array is accepted.
                        JSONArray errors = root.optJSONArray("errors");
                        if (errors != null && errors.length() > 0) {
                            throw new IllegalStateException(
                                    "La API no aceptó la consulta del catálogo. Revisa el contrato de acceso del proveedor.");
                        }

                        // getJSONObject throws JSONException when "data" is missing or is not an
                        // object, so 1.0 progress is reported only for a usable result.
                        JSONObject data = root.getJSONObject("data");

                        // completed
                        progressCallback.invoke(new Float(1.0f));
                        // The finally block still disconnects before this value reaches the
                        // caller.
                        return data;
                    }

                    // finally – always disconnect
                    finally {
                        http.disconnect();
                    }
                }

                // -------------------- stage 2 --------------------
                default: {
                    ResultKt.throwOnFailure(result);

                    Function1 handler = (Function1) this.scopeSource;

                    p93 loading = (p93) this.arg0;
                    p93 empty = (p93) this.arg1;
                    p93 search = (p93) this.arg2;
                    p93 list = (p93) this.arg3;

                    // Example: loading true, empty false, search "  " and a list of 3 items give
                    // true; any one of these conditions failing gives false.
                    boolean shouldTrigger = ((Boolean) loading.getValue()).booleanValue()
                            && !((Boolean) empty.getValue()).booleanValue()
                            && StringsKt.isBlank((String) search.getValue())
                            && !((List) list.getValue()).isEmpty();

                    // The boolean is autoboxed to a Boolean for the Function1 call.
                    handler.invoke(shouldTrigger);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable t) {
            // Checked exceptions such as IOException and JSONException leave unchanged, without
            // being wrapped.
            throw sneakyThrow(t);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original Throwable is thrown as is; the
        // RuntimeException return type exists only so callers can write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
