// Payment server stand-in (create.php, status.php): a plain HTTP server on 127.0.0.1; an order stays pending until the test's own call marks it paid or declined.
package payment;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentServer implements AutoCloseable {
    private final Map<String, String> prices;
    private final Map<String, JSONObject> orders = new LinkedHashMap<>();
    private final List<String> requests = new ArrayList<>();
    private final HttpServer http;
    private int failCode;
    private String failBody;

    /** Starts on a free loopback port; prices maps each product the shop sells to its amount. */
    public PaymentServer(Map<String, String> prices) throws IOException {
        this.prices = prices;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/create.php", ex -> answer(ex, true));
        http.createContext("/status.php", ex -> answer(ex, false));
        http.start();
    }

    /** The base URL the app's setting takes, ending in '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public synchronized void markPaid(String orderId) throws JSONException {
        orders.get(orderId).put("status", "succeeded").put("paid_at", Instant.now().toString());
    }

    public synchronized void decline(String orderId) throws JSONException {
        orders.get(orderId).put("status", "canceled");
    }

    /** The next request, whatever it asks, gets this code and body. */
    public synchronized void failNext(int code, String body) {
        failCode = code;
        failBody = body;
    }

    /** Every request so far, as "METHOD /path?query body". */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    public synchronized List<String> orderIds() {
        return new ArrayList<>(orders.keySet());
    }

    @Override
    public void close() {
        http.stop(0);
    }

    private void answer(HttpExchange ex, boolean create) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int code = 200;
        String reply;
        synchronized (this) {
            requests.add(ex.getRequestMethod() + " " + ex.getRequestURI() + (body.isEmpty() ? "" : " " + body));
            try {
                if (failCode != 0) {
                    code = failCode;
                    reply = failBody;
                    failCode = 0;
                } else if (create) {
                    reply = "POST".equals(ex.getRequestMethod()) ? create(body) : "{\"error\":\"POST only\"}";
                    code = reply.startsWith("{\"error\"") ? 400 : 200;
                } else {
                    reply = status(ex.getRequestURI().getRawQuery());
                }
            } catch (JSONException e) {
                code = 500;
                reply = "{\"error\":\"" + e.getMessage() + "\"}";
            }
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String create(String body) throws JSONException {
        JSONObject asked;
        try {
            asked = new JSONObject(body);
        } catch (JSONException e) {
            return "{\"error\":\"body is not JSON\"}";
        }
        String installId = asked.optString("install_id");
        String product = asked.optString("product");
        if (installId.isEmpty() || product.isEmpty()) return "{\"error\":\"install_id and product are required\"}";
        if (!prices.containsKey(product)) return "{\"error\":\"unknown product " + product + "\"}";
        int n = orders.size() + 1;
        String orderId = "ord_" + n;
        JSONObject order = new JSONObject().put("order_id", orderId).put("install_id", installId).put("product", product)
                .put("amount", prices.get(product)).put("status", "pending").put("paid_at", JSONObject.NULL);
        orders.put(orderId, order);
        return new JSONObject().put("order_id", orderId).put("payment_id", "pay_" + n)
                .put("confirmation_url", baseUrl() + "pay/" + orderId).put("amount", prices.get(product))
                .put("status", "pending").toString();
    }

    private String status(String query) throws JSONException {
        String installId = "";
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("install_id=")) installId = URLDecoder.decode(pair.substring(11), StandardCharsets.UTF_8);
        }
        JSONArray list = new JSONArray();
        for (JSONObject order : orders.values()) {
            if (order.optString("install_id").equals(installId)) list.put(new JSONObject(order.toString()));
        }
        return new JSONObject().put("install_id", installId).put("orders", list).toString();
    }
}
