/*
 * Stand-in for the app's back end, which can't be had: a small JSON-RPC 2.0 server over HTTP on
 * loopback, keeping its state in memory, seeded from stubs/server/seed.json. It registers devices and
 * sessions as the app's SessionManager expects, checks the session and access code headers the app
 * sends (RpcHeaders), and answers the methods of Rpcfit from its state, with the errors the app handles.
 * Start it with `java ... server.StubServer [port] [seed file]`, or from a test with StubServer.start.
 */
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Keeps the seed file's JSON tree in memory and changes it in place as calls come in; the file
 * itself is only read. The constructor runs the register steps in a fixed order, each putting
 * handlers into the methods map or adding HTTP contexts. Some later steps take a handler that an
 * earlier step registered and wrap it: registerMedia wraps app.config, and
 * registerChatParticipants wraps chat.send, chat.createGroupConversation and the mute, unmute,
 * leave and clear methods. Moving a step therefore changes which handler runs. A request to a path
 * that no other context claims goes through handle, which checks the access code, and then through
 * answer, which is synchronized on the server and turns a thrown Fault into the error member.
 */
public class StubServer {
    static final String SEED = "stubs/server/seed.json";

    /** JSON-RPC error codes the app handles. */
    static final int SERVER_ERROR = -32603;
    static final int AUTH_ERROR = -32610;
    static final int METHOD_NOT_FOUND = -32601;

    final ObjectMapper mapper = new ObjectMapper();
    final JsonNodeFactory json = JsonNodeFactory.instance;
    final ObjectNode state;
    /** device id -> the id of its current session */
    final Map<String, String> devices = new HashMap<>();
    /** session id -> device id */
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, Method> methods = new HashMap<>();
    /** member (device) -> ids of the events it is checked in to */
    final Map<String, Set<String>> attendances = new HashMap<>();
    private final HttpServer http;
    private int nextId = 1;

    /** A call's parameters, headers and the session it runs in. */
    static final class Call {
        final ArrayNode params;
        final Headers headers;
        final String session;

        Call(ArrayNode params, Headers headers, String session) {
            this.params = params;
            this.headers = headers;
            this.session = session;
        }

        JsonNode param(int index) {
            return index < params.size() ? params.get(index) : null;
        }

        String text(int index) {
            JsonNode node = param(index);
            return node == null || node.isNull() ? null : node.asText();
        }
    }

    interface Method {
        JsonNode call(Call call) throws Fault;
    }

    /** An error answer: code, message and an optional payload. */
    static final class Fault extends Exception {
        final int code;
        final JsonNode payload;

        Fault(int code, String message, JsonNode payload) {
            super(message);
            this.code = code;
            this.payload = payload;
        }

        Fault(int code, String message) {
            this(code, message, null);
        }
    }

    private StubServer(int port, File seed) throws IOException {
        state = (ObjectNode) mapper.readTree(seed);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        register();
        registerApp();
        registerEvents();
        registerEventsArea();
        registerSchedule();
        registerAccount();
        registerSettings();
        registerGuide();
        registerMedia();
        registerPeople();
        registerTimeline();
        registerBookmarks();
        registerRegistration();
        registerChat();
        registerNotifications();
        registerChatParticipants();
    }

    public static StubServer start(int port, File seed) throws IOException {
        StubServer server = new StubServer(port, seed);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = start(port, new File(args.length > 1 ? args[1] : SEED));
        System.out.println("stand-in server on " + server.baseUrl());
    }

    public String baseUrl() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void register() {
        methods.put("device.registerWithSession", call -> {
            String device = UUID.randomUUID().toString();
            String session = newSession(device);
            // named from the platform and version it gives, as the device list shows it
            deviceInfo.put(device, json.objectNode().put("name", call.text(0) + " " + call.text(1)).put("platform", call.text(0)));
            ObjectNode ids = json.objectNode();
            ids.put("device", device);
            ids.put("session", session);
            return ids;
        });
        methods.put("device.restoreSession", call -> {
            String device = call.headers.getFirst("x-kitapps-application-instance");
            if (device == null || !devices.containsKey(device)) {
                throw new Fault(AUTH_ERROR, "Authentication failed");
            }
            return json.textNode(newSession(device));
        });
    }

    /** Who a call is made for: the device of its session. */
    String member(Call call) {
        return sessions.get(call.session);
    }

    ObjectNode event(String id) throws Fault {
        for (JsonNode event : state.path("events")) {
            if (id.equals(event.path("id").asText())) {
                return (ObjectNode) event;
            }
        }
        throw new Fault(SERVER_ERROR, "Event not found");
    }

    /** The event as the given member sees it: with its own check-in state. */
    ObjectNode eventFor(ObjectNode event, String member) {
        ObjectNode copy = event.deepCopy();
        copy.remove("featured");
        copy.remove("hidden");
        boolean checkedIn = attendances.getOrDefault(member, new HashSet<>()).contains(event.path("id").asText());
        copy.put("attended", checkedIn);
        copy.putObject("attendee").put("checkedIn", checkedIn);
        return copy;
    }

    private void registerApp() {
        // an event's stage gets that event's config, the app's stage the app's
        methods.put("app.config", call -> {
            JsonNode eventConfig = state.path("eventConfigs").path(String.valueOf(call.headers.getFirst("x-kitapps-application-event")));
            return eventConfig.isMissingNode() ? state.path("appConfig") : eventConfig;
        });
        methods.put("app.settings", call -> state.path("hubSettings"));
    }

    private void registerEvents() {
        methods.put("events.personalized", call -> {
            ObjectNode result = json.objectNode();
            ArrayNode items = result.putArray("items");
            ArrayNode featured = result.putArray("featuredOrder");
            boolean hidden = false;
            for (JsonNode event : state.path("events")) {
                // a hidden event is listed to its attendees only; the others find it by its code
                if (event.path("hidden").asBoolean()
                        && !attendances.getOrDefault(member(call), new HashSet<>()).contains(event.path("id").asText())) {
                    hidden = true;
                    continue;
                }
                items.add(eventFor((ObjectNode) event, member(call)));
                if (event.path("featured").asBoolean()) {
                    featured.add(event.path("id").asText());
                }
            }
            result.put("hasHidden", hidden);
            return result;
        });
        methods.put("events.join", call -> {
            String eventId = call.text(0);
            ObjectNode event = event(eventId);
            JsonNode rules = state.path("eventRules").path(eventId);
            if (rules.path("registrationClosed").asBoolean()) {
                throw new Fault(SERVER_ERROR, "Registration is closed",
                        json.objectNode().put("organizerEmail", rules.path("organizerEmail").asText()));
            }
            if (rules.has("code") && !rules.path("code").asText().equalsIgnoreCase(call.text(1))) {
                throw new Fault(SERVER_ERROR, "Permission denied",
                        json.objectNode().put("organizerEmail", rules.path("organizerEmail").asText()));
            }
            attendances.computeIfAbsent(member(call), key -> new HashSet<>()).add(eventId);
            ArrayNode idAndRev = json.arrayNode();
            idAndRev.add(member(call) + ":" + eventId);
            idAndRev.add("1-" + Integer.toHexString(event.hashCode()));
            return idAndRev;
        });
        methods.put("events.checkout", call -> {
            event(call.text(0));
            attendances.getOrDefault(member(call), new HashSet<>()).remove(call.text(0));
            return json.booleanNode(true);
        });
        methods.put("events.findByCode", call -> {
            ObjectNode result = json.objectNode();
            for (Map.Entry<String, JsonNode> rule : iterable(state.path("eventRules").fields())) {
                if (rule.getValue().path("code").asText().equalsIgnoreCase(String.valueOf(call.text(0)))) {
                    result.put("status", "FOUND");
                    result.set("event", eventFor(event(rule.getKey()), member(call)));
                    return result;
                }
            }
            result.put("status", "NOT_FOUND");
            result.putNull("event");
            return result;
        });
    }

