/*
 * Stand-in for the managing authority's server, which cannot be reached here.
 * Answers POST and GET on /acesso/formulario/atend-import-adc.php?NIF=...&QDR=...
 * from a data file (UTF-8, one company a line: nif;nome;cae=perc,cae=perc):
 *   QDR=Socios  -> <fme><Socios><nome>...</nome></Socios></fme>
 *   QDR=PromCae -> <fme><PromCae><Row><cae>...</cae><perc_pre>...</perc_pre></Row>...</PromCae></fme>
 *   unknown NIF or QDR -> <fme/>
 * Run: java stubs/AtendServer.java [port] [datafile]   (defaults: 8089 stubs/empresas.txt)
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves a local HTTP endpoint that answers each request from the data file, which is read again
 * on every request: it finds the first line whose first field equals the NIF query parameter and
 * builds the XML from the QDR parameter, and it reads the request body but ignores it.
 */
public class AtendServer {
	static String dataFile;

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
		dataFile = args.length > 1 ? args[1] : "stubs/empresas.txt";
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/acesso/formulario/atend-import-adc.php", AtendServer::handle);
		server.start();
		System.out.println("AtendServer: http://127.0.0.1:" + port + "/");
	}

	static void handle(HttpExchange ex) throws java.io.IOException {
		ex.getRequestBody().readAllBytes();
		Map<String, String> q = query(ex.getRequestURI().getRawQuery());
		String xml = answer(q.getOrDefault("NIF", ""), q.getOrDefault("QDR", ""));
		byte[] out = xml.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
		ex.sendResponseHeaders(200, out.length);
		ex.getResponseBody().write(out);
		ex.close();
	}

	static String answer(String nif, String qdr) throws java.io.IOException {
		for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
			String[] f = line.split(";", -1);
			if (f.length < 3 || !f[0].trim().equals(nif))
				continue;
			if (qdr.equals("Socios"))
				return "<fme><Socios><nome>" + esc(f[1]) + "</nome></Socios></fme>";
			if (qdr.equals("PromCae")) {
				StringBuilder s = new StringBuilder("<fme><PromCae>");
				for (String par : f[2].split(",")) {
					String[] cp = par.split("=", 2);
					if (cp.length == 2)
						s.append("<Row><cae>").append(esc(cp[0].trim())).append("</cae><perc_pre>")
							.append(esc(cp[1].trim())).append("</perc_pre></Row>");
				}
				return s.append("</PromCae></fme>").toString();
			}
		}
		return "<fme/>";
	}

	static Map<String, String> query(String raw) {
		Map<String, String> m = new HashMap<>();
		if (raw != null)
			for (String p : raw.split("&")) {
				String[] kv = p.split("=", 2);
				m.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
		return m;
	}

	static String esc(String v) {
		return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
