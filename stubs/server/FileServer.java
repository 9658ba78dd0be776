/* Stand-in for the picture host the jigsaw game downloads from (JigsawImagesActivity.baseUrl), the
   YouTube-link text (AdJsonFetcher) and the in-house promo (PromoFetcher: promo.txt, promo.png): a small
   HTTP file server on localhost (com.sun.net.httpserver) that answers GET with the files under a folder,
   e.g. ROOT/BrainGames/0.txt for /BrainGames/0.txt, and 404 for anything else. Its stand-in files are in
   stubs/server/files; the start (AppDriver) and tests serve them and point the app at them with the system
   properties app.imagesBaseUrl = base(), app.youtubeLinkUrl = base() + "youtube.txt" and
   app.promoUrl = base(). */
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public final class FileServer {
    private final HttpServer server;

    /** Serves the files under root on a free port of the loopback address. */
    public FileServer(File root) throws IOException {
        Path base = root.toPath().toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            Path file = base.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            if (file.startsWith(base) && Files.isRegularFile(file)) {
                byte[] body = Files.readAllBytes(file);
                exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
    }

    /** The address to put before "BrainGames/...", ending in a slash. */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}
