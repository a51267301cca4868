/*
 * Stand-in for the app's media server (not the real one): a small HTTP file server on this
 * machine. It serves the files under stubs/media, so stubs/media/images and stubs/media/audio are
 * /images/ and /audio/; a file it lacks is a 404. Every file goes out as
 * application/octet-stream, so that URL.getContent() gives the app the stream that a device
 * gives it (the JDK would turn image/* into an AWT image producer).
 * Run it alone from the project folder: java stubs/MediaServer.java [port], port 8080 by default.
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class MediaServer {

	private MediaServer() {
	}

	/** Serves the folder media on the loopback address; port 0 takes a free port. */
	public static HttpServer start(Path media, int port) throws IOException {
		Path root = media.toAbsolutePath().normalize();
		HttpServer server = HttpServer.create(
				new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
			if (file.startsWith(root) && Files.isRegularFile(file)) {
				byte[] body = Files.readAllBytes(file);
				exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
				exchange.sendResponseHeaders(200, body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		HttpServer server = start(Paths.get("stubs", "media"), port);
		System.out.println("Serving stubs/media at http://127.0.0.1:" + server.getAddress().getPort() + "/");
	}
}
