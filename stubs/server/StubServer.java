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
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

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
        registerTimeline();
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
            for (JsonNode event : state.path("events")) {
                items.add(eventFor((ObjectNode) event, member(call)));
                if (event.path("featured").asBoolean()) {
                    featured.add(event.path("id").asText());
                }
            }
            result.put("hasHidden", false);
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
            if (rules.has("code") && !rules.path("code").asText().equals(call.text(1))) {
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
                    result.putObject("event").put("id", rule.getKey());
                    return result;
                }
            }
            result.put("status", "NOT_FOUND");
            result.putNull("event");
            return result;
        });
    }

    /**
     * The event's timeline: posts with their comments and likes ("timeline"), quick polls
     * ("quickPolls"), recently joined attendees ("attendees" with "attendeeJoins"), and the photos
     * uploaded to /m/photo/upload, kept in memory and served under /download/.
     */
    private void registerTimeline() {
        Map<String, byte[]> uploads = new HashMap<>();
        http.createContext("/m/photo/upload", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String text = new String(body, StandardCharsets.ISO_8859_1);
            int start = text.indexOf("\r\n\r\n") + 4;
            int end = text.lastIndexOf("\r\n--");
            String id = UUID.randomUUID().toString();
            synchronized (this) {
                uploads.put(id, Arrays.copyOfRange(body, start, Math.max(start, end)));
            }
            byte[] answer = mapper.writeValueAsBytes(json.objectNode().put("location", baseUrl() + "download/" + id));
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        http.createContext("/download/", exchange -> {
            byte[] image;
            synchronized (this) {
                image = uploads.get(exchange.getRequestURI().getPath().substring("/download/".length()));
            }
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            exchange.sendResponseHeaders(image == null ? 404 : 200, image == null ? -1 : image.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (image != null) {
                    out.write(image);
                }
            }
        });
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
                // the stand-in holds no network's tokens: a network asked for needs a reconnect
                crosspost.putObject(network).put("status", asked ? "reconnect-needed" : "skipped");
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
            ObjectNode comment = ((ArrayNode) post(call, call.text(0)).withArray("comments")).addObject();
            comment.put("id", "comment-" + nextId++).put("message", call.text(2)).put("createdAt", Instant.now().toString());
            comment.set("author", author(call, call.text(1)));
            return comment;
        });
        methods.put("timeline.like", call -> {
            ObjectNode post = post(call, call.text(0));
            ArrayNode likes = (ArrayNode) post.withArray("likes");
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

    static <T> Iterable<T> iterable(Iterator<T> iterator) {
        return () -> iterator;
    }

    private String newSession(String device) {
        String session = UUID.randomUUID().toString();
        sessions.remove(devices.get(device));
        devices.put(device, session);
        sessions.put(session, device);
        return session;
    }

    private synchronized ObjectNode answer(JsonNode request, Headers headers) {
        ObjectNode response = json.objectNode();
        response.put("jsonrpc", "2.0");
        response.set("id", request.get("id"));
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
