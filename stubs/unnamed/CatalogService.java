/* Stand-in for the catalog service (GraphQL over HTTP POST) that CatalogApi talks to, for the sign-in backend that
 * RemoteApi posts to (its "session" and "guest" routes under /account) and for the update source that DownloadManager
 * reads (under /update); serves CatalogService.json on 127.0.0.1. */
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the operations the app sends (aliases, arguments, $variables, nested selections) and
 * answers them from its data: listing, filtering, searching, sorting and paging are done here.
 * Further routes go next to "/graphql" in the constructor.
 */
public final class CatalogService {
    /** The setting CatalogApi reads its endpoint from. */
    public static final String ENDPOINT = "catalog.endpoint";
    private static CatalogService local;

    public final HttpServer http;
    private final JSONObject data;
    private final List<JSONObject> shows;
    private final List<JSONObject> movies;
    private final List<JSONObject> episodes = new ArrayList<>();

    /** Starts the service with its bundled data once and points the app at it. */
    public static synchronized String startLocal() {
        if (local == null) {
            try (InputStream in = CatalogService.class.getResourceAsStream("CatalogService.json")) {
                local = new CatalogService(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty(ENDPOINT, local.endpoint());
        System.setProperty(RemoteApi.ENDPOINT, local.endpoint().replace("/graphql", "/account"));
        System.setProperty(DownloadManager.ENDPOINT, local.endpoint().replace("/graphql", "/update"));
        return local.endpoint();
    }

    public CatalogService(JSONObject data) throws IOException, JSONException {
        this.data = data;
        shows = titles(list(data, "doramas"), true);
        movies = titles(list(data, "movies"), false);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/graphql", this::graphql);
        http.createContext("/account/", this::account);
        http.createContext("/update/", this::update);
        http.start();
    }

    public String endpoint() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/graphql";
    }

    public void stop() {
        http.stop(0);
    }

    private void graphql(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject reply;
        try {
            // A bearer token names the user the request runs for; one no user holds is refused.
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            JSONObject caller = auth == null ? null : byField("users", "token", auth.replaceFirst("^Bearer ", ""));
            if (auth != null && caller == null) {
                status = 401;
                reply = error("Token no válido");
            } else {
                JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                JSONObject variables = body.optJSONObject("variables");
                reply = run(new Reader(body.getString("query"), variables == null ? new JSONObject() : variables).document(), caller);
            }
        } catch (JSONException | IllegalArgumentException e) {
            status = 400;
            reply = error(e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            reply = error(String.valueOf(e));
        }
        send(exchange, status, reply);
    }

    public static void send(HttpExchange exchange, int status, JSONObject reply) throws IOException {
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static JSONObject error(String message) {
        try {
            return new JSONObject().put("errors", new JSONArray().put(new JSONObject().put("message", message)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Answers each root field under its alias; a field it does not know or refuses becomes an errors entry. */
    private JSONObject run(List<Field> fields, JSONObject caller) throws JSONException {
        JSONObject out = new JSONObject();
        JSONArray errors = new JSONArray();
        for (Field field : fields) {
            Object value;
            try {
                value = project(resolve(field.name, field.args, caller), field.selection);
            } catch (UnsupportedOperationException | IllegalStateException e) {
                errors.put(new JSONObject().put("message", e.getMessage()).put("path", new JSONArray().put(field.alias)));
                value = null;
            }
            // A root field that resolve does not know gets null beside the answered fields, plus
            // one errors entry. GraphQL fails such a request in validation and answers with errors
            // and no data.
            out.put(field.alias, value == null ? JSONObject.NULL : value);
        }
        JSONObject reply = new JSONObject().put("data", out);
        return errors.length() > 0 ? reply.put("errors", errors) : reply;
    }

    private Object resolve(String name, JSONObject args, JSONObject caller) throws JSONException {
        JSONObject filter = args.optJSONObject("filter");
        switch (name) {
            case "trendsDoramas": // no view counts in the data: the best rated come first
                return limit(sort(shows, "RATING_DESC"), args.optInt("limit", 20));
            case "listDoramas":
                return limit(sort(filter(shows, filter), args.optString("sort", "_ID_DESC")), args.optInt("limit", 20));
            case "listMovies":
                return limit(sort(filter(movies, filter), args.optString("sort", "_ID_DESC")), args.optInt("limit", 20));
            case "paginationDorama":
            case "paginationMovie":
            case "searchFullDoramas":
            case "searchFullMovies": {
                List<JSONObject> found = filter(name.endsWith("Movie") || name.endsWith("Movies") ? movies : shows, filter);
                if (name.startsWith("search")) {
                    found = search(found, args.optString("input"));
                }
                return page(sort(found, args.optString("sort", "_ID_DESC")), args.optInt("page", 1),
                        args.optInt("perPage", args.optInt("limit", 20)));
            }
            case "paginationEpisode":
                return page(sort(filter(episodes, filter), args.optString("sort", "NUMBER_ASC")), args.optInt("page", 1), args.optInt("limit", 20));
            case "detailDorama":
                return find(shows, args.optString("id"));
            case "detailMovie":
                return find(movies, args.optString("id"));
            case "detailEpisode":
                return find(episodes, args.optString("id"));
            case "listCountries":
            case "listGenres":
            case "listLanguages":
            case "listLabels":
            case "listNetworks": {
                JSONArray all = data.optJSONArray(name.substring(4).toLowerCase(Locale.ROOT));
                return all == null ? new JSONArray() : all;
            }
            case "signin":
                return register(args.getJSONObject("input"));
            case "requestPassword": // no mail is sent here; a well-formed address is accepted, known or not
                if (!args.optString("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    throw new IllegalStateException("El correo no es válido.");
                }
                return true;
            case "listSeenDoramas":
            case "listSeenMovies":
                return limit(seen(caller, name.endsWith("Movies")), args.optInt("limit", 50));
            case "paginateFavs":
                return page(withTitles(filter(list(mine(caller, "favs")), filter), "serie_id"), args.optInt("page", 1), args.optInt("limit", 20));
            case "createFav":
            case "removeFav":
                return favorite(caller, name.equals("createFav"), args);
            case "userMylist":
            case "createMylist":
            case "deleteMylist":
            case "addElementMylist":
            case "removeElementMylist":
                return mylist(caller, name, args);
            default:
                throw new UnsupportedOperationException("Cannot query field \"" + name + "\" on type \"Query\".");
        }
    }

    /** The caller's favourites or lists ("favs", "mylists"), kept in the data; a request without a user is refused. */
    private JSONArray mine(JSONObject caller, String name) throws JSONException {
        if (caller == null) {
            throw new IllegalStateException("Inicia sesión para usar tu biblioteca.");
        }
        if (!data.has(name)) {
            data.put(name, new JSONArray());
        }
        JSONArray mine = new JSONArray();
        for (JSONObject item : list(data, name)) {
            if (item.optString("user_id").equals(caller.getString("_id"))) {
                mine.put(item);
            }
        }
        return mine;
    }

    /** Copies of the items with the names and images of the titles their idField names. */
    private List<JSONObject> withTitles(List<JSONObject> items, String idField) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject item : items) {
            JSONObject title = find(shows, item.optString(idField));
            title = title == null ? find(movies, item.optString(idField)) : title;
            JSONObject copy = new JSONObject(item.toString());
            for (String field : new String[] {"name", "name_es", "poster", "poster_path"}) {
                copy.put(field, title == null ? null : title.opt(field));
            }
            out.add(copy);
        }
        return out;
    }

    /** createFav(input: {serie_id, type, platform}) adds a favourite once; removeFav(serie_id, platform) removes it. */
    private Object favorite(JSONObject caller, boolean add, JSONObject args) throws JSONException {
        JSONObject input = add ? args.getJSONObject("input") : args;
        for (JSONObject fav : list(mine(caller, "favs"))) {
            if (fav.optString("serie_id").equals(input.optString("serie_id")) && fav.optString("platform").equals(input.optString("platform"))) {
                if (add) {
                    return fav;
                }
                remove(data.getJSONArray("favs"), fav);
            }
        }
        if (!add) {
            return true;
        }
        if (find(shows, input.optString("serie_id")) == null && find(movies, input.optString("serie_id")) == null) {
            throw new IllegalStateException("El título no existe.");
        }
        JSONObject fav = new JSONObject().put("_id", "f-" + UUID.randomUUID()).put("user_id", caller.getString("_id"))
                .put("serie_id", input.getString("serie_id")).put("type", input.optString("type")).put("platform", input.optString("platform"));
        data.getJSONArray("favs").put(fav);
        return fav;
    }

    /** The caller's lists (userMylist) and their mutations; a list of another user is not found. */
    private Object mylist(JSONObject caller, String name, JSONObject args) throws JSONException {
        JSONArray lists = mine(caller, "mylists");
        if (name.equals("userMylist")) {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject one : list(lists)) {
                out.add(new JSONObject(one.toString()).put("list", new JSONArray(withTitles(list(one, "list"), "list_id"))));
            }
            return out;
        }
        if (name.equals("createMylist")) {
            JSONObject input = args.getJSONObject("input");
            JSONObject created = new JSONObject().put("_id", "l-" + UUID.randomUUID()).put("user_id", caller.getString("_id"))
                    .put("name", input.getString("name")).put("public", input.optBoolean("public"))
                    .put("platform", input.optString("platform")).put("description", input.optString("description")).put("list", new JSONArray());
            data.getJSONArray("mylists").put(created);
            return created;
        }
        JSONObject found = find(list(lists), args.optString("id"));
        if (found == null) {
            throw new IllegalStateException("La lista no existe.");
        }
        if (name.equals("deleteMylist")) {
            remove(data.getJSONArray("mylists"), found);
            return true;
        }
        String id = args.getJSONObject("input").optString("serie_id");
        for (JSONObject item : list(found, "list")) {
            if (item.optString("list_id").equals(id)) {
                remove(found.getJSONArray("list"), item);
            }
        }
        if (name.equals("addElementMylist")) {
            found.getJSONArray("list").put(new JSONObject().put("list_id", id).put("type", args.getJSONObject("input").optString("type")));
        }
        return found;
    }

    private static void remove(JSONArray array, JSONObject item) {
        for (int i = array.length() - 1; i >= 0; i--) {
            if (array.opt(i) == item) {
                array.remove(i);
            }
        }
    }

    /** The register mutation: a new user with a token of its own; an e-mail that a user holds is refused. */
    private JSONObject register(JSONObject input) throws JSONException {
        String email = input.optString("email").trim().toLowerCase(Locale.ROOT);
        if (input.optString("names").isBlank() || email.isEmpty() || input.optString("password").isEmpty()) {
            throw new IllegalStateException("Completa el nombre, el correo y la contraseña.");
        }
        if (byField("users", "email", email) != null) {
            throw new IllegalStateException("Ya existe una cuenta con ese correo.");
        }
        if (!data.has("users")) {
            data.put("users", new JSONArray());
        }
        JSONArray users = data.getJSONArray("users");
        JSONObject user = new JSONObject().put("_id", "u" + (users.length() + 1)).put("names", input.getString("names").trim())
                .put("email", email).put("password", input.getString("password")).put("token", "t-" + UUID.randomUUID());
        users.put(user);
        return user;
    }

    /** The caller's seen episodes (under their show's names) or movies; a request without a user is refused. */
    private List<JSONObject> seen(JSONObject caller, boolean movies) throws JSONException {
        if (caller == null) {
            throw new IllegalStateException("Inicia sesión para ver lo que has visto.");
        }
        List<JSONObject> out = new ArrayList<>();
        for (String id : strings(caller.optJSONArray(movies ? "seenMovies" : "seen"))) {
            JSONObject episode = movies ? null : find(episodes, id);
            JSONObject show = episode == null ? null : find(shows, episode.optString("serie_id"));
            if (movies && find(this.movies, id) != null) {
                out.add(find(this.movies, id));
            } else if (show != null) {
                out.add(new JSONObject(episode.toString()).put("name", show.opt("name")).put("name_es", show.opt("name_es")));
            }
        }
        return out;
    }

    /**
     * The sign-in backend: "session" takes the e-mail and password of a user and "guest" a recovery
     * code; each answers with a custom token for Firebase Auth (a guest's uid is a digest of its code,
     * so every install with that code is the same guest). A refusal carries its "message".
     */
    private void account(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject reply;
        try {
            JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String route = exchange.getRequestURI().getPath().substring("/account/".length());
            if (route.equals("session")) {
                JSONObject user = byField("users", "email", body.optString("email").trim().toLowerCase(Locale.ROOT));
                if (user == null || !user.optString("password").equals(body.optString("password"))) {
                    status = 401;
                    reply = new JSONObject().put("message", "Correo o contraseña incorrectos.");
                } else {
                    // The custom token is plain text, "custom:account_" followed by the user's id.
                    // It is not the signed JWT that Firebase Auth's signInWithCustomToken expects.
                    reply = new JSONObject().put("firebaseCustomToken", "custom:account_" + user.getString("_id"))
                            .put("session", new JSONObject().put("token", user.getString("token")).put("id", user.getString("_id"))
                                    .put("name", user.getString("names")));
                }
            } else if (route.equals("guest") && body.optString("recoveryCode").matches("[A-Za-z0-9_-]{43}")) {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(body.getString("recoveryCode").getBytes(StandardCharsets.UTF_8));
                reply = new JSONObject().put("firebaseCustomToken", "custom:guest_" + HexFormat.of().formatHex(digest, 0, 14));
            } else {
                status = route.equals("guest") ? 400 : 404;
                reply = new JSONObject().put("message", route.equals("guest") ? "El código de recuperación no es válido." : "No existe la ruta " + route + ".");
            }
        } catch (JSONException | GeneralSecurityException e) {
            status = 400;
            reply = error(e.getMessage());
        }
        send(exchange, status, reply);
    }

    /**
     * The update source: "update.json" offers the data's update (its version, its file's name and the
     * SHA-256 digest of the file's bytes), and the file is served under its name. While the setting
     * update.damaged is "true" the file arrives with its last byte changed, as a broken transfer leaves it.
     */
    private void update(HttpExchange exchange) throws IOException {
        JSONObject offer = data.optJSONObject("update");
        String route = exchange.getRequestURI().getPath().substring("/update/".length());
        try {
            byte[] bytes = offer == null ? null : offer.getString("content").getBytes(StandardCharsets.UTF_8);
            if (offer != null && route.equals("update.json")) {
                send(exchange, 200, new JSONObject().put("version", offer.getString("version")).put("file", offer.getString("file"))
                        .put("sha256", HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes))));
            } else if (offer != null && route.equals(offer.getString("file"))) {
                if (Boolean.getBoolean("update.damaged")) {
                    bytes[bytes.length - 1] ^= 1;
                }
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            } else {
                send(exchange, 404, new JSONObject().put("message", "No existe la ruta " + route + "."));
            }
        } catch (JSONException | GeneralSecurityException e) {
            send(exchange, 500, error(e.getMessage()));
        }
    }

    /** Keeps the selected fields of an object, or of each object in an array; absent fields are null. */
    private static Object project(Object value, List<Field> selection) throws JSONException {
        // An object or list asked for with no sub-selection comes back whole, and a sub-selection
        // on a plain value is ignored. GraphQL validation rejects both.
        if (selection == null || value == null) {
            return value;
        }
        if (value instanceof List) {
            value = new JSONArray((List<?>) value);
        }
        if (value instanceof JSONArray) {
            JSONArray in = (JSONArray) value;
            JSONArray out = new JSONArray();
            for (int i = 0; i < in.length(); i++) {
                out.put(project(in.opt(i), selection));
            }
            return out;
        }
        if (!(value instanceof JSONObject)) {
            return value;
        }
        JSONObject in = (JSONObject) value;
        JSONObject out = new JSONObject();
        for (Field field : selection) {
            // A selected name that the object lacks gives null here, whereas GraphQL rejects a
            // field that the type does not declare.
            Object picked = project(in.opt(field.name), field.selection);
            out.put(field.alias, picked == null ? JSONObject.NULL : picked);
        }
        return out;
    }

    /**
     * Titles as the service answers them: genres as objects, seasons with the count of episodes
     * that have an https link, and the values the filters compare (countries, genreSlugs, years,
     * bylanguages, bysubtitles, next to labelSlugs and networkSlugs from the data).
     */
    private List<JSONObject> titles(List<JSONObject> source, boolean shows) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject raw : source) {
            JSONObject title = new JSONObject(raw.toString());
            JSONArray genres = new JSONArray();
            JSONArray links = new JSONArray();
            for (String slug : strings(title.optJSONArray("genres"))) {
                JSONObject genre = byField("genres", "slug", slug);
                genres.put(new JSONObject().put("name", genre == null ? slug : genre.optString("name"))
                        .put("ref", genre == null ? slug : genre.optString("_id")).put("slug", slug));
            }
            for (JSONObject season : list(title, "seasons")) {
                int online = 0;
                for (JSONObject episode : list(season, "episodes")) {
                    episode.put("serie_id", title.getString("_id")).put("season_number", season.optInt("season_number", 1));
                    online += playable(episode, links) ? 1 : 0;
                    episodes.add(episode);
                }
                season.put("number_of_episodes_online", online);
            }
            if (!shows) {
                playable(title, links);
            }
            JSONArray languages = new JSONArray();
            JSONArray subtitles = new JSONArray();
            for (JSONObject link : list(links)) {
                languages.put(slugOf(link.optString("lang"), "_id"));
                for (JSONObject subtitle : list(link, "subtitles")) {
                    subtitles.put(slugOf(subtitle.optString("language_code"), "code_flix"));
                }
            }
            String date = title.optString(shows ? "first_air_date" : "release_date");
            out.add(title.put("genres", genres).put("countries", new JSONArray().put(title.optString("country")))
                    .put("genreSlugs", new JSONArray(strings(raw.optJSONArray("genres"))))
                    .put("years", new JSONArray().put(date.length() >= 4 ? date.substring(0, 4) : ""))
                    .put("bylanguages", languages).put("bysubtitles", subtitles));
        }
        return out;
    }

    /** Adds langs and count_links to an episode or movie and its links to all; true if one is https. */
    private boolean playable(JSONObject item, JSONArray all) throws JSONException {
        JSONArray langs = new JSONArray();
        Set<String> seen = new HashSet<>();
        boolean https = false;
        List<JSONObject> links = list(item, "links_online");
        for (JSONObject link : links) {
            all.put(link);
            https |= link.optString("link").startsWith("https://");
            JSONObject language = byField("languages", "_id", link.optString("lang"));
            if (language != null && seen.add(link.optString("lang"))) {
                langs.put(language);
            }
        }
        item.put("langs", langs).put("count_links", links.size());
        return https;
    }

    private String slugOf(String value, String field) {
        JSONObject language = byField("languages", field, value);
        return language == null ? value : language.optString("slug");
    }

    private JSONObject byField(String list, String field, String value) {
        for (JSONObject item : list(data, list)) {
            if (item.optString(field).equals(value)) {
                return item;
            }
        }
        return null;
    }

    /**
     * An array in the filter matches when the item has any of its values under that name; any other
     * value must equal the item's (a missing flag counts as false).
     */
    private static List<JSONObject> filter(List<JSONObject> items, JSONObject filter) {
        List<JSONObject> out = new ArrayList<>();
        next:
        for (JSONObject item : items) {
            if (filter != null) {
                for (Iterator<String> keys = filter.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    Object wanted = filter.opt(key);
                    if (wanted instanceof JSONArray) {
                        List<String> have = strings(item.optJSONArray(key));
                        boolean any = false;
                        for (String value : strings((JSONArray) wanted)) {
                            any |= have.contains(value);
                        }
                        if (!any) {
                            continue next;
                        }
                    } else {
                        Object have = item.opt(key);
                        if (!String.valueOf(have == null && wanted instanceof Boolean ? false : have).equals(String.valueOf(wanted))) {
                            continue next;
                        }
                    }
                }
            }
            out.add(item);
        }
        return out;
    }

    /** Titles whose name or Spanish name contains the input, ignoring case and accents. */
    private static List<JSONObject> search(List<JSONObject> items, String input) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject item : items) {
            if ((plain(item.optString("name")) + "\n" + plain(item.optString("name_es"))).contains(plain(input.trim()))) {
                out.add(item);
            }
        }
        return out;
    }

