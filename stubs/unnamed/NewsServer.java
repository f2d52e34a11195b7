// Stand-in for the news site's server: serves sample feed, articles, images and the release (update.json and its package) from stubs/unnamed/newsserver.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class NewsServer {
    private static final Pattern HOURS = Pattern.compile("\"\\{\\{hoursAgo:(\\d+)}}\"");
    private final File dir;
    private HttpServer server;
    private long now;

    public NewsServer() {
        this(new File(System.getProperty("user.dir"), "stubs/unnamed/newsserver"));
    }

    public NewsServer(File dir) {
        this.dir = dir;
    }

    public NewsServer start() throws IOException {
        now = System.currentTimeMillis();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = null;
        String type = "application/json; charset=utf-8";
        if (path.equals("/feed.json") || path.equals("/update.json")) {
            body = data(path.substring(1));
        } else if (path.matches("/article/[\\w-]+\\.json")) {
            body = data(path.substring(1));
        } else if (path.matches("/img/[\\w-]+\\.png") && referenced(path)) {
            body = png(path.hashCode());
            type = "image/png";
        } else if (path.matches("/[\\w.-]+\\.apk")) {
            body = data(path.substring(1));
            type = "application/vnd.android.package-archive";
        }
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    private byte[] data(String name) throws IOException {
        File f = new File(dir, name);
        if (!f.isFile()) {
            return null;
        }
        String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        text = text.substring(text.indexOf('\n') + 1).replace("{{base}}", url());
        Matcher m = HOURS.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(sb, String.valueOf(now - Long.parseLong(m.group(1)) * 3600000L));
        }
        return m.appendTail(sb).toString().getBytes(StandardCharsets.UTF_8);
    }

    private boolean referenced(String path) throws IOException {
        for (String name : new String[]{"feed.json", "article"}) {
            File f = new File(dir, name);
            for (File file : f.isDirectory() ? f.listFiles() : new File[]{f}) {
                if (new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("{{base}}" + path + "\"")) {
                    return true;
                }
            }
        }
        return false;
    }

    private static byte[] png(int seed) throws IOException {
        BufferedImage img = new BufferedImage(32, 24, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 24; y++) {
            for (int x = 0; x < 32; x++) {
                img.setRGB(x, y, y < 12 ? seed & 0xFFFFFF : ~seed & 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
