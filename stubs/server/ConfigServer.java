// 替身：配置服务器。HOST_URL 指向的服务器在这里访问不到，这个小服务器用 JDK 的 HttpServer 提供 www/ 下的文件，
// .json 中的 {host} 换成请求里的 Host，链接都指回本服务器。/ht/card 是授权（卡密）服务器的替身：无论什么卡密，一律拒绝。
// 在项目根目录运行：java stubs/server/ConfigServer.java PORT
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ConfigServer {
    private static final Path WWW = Paths.get("stubs/server/www");

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/ht/card", exchange -> send(exchange, 403,
                "{\"msg\":\"卡密无效\"}".getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8"));
        server.createContext("/", exchange -> {
            Path file = WWW.resolve(exchange.getRequestURI().getPath().substring(1));
            if (!Files.isRegularFile(file)) {
                send(exchange, 404, new byte[0], "text/plain");
            } else if (file.toString().endsWith(".json")) {
                String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8)
                        .replace("{host}", exchange.getRequestHeaders().getFirst("Host"));
                send(exchange, 200, text.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
            } else {
                send(exchange, 200, Files.readAllBytes(file), "application/octet-stream");
            }
        });
        server.start();
        System.out.println("配置服务器：http://127.0.0.1:" + port + "/ht/host.json");
    }

    private static void send(HttpExchange exchange, int code, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
