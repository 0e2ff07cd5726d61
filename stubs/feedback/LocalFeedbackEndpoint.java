// Stands in for the app's feedback server (its address is a hidden string): a small HTTP endpoint on this machine that
// takes the feedback POSTs of app.upload.SessionRequest and keeps their bodies. start() points the client at it through
// the feedback.endpoint setting (a system property; for a run: -Dfeedback.endpoint=http://127.0.0.1:PORT/).
package feedback;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class LocalFeedbackEndpoint {
    public static final String SETTING = "feedback.endpoint";

    public final BlockingQueue<String> received = new LinkedBlockingQueue<>();
    private final HttpServer server;

    private LocalFeedbackEndpoint(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try (InputStream body = exchange.getRequestBody()) {
                if ("POST".equals(exchange.getRequestMethod())) {
                    received.add(new String(body.readAllBytes(), StandardCharsets.UTF_8));
                }
            }
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
    }

    // Starts on the port (0: any free one) and points the client at it
    public static LocalFeedbackEndpoint start(int port) throws IOException {
        LocalFeedbackEndpoint endpoint = new LocalFeedbackEndpoint(port);
        System.setProperty(SETTING, endpoint.address());
        return endpoint;
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        System.clearProperty(SETTING);
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        LocalFeedbackEndpoint endpoint = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("feedback endpoint at " + endpoint.address());
        while (true) {
            System.out.println("feedback: " + endpoint.received.take());
        }
    }
}
