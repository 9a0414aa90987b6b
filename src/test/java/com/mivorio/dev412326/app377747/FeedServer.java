package com.mivorio.dev412326.app377747;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

/**
 * Test helper: serves files from 127.0.0.1, by path, with the feed for any other path. As the
 * JVM's http proxy it answers the app's downloads, so no code or resource names a local address.
 */
final class FeedServer {

    final HttpServer server;
    final Map files = new HashMap();
    volatile byte[] feed;
    volatile int requests;

    FeedServer(byte[] feed) throws IOException {
        this.feed = feed;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                requests++;
                byte[] body = (byte[]) files.get(exchange.getRequestURI().getPath());
                if (body == null) {
                    body = FeedServer.this.feed;
                }
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
    }

    /** The address of path on this server. */
    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Makes this server the JVM's http proxy. */
    FeedServer proxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return this;
    }

    void stop() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }
}
