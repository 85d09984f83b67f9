package server;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Server stand-in (not part of the app): the placeholder files behind every media address the
 * replies name (/media/...). Images are one solid colour taken from the name, so that different
 * pictures look different (the network check's download picture is padded to 3 MB); audio is a
 * short silence, video a one-second clip kept in media/, ".json" a one-shape Lottie animation and
 * ".html" a plain page.
 */
final class Media {
    static final class File {
        final String type;
        final byte[] bytes;

        File(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private final Path dir;
    private final Map<String, File> cache = new HashMap<>();

    Media(Path dir) {
        this.dir = dir;
    }

    /** The file for a name under /media/, or null when the kind is unknown. */
    synchronized File get(String name) throws IOException {
        File f = cache.get(name);
        if (f == null) {
            f = make(name);
            if (f != null) cache.put(name, f);
        }
        return f;
    }

    private File make(String name) throws IOException {
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
        switch (ext) {
            case "png":
            case "jpg":
            case "jpeg":
            case "webp":
                // The network check's download picture is 3 MB, as a real one is: the picture, then
                // zero bytes, which picture readers leave alone after its end.
                if (name.equals("down_test_pic.png")) {
                    return new File("image/png", Arrays.copyOf(image(name, "png"), 3 << 20));
                }
                return new File("image/png", image(name, "png"));
            case "gif":
                return new File("image/gif", image(name, "gif"));
            case "mp3":
                return new File("audio/mpeg", kept("silence.mp3"));
            case "wav":
                return new File("audio/wav", silentWav());
            case "mp4":
                return new File("video/mp4", kept("clip.mp4"));
            case "json":
                return new File("application/json", lottie(name).getBytes(StandardCharsets.UTF_8));
            case "html":
                return new File("text/html; charset=utf-8", page(name).getBytes(StandardCharsets.UTF_8));
            default:
                return null;
        }
    }

    private byte[] kept(String file) throws IOException {
        return Files.readAllBytes(dir.resolve(file));
    }

    private static Color colour(String name) {
        int h = name.hashCode();
        float hue = ((h >>> 8) & 0xff) / 255f;
        return Color.getHSBColor(hue, 0.55f, 0.85f);
    }

    private static byte[] image(String name, String format) throws IOException {
        // The adventure map lays its pictures out by their own size against a 1024-pixel-high
        // map: its backgrounds are wide (2048x1024) and its steps' pictures 160 pixels square.
        int w = name.matches("map_\\d+_bg\\d+\\.png") ? 2048 : name.matches("step_\\d+_icon\\.png") ? 160 : 32;
        int h = w == 2048 ? 1024 : w;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(colour(name));
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, format, out);
        return out.toByteArray();
    }

    /** Half a second of 8 kHz mono 16-bit silence. */
    private static byte[] silentWav() {
        int rate = 8000;
        int samples = rate / 2;
        int data = samples * 2;
        ByteBuffer b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + data)
                .put("WAVE".getBytes(StandardCharsets.US_ASCII))
                .put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(data);
        return b.array();
    }

    /** A one-second Lottie animation: one square in the name's colour. */
    private static String lottie(String name) {
        Color c = colour(name);
        String rgb = String.format("[%.3f,%.3f,%.3f,1]", c.getRed() / 255f, c.getGreen() / 255f, c.getBlue() / 255f);
        return "{\"v\":\"5.5.7\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":100,\"h\":100,\"nm\":\"placeholder\",\"ddd\":0,"
                + "\"assets\":[],\"layers\":[{\"ddd\":0,\"ind\":1,\"ty\":4,\"nm\":\"square\",\"sr\":1,"
                + "\"ks\":{\"o\":{\"a\":0,\"k\":100},\"r\":{\"a\":0,\"k\":0},\"p\":{\"a\":0,\"k\":[50,50,0]},"
                + "\"a\":{\"a\":0,\"k\":[0,0,0]},\"s\":{\"a\":0,\"k\":[100,100,100]}},\"ao\":0,"
                + "\"shapes\":[{\"ty\":\"rc\",\"d\":1,\"s\":{\"a\":0,\"k\":[80,80]},\"p\":{\"a\":0,\"k\":[0,0]},"
                + "\"r\":{\"a\":0,\"k\":0},\"nm\":\"rect\"},{\"ty\":\"fl\",\"c\":{\"a\":0,\"k\":" + rgb + "},"
                + "\"o\":{\"a\":0,\"k\":100},\"r\":1,\"nm\":\"fill\"}],\"ip\":0,\"op\":30,\"st\":0,\"bm\":0}]}";
    }

    private static String page(String name) {
        String title = name.replaceAll("[^A-Za-z0-9_.-]", "");
        String body = "<h1>" + title + "</h1><p>Placeholder page of the local server.</p>";
        String file = name.substring(name.lastIndexOf('/') + 1);
        if (file.startsWith("game_festival")) {
            // A festival game ends by telling the app whether it was won.
            body += "<p><a href=\"uniwebview://gameWinBack\">Win</a> <a href=\"uniwebview://gameLoseBack\">Lose</a></p>";
        } else if (file.startsWith("game_")) {
            // A map game saves its step log with the parameters of its address, then hands the gold
            // it earned back to the app.
            body += "<p><button onclick=\"end(1)\">Win</button> <button onclick=\"end(0)\">Lose</button></p>"
                    + "<script>function end(ok){var q=new URLSearchParams(location.search);"
                    + "var back=function(p,t){location.href='uniwebview://pageBack?playPrice='+(p||0)+'&totalPrice='+(t||0);};"
                    + "if(!q.get('steps_id')||!q.get('token')){back();return;}"
                    + "q.set('issucceed',ok);q.set('class',q.get('learnitems_id')?'1':'0');"
                    + "fetch('/Adventmap/saveStepsLog',{method:'POST',headers:{'Content-Type':'application/x-www-form-urlencoded'},"
                    + "body:q.toString()}).then(function(r){return r.json();}).then(function(j){var l=(j.result||{}).list||{};"
                    + "back(l.playprice,l.totalPrice);}).catch(function(){back();});}</script>";
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + body + "</body></html>";
    }
}