    /**
     * The users of the seed's "users" (e-mail, password and profile), who log in and sign up with
     * their e-mail; a log-in holds for its session. Mails (verification links, reset codes) go to
     * a mailbox that GET /mailbox/{e-mail} reads. The links point at the back end's web side
     * (https://app.example/account/...), which this server serves too: /account/activate/{token}
     * verifies the user's e-mail (or the new one a change of e-mail mailed it to, which it sets);
     * /account/reset/{code}?password=... sets a new password.
     */
    private void registerAccount() {
        Map<String, ObjectNode> tokens = new HashMap<>();
        Set<String> expired = new HashSet<>();
        Map<String, ObjectNode> resetCodes = new HashMap<>();
        Map<String, ArrayNode> mailbox = new HashMap<>();
        java.util.function.BiConsumer<ObjectNode, String> mail = (user, link) -> mailbox
                .computeIfAbsent(user.path("email").asText(), key -> json.arrayNode()).add(link);
        java.util.function.Consumer<ObjectNode> sendVerification = user -> {
            tokens.entrySet().removeIf(entry -> entry.getValue() == user && expired.add(entry.getKey()));
            String token = UUID.randomUUID().toString();
            tokens.put(token, user);
            mail.accept(user, "https://app.example/account/activate/" + token);
        };
        // a changed e-mail (profile.changeCredentials) is the user's once the link mailed to it is opened
        Map<String, String> newEmails = new HashMap<>();
        confirmEmail = (user, email) -> {
            String token = UUID.randomUUID().toString();
            tokens.put(token, user);
            newEmails.put(token, email);
            mailbox.computeIfAbsent(email, key -> json.arrayNode()).add("https://app.example/account/activate/" + token);
        };
        java.util.function.Function<String, ObjectNode> user = email -> {
            for (JsonNode item : ((ArrayNode) state.get("users"))) {
                if (item.has("email") && item.path("email").asText().equalsIgnoreCase(String.valueOf(email).trim())) {
                    return (ObjectNode) item;
                }
            }
            return null;
        };
        java.util.function.Function<ObjectNode, JsonNode> profile = item -> {
            ObjectNode copy = item.path("profile").deepCopy();
            if (item.has("email")) {
                ((ObjectNode) copy.get("social")).put("brivivel", item.path("email").asText());
            }
            return copy;
        };
        Method me = call -> {
            if (!logins.containsKey(call.session)) {
                throw new Fault(AUTH_ERROR, "Not logged in");
            }
            return profile.apply(user(call));
        };
        methods.put("profile.me", me);
        methods.put("profile.login", call -> {
            ObjectNode item = user.apply(call.text(0));
            if (item == null || !item.path("password").asText().equals(call.text(1))) {
                throw new Fault(SERVER_ERROR, "Wrong e-mail or password");
            }
            logins.put(call.session, item.path("id").asText());
            return profile.apply(item);
        });
        methods.put("profile.signup", call -> {
            String email = String.valueOf(call.text(0)).trim();
            if (!email.contains("@") || call.text(1) == null || call.text(1).length() < 6) {
                throw new Fault(SERVER_ERROR, "An e-mail and a password of 6 characters or more are needed");
            }
            if (user.apply(email) != null) {
                throw new Fault(SERVER_ERROR, "This e-mail is already taken");
            }
            ObjectNode item = ((ArrayNode) state.get("users")).addObject();
            String id = "user-" + ((ArrayNode) state.get("users")).size();
            item.put("id", id).put("email", email).put("password", call.text(1));
            ObjectNode created = item.putObject("profile").put("id", "profile-" + id);
            created.putObject("badge").put("id", "badge-" + id).putObject("attrs").put("email", email);
            created.putObject("settings");
            created.putObject("social");
            created.put("verified", "unverified");
            sendVerification.accept(item);
            logins.put(call.session, item.path("id").asText());
            return profile.apply(item);
        });
        methods.put("profile.resendVerification", call -> {
            me.call(call);
            sendVerification.accept(user(call));
            return json.booleanNode(true);
        });
        methods.put("profile.requestPasswordReset", call -> {
            ObjectNode item = user.apply(call.text(0));
            if (item == null) {
                throw new Fault(SERVER_ERROR, "No account has this e-mail");
            }
            String code = String.format("%06d", new java.util.Random().nextInt(1000000));
            resetCodes.put(code, item);
            mail.accept(item, "https://app.example/account/reset/" + code);
            return json.booleanNode(true);
        });
        java.util.function.BiConsumer<HttpExchange, JsonNode> reply = (exchange, answer) -> {
            try (OutputStream out = exchange.getResponseBody()) {
                byte[] body = mapper.writeValueAsBytes(answer);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                out.write(body);
            } catch (IOException e) {
                exchange.close();
            }
        };
        http.createContext("/account/", exchange -> {
            String[] path = exchange.getRequestURI().getPath().split("/");
            String query = String.valueOf(exchange.getRequestURI().getQuery());
            ObjectNode answer = json.objectNode();
            synchronized (this) {
                String key = path.length > 3 ? path[3] : "";
                if ("activate".equals(path[2]) && tokens.containsKey(key)) {
                    ObjectNode verified = tokens.remove(key);
                    verified.put("email", newEmails.getOrDefault(key, verified.path("email").asText()));
                    ((ObjectNode) verified.path("profile")).put("verified", "verified");
                    answer.put("result", "OK");
                } else if ("activate".equals(path[2])) {
                    answer.put("error", expired.contains(key) ? "Token is expired" : "Token not found");
                } else if (resetCodes.containsKey(key) && query.startsWith("password=")) {
                    resetCodes.remove(key).put("password", query.substring("password=".length()));
                    answer.put("result", "OK");
                } else {
                    answer.put("error", "Code is not valid");
                }
            }
            reply.accept(exchange, answer);
        });
        http.createContext("/mailbox/", exchange -> {
            synchronized (this) {
                String email = exchange.getRequestURI().getPath().substring("/mailbox/".length());
                reply.accept(exchange, mailbox.getOrDefault(email, json.arrayNode()).deepCopy());
            }
        });
    }

    /** session -> id of the user logged in in it; seeded from "deviceLogins" (an earlier run's sessions) */
    final Map<String, String> logins = new HashMap<>();
    /** mails the link that confirms the user's new e-mail (registerAccount) */
    java.util.function.BiConsumer<ObjectNode, String> confirmEmail;
    /** member (device) -> what it told of itself: platform and version */
    final Map<String, ObjectNode> deviceInfo = new HashMap<>();
    /** uploaded image id -> its bytes */
    final Map<String, byte[]> images = new HashMap<>();
    /** social authorisation token -> "user id|network" of the authorisation it completes */
    final Map<String, String> socialAuthorisations = new HashMap<>();

    /** The user logged in in the call's session; none is refused. */
    ObjectNode user(Call call) throws Fault {
        String id = logins.get(call.session);
        for (JsonNode user : state.path("users")) {
            if (user.path("id").asText().equals(id)) {
                return (ObjectNode) user;
            }
        }
        throw new Fault(SERVER_ERROR, "Permission denied");
    }

    boolean emailTaken(String email, JsonNode by) {
        for (JsonNode user : state.path("users")) {
            if (user != by && user.has("email") && user.path("email").asText().equalsIgnoreCase(email)) {
                return true;
            }
        }
        return false;
    }

    /** The account of the network that the seed's "socialAccounts" give the user. */
    ObjectNode socialAccount(ObjectNode user, String network) throws Fault {
        JsonNode account = state.path("socialAccounts").path(user.path("id").asText()).path(network);
        if (!account.isObject()) {
            throw new Fault(SERVER_ERROR, "Social account not found");
        }
        return (ObjectNode) account;
    }

    /** Connects the network's account of the token's authorisation; answers what the account tells. */
    JsonNode connectSocial(Call call, String token, String network) throws Fault {
        ObjectNode user = user(call);
        if (!(user.path("id").asText() + "|" + network).equals(socialAuthorisations.remove(token))) {
            throw new Fault(SERVER_ERROR, "Authorisation failed");
        }
        ObjectNode account = socialAccount(user, network);
        ObjectNode profile = (ObjectNode) user.path("profile");
        profile.with("social").put(network, account.path("userId").asText());
        // what the network tells of the account, as the app reads it (SocialMetadataHelper)
        ObjectNode metadata = json.objectNode()
                .put("accountID", account.path("userId").asText())
                .put("first_name", account.path("firstName").asText())
                .put("last_name", account.path("lastName").asText())
                .put("nickname", account.path("firstName").asText() + " " + account.path("lastName").asText())
                .put("profileURL", account.path("profileUrl").asText());
        profile.with("settings").put(network + "_metadata", metadata.toString());
        return account;
    }

