/*
 * Stand-in for the 65 server: a small working replacement, not the real server. It serves the URLs of
 * src/main/resources/_65_sdk_config.properties on 127.0.0.1, matching each request by the end of its path:
 * login verification, check_pay, create_order and the role report. State is kept in memory.
 * Start it by itself with: java -cp target/classes com._65.server.Server65 [port]   (default 18065)
 */
package com._65.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Server65 {

    public static final int DEFAULT_PORT = 18065;

    private final HttpServer server;
    private final Map<String, String> uidsByUsername = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> orders = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> roles = new ConcurrentHashMap<>();
    private int nextUid = 100001;

    private Server65(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static Server65 start(int port) throws IOException {
        Server65 server65 = new Server65(port);
        server65.server.start();
        return server65;
    }

    public void stop() {
        server.stop(0);
    }

    /** The order kept under orderId, or null. */
    public Map<String, String> order(String orderId) {
        return orders.get(orderId);
    }

    /** The role last reported under a 65 uid, or null. */
    public Map<String, String> role(String uid) {
        return roles.get(uid);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("65 server stand-in on http://127.0.0.1:" + port + "/");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String answer;
        if (path.endsWith("/login_verify.php")) {
            answer = login(form.get("jsondata"));
        } else if (path.endsWith("/check_pay.php")) {
            answer = isKnownUid(form.get("s_uid")) && parseInt(form.get("price")) > 0
                    ? result(0, "ok") : result(1, "pay not allowed");
        } else if (path.endsWith("/create_order.php")) {
            answer = createOrder(form);
        } else if (path.endsWith("/role_report.php")) {
            roles.put(String.valueOf(form.get("uid")), form);
            answer = result(0, "ok");
        } else {
            answer = null;
        }
        byte[] body = (answer == null ? "not found" : answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String login(String jsondata) {
        String username = jsonString(jsondata, "username");
        String logintime = jsonString(jsondata, "logintime");
        String sign = jsonString(jsondata, "sign");
        if (isEmpty(username) || isEmpty(logintime) || isEmpty(sign)) {
            return result(1, "missing username, logintime or sign");
        }
        if (!sign.equals(md5(username + logintime))) {
            return result(2, "bad sign");
        }
        String uid = uidsByUsername.computeIfAbsent(username, name -> String.valueOf(nextUid++));
        return "{\"code\":0,\"msg\":\"ok\",\"uid\":" + quote(uid) + ",\"channelUid\":" + quote(username) + "}";
    }

    private String createOrder(Map<String, String> form) {
        String orderId = form.get("orderId");
        if (isEmpty(orderId) || !isKnownUid(form.get("s_uid"))) {
            return result(1, "unknown user or no orderId");
        }
        if (orders.putIfAbsent(orderId, form) != null) {
            return result(2, "orderId exists");
        }
        return result(0, "ok");
    }

    private boolean isKnownUid(String uid) {
        return uid != null && uidsByUsername.containsValue(uid);
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    /** A string field of a flat JSON object, or null. */
    private static String jsonString(String json, String key) {
        if (json == null) {
            return null;
        }
        Matcher m = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        if (!m.find()) {
            return null;
        }
        String raw = m.group(1);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < raw.length(); i++) {
            char c = raw.charAt(i);
            if (c != '\\') {
                out.append(c);
                continue;
            }
            char next = raw.charAt(++i);
            switch (next) {
                case 'n': out.append('\n'); break;
                case 't': out.append('\t'); break;
                case 'r': out.append('\r'); break;
                case 'b': out.append('\b'); break;
                case 'f': out.append('\f'); break;
                case 'u': out.append((char) Integer.parseInt(raw.substring(i + 1, i + 5), 16)); i += 4; break;
                default: out.append(next);
            }
        }
        return out.toString();
    }

    private static String quote(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }

    private static String result(int code, String msg) {
        return "{\"code\":" + code + ",\"msg\":" + quote(msg) + "}";
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
