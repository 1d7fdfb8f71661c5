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
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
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
        registerEventsArea();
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