    private void registerSettings() {
        for (JsonNode login : state.path("deviceLogins")) {
            String device = login.path("device").asText();
            devices.put(device, login.path("session").asText());
            sessions.put(login.path("session").asText(), device);
            logins.put(login.path("session").asText(), login.path("user").asText());
            deviceInfo.put(device, (ObjectNode) login);
        }
        methods.put("profile.settings", call -> {
            ObjectNode settings = ((ObjectNode) user(call).path("profile")).with("settings");
            settings.put(call.text(0), call.text(1));
            return json.booleanNode(true);
        });
        methods.put("profile.save", call -> {
            JsonNode attrs = call.param(0);
            if (attrs == null || attrs.path("firstName").asText("").trim().isEmpty()) {
                throw new Fault(SERVER_ERROR, "Name is empty");
            }
            ObjectNode attributes = attrs.deepCopy();
            attributes.put("name", (attrs.path("firstName").asText() + " " + attrs.path("lastName").asText("")).trim());
            ObjectNode profile = (ObjectNode) user(call).path("profile");
            profile.with("badge").set("attrs", attributes);
            return profile;
        });
        methods.put("profile.badgeTags", call -> {
            // each tag marked when the user's badge carries it (a session without a log-in: none)
            List<String> carried = new ArrayList<>();
            (logins.containsKey(call.session) ? user(call) : json.objectNode()).path("profile").path("badge").path("attrs").path("tags").forEach(tag -> carried.add(tag.asText()));
            ArrayNode tags = json.arrayNode();
            for (JsonNode tag : state.path("badgeTags")) {
                tags.add(((ObjectNode) tag.deepCopy()).put("selected", carried.contains(tag.path("id").asText())));
            }
            return tags;
        });
        methods.put("profile.changePassword", call -> {
            ObjectNode user = user(call);
            if (!user.path("password").asText().equals(call.text(0))) {
                throw new Fault(SERVER_ERROR, "Permission denied");
            }
            user.put("password", call.text(1));
            return json.booleanNode(true);
        });
        methods.put("profile.changeCredentials", call -> {
            ObjectNode user = user(call);
            if (!user.path("password").asText().equals(call.text(1))) {
                throw new Fault(SERVER_ERROR, "Permission denied");
            }
            if (emailTaken(call.text(0), user)) {
                throw new Fault(SERVER_ERROR, "Email is already used");
            }
            confirmEmail.accept(user, call.text(0));
            return json.booleanNode(true);
        });
        methods.put("profile.connect", call -> {
            ObjectNode user = user(call);
            ObjectNode social = ((ObjectNode) user.path("profile")).with("social");
            if ("brivivel".equals(call.text(0))) {
                if (emailTaken(call.text(1), user)) {
                    throw new Fault(SERVER_ERROR, "Email is already used");
                }
                user.put("email", call.text(1));
                user.put("password", call.text(2));
            }
            social.put(call.text(0), call.text(1));
            return json.booleanNode(true);
        });
        methods.put("profile.disconnect", call -> {
            ObjectNode profile = (ObjectNode) user(call).path("profile");
            if (!profile.path("social").path(call.text(0)).asText().equals(call.text(1))) {
                throw new Fault(SERVER_ERROR, "Social network has already been disconnected");
            }
            profile.with("social").remove(call.text(0));
            profile.with("settings").remove(call.text(0) + "_metadata");
            return json.booleanNode(true);
        });
        methods.put("profile.socialAuthUrl", call -> {
            String network = call.text(0);
            socialAccount(user(call), network);
            String token = UUID.randomUUID().toString();
            socialAuthorisations.put(token, user(call).path("id").asText() + "|" + network);
            return json.objectNode().put("url", baseUrl() + "social/authorize?network=" + network + "&token=" + token);
        });
        methods.put("profile.connectTwitter", call -> {
            if (!("verified-" + call.text(0)).equals(call.text(1))) {
                throw new Fault(SERVER_ERROR, "Authorisation failed");
            }
            return connectSocial(call, call.text(0), "twitter");
        });
        methods.put("profile.connectLinkedIn", call -> connectSocial(call, call.text(0), "linkedin"));
        methods.put("profile.twitterAccount", call -> socialAccount(user(call), "twitter"));
        methods.put("profile.linkedInAccount", call -> socialAccount(user(call), "linkedin"));
        methods.put("device.list", call -> {
            String userId = user(call).path("id").asText();
            ArrayNode list = json.arrayNode();
            Set<String> listed = new HashSet<>();
            for (Map.Entry<String, String> login : logins.entrySet()) {
                String device = sessions.get(login.getKey());
                if (userId.equals(login.getValue()) && listed.add(device)) {
                    ObjectNode info = deviceInfo.getOrDefault(device, json.objectNode());
                    list.addObject()
                            .put("id", device)
                            .put("name", info.path("name").asText(device))
                            .put("platform", info.path("platform").asText(null))
                            .put("current", device.equals(member(call)));
                }
            }
            return list;
        });
        methods.put("device.remove", call -> {
            String userId = user(call).path("id").asText();
            // the device's sessions are logged out
            if (!logins.entrySet().removeIf(login -> userId.equals(login.getValue()) && call.text(0).equals(sessions.get(login.getKey())))) {
                throw new Fault(SERVER_ERROR, "Device not found");
            }
            return json.booleanNode(true);
        });
        // the social network's authorisation page: the user consents, and it goes back to the app's callback
        http.createContext("/social/authorize", exchange -> {
            Map<String, String> query = new HashMap<>();
            for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(parts[0], parts.length > 1 ? parts[1] : "");
            }
            String token = query.get("token");
            String callback = "twitter".equals(query.get("network"))
                    ? "https://callback.example/twitter?oauth_token=" + token + "&oauth_verifier=verified-" + token
                    : "https://callback.example/linkedin?code=" + token;
            exchange.getResponseHeaders().set("Location", callback);
            exchange.sendResponseHeaders(socialAuthorisations.containsKey(token) ? 302 : 404, -1);
            exchange.close();
        });
        // images: an upload is kept and served back under download/
        http.createContext("/m/photo/upload", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String id = UUID.randomUUID() + ".jpg";
            images.put(id, filePart(body));
            byte[] answer = mapper.writeValueAsBytes(json.objectNode().put("location", baseUrl() + "download/" + id));
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(exchange.getRequestHeaders().getFirst("x-kitapps-application-session") == null ? 403 : 200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        http.createContext("/download/", exchange -> {
            byte[] image = images.get(exchange.getRequestURI().getPath().substring("/download/".length()));
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            exchange.sendResponseHeaders(image == null ? 404 : 200, image == null ? -1 : image.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (image != null) {
                    out.write(image);
                }
            }
        });
    }

    /** The content of a multipart body's one part: after the part's headers, up to the closing boundary. */
    static byte[] filePart(byte[] body) {
        String text = new String(body, java.nio.charset.StandardCharsets.ISO_8859_1);
        String boundary = text.substring(0, text.indexOf("\r\n"));
        return java.util.Arrays.copyOfRange(body, text.indexOf("\r\n\r\n") + 4, text.lastIndexOf("\r\n" + boundary));
    }

    /** member -> poll id -> the option it voted for */
    final Map<String, Map<String, String>> pollVotes = new HashMap<>();

    /** The sessions of every event's schedules. */
    List<JsonNode> scheduleSessions() {
        List<JsonNode> found = new ArrayList<>();
        for (JsonNode config : state.path("eventConfigs")) {
            for (JsonNode feature : config.path("data").path("features")) {
                for (JsonNode day : feature.path("days")) {
                    day.path("sessions").forEach(found::add);
                }
            }
        }
        return found;
    }

    /** The poll as the member sees it: with the option it voted for. */
    ObjectNode pollFor(JsonNode poll, String member) {
        ObjectNode item = json.objectNode();
        item.put("id", poll.path("id").asText());
        item.put("type", "quickpoll");
        ObjectNode entry = poll.deepCopy();
        entry.put("votedOptionId", pollVotes.getOrDefault(member, new HashMap<>()).get(poll.path("id").asText()));
        item.set("entry", entry);
        return item;
    }

    private void registerSchedule() {
        // how many tickets of the registration event hold each session
        methods.put("schedule.usedSessionsStats", call -> {
            Map<String, Integer> used = new HashMap<>();
            for (JsonNode config : state.path("eventConfigs")) {
                for (JsonNode feature : config.path("data").path("features")) {
                    JsonNode registration = feature.path("registration");
                    if (!registration.path("registrationEventId").asText().equals(call.text(0))) {
                        continue;
                    }
                    for (JsonNode ticket : registration.path("tickets")) {
                        for (String kind : new String[]{"includedSessions", "optionalSessions"}) {
                            ticket.path(kind).forEach(id -> used.merge(id.asText(), 1, Integer::sum));
                        }
                    }
                    // and the seats that others took
                    for (JsonNode info : registration.path("sessions")) {
                        String id = info.path("id").asText();
                        used.merge(id, state.path("registrationSeatsTaken").path(id).asInt(), Integer::sum);
                    }
                }
            }
            ObjectNode result = json.objectNode();
            ArrayNode sessions = result.putArray("sessions");
            used.forEach((id, count) -> sessions.addObject().put("sessionId", id).put("used", count));
            return result;
        });
        // the other sessions that share a track or a speaker with the session
        methods.put("schedule.sessionRecommendations", call -> {
            JsonNode session = null;
            for (JsonNode candidate : scheduleSessions()) {
                if (candidate.path("id").asText().equals(call.text(0))) {
                    session = candidate;
                }
            }
            if (session == null) {
                throw new Fault(SERVER_ERROR, "Session not found");
            }
            Set<String> shared = new HashSet<>();
            session.path("track").forEach(track -> shared.add("track:" + track.asText()));
            session.path("speakers").forEach(speaker -> shared.add("speaker:" + speaker.asText()));
            ObjectNode result = json.objectNode();
            ArrayNode items = result.putArray("items");
            for (JsonNode other : scheduleSessions()) {
                boolean related = false;
                for (JsonNode track : other.path("track")) {
                    related |= shared.contains("track:" + track.asText());
                }
                for (JsonNode speaker : other.path("speakers")) {
                    related |= shared.contains("speaker:" + speaker.asText());
                }
                if (related && other != session) {
                    items.addObject().put("sessionId", other.path("id").asText());
                }
            }
            result.put("visibleCount", Math.min(items.size(), 3));
            return result;
        });
        methods.put("schedule.sessionPolls", call -> {
            ArrayNode polls = json.arrayNode();
            for (JsonNode poll : state.path("sessionPolls")) {
                if (poll.path("sessionId").asText().equals(call.text(0))) {
                    polls.add(pollFor(poll, member(call)));
                }
            }
            return polls;
        });
        methods.put("schedule.votePoll", call -> {
            for (JsonNode poll : state.path("sessionPolls")) {
                if (!poll.path("id").asText().equals(call.text(0))) {
                    continue;
                }
                Map<String, String> votes = pollVotes.computeIfAbsent(member(call), key -> new HashMap<>());
                if (votes.containsKey(call.text(0))) {
                    throw new Fault(SERVER_ERROR, "Already voted");
                }
                for (JsonNode option : poll.path("options")) {
                    if (option.path("id").asText().equals(call.text(1))) {
                        ((ObjectNode) option).put("votes", option.path("votes").asInt() + 1);
                        votes.put(call.text(0), call.text(1));
                        return pollFor(poll, member(call));
                    }
                }
                throw new Fault(SERVER_ERROR, "Option not found");
            }
            throw new Fault(SERVER_ERROR, "Poll not found");
        });
        // one rating a member and item: a new one replaces the earlier
        methods.put("schedule.rate", call -> {
            int stars = call.param(2) == null ? 0 : call.param(2).asInt();
            if (stars < 1 || stars > 5) {
                throw new Fault(SERVER_ERROR, "Rating must be 1 to 5 stars");
            }
            ArrayNode ratings = state.has("ratings") ? (ArrayNode) state.get("ratings") : state.putArray("ratings");
            for (Iterator<JsonNode> it = ratings.iterator(); it.hasNext(); ) {
                JsonNode rating = it.next();
                if (rating.path("member").asText().equals(member(call)) && rating.path("itemId").asText().equals(call.text(0))) {
                    it.remove();
                }
            }
            ObjectNode rating = ratings.addObject();
            rating.put("member", member(call));
            rating.put("itemId", call.text(0));
            rating.put("itemType", call.text(1));
            rating.put("rating", stars);
            rating.put("feedback", call.text(3));
            rating.put("anonymously", call.param(4) != null && call.param(4).asBoolean());
            return json.booleanNode(true);
        });
    }

    /**
     * Each event's guide features (about, sponsors, exhibitors, web pages) join that event's config;
     * a web page given by path is one this server serves from its "pages". Each event's sponsored
     * posts are listed from "sponsorAds".
     */
    private void registerGuide() {
        for (Map.Entry<String, JsonNode> guide : iterable(state.path("guideFeatures").fields())) {
            JsonNode features = state.path("eventConfigs").path(guide.getKey()).path("data").path("features");
            for (JsonNode feature : guide.getValue()) {
                JsonNode webview = feature.path("webview");
                if (webview.path("url").asText().startsWith("/")) {
                    ((ObjectNode) webview).put("url", baseUrl() + webview.path("url").asText().substring(1));
                }
                ((ArrayNode) features).add(feature);
            }
        }
        // the sponsored posts and offers of the call's event
        methods.put("ads.list", call -> {
            JsonNode ads = state.path("sponsorAds").path(String.valueOf(call.headers.getFirst("x-kitapps-application-event")));
            return ads.isMissingNode() ? json.arrayNode() : ads;
        });
        http.createContext("/pages/", exchange -> {
            JsonNode page = state.path("pages").path(exchange.getRequestURI().getPath().substring("/pages/".length()));
            byte[] body = page.asText("Not found").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(page.isMissingNode() ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    /**
     * Maps, media and news: an event's maps features get the seed's places of the event; the
     * seed's "{server}/" stands for this server's base URL; GET /images/NAME
     * answers a plain solid-colour PNG, its colour taken from the name; the news methods answer the
     * seed's RSS feeds (by their url) and tweets (by feed name, two a page).
     */
    private void registerMedia() {
        replaceServerUrl(state);
        // an event's maps features list the seed's places of that event
        Method config = methods.get("app.config");
        methods.put("app.config", call -> {
            JsonNode answer = config.call(call).deepCopy();
            JsonNode places = state.path("places").path(String.valueOf(call.headers.getFirst("x-kitapps-application-event")));
            for (JsonNode feature : answer.path("data").path("features")) {
                if ("maps".equals(feature.path("type").asText()) && places.isArray()) {
                    ArrayNode list = ((ObjectNode) feature).putArray("places");
                    for (JsonNode place : places) {
                        list.add(((ObjectNode) place.deepCopy()).put("featureId", feature.path("id").asText()));
                    }
                }
            }
            return answer;
        });
        http.createContext("/images/", exchange -> {
            String name = exchange.getRequestURI().getPath();
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics graphics = image.getGraphics();
            graphics.setColor(new java.awt.Color(0x404040 | (name.hashCode() & 0xBFBFBF)));
            graphics.fillRect(0, 0, 64, 64);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                png.writeTo(out);
            }
        });
        methods.put("news.rssFeed", call -> {
            ObjectNode result = json.objectNode();
            ArrayNode entries = result.putObject("feed").putArray("entries");
            for (JsonNode feed : state.path("rssFeeds")) {
                if (feed.path("url").asText().equals(call.text(0))) {
                    entries.addAll((ArrayNode) feed.path("entries"));
                }
            }
            return result;
        });
        methods.put("news.twitterFeed", call -> {
            JsonNode tweets = state.path("tweets").path(String.valueOf(call.text(0)));
            int offset = call.param(1) == null ? 0 : call.param(1).asInt();
            ObjectNode result = json.objectNode();
            ArrayNode items = result.putArray("items");
            for (int i = offset; i < Math.min(offset + 2, tweets.size()); i++) {
                items.add(tweets.get(i));
            }
            result.put("totalCount", tweets.size());
            return result;
        });
    }

    private void replaceServerUrl(JsonNode node) {
        for (Map.Entry<String, JsonNode> field : iterable(node.fields())) {
            if (field.getValue().isTextual() && field.getValue().asText().contains("{server}/")) {
                ((ObjectNode) node).put(field.getKey(), field.getValue().asText().replace("{server}/", baseUrl()));
            } else {
                replaceServerUrl(field.getValue());
            }
        }
        if (node.isArray()) {
            for (JsonNode item : node) {
                replaceServerUrl(item);
            }
        }
    }

    /** open attendee listings: cursor -> the matching attendees, and where its page starts */
    final Map<String, ArrayNode> listings = new HashMap<>();
    final Map<String, Integer> listingStarts = new HashMap<>();

    /** The attendees of the event the call is made in. */
    JsonNode attendeesOf(Call call) {
        return state.path("attendees").path(String.valueOf(call.headers.getFirst("x-kitapps-application-event")));
    }

    static String attr(JsonNode attendee, String name) {
        return attendee.path("badge").path("attrs").path(name).asText("");
    }

    /** One page of a listing from the given offset, with the cursor of the next page when there is one. */
    ObjectNode page(ArrayNode found, int from) {
        int size = state.path("attendeePageSize").asInt(20);
        ObjectNode result = json.objectNode();
        ArrayNode items = result.putArray("items");
        for (int i = from; i < Math.min(from + size, found.size()); i++) {
            items.add(found.get(i));
        }
        boolean hasNext = from + size < found.size();
        String cursor = null;
        if (hasNext) {
            cursor = UUID.randomUUID().toString();
            listings.put(cursor, found);
            listingStarts.put(cursor, from + size);
        }
        result.put("cursor", cursor);
        result.put("hasNext", hasNext);
        result.put("totalCount", found.size());
        return result;
    }

    private void registerPeople() {
        // the whole list in a sorting, or the attendees matching a search text and a filter
        methods.put("attendees.initialFetch", call -> {
            JsonNode config = call.param(0) == null ? json.objectNode() : call.param(0);
            String query = config.path("query").asText("").toLowerCase();
            java.util.List<JsonNode> found = new java.util.ArrayList<>();
            for (JsonNode attendee : attendeesOf(call)) {
                boolean matches = (attr(attendee, "name") + " " + attr(attendee, "company") + " "
                        + attr(attendee, "position")).toLowerCase().contains(query);
                for (Map.Entry<String, JsonNode> chosen : iterable(config.path("filter").path("values").fields())) {
                    boolean any = chosen.getValue().size() == 0;
                    for (JsonNode value : chosen.getValue()) {
                        any |= value.asText().equals(attr(attendee, chosen.getKey()));
                    }
                    matches &= any;
                }
                if (matches) {
                    found.add(attendee);
                }
            }
            String sorting = config.path("sorting").asText("firstName");
            found.sort((a, b) -> attr(a, sorting).compareToIgnoreCase(attr(b, sorting)));
            return page(json.arrayNode().addAll(found), 0);
        });
        methods.put("attendees.fetchPage", call -> {
            ArrayNode found = listings.get(call.text(0));
            if (found == null) {
                throw new Fault(SERVER_ERROR, "Cursor not found");
            }
            return page(found, listingStarts.get(call.text(0)));
        });
        // for each badge attribute the event filters by, the values found among its attendees
        methods.put("attendees.availableFilters", call -> {
            ObjectNode result = json.objectNode();
            ObjectNode filters = result.putObject("filters");
            for (JsonNode key : state.path("attendeeFilterAttributes")) {
                Set<String> values = new java.util.TreeSet<>();
                for (JsonNode attendee : attendeesOf(call)) {
                    if (!attr(attendee, key.asText()).isEmpty()) {
                        values.add(attr(attendee, key.asText()));
                    }
                }
                values.forEach(filters.putArray(key.asText())::add);
            }
            return result;
        });
        // the event's attendees ranked by their score, highest first
        methods.put("attendees.top", call -> {
            JsonNode scores = state.path("attendeeScores");
            java.util.List<JsonNode> ranked = new java.util.ArrayList<>();
            for (JsonNode attendee : attendeesOf(call)) {
                if (scores.has(attendee.path("id").asText())) {
                    ranked.add(attendee);
                }
            }
            ranked.sort((a, b) -> scores.path(b.path("id").asText()).asInt() - scores.path(a.path("id").asText()).asInt());
            ObjectNode result = json.objectNode();
            ArrayNode items = result.putArray("items");
            for (JsonNode attendee : ranked) {
                ObjectNode item = items.addObject();
                item.set("id", attendee.path("id"));
                item.set("badge", attendee.path("badge"));
                item.set("profile", attendee.path("profile"));
                item.put("score", scores.path(attendee.path("id").asText()).asInt());
                item.put("leaderboardPosition", items.size());
            }
            return result;
        });
        methods.put("attendees.fetch", call -> {
            for (JsonNode attendee : attendeesOf(call)) {
                if (attendee.path("id").asText().equals(call.text(0))) {
                    return attendee;
                }
            }
            throw new Fault(SERVER_ERROR, "Attendee not found");
        });
        // the event's attendee of the profile the caller is logged in with
        methods.put("attendees.me", call -> {
            String profile = user(call).path("profile").path("id").asText();
            for (JsonNode attendee : attendeesOf(call)) {
                if (profile.equals(attendee.path("profile").path("id").asText())) {
                    return attendee;
                }
            }
            throw new Fault(SERVER_ERROR, "Attendee not found");
        });
    }

    /**
     * The event's timeline: posts with their comments and likes ("timeline"), quick polls
     * ("quickPolls") and recently joined attendees ("attendees" with "attendeeJoins"); a post's photo
     * is uploaded to /m/photo/upload (registerSettings).
     */
    private void registerTimeline() {
        methods.put("timeline.fetch", call -> {
            ObjectNode result = json.objectNode();
            ArrayNode items = result.putArray("items");
            for (JsonNode post : timeline(call)) {
                items.add(postFor((ObjectNode) post, call));
            }
            return result;
        });
        methods.put("timeline.fetchPost", call -> postFor(post(call, call.text(0)), call));
        methods.put("timeline.createPost", call -> {
            if (call.text(1) == null || call.text(1).trim().isEmpty()) {
                throw new Fault(SERVER_ERROR, "A post needs a text");
            }
            ObjectNode post = timeline(call).insertObject(0);
            post.put("id", "post-" + nextId++).put("type", "post").put("rev", "1")
                    .put("createdAt", Instant.now().toString()).put("message", call.text(1));
            post.set("author", author(call, call.text(0)));
            post.set("attachments", call.param(2) == null || call.param(2).isNull() ? json.arrayNode() : call.param(2));
            post.putArray("comments");
            post.putArray("likes");
            ObjectNode crosspost = post.putObject("crosspostResult");
            for (String network : new String[]{"twitter", "linkedin"}) {
                boolean asked = false;
                for (JsonNode name : call.param(3) == null ? json.arrayNode() : call.param(3)) {
                    asked |= name.asText().equals(network);
                }
                // a network asked for is posted to once the user's profile is connected to it
                boolean connected = asked && user(call).path("profile").path("social").has(network);
                crosspost.putObject(network).put("status", !asked ? "skipped" : connected ? "posted" : "reconnect-needed");
            }
            return json.objectNode().put("id", post.path("id").asText()).put("rev", "1").set("crosspostResult", crosspost);
        });
        methods.put("timeline.editPost", call -> {
            ObjectNode post = post(call, call.text(0));
            if (!post.path("rev").asText().equals(call.text(1))) {
                throw new Fault(SERVER_ERROR, "Conflict: the post changed");
            }
            if (call.text(2) == null || call.text(2).trim().isEmpty()) {
                throw new Fault(SERVER_ERROR, "A post needs a text");
            }
            post.put("rev", String.valueOf(post.path("rev").asInt() + 1)).put("message", call.text(2));
            post.set("attachments", call.param(3) == null || call.param(3).isNull() ? json.arrayNode() : call.param(3));
            return postFor(post, call);
        });
        methods.put("timeline.comments", call -> {
            ObjectNode result = json.objectNode();
            result.set("items", post(call, call.text(0)).path("comments"));
            return result;
        });
        methods.put("timeline.comment", call -> {
            if (call.text(2) == null || call.text(2).trim().isEmpty()) {
                throw new Fault(SERVER_ERROR, "A comment needs a text");
            }
            ObjectNode comment = post(call, call.text(0)).withArray("comments").addObject();
            comment.put("id", "comment-" + nextId++).put("message", call.text(2)).put("createdAt", Instant.now().toString());
            comment.set("author", author(call, call.text(1)));
            return comment;
        });
        methods.put("timeline.like", call -> {
            ObjectNode post = post(call, call.text(0));
            ArrayNode likes = post.withArray("likes");
            for (int i = likes.size() - 1; i >= 0; i--) {
                if (likes.get(i).path("member").asText().equals(member(call))) {
                    likes.remove(i);
                }
            }
            if (call.param(2) != null && call.param(2).asBoolean()) {
                likes.addObject().put("member", member(call)).set("attendee", author(call, call.text(1)));
            }
            return postFor(post, call);
        });
        methods.put("timeline.likes", call -> {
            ObjectNode result = json.objectNode();
            ArrayNode items = result.putArray("items");
            for (JsonNode like : post(call, call.text(0)).path("likes")) {
                items.add(like.path("attendee"));
            }
            return result;
        });
        methods.put("polls.fetch", call -> {
            ObjectNode result = json.objectNode();
            result.set("items", state.with("quickPolls").withArray(eventOf(call)));
            return result;
        });
        methods.put("polls.vote", call -> {
            for (JsonNode poll : state.with("quickPolls").withArray(eventOf(call))) {
                ObjectNode entry = (ObjectNode) poll.path("entry");
                if (entry.path("id").asText().equals(call.text(0))) {
                    for (JsonNode option : entry.path("options")) {
                        if (option.path("id").asText().equals(call.text(1))) {
                            ((ObjectNode) option).put("votes", option.path("votes").asInt() + 1);
                            entry.put("votedOptionId", call.text(1));
                            return entry;
                        }
                    }
                }
            }
            throw new Fault(SERVER_ERROR, "Poll option not found");
        });
        methods.put("attendees.recents", call -> attendeesMatching(call, null, true));
        methods.put("attendees.mentions", call -> attendeesMatching(call, call.text(0), false));
    }

    private String eventOf(Call call) {
        return String.valueOf(call.headers.getFirst("x-kitapps-application-event"));
    }

    private ArrayNode timeline(Call call) {
        return state.with("timeline").withArray(eventOf(call));
    }

    private ObjectNode post(Call call, String postId) throws Fault {
        for (JsonNode post : timeline(call)) {
            if (post.path("id").asText().equals(postId)) {
                return (ObjectNode) post;
            }
        }
        throw new Fault(SERVER_ERROR, "Post not found: " + postId);
    }

    /** The post as the app reads it: counts in place of the comments and likes, and the caller's like. */
    private ObjectNode postFor(ObjectNode post, Call call) {
        ObjectNode result = post.deepCopy();
        result.remove(List.of("comments", "likes", "crosspostResult"));
        result.put("commentsCount", post.path("comments").size()).put("likesCount", post.path("likes").size());
        boolean liked = false;
        for (JsonNode like : post.path("likes")) {
            liked |= like.path("member").asText().equals(member(call));
        }
        return result.put("liked", liked);
    }

    /** The event's attendee as a post's author, or a guest for a user without one. */
    private ObjectNode author(Call call, String attendeeId) {
        for (JsonNode attendee : state.path("attendees").path(eventOf(call))) {
            if (attendee.path("id").asText().equals(attendeeId)) {
                return stripped(attendee);
            }
        }
        return json.objectNode().put("id", attendeeId == null ? member(call) : attendeeId).put("name", "Guest");
    }

    private ObjectNode stripped(JsonNode attendee) {
        JsonNode attrs = attendee.path("badge").path("attrs");
        ObjectNode result = json.objectNode().put("id", attendee.path("id").asText());
        for (String field : new String[]{"firstName", "lastName", "name", "icon"}) {
            result.put(field, attrs.path(field).asText(null));
        }
        return result.put("createdAt", state.path("attendeeJoins").path(attendee.path("id").asText()).asText(null));
    }

    /** The event's attendees with a profile, those whose name holds the query; recent ones by when they joined. */
    private ObjectNode attendeesMatching(Call call, String query, boolean joinedOnly) {
        ObjectNode result = json.objectNode();
        ArrayNode items = result.putArray("items");
        for (JsonNode attendee : state.path("attendees").path(eventOf(call))) {
            ObjectNode stripped = stripped(attendee);
            if (attendee.path("profile").isObject() && (!joinedOnly || stripped.hasNonNull("createdAt"))
                    && (query == null || stripped.path("name").asText().toLowerCase().contains(query.toLowerCase()))) {
                items.add(stripped);
            }
        }
        return result;
    }

    private void registerEventsArea() {
        // a demo request (the app's "powered by" screen) is kept with the member who sent it
        methods.put("demo.request", call -> {
            if (call.text(0) == null || call.text(1) == null || !call.text(1).contains("@")) {
                throw new Fault(SERVER_ERROR, "Name and e-mail are required");
            }
            ArrayNode requests = state.has("demoRequests") ? (ArrayNode) state.get("demoRequests") : state.putArray("demoRequests");
            requests.addObject().put("member", member(call)).put("name", call.text(0)).put("email", call.text(1))
                    .put("company", call.text(2)).put("message", call.text(3));
            return json.booleanNode(true);
        });
    }

    /** Whose briefcase a call reads and changes: the user logged in in its session, else the device. */
    String briefcaseOwner(Call call) {
        return logins.getOrDefault(call.session, member(call));
    }

    /** Puts the entry into the owner's list in place of one of its kind and target that is not newer. */
    void keepBriefcase(ArrayNode list, JsonNode entry) {
        for (int i = 0; i < list.size(); i++) {
            JsonNode old = list.get(i);
            if (old.path("type").asText().equals(entry.path("type").asText())
                    && old.path("targetId").asText().equals(entry.path("targetId").asText())) {
                if (old.path("updatedAt").asLong() <= entry.path("updatedAt").asLong()) {
                    list.set(i, entry);
                }
                return;
            }
        }
        list.add(entry);
    }

    private void registerBookmarks() {
        // each user's (or, before a log-in, each device's) briefcase, seeded from "briefcases"
        ObjectNode briefcases = state.has("briefcases") ? (ObjectNode) state.get("briefcases") : state.putObject("briefcases");
        methods.put("briefcases.save", call -> {
            keepBriefcase(briefcases.withArray(briefcaseOwner(call)), call.param(0));
            return json.booleanNode(true);
        });
        methods.put("briefcases.sync", call -> {
            ArrayNode list = briefcases.withArray(briefcaseOwner(call));
            for (JsonNode entry : call.param(0) == null ? json.arrayNode() : call.param(0)) {
                keepBriefcase(list, entry);
            }
            return list.deepCopy();
        });
    }

    /**
     * A ticket's optional sessions, changed with its access token: each new session must be allowed on
     * the ticket, have a seat left (its capacity less the other tickets holding it and the seats the
     * seed's "registrationSeatsTaken" gives others) and, unless the registration allows overlaps, not
     * overlap another session of the ticket.
     */
    private void registerRegistration() {
        methods.put("schedule.modifySessionsForTicket", call -> {
            for (JsonNode config : state.path("eventConfigs")) {
                for (JsonNode feature : config.path("data").path("features")) {
                    JsonNode registration = feature.path("registration");
                    if (!registration.path("registrationEventId").asText().equals(call.text(0))) {
                        continue;
                    }
                    for (JsonNode ticket : registration.path("tickets")) {
                        if (!ticket.path("id").asText().equals(call.text(1))) {
                            continue;
                        }
                        if (!ticket.path("accessToken").asText().equals(call.text(2))) {
                            throw new Fault(SERVER_ERROR, "Permission denied");
                        }
                        Set<String> chosen = new HashSet<>();
                        call.param(3).forEach(id -> chosen.add(id.asText()));
                        for (String id : chosen) {
                            if (!contains(ticket.path("optionalSessions"), id)) {
                                checkSeat(registration, ticket, id, chosen);
                            }
                        }
                        ArrayNode optional = ((ObjectNode) ticket).putArray("optionalSessions");
                        chosen.forEach(optional::add);
                        ((ObjectNode) ticket).put("isRegisteredForSessions", true);
                        return json.booleanNode(true);
                    }
                }
            }
            throw new Fault(SERVER_ERROR, "Ticket not found");
        });
    }

    private void checkSeat(JsonNode registration, JsonNode ticket, String id, Set<String> chosen) throws Fault {
        if (!contains(ticket.path("allowedSessions"), id)) {
            throw new Fault(SERVER_ERROR, "Session is not allowed on the ticket");
        }
        for (JsonNode info : registration.path("sessions")) {
            JsonNode capacity = info.path("checkinCapacity");
            if (info.path("id").asText().equals(id) && capacity.path("type").asText().equals("limited")) {
                int used = state.path("registrationSeatsTaken").path(id).asInt();
                for (JsonNode other : registration.path("tickets")) {
                    used += (contains(other.path("includedSessions"), id) ? 1 : 0) + (contains(other.path("optionalSessions"), id) ? 1 : 0);
                }
                if (used >= capacity.path("capacity").asInt()) {
                    throw new Fault(SERVER_ERROR, "Session is full");
                }
            }
        }
        if (registration.path("overlapEnabled").asBoolean()) {
            return;
        }
        JsonNode session = null;
        for (JsonNode candidate : scheduleSessions()) {
            session = candidate.path("id").asText().equals(id) ? candidate : session;
        }
        for (JsonNode other : scheduleSessions()) {
            String otherId = other.path("id").asText();
            boolean held = chosen.contains(otherId) || contains(ticket.path("includedSessions"), otherId);
            if (held && session != null && other != session
                    && other.path("startTime").asText().compareTo(session.path("endTime").asText()) < 0
                    && session.path("startTime").asText().compareTo(other.path("endTime").asText()) < 0) {
                throw new Fault(SERVER_ERROR, "Session overlaps another session of the ticket");
            }
        }
    }

    private static boolean contains(JsonNode list, String id) {
        for (JsonNode item : list) {
            if (item.asText().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The user's notifications ("notifications"), newest first by date, a page of "notificationPageSize" at a
     * time: each seen once the owner's briefcase marks its event read up to one as new or newer, a story's target hidden
     * when its post is no longer on the event's timeline.
     */
    private void registerNotifications() {
        methods.put("notifications.initialFetch", call -> notificationsPage(call, 0));
        methods.put("notifications.fetchPage", call -> {
            if (call.text(0) == null || !call.text(0).startsWith("notifications:")) {
                throw new Fault(SERVER_ERROR, "Cursor not found");
            }
            return notificationsPage(call, Integer.parseInt(call.text(0).substring("notifications:".length())));
        });
        methods.put("notifications.unreadCount", call -> {
            int unread = 0;
            for (JsonNode notification : notificationsFor(call)) {
                unread += notification.path("seen").asBoolean() ? 0 : 1;
            }
            return json.objectNode().put("unreadCount", unread);
        });
        methods.put("notifications.fetch", call -> {
            for (JsonNode notification : notificationsFor(call)) {
                if (notification.path("id").asText().equals(call.text(0))) {
                    return notification;
                }
            }
            throw new Fault(SERVER_ERROR, "Notification not found");
        });
    }

    ObjectNode notificationsPage(Call call, int from) {
        java.util.List<JsonNode> all = notificationsFor(call);
        int size = state.path("notificationPageSize").asInt(20);
        ObjectNode result = json.objectNode();
        ArrayNode items = result.putArray("items");
        all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())).forEach(items::add);
        boolean hasNext = from + size < all.size();
        result.put("nextPageCursor", hasNext ? "notifications:" + (from + size) : null);
        result.put("hasNext", hasNext);
        result.put("totalCount", all.size());
        return result;
    }

    java.util.List<JsonNode> notificationsFor(Call call) {
        Map<String, Instant> created = new HashMap<>();
        state.path("notifications").forEach(n -> created.put(n.path("id").asText(), Instant.parse(n.path("created").asText())));
        Map<String, Instant> read = new HashMap<>();
        for (JsonNode entry : state.path("briefcases").path(briefcaseOwner(call))) {
            String version = entry.path("attrs").path("version").asText();
            if ("notification-read".equals(entry.path("type").asText()) && created.containsKey(version)) {
                read.merge(entry.path("attrs").path("event").asText(), created.get(version), (a, b) -> a.isAfter(b) ? a : b);
            }
        }
        java.util.List<JsonNode> list = new ArrayList<>();
        for (JsonNode seeded : state.path("notifications")) {
            ObjectNode notification = seeded.deepCopy();
            String id = notification.path("id").asText();
            notification.put("seen", notification.path("seen").asBoolean()
                    || !created.get(id).isAfter(read.getOrDefault(notification.path("event").asText(), Instant.MIN)));
            JsonNode entry = notification.path("entry");
            if (entry.has("targetId")) {
                boolean gone = true;
                for (JsonNode post : state.path("timeline").path(notification.path("event").asText())) {
                    gone &= !post.path("id").asText().equals(entry.path("targetId").asText());
                }
                ((ObjectNode) entry).putObject("targetHidden").put("status", gone);
            }
            list.add(notification);
        }
        list.sort((a, b) -> created.get(b.path("id").asText()).compareTo(created.get(a.path("id").asText())));
        return list;
    }

    /** conversation id -> "user|message id" of each participant's last read message */
    final Map<String, String> chatSeen = new HashMap<>();
    /** "conversation|user" marks: muted conversations, and the message each user cleared up to */
    final Set<String> chatMuted = new HashSet<>();
    final Map<String, String> chatCleared = new HashMap<>();
    /** user -> the profile ids the user blocked in chats */
    final Map<String, Set<String>> chatBlocked = new HashMap<>();

    /**
     * Chat: the seed's conversations (direct, group and public channels) with their participants and
     * messages; each user's read mark, unread count, mute and cleared history; permissions from the
     * user's part in a conversation. The user is the one logged in on the device, else a guest of it.
     */
    private void registerChat() {
        methods.put("chat.permissions", call -> {
            ObjectNode answer = json.objectNode();
            answer.putArray("event").addAll((ArrayNode) state.path("chatEventPermissions"));
            return answer;
        });
        methods.put("chat.fetchConversationsInitial", call -> conversationsPage(call, false, 0, call.param(0).asInt()));
        methods.put("chat.fetchChannelsInitial", call -> conversationsPage(call, true, 0, call.param(0).asInt()));
        methods.put("chat.fetchConversationsPage", call -> conversationsPage(call, false, offset(call, 1), offset(call, 2)));
        methods.put("chat.fetchChannelsPage", call -> conversationsPage(call, true, offset(call, 1), offset(call, 2)));
        methods.put("chat.findConversation", call -> conversationFor(conversation(call.text(0)), call));
        methods.put("chat.getOrCreateConversation", call -> {
            String me = chatUser(call).path("id").asText();
            for (JsonNode item : state.withArray("conversations")) {
                if ("direct".equals(item.path("type").asText()) && joined(item, me) != null
                        && participant(item, call.text(0)) != null) {
                    return conversationFor((ObjectNode) item, call);
                }
            }
            ObjectNode created = newConversation(call, "direct", null);
            ((ArrayNode) created.get("participants")).add(chatParticipant(call.text(0), eventOf(call)));
            return conversationFor(created, call);
        });
        methods.put("chat.createGroupConversation", call -> {
            ObjectNode created = newConversation(call, call.text(0), call.param(2));
            for (JsonNode id : call.param(1).path("include")) {
                ((ArrayNode) created.get("participants")).add(chatParticipant(id.asText(), eventOf(call)));
            }
            return conversationFor(created, call);
        });
        methods.put("chat.fetchConversationsByParticipants", call -> {
            Set<String> wanted = new HashSet<>();
            call.param(0).forEach(id -> wanted.add(id.asText()));
            String me = chatUser(call).path("id").asText();
            ArrayNode items = json.arrayNode();
            for (JsonNode item : state.withArray("conversations")) {
                Set<String> others = new HashSet<>();
                item.path("participants").forEach(p -> others.add(p.path("id").asText()));
                if (others.remove(me) && others.equals(wanted) && !"public".equals(item.path("type").asText())) {
                    ObjectNode outline = items.addObject();
                    for (String field : List.of("id", "rev", "type", "content", "state", "createdAt", "updatedAt")) {
                        outline.set(field, item.path(field));
                    }
                    outline.put("event", item.path("event").path("id").asText());
                    item.path("participants").forEach(p -> outline.withArray("participantIds").add(p.path("id")));
                }
            }
            ObjectNode answer = json.objectNode();
            answer.set("items", items);
            return answer;
        });
        methods.put("chat.joinConversation", call -> {
            ObjectNode conversation = conversation(call.text(0));
            ObjectNode me = chatUser(call);
            ObjectNode known = participant(conversation, me.path("id").asText());
            if (known == null) {
                ((ArrayNode) conversation.get("participants")).add(me);
            } else {
                known.put("status", "joined");
            }
            return json.nullNode();
        });
        methods.put("chat.leaveConversation", call -> {
            ObjectNode known = joined(conversation(call.text(0)), chatUser(call).path("id").asText());
            if (known != null) {
                known.put("status", "left");
            }
            return json.nullNode();
        });
        methods.put("chat.muteConversation", call -> {
            chatMuted.add(call.text(0) + "|" + chatUser(call).path("id").asText());
            return json.nullNode();
        });
        methods.put("chat.unmuteConversation", call -> {
            chatMuted.remove(call.text(0) + "|" + chatUser(call).path("id").asText());
            return json.nullNode();
        });
        methods.put("chat.clearMessages", call -> {
            conversation(call.text(0));
            chatCleared.put(call.text(0) + "|" + chatUser(call).path("id").asText(), call.text(1));
            return json.nullNode();
        });
        methods.put("chat.markMessageRead", call -> {
            conversation(call.text(0));
            chatSeen.put(call.text(0) + "|" + chatUser(call).path("id").asText(), call.text(1));
            return json.nullNode();
        });
        methods.put("chat.fetchMessagesInitial", call -> {
            ObjectNode conversation = conversation(call.text(0));
            Set<String> types = new HashSet<>();
            call.param(3).forEach(type -> types.add(type.asText()));
            List<JsonNode> shown = visibleMessages(conversation, call, types);
            int end = shown.size();
            if (call.text(2) != null) {
                for (int i = 0; i < shown.size(); i++) {
                    if (shown.get(i).path("id").asText().equals(call.text(2))) {
                        end = i;
                    }
                }
            }
            return messagesPage(conversation, String.join(",", types), shown, Math.max(0, end - call.param(1).asInt()), end);
        });
        methods.put("chat.fetchMessagesPage", call -> {
            String[] cursor = String.valueOf(call.text(0)).split(":", -1);
            ObjectNode conversation = conversation(cursor[0]);
            Set<String> types = new HashSet<>(List.of(cursor[1].split(",")));
            return messagesPage(conversation, cursor[1], visibleMessages(conversation, call, types),
                    Integer.parseInt(cursor[2]), Integer.parseInt(cursor[3]));
        });
        methods.put("chat.send", call -> {
            ObjectNode conversation = conversation(call.text(0));
            ObjectNode me = joined(conversation, chatUser(call).path("id").asText());
            if (me == null) {
                throw new Fault(SERVER_ERROR, "You are not a participant of this conversation");
            }
            String now = chatNow(conversation);
            ObjectNode message = conversation.withArray("messages").addObject();
            String id = "msg-" + UUID.randomUUID();
            message.put("id", id).put("rev", "1-" + id).put("type", "text-message").put("ownerId", me.path("id").asText())
                    .put("conversationId", conversation.path("id").asText()).put("createdAt", now).put("seen", true)
                    .put("state", "sent");
            message.set("participant", me.deepCopy());
            message.set("content", call.param(1));
            // a quoted message comes back with its participant
            for (JsonNode quoted : conversation.path("messages")) {
                for (JsonNode attachment : message.path("content").path("attachments")) {
                    if (quoted.path("id").equals(attachment.path("id"))) {
                        ((ObjectNode) attachment).set("participant", quoted.path("participant"));
                    }
                }
            }
            conversation.put("updatedAt", now);
            chatSeen.put(conversation.path("id").asText() + "|" + me.path("id").asText(), id);
            return message;
        });
        methods.put("chat.editMessage", call -> {
            ObjectNode message = ownMessage(call, call.text(0));
            if (!message.path("rev").asText().equals(call.text(1))) {
                throw new Fault(SERVER_ERROR, "The message was changed meanwhile");
            }
            message.put("rev", (Integer.parseInt(message.path("rev").asText().split("-")[0]) + 1) + "-" + message.path("id").asText());
            message.set("content", call.param(2));
            message.put("updatedAt", chatNow(null));
            return message;
        });
        methods.put("chat.fetchBlacklist", call -> {
            ObjectNode answer = json.objectNode();
            ArrayNode ids = answer.putArray("blockedIds");
            chatBlocked.getOrDefault(chatUser(call).path("id").asText(), Set.of()).forEach(ids::add);
            return answer;
        });
        methods.put("chat.addToBlacklist", call -> {
            Set<String> blocked = chatBlocked.computeIfAbsent(chatUser(call).path("id").asText(), key -> new HashSet<>());
            call.param(0).forEach(id -> blocked.add(id.asText()));
            return json.booleanNode(true);
        });
        methods.put("chat.removeFromBlacklist", call -> {
            Set<String> blocked = chatBlocked.computeIfAbsent(chatUser(call).path("id").asText(), key -> new HashSet<>());
            call.param(0).forEach(id -> blocked.remove(id.asText()));
            return json.booleanNode(true);
        });
        methods.put("chat.removeMessage", call -> {
            ownMessage(call, call.text(0)).put("state", "deleted").putObject("content").put("text", "");
            return json.nullNode();
        });
    }

    /** Now, in milliseconds; in a conversation, after its last change, which the seed dates in the event's days. */
    String chatNow(JsonNode conversation) {
        Instant now = Instant.now().truncatedTo(ChronoUnit.MILLIS);
        Instant last = conversation == null ? now : Instant.parse(conversation.path("updatedAt").asText(now.toString()));
        return (last.isBefore(now) ? now : last.plusSeconds(60)).toString();
    }

    /** The participant a call's user is in chats: the logged-in user's badge, else a guest of the device. */
    ObjectNode chatUser(Call call) {
        ObjectNode me = json.objectNode();
        try {
            JsonNode profile = user(call).path("profile");
            me.put("id", profile.path("id").asText());
            profile.path("badge").path("attrs").fields().forEachRemaining(field -> {
                if (!"email".equals(field.getKey())) {
                    me.set(field.getKey(), field.getValue());
                }
            });
        } catch (Fault notLoggedIn) {
            me.put("id", "guest-" + member(call)).put("name", "Guest");
        }
        return me.put("role", "member").put("status", "joined").put("state", "active");
    }

    /** A profile's participant entry, from the event's attendee of that profile. */
    ObjectNode chatParticipant(String profileId, String eventId) {
        ObjectNode entry = json.objectNode().put("id", profileId);
        for (JsonNode attendee : state.path("attendees").path(eventId)) {
            if (profileId.equals(attendee.path("profile").path("id").asText())) {
                entry.setAll((ObjectNode) attendee.path("badge").path("attrs").deepCopy());
                entry.remove("email");
            }
        }
        return entry.put("role", "member").put("status", "joined").put("state", "active");
    }

    ObjectNode conversation(String id) throws Fault {
        for (JsonNode item : state.withArray("conversations")) {
            if (item.path("id").asText().equals(id)) {
                return (ObjectNode) item;
            }
        }
        throw new Fault(SERVER_ERROR, "Conversation not found");
    }

    ObjectNode participant(JsonNode conversation, String id) {
        for (JsonNode item : conversation.path("participants")) {
            if (item.path("id").asText().equals(id)) {
                return (ObjectNode) item;
            }
        }
        return null;
    }

    ObjectNode joined(JsonNode conversation, String id) {
        ObjectNode item = participant(conversation, id);
        return item != null && "joined".equals(item.path("status").asText()) ? item : null;
    }

    ObjectNode newConversation(Call call, String type, JsonNode content) throws Fault {
        ObjectNode event = event(eventOf(call));
        String id = "conv-" + UUID.randomUUID();
        String now = chatNow(null);
        ObjectNode created = state.withArray("conversations").addObject();
        created.put("id", id).put("rev", "1-" + id).put("type", type).put("state", "active")
                .put("createdAt", now).put("updatedAt", now);
        created.set("content", content == null || content.isNull() ? json.objectNode() : content);
        created.putObject("event").put("id", event.path("id").asText()).put("name", event.path("card").path("name").asText())
                .put("icon", baseUrl() + "images/" + event.path("id").asText() + ".png");
        created.putArray("messages");
        ObjectNode me = chatUser(call);
        if (!"direct".equals(type)) {
            me.put("role", "admin");
        }
        created.putArray("participants").add(me);
        return created;
    }

    /** The conversation as the call's user sees it: permissions, unread count, mute and last message. */
    ObjectNode conversationFor(ObjectNode conversation, Call call) {
        String me = chatUser(call).path("id").asText();
        String key = conversation.path("id").asText() + "|" + me;
        ObjectNode copy = conversation.deepCopy();
        ObjectNode mine = joined(conversation, me);
        ArrayNode permissions = copy.putArray("permissions");
        if (mine != null) {
            permissions.add("sendMessage");
            if ("admin".equals(mine.path("role").asText())) {
                permissions.add("editConversation").add("blockParticipants").add("removeMessage").add("addToConversation");
            }
        } else if ("public".equals(conversation.path("type").asText())) {
            permissions.add("joinConversation");
        }
        int joinedCount = 0;
        // the participants a conversation shows are a preview: its first joined ones
        ArrayNode preview = copy.putArray("participants");
        for (JsonNode participant : conversation.path("participants")) {
            // blocked participants count too: the app takes them off the count it shows
            joinedCount += Set.of("joined", "blocked").contains(participant.path("status").asText()) ? 1 : 0;
            if ("joined".equals(participant.path("status").asText()) && preview.size() < 3) {
                preview.add(participant);
            }
        }
        copy.put("participantsCount", joinedCount);
        List<JsonNode> shown = visibleMessages(conversation, call, Set.of("text-message"));
        String seen = chatSeen.get(key);
        int unread = 0;
        for (JsonNode message : shown) {
            if (message.path("id").asText().equals(seen) || message.path("ownerId").asText().equals(me)) {
                unread = 0;
            } else if (!message.path("ownerId").asText().equals(me)) {
                unread++;
            }
        }
        copy.put("unread", mine == null ? 0 : unread).put("muted", chatMuted.contains(key));
        if (seen == null) {
            copy.putNull("lastSeenMessageID");
        } else {
            copy.put("lastSeenMessageID", seen);
        }
        ArrayNode last = copy.putArray("messages");
        if (!shown.isEmpty()) {
            last.add(shown.get(shown.size() - 1));
        }
        return copy;
    }

    /** The conversation's messages of these types, oldest first, after the user's cleared mark. */
    List<JsonNode> visibleMessages(JsonNode conversation, Call call, Set<String> types) {
        String cleared = chatCleared.get(conversation.path("id").asText() + "|" + chatUser(call).path("id").asText());
        List<JsonNode> shown = new ArrayList<>();
        for (JsonNode message : conversation.path("messages")) {
            if (types.contains(message.path("type").asText())) {
                shown.add(message);
            }
            if (message.path("id").asText().equals(cleared)) {
                shown.clear();
            }
        }
        shown.sort((a, b) -> a.path("createdAt").asText().compareTo(b.path("createdAt").asText()));
        return shown;
    }

    /** Messages from..to (oldest first) as a page: next is older, prev is newer. */
    ObjectNode messagesPage(JsonNode conversation, String types, List<JsonNode> shown, int from, int to) {
        from = Math.max(0, from);
        to = Math.min(shown.size(), Math.max(from, to));
        ObjectNode answer = json.objectNode();
        ArrayNode items = answer.putArray("items");
        for (int i = to - 1; i >= from; i--) {
            items.add(shown.get(i));
        }
        String id = conversation.path("id").asText();
        answer.put("totalCount", shown.size()).put("hasNext", from > 0).put("hasPrev", to < shown.size());
        answer.put("nextPageCursor", id + ":" + types + ":" + Math.max(0, from - (to - from)) + ":" + from);
        answer.put("prevPageCursor", id + ":" + types + ":" + to + ":" + (to + Math.max(1, to - from)));
        return answer;
    }

    ObjectNode ownMessage(Call call, String messageId) throws Fault {
        String me = chatUser(call).path("id").asText();
        for (JsonNode conversation : state.withArray("conversations")) {
            for (JsonNode message : conversation.path("messages")) {
                if (message.path("id").asText().equals(messageId)) {
                    if (!message.path("ownerId").asText().equals(me)) {
                        throw new Fault(SERVER_ERROR, "Permission denied");
                    }
                    return (ObjectNode) message;
                }
            }
        }
        throw new Fault(SERVER_ERROR, "Message not found");
    }

    int offset(Call call, int part) {
        return Integer.parseInt(String.valueOf(call.text(0)).split(":")[part]);
    }

    /** Conversations (channels: public ones of the call's event; else the user's others, less those cleared with no message since) from offset, newest first. */
    ObjectNode conversationsPage(Call call, boolean channels, int from, int size) {
        String me = chatUser(call).path("id").asText();
        List<JsonNode> listed = new ArrayList<>();
        for (JsonNode item : state.withArray("conversations")) {
            boolean isPublic = "public".equals(item.path("type").asText());
            if (channels ? isPublic && item.path("event").path("id").asText().equals(eventOf(call))
                    : !isPublic && joined(item, me) != null && !(chatCleared.containsKey(item.path("id").asText() + "|" + me)
                            && visibleMessages(item, call, Set.of("text-message")).isEmpty())) {
                listed.add(item);
            }
        }
        listed.sort((a, b) -> b.path("updatedAt").asText().compareTo(a.path("updatedAt").asText()));
        ObjectNode answer = json.objectNode();
        ArrayNode items = answer.putArray("items");
        for (int i = from; i < Math.min(listed.size(), from + size); i++) {
            items.add(conversationFor((ObjectNode) listed.get(i), call));
        }
        boolean more = from + size < listed.size();
        answer.put("totalCount", listed.size()).put("hasNext", more).put("hasPrev", from > 0);
        if (more) {
            answer.put("nextPageCursor", (channels ? "channels" : "conversations") + ":" + (from + size) + ":" + size);
        }
        return answer;
    }

    /**
     * Chat participants: a conversation's participants listed by status and paged, blocked and
     * unblocked by its admins, added or invited; a conversation's title, picture and description
     * edited by its admins; a profile fetched by its id. A person the user blacklisted can no longer
     * send the user a direct message. The event's attendees with a profile not (or no longer) in a
     * conversation, found by name, to add or invite; a group started from a conversation holds its
     * members too. Muting, unmuting, leaving and clearing answer true.
     */
    private void registerChatParticipants() {
        for (String name : List.of("chat.muteConversation", "chat.unmuteConversation", "chat.leaveConversation", "chat.clearMessages")) {
            Method plain = methods.get(name);
            methods.put(name, call -> {
                plain.call(call);
                return json.booleanNode(true);
            });
        }
        Method create = methods.get("chat.createGroupConversation");
        methods.put("chat.createGroupConversation", call -> {
            ArrayNode include = ((ObjectNode) call.param(1)).withArray("include");
            String me = chatUser(call).path("id").asText();
            for (JsonNode from : call.param(1).path("conversations")) {
                for (JsonNode member : conversation(from.asText()).path("participants")) {
                    String id = member.path("id").asText();
                    if ("joined".equals(member.path("status").asText()) && !id.equals(me) && !include.toString().contains("\"" + id + "\"")) {
                        include.add(id);
                    }
                }
            }
            return create.call(call);
        });
        methods.put("attendees.conversationInitialFetch", call -> {
            ObjectNode conversation = conversation(call.text(0));
            String query = call.param(1) == null ? "" : call.param(1).path("query").asText("").toLowerCase();
            ArrayNode found = json.arrayNode();
            for (JsonNode attendee : attendeesOf(call)) {
                ObjectNode known = participant(conversation, attendee.path("profile").path("id").asText());
                if (attendee.path("profile").isObject() && (known == null || "left".equals(known.path("status").asText()))
                        && attr(attendee, "name").toLowerCase().contains(query)) {
                    found.add(attendee);
                }
            }
            ObjectNode answer = page(found, 0);
            return answer.put("nextPageCursor", answer.path("cursor").asText(null));
        });
        methods.put("attendees.conversationFetchPage", call -> {
            ObjectNode answer = (ObjectNode) methods.get("attendees.fetchPage").call(call);
            return answer.put("nextPageCursor", answer.path("cursor").asText(null));
        });
        methods.put("profile.fetch", call -> {
            List<JsonNode> profiles = new ArrayList<>();
            state.path("users").forEach(user -> profiles.add(user.path("profile")));
            state.path("attendees").forEach(event -> event.forEach(attendee -> profiles.add(attendee.path("profile"))));
            for (JsonNode profile : profiles) {
                if (profile.path("id").asText().equals(call.text(0))) {
                    return profile;
                }
            }
            throw new Fault(SERVER_ERROR, "Profile not found");
        });
        methods.put("chat.fetchParticipantsInitial", call -> {
            List<String> statuses = new ArrayList<>();
            call.param(2).path("statuses").forEach(status -> statuses.add(status.asText()));
            return participantsPage(call.text(0), String.join(",", statuses), 0, call.param(1).asInt());
        });
        methods.put("chat.fetchParticipantsPage", call -> {
            String[] cursor = String.valueOf(call.text(0)).split("\\|", -1);
            return participantsPage(cursor[0], cursor[1], Integer.parseInt(cursor[2]), Integer.parseInt(cursor[3]));
        });
        methods.put("chat.blockParticipants", call -> setParticipantsStatus(call, "joined", "blocked"));
        methods.put("chat.unblockParticipants", call -> setParticipantsStatus(call, "blocked", "joined"));
        methods.put("chat.editConversation", call -> {
            ObjectNode conversation = chatAdmin(call);
            if (!conversation.path("rev").asText().equals(call.text(1))) {
                throw new Fault(SERVER_ERROR, "The conversation was changed meanwhile");
            }
            ObjectNode content = conversation.with("content");
            // a field left null keeps its value
            call.param(2).fields().forEachRemaining(field -> content.set(field.getKey(), field.getValue().isNull() ? content.get(field.getKey()) : field.getValue()));
            String id = conversation.path("id").asText();
            conversation.put("rev", (Integer.parseInt(conversation.path("rev").asText().split("-")[0]) + 1) + "-" + id);
            conversation.put("updatedAt", chatNow(conversation));
            return conversationFor(conversation, call);
        });
        methods.put("chat.addParticipants", call -> {
            ObjectNode conversation = chatAdmin(call);
            for (JsonNode id : call.param(1).path("include")) {
                ObjectNode known = participant(conversation, id.asText());
                if (known == null) {
                    ((ArrayNode) conversation.get("participants")).add(chatParticipant(id.asText(), eventOf(call)));
                } else if (!"blocked".equals(known.path("status").asText())) {
                    known.put("status", "joined").put("state", "active");
                }
            }
            return json.booleanNode(true);
        });
        methods.put("chat.sendInvitation", call -> {
            ObjectNode conversation = conversation(call.text(0));
            if (joined(conversation, chatUser(call).path("id").asText()) == null
                    || !conversation.path("options").path("conversationInvitation").asBoolean()) {
                throw new Fault(SERVER_ERROR, "Permission denied");
            }
            for (JsonNode id : call.param(1)) {
                if (participant(conversation, id.asText()) == null) {
                    ((ArrayNode) conversation.get("participants")).add(chatParticipant(id.asText(), eventOf(call)).put("status", "invited"));
                }
            }
            return json.booleanNode(true);
        });
        Method send = methods.get("chat.send");
        methods.put("chat.send", call -> {
            ObjectNode conversation = conversation(call.text(0));
            String me = chatUser(call).path("id").asText();
            if ("direct".equals(conversation.path("type").asText())) {
                for (JsonNode other : conversation.path("participants")) {
                    if (chatBlocked.getOrDefault(other.path("id").asText(), Set.of()).contains(me)) {
                        throw new Fault(SERVER_ERROR, "You are blocked by this user");
                    }
                }
            }
            return send.call(call);
        });
    }

    /** The call's conversation, when the call's user is one of its admins; else the call is refused. */
    ObjectNode chatAdmin(Call call) throws Fault {
        ObjectNode conversation = conversation(call.text(0));
        ObjectNode me = joined(conversation, chatUser(call).path("id").asText());
        if (me == null || !"admin".equals(me.path("role").asText())) {
            throw new Fault(SERVER_ERROR, "Permission denied");
        }
        return conversation;
    }

    /** Gives the call's participants (not admins) of status from the status to. */
    JsonNode setParticipantsStatus(Call call, String from, String to) throws Fault {
        ObjectNode conversation = chatAdmin(call);
        for (JsonNode id : call.param(1)) {
            ObjectNode known = participant(conversation, id.asText());
            if (known == null || "admin".equals(known.path("role").asText()) || !from.equals(known.path("status").asText())) {
                throw new Fault(SERVER_ERROR, "Participant not found: " + id.asText());
            }
            known.put("status", to);
        }
        return json.booleanNode(true);
    }

    /** The conversation's participants of the statuses, from..from+size; the cursor names the next page. */
    ObjectNode participantsPage(String conversationId, String statuses, int from, int size) throws Fault {
        List<JsonNode> listed = new ArrayList<>();
        for (JsonNode item : conversation(conversationId).path("participants")) {
            if (List.of(statuses.split(",")).contains(item.path("status").asText())) {
                listed.add(item);
            }
        }
        ObjectNode answer = json.objectNode();
        ArrayNode items = answer.putArray("items");
        listed.subList(Math.min(from, listed.size()), Math.min(listed.size(), from + size)).forEach(items::add);
        boolean more = from + size < listed.size();
        answer.put("totalCount", listed.size()).put("hasNext", more).put("hasPrev", from > 0);
        if (more) {
            answer.put("nextPageCursor", conversationId + "|" + statuses + "|" + (from + size) + "|" + size);
        }
        return answer;
    }

    static <T> Iterable<T> iterable(Iterator<T> iterator) {
        return () -> iterator;
    }

    private String newSession(String device) {
        // the device's earlier sessions stay valid, so that calls already under way with one of them
        // still go through
        String session = UUID.randomUUID().toString();
        devices.put(device, session);
        sessions.put(session, device);
        return session;
    }

    private synchronized ObjectNode answer(JsonNode request, Headers headers) {
        ObjectNode response = json.objectNode();
        response.put("jsonrpc", "2.0");
        // A request without an id is a JSON-RPC 2.0 notification; here it still gets an answer,
        // with a null id, where the standard sends no response.
        response.set("id", request.get("id"));
        // A request with no method member gets Method not found here. A request whose jsonrpc
        // member is not "2.0" still runs. In both cases JSON-RPC 2.0 answers -32600 Invalid
        // Request instead.
        String name = request.path("method").asText();
        Method method = methods.get(name);
        try {
            if (method == null) {
                throw new Fault(METHOD_NOT_FOUND, "Method not found: " + name);
            }
            String session = headers.getFirst("x-kitapps-application-session");
            if (!name.startsWith("device.") && session != null && !sessions.containsKey(session)) {
                throw new Fault(SERVER_ERROR, "Session not found");
            }
            JsonNode params = request.get("params");
            // Params given as an object are dropped here, and the method sees an empty list, so
            // each parameter reads as null. JSON-RPC 2.0 allows such by-name params.
            ArrayNode list = params instanceof ArrayNode ? (ArrayNode) params : json.arrayNode();
            response.set("result", method.call(new Call(list, headers, session)));
        } catch (Fault fault) {
            ObjectNode error = response.putObject("error");
            error.put("code", fault.code);
            error.put("message", fault.getMessage());
            if (fault.payload != null) {
                error.set("data", fault.payload);
            }
        }
        return response;
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        int status = 200;
        try {
            // A batch (a JSON array of requests) is taken here as one request with no method. It
            // gets a single Method not found error with a null id, where JSON-RPC 2.0 answers with
            // an array of responses.
            JsonNode request = mapper.readTree(exchange.getRequestBody());
            String accessHash = state.path("app").path("accessCodeHash").asText(null);
            if (accessHash != null && !accessHash.equals(exchange.getRequestHeaders().getFirst("x-brivivel-access-code"))) {
                // a refused access code is answered with HTTP 403
                status = 403;
                body = mapper.writeValueAsBytes(json.objectNode().set("error",
                        json.objectNode().put("message", "Access denied")));
            } else {
                body = mapper.writeValueAsBytes(answer(request, exchange.getRequestHeaders()));
            }
        } catch (IOException e) {
            // A body that is not JSON gets the standard's -32700 code with HTTP 200. The error
            // answer has no id member, where JSON-RPC 2.0 sets id to null.
            body = mapper.writeValueAsBytes(json.objectNode().put("jsonrpc", "2.0")
                    .set("error", json.objectNode().put("code", -32700).put("message", "Parse error")));
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
