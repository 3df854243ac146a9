/*
 * Stands in for the app's server, which cannot be had here. A small HTTP backend on localhost that
 * holds users, markets, results and bets (read from a data file) and computes every answer from
 * them. Each endpoint's path is the value of the app's string resource for it; requests are
 * form-encoded POSTs, answers JSON.
 *
 * Run: java stubs/Backend.java [port] [data file]   (defaults: 8080, stubs/data.txt)
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;
import java.util.UUID;

public class Backend {
    /** Each row is the data file's line split at "|", without its kind. */
    final Map<String, String[]> users = new LinkedHashMap<>(); // mobile, password, name, wallet
    final List<String[]> markets = new ArrayList<>(); // name, open time, close time, status
    final List<String[]> results = new ArrayList<>(); // market, date, number
    final List<String[]> bets = new ArrayList<>(); // market, number, amount
    final List<String[]> withdrawals = new ArrayList<>(); // mobile, amount, mode, info
    final Map<String, String> sessions = new HashMap<>(); // mobile -> session token

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port, Paths.get(args.length > 1 ? args[1] : "stubs/data.txt"));
        System.out.println("Backend on http://localhost:" + port + "/");
    }

    /** Loads the data file and serves it on localhost; port 0 takes a free port. */
    public static HttpServer start(int port, Path data) throws IOException {
        Backend backend = new Backend();
        for (String line : Files.readAllLines(data)) {
            String[] row = line.split("\\|");
            String[] fields = java.util.Arrays.copyOfRange(row, 1, row.length);
            switch (row[0]) {
                case "user": backend.users.put(fields[0], fields); break;
                case "market": backend.markets.add(fields); break;
                case "result": backend.results.add(fields); break;
                case "bet": backend.bets.add(fields); break;
                default: // comments and blank lines
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", backend::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        Object answer;
        synchronized (this) {
            answer = answer(exchange.getRequestURI().getPath().substring(1), form);
        }
        byte[] out = (answer == null ? "{}" : json(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    Object answer(String endpoint, Map<String, String> form) {
        String mobile = form.get("mobile");
        String[] user = users.get(mobile);
        boolean signedIn = user != null && form.get("session") != null
                && form.get("session").equals(sessions.get(mobile));
        switch (endpoint) {
            case "login":
                if (user == null || !user[1].equals(form.get("password"))) {
                    return object("success", "0", "msg", "Wrong mobile number or password");
                }
                String session = UUID.randomUUID().toString();
                sessions.put(mobile, session);
                return object("success", "1", "name", user[2], "mobile", mobile, "session", session,
                        "wallet", user[3]);
            case "market_api": {
                if (!signedIn) {
                    return object("success", "0", "msg", "Session expired, please login again");
                }
                List<Object> data = new ArrayList<>();
                for (String[] market : markets) {
                    String latest = null, result = "**";
                    for (String[] r : results) {
                        if (r[0].equals(market[0]) && (latest == null || r[1].compareTo(latest) > 0)) {
                            latest = r[1];
                            result = r[2];
                        }
                    }
                    data.add(object("market", market[0], "result", result, "open_time", market[1],
                            "close_time", market[2], "status", market[3]));
                }
                return object("wallet", user[3], "data", data);
            }
            case "market_list": {
                List<Object> data = new ArrayList<>();
                for (String[] market : markets) {
                    data.add(object("market", market[0]));
                }
                return object("data", data);
            }
            case "chartsapi": {
                List<Object> data = new ArrayList<>();
                for (String[] r : results) {
                    if (r[0].equals(form.get("market"))) {
                        data.add(object("date", r[1], "market", r[0], "combined", r[2]));
                    }
                }
                return object("data", data);
            }
            case "market_analysis": {
                List<Object> data = new ArrayList<>();
                for (String[] market : markets) {
                    Map<String, BigDecimal> byNumber = new TreeMap<>();
                    BigDecimal total = BigDecimal.ZERO;
                    for (String[] bet : bets) {
                        if (bet[0].equals(market[0])) {
                            BigDecimal amount = new BigDecimal(bet[2]);
                            byNumber.merge(bet[1], amount, BigDecimal::add);
                            total = total.add(amount);
                        }
                    }
                    List<Object> group = new ArrayList<>();
                    byNumber.forEach((number, amount) ->
                            group.add(object("number", number, "amount", amount.toPlainString())));
                    data.add(object("title", market[0], "totalAmount", total.toPlainString(), "group", group));
                }
                return object("data", data);
            }
            case "withdraw": {
                if (!signedIn) {
                    return object("success", "0", "msg", "Session expired, please login again");
                }
                BigDecimal amount = new BigDecimal(form.get("amount"));
                BigDecimal wallet = new BigDecimal(user[3]);
                if (amount.compareTo(wallet) > 0) {
                    return object("success", "0", "msg", "Insufficient balance");
                }
                user[3] = wallet.subtract(amount).toPlainString();
                withdrawals.add(new String[]{mobile, form.get("amount"), form.get("mode"), form.get("info")});
                return object("success", "1", "msg", "Withdraw request created");
            }
            default:
                return null;
        }
    }

    static Map<String, Object> object(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static String json(Object value) {
        if (value instanceof Map) {
            StringJoiner out = new StringJoiner(",", "{", "}");
            ((Map<?, ?>) value).forEach((k, v) -> out.add(json(k) + ":" + json(v)));
            return out.toString();
        }
        if (value instanceof List) {
            StringJoiner out = new StringJoiner(",", "[", "]");
            for (Object item : (List<?>) value) {
                out.add(json(item));
            }
            return out.toString();
        }
        return "\"" + String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
