/* Stands in for the bank's server: HTTP on 127.0.0.1, port from system property bank.port (default 18080), path /bank/api. */
package bank;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the app's POSTed JSON request, hands it to the handler of its service code and answers the
 * JSON reply. start() seeds a fresh bank from stubs/bank/bank-data.json (system property
 * bank.data overrides the path); stop() ends it.
 */
public final class BankServer {

    public static final String PATH = "/bank/api";
    private static BankServer running;

    public final Bank bank;
    public final HttpServer http;

    private BankServer(Bank bank, HttpServer http) {
        this.bank = bank;
        this.http = http;
    }

    /** Starts the server, or returns the one already running. */
    public static synchronized BankServer start() {
        if (running == null) {
            try {
                Bank bank = Bank.load(Paths.get(System.getProperty("bank.data", "stubs/bank/bank-data.json")));
                int port = Integer.getInteger("bank.port", 18080);
                HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                http.createContext(PATH, exchange -> answer(bank, exchange));
                http.start();
                running = new BankServer(bank, http);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    private static void answer(Bank bank, HttpExchange exchange) throws IOException {
        String reply;
        try {
            JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            bank.received.add(request);
            reply = Services.dispatch(bank, request).toString();
        } catch (JSONException e) {
            reply = "";
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) {
        start();
        System.out.println("bank stand-in on http://127.0.0.1:" + running.http.getAddress().getPort() + PATH);
    }
}