    private static String plain(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    /** Sorts by FIELD_ASC or FIELD_DESC: the field's name in lower case (NUMBER is episode_number). */
    private static List<JSONObject> sort(List<JSONObject> items, String order) {
        int cut = order.lastIndexOf('_');
        if (cut <= 0) {
            return items;
        }
        String field = order.substring(0, cut).toLowerCase(Locale.ROOT);
        String key = field.equals("number") ? "episode_number" : field;
        Comparator<JSONObject> comparator = (a, b) -> {
            Object x = a.opt(key);
            Object y = b.opt(key);
            return x instanceof Number && y instanceof Number
                    ? Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue())
                    : String.valueOf(x == null ? "" : x).compareTo(String.valueOf(y == null ? "" : y));
        };
        List<JSONObject> out = new ArrayList<>(items);
        out.sort(order.endsWith("_DESC") ? comparator.reversed() : comparator);
        return out;
    }

    private static List<JSONObject> limit(List<JSONObject> items, int limit) {
        return items.subList(0, Math.max(0, Math.min(limit, items.size())));
    }

    private static JSONObject page(List<JSONObject> items, int page, int perPage) throws JSONException {
        int pages = Math.max(1, (items.size() + perPage - 1) / perPage);
        List<JSONObject> slice = page < 1 || page > pages ? List.of()
                : items.subList((page - 1) * perPage, Math.min(items.size(), page * perPage));
        return new JSONObject().put("count", items.size()).put("items", new JSONArray(slice))
                .put("pageInfo", new JSONObject().put("currentPage", page).put("perPage", perPage).put("pageCount", pages)
                        .put("itemCount", slice.size()).put("hasNextPage", page < pages).put("hasPreviousPage", page > 1));
    }

