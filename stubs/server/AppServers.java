// Stands for the app's own servers (remote config, widget catalogue, theme files, weather): one
// local HTTP server on 127.0.0.1:80 and one HTTPS server on 127.0.0.1:443, answering from the files
// in stubs/server/data. The test JVM reaches them through stubs/server/hosts (-Djdk.net.hosts.file)
// and trusts target/server/truststore.p12, both set in surefire's argLine.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class AppServers {
    static final Path DATA = Path.of(System.getProperty("appservers.data", "stubs/server/data"));
    private static final String KEYSTORE = System.getProperty("appservers.keystore", "target/server/keystore.p12");
    private static final char[] PASSWORD = "appservers".toCharArray();
    // Robolectric loads this class once per sandbox, so the running servers are kept JVM-wide.
    private static final String RUNNING = "appservers.running";
    private static final List<String> THEME_HOSTS = Arrays.asList("clockthemes.example", "assets.example", "themes.example", "cdn.example");
    private static final Pattern THEME_FILE = Pattern.compile("/images/x_themes/([^/]+)/widget/(config\\.xml|([^/]+)/([^/]+))");
    // The files each widget type loads under <host>/images/x_themes/<code>/widget/<type>/;
    // widget_demo.png is the gallery picture of the type.
    private static final Map<String, String> TYPE_FILES = new HashMap<>();

    static {
        String analog = "widget_demo.png widget_bg_0.jpg clock_bg.png widget_kim_gio.png widget_kim_phut.png widget_kim_giay.png";
        String calendar = "widget_demo.png widget_bg_0.jpg ic_previous_month.png ic_next_month.png";
        TYPE_FILES.put("clock_analog_0", analog);
        TYPE_FILES.put("clock_analog_1", analog);
        TYPE_FILES.put("clock_analog_fo_city_22", analog);
        TYPE_FILES.put("clock_analog_fo_city_42", analog);
        TYPE_FILES.put("clock_digital_22_1", "widget_demo.png widget_bg_0.jpg widget_clock_bg.png widget_clock_dot_sec.png");
        TYPE_FILES.put("clock_digital_22_2", "widget_demo.png widget_bg_0.jpg widget_clock_bg.png widget_clock_dot_sec.png widget_ampm_bg.png widget_ic_calendar.png");
        TYPE_FILES.put("clock_digital_42_1", "widget_demo.png widget_bg_0.jpg widget_clock_dot_sec.png");
        TYPE_FILES.put("calendar_normal_0", calendar);
        TYPE_FILES.put("calendar_analog_0", calendar + " clock_bg.png widget_kim_gio.png widget_kim_phut.png widget_kim_giay.png");
        TYPE_FILES.put("weather_clock_42", "widget_demo.png widget_bg_0.jpg widget_ic_location.png widget_clock_bg.png widget_kim_gio.png widget_kim_phut.png widget_kim_giay.png");
    }

    private final HttpServer http;
    private final HttpsServer https;
    private final AtomicBoolean down;

    private AppServers(Object[] running) {
        http = (HttpServer) running[0];
        https = (HttpsServer) running[1];
        down = (AtomicBoolean) running[2];
    }

    public static AppServers start() {
        synchronized (System.getProperties()) {
            Object[] running = (Object[]) System.getProperties().get(RUNNING);
            if (running == null) {
                try {
                    AtomicBoolean down = new AtomicBoolean();
                    HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 50);
                    HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
                    https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
                    for (HttpServer s : new HttpServer[]{http, https}) {
                        s.createContext("/", ex -> handle(ex, down.get()));
                        s.setExecutor(Executors.newCachedThreadPool(r -> {
                            Thread t = new Thread(r, "AppServers");
                            t.setDaemon(true);
                            return t;
                        }));
                        s.start();
                    }
                    running = new Object[]{http, https, down};
                    System.getProperties().put(RUNNING, running);
                } catch (BindException e) {
                    throw new IllegalStateException("ports 80/443 of 127.0.0.1 are taken, by another JVM running AppServers?", e);
                } catch (Exception e) {
                    throw new IllegalStateException("AppServers cannot start", e);
                }
            }
            return new AppServers(running);
        }
    }

    public void stop() {
        synchronized (System.getProperties()) {
            Object[] running = (Object[]) System.getProperties().get(RUNNING);
            if (running != null && running[0] == http) {
                System.getProperties().remove(RUNNING);
                http.stop(0);
                https.stop(0);
                down.set(false);
            }
        }
    }

    /** While down, every request is answered with 503. */
    public void setDown(boolean isDown) {
        down.set(isDown);
    }

    // The first TLS provider: under Robolectric that is Conscrypt, since the JDK's own TLS then
    // fails to start (its EC curve table asks Conscrypt for curves Conscrypt lacks).
    private static SSLContext sslContext() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEYSTORE)) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private static void handle(HttpExchange ex, boolean isDown) throws IOException {
        try {
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
            String path = ex.getRequestURI().getPath();
            Matcher themePath = THEME_FILE.matcher(path);
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            if ("POST".equals(ex.getRequestMethod())) {
                query.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            }
            if (isDown) {
                send(ex, 503, "text/plain", "Service Unavailable");
            } else if (host.equals("sdk.sampleapps.example") && path.equals("/android/apps/control-new.php")) {
                JsonElement config = JsonParser.parseString(read("config.json")).getAsJsonObject().get(String.valueOf(query.get("code")));
                if (config == null) {
                    send(ex, 404, "application/json", "{\"error\":\"unknown app code\"}");
                } else {
                    send(ex, 200, "application/json", config.toString());
                }
            } else if (host.equals("sdk.appvendor.example") && path.equals("/android/apps/widget_app_clock.php")) {
                send(ex, 200, "application/json", read("catalogue.json"));
            } else if (host.equals("sdk.appvendor.example") && path.matches("/android/apps/images/(icon|thumb)_\\w+\\.png")) {
                sendImage(ex, path.substring(path.lastIndexOf('/') + 1));
            } else if (host.equals("weather.example") && path.startsWith("/android/apps/images/x_themes/weather/")) {
                String kind = path.substring(path.lastIndexOf('/') + 1).replace(".php", "");
                Object[] answer = Weather.answer(kind, query, System.currentTimeMillis());
                send(ex, (Integer) answer[0], "application/json", new Gson().toJson(answer[1]));
            } else if (THEME_HOSTS.contains(host) && themePath.matches()) {
                themeFile(ex, themePath);
            } else {
                send(ex, 404, "text/plain", "Not Found");
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    // config.xml is config.xml filled from the theme's row of themes.csv; images are the same for
    // every theme, one file per name (widget_demo.png is demo_<type>.png).
    private static void themeFile(HttpExchange ex, Matcher m) throws IOException {
        Map<String, String> theme = null;
        for (Map<String, String> row : table("themes.csv")) {
            if (row.get("code").equals(m.group(1))) {
                theme = row;
            }
        }
        String files = m.group(3) == null ? null : TYPE_FILES.get(m.group(3));
        if (theme != null && m.group(3) == null) {
            String xml = read("config.xml");
            for (Map.Entry<String, String> e : theme.entrySet()) {
                xml = xml.replace("{" + e.getKey() + "}", e.getValue());
            }
            send(ex, 200, "text/xml", xml);
        } else if (theme != null && files != null && Arrays.asList(files.split(" ")).contains(m.group(4))) {
            sendImage(ex, m.group(4).equals("widget_demo.png") ? "demo_" + m.group(3) + ".png" : m.group(4));
        } else {
            send(ex, 404, "text/plain", "Not Found");
        }
    }

    static String read(String name) throws IOException {
        return new String(Files.readAllBytes(DATA.resolve(name)), StandardCharsets.UTF_8);
    }

    /** Rows of a CSV file of the data folder (no quoting), each keyed by the header's names. */
    static List<Map<String, String>> table(String name) throws IOException {
        List<String> lines = Files.readAllLines(DATA.resolve(name), StandardCharsets.UTF_8);
        String[] header = lines.get(0).split(",");
        List<Map<String, String>> rows = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            String[] cells = line.split(",", -1);
            Map<String, String> row = new HashMap<>();
            for (int i = 0; i < header.length; i++) {
                row.put(header[i], cells[i]);
            }
            rows.add(row);
        }
        return rows;
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                values.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static void sendImage(HttpExchange ex, String file) throws IOException {
        Path image = DATA.resolve("images").resolve(file);
        if (!Files.isRegularFile(image)) {
            send(ex, 404, "text/plain", "Not Found");
            return;
        }
        send(ex, 200, file.endsWith(".jpg") ? "image/jpeg" : "image/png", Files.readAllBytes(image));
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }
}
