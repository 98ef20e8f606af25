package contenthost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Executors;

import data.ContentHost;

/**
 * Stand-in for the content host: a plain HTTP file server on 127.0.0.1 (a free port) serving the
 * files of stubs/content/ (list JSON, images, skin zips, more-apps and config JSON). start() points
 * the content-host setting at it; tests and the start command call it.
 */
public final class ContentServer {
    private static HttpServer server;

    private ContentServer() {
    }

    /** Starts the server once and returns its base address, which the setting now holds. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            Path root = contentRoot();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", exchange -> serve(root, exchange));
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "content-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        }
        ContentHost.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return ContentHost.baseUrl;
    }

    /** Stops the server; the setting keeps the address, so requests to it then fail. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void serve(Path root, HttpExchange exchange) throws IOException {
        Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String name = file.getFileName().toString();
        String type = name.endsWith(".json") ? "application/json"
                : name.endsWith(".png") ? "image/png"
                : name.endsWith(".zip") ? "application/zip" : "application/octet-stream";
        byte[] body = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** stubs/content/ of the project, found from the working folder or one of its parents. */
    private static Path contentRoot() {
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path content = dir.resolve("stubs").resolve("content");
            if (Files.isDirectory(content)) {
                return content;
            }
        }
        throw new IllegalStateException("stubs/content not found");
    }
}