    private static JSONObject find(List<JSONObject> items, String id) {
        for (JSONObject item : items) {
            if (item.optString("_id").equals(id)) {
                return item;
            }
        }
        return null;
    }

    private static List<JSONObject> list(JSONObject owner, String name) {
        return list(owner.optJSONArray(name));
    }

    private static List<JSONObject> list(JSONArray array) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            out.add(array.optJSONObject(i));
        }
        return out;
    }

    private static List<String> strings(JSONArray array) {
        List<String> out = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            out.add(array.optString(i));
        }
        return out;
    }

    /** One field of an operation: alias, name, arguments (variables filled in) and sub-selection. */
    private static final class Field {
        final String alias;
        final String name;
        final JSONObject args;
        final List<Field> selection;

        Field(String alias, String name, JSONObject args, List<Field> selection) {
            this.alias = alias;
            this.name = name;
            this.args = args;
            this.selection = selection;
        }
    }

    /** Reads one GraphQL operation: [query|mutation [Name] [($var: Type [= default], ...)]] { fields }. */
    private static final class Reader {
        private final String text;
        private final JSONObject variables;
        private int at;

        Reader(String text, JSONObject variables) {
            this.text = text;
            this.variables = variables;
        }

        List<Field> document() throws JSONException {
            if (peek() != '{') {
                String keyword = name();
                // Both keywords reach the same root fields in resolve, so a mutation field such as
                // signin also runs under query. GraphQL keeps Query and Mutation on separate root
                // types and refuses that.
                if (!keyword.equals("query") && !keyword.equals("mutation")) {
                    throw fail("Unexpected \"" + keyword + "\"");
                }
                if (peek() != '{' && peek() != '(') {
                    name();
                }
                if (eat('(')) {
                    while (!eat(')')) {
                        expect('$');
                        String variable = name();
                        expect(':');
                        // The declared type is only skipped and never checked. A value of another
                        // type passes on, and a missing variable without a default reads as null
                        // even when its type ends in "!", which GraphQL refuses.
                        type();
                        if (eat('=')) {
                            Object fallback = value();
                            if (!variables.has(variable)) {
                                variables.put(variable, fallback);
                            }
                        }
                    }
                }
            }
            List<Field> fields = selection();
            // GraphQL lets one document hold several operations and fragment definitions, chosen
            // by the request's operationName. Here any text after the first operation is refused,
            // and operationName is never read.
            if (peek() != 0) {
                throw fail("Unexpected text after the operation");
            }
            return fields;
        }

        private List<Field> selection() throws JSONException {
            expect('{');
            List<Field> fields = new ArrayList<>();
            while (!eat('}')) {
                // Fragment spreads ("...") and directives ("@include") stop name() with a syntax
                // error here, though GraphQL allows both in a selection.
                String alias = name();
                String name = eat(':') ? name() : alias;
                JSONObject args = new JSONObject();
                if (eat('(')) {
                    while (!eat(')')) {
                        String key = name();
                        expect(':');
                        // Argument names are not checked against the field. An argument that the
                        // resolver does not read is ignored, and a repeated one keeps its last
                        // value; GraphQL validation rejects both.
                        args.put(key, value());
                    }
                }
                fields.add(new Field(alias, name, args, peek() == '{' ? selection() : null));
            }
            return fields;
        }

        private void type() {
            if (eat('[')) {
                type();
                expect(']');
            } else {
                name();
            }
            eat('!');
        }

        private Object value() throws JSONException {
            char c = peek();
            if (eat('$')) {
                Object value = variables.opt(name());
                return value == null ? JSONObject.NULL : value;
            }
            if (eat('[')) {
                JSONArray array = new JSONArray();
                while (!eat(']')) {
                    array.put(value());
                }
                return array;
            }
            if (eat('{')) {
                JSONObject object = new JSONObject();
                while (!eat('}')) {
                    String key = name();
                    expect(':');
                    object.put(key, value());
                }
                return object;
            }
            if (c == '"' || c == '-' || Character.isDigit(c)) {
                int start = at;
                // A block string ("""...""") is not read as one value: its first two quotes
                // already make an empty string, unlike GraphQL.
                if (c == '"') {
                    do {
                        at += text.charAt(at) == '\\' ? 2 : 1;
                    } while (at < text.length() && text.charAt(at) != '"');
                    at++;
                } else {
                    do {
                        at++;
                    } while (at < text.length() && "0123456789.eE+-".indexOf(text.charAt(at)) >= 0);
                }
                if (at > text.length()) {
                    throw fail("Unterminated string");
                }
                return new JSONArray("[" + text.substring(start, at) + "]").get(0);
            }
            String word = name();
            return word.equals("true") ? Boolean.TRUE : word.equals("false") ? Boolean.FALSE
                    : word.equals("null") ? JSONObject.NULL : word;
        }

        private String name() {
            peek();
            int start = at;
            // Any Unicode letter or digit is accepted, even as the first character. GraphQL names
            // allow only ASCII letters, digits and "_", and cannot start with a digit.
            while (at < text.length() && (Character.isLetterOrDigit(text.charAt(at)) || text.charAt(at) == '_')) {
                at++;
            }
            if (start == at) {
                throw fail(at < text.length() ? "Unexpected \"" + text.charAt(at) + "\"" : "Unexpected end of the operation");
            }
            return text.substring(start, at);
        }

        private void expect(char c) {
            if (!eat(c)) {
                throw fail("Expected \"" + c + "\"");
            }
        }

        private boolean eat(char c) {
            if (peek() != c) {
                return false;
            }
            at++;
            return true;
        }

        /** The next character after blanks, commas and comments, or 0 at the end. */
        private char peek() {
            while (at < text.length()) {
                char c = text.charAt(at);
                if (c == '#') {
                    while (at < text.length() && text.charAt(at) != '\n') {
                        at++;
                    }
                } else if (Character.isWhitespace(c) || c == ',') {
                    at++;
                } else {
                    return c;
                }
            }
            return 0;
        }

        private IllegalArgumentException fail(String message) {
            return new IllegalArgumentException("Syntax Error: " + message + " at " + at + ".");
        }
    }
}
