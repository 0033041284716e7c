// Stand-in for the vendor's settings server, which can't be had here. It answers
// GET /myman/mysettings.php with the settings held in a plain file (one "key=>value" a line),
// joined with "<=" and encoded in the app's ";"-separated text form with "$", the reply form that
// the drug guide's makemyurlphpresult reads. The file is read at each request.
//
// Run (JDK only): java stubs/settings-server/SettingsServer.java [settings file] [port]
// Defaults: mysettings.txt beside this file, port 443. It speaks HTTPS with its own self-signed
// certificate for vendor-site.example (server.p12 beside this file; trust.p12 holds the certificate
// alone, for -Djavax.net.ssl.trustStore=...; both with the password "settings-server"). The app's
// URL stays as it is: the hosts file beside this file maps vendor-site.example to 127.0.0.1
// (-Djdk.net.hosts.file=...).

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class SettingsServer {

	public static void main(String[] args) throws Exception {
		Path file = Path.of(args.length > 0 ? args[0] : "stubs/settings-server/mysettings.txt");
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 443;
		char[] password = "settings-server".toCharArray();
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream("stubs/settings-server/server.p12")) {
			keys.load(in, password);
		}
		KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagers.init(keys, password);
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(keyManagers.getKeyManagers(), null, null);
		HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(tls));
		server.createContext("/myman/mysettings.php", exchange -> {
			String settings = Files.readAllLines(file, StandardCharsets.UTF_8).stream()
					.filter(line -> !line.isBlank()).collect(Collectors.joining("<="));
			byte[] body = encode(settings).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		System.out.println("settings server listening on port " + port);
	}

	/** The app's ";" text form with the password "$": ";" and (char ^ '$') + 1000 for each char. */
	static String encode(String text) {
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			out.append(';').append((text.charAt(i) ^ '$') + 1000);
		}
		return out.toString();
	}
}
