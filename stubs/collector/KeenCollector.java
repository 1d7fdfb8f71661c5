/*
 * Stand-in for the analytics service the app reports to (Keen), which can't be had: a small HTTP
 * server on loopback that takes the events the keen client posts (POST .../projects/{project}/events/
 * {collection}, one JSON object) and records each with its collection. Point the app at it with the
 * system property brivivel.analytics. Start it with `java ... collector.KeenCollector [port]`, or from a
 * test with KeenCollector.start.
 */
package collector;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KeenCollector {
    /** One recorded event: the collection it was posted to and its properties. */
    public static final class Received {
        public final String collection;
        public final Map<String, Object> properties;

        Received(String collection, Map<String, Object> properties) {
            this.collection = collection;
            this.properties = properties;
        }
    }

    private final ObjectMapper mapper = new ObjectMapper();
    private final List<Received> received = new ArrayList<>();
    private final HttpServer http;

    private KeenCollector(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    public static KeenCollector start(int port) throws IOException {
        KeenCollector collector = new KeenCollector(port);
        collector.http.start();
        return collector;
    }

    public static void main(String[] args) throws IOException {
        KeenCollector collector = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("analytics collector on " + collector.baseUrl());
    }

    public String baseUrl() {
        return "http://localhost:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** What was received so far, oldest first. */
    public synchronized List<Received> received() {
        return new ArrayList<>(received);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        int status = 404;
        String answer = "{\"message\":\"Not found\"}";
        if ("POST".equals(exchange.getRequestMethod()) && path.length >= 2 && "events".equals(path[path.length - 2])) {
            try {
                Map<String, Object> event = mapper.readValue(exchange.getRequestBody(),
                        new TypeReference<Map<String, Object>>() { });
                synchronized (this) {
                    received.add(new Received(path[path.length - 1], event));
                }
                status = 201;
                answer = "{\"created\":true}";
            } catch (IOException e) {
                status = 400;
                answer = "{\"message\":\"Invalid JSON\"}";
            }
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
