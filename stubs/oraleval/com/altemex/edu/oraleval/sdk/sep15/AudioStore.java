// Stand-in for the oral-evaluation SDK (com.altemex.edu.oraleval.sdk.sep15): where a session's
// recording is "uploaded". The real SDK hands back the http address of the uploaded audio; this
// stand-in has no evaluation server, so it serves its saved recordings itself over loopback HTTP
// (GET /oraleval/<file name>) and hands back that address.
package com.altemex.edu.oraleval.sdk.sep15;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

final class AudioStore {

    private static ServerSocket server;
    private static File root;

    private AudioStore() {
    }

    /** The http address under which [file] (in the recordings folder [dir]) can be fetched. */
    static synchronized String url(File dir, File file) throws IOException {
        root = dir;
        if (server == null || server.isClosed()) {
            server = new ServerSocket(0, 16, InetAddress.getLoopbackAddress());
            Thread t = new Thread(AudioStore::serve, "OralEvalAudioStore");
            t.setDaemon(true);
            t.start();
        }
        return "http://127.0.0.1:" + server.getLocalPort() + "/oraleval/" + file.getName();
    }

    private static void serve() {
        while (true) {
            try (Socket s = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
                String line = in.readLine();
                String[] parts = line == null ? new String[0] : line.split(" ");
                String name = parts.length > 1 && parts[1].startsWith("/oraleval/") ? parts[1].substring(10) : "";
                File f;
                synchronized (AudioStore.class) {
                    f = new File(root, name);
                }
                OutputStream out = s.getOutputStream();
                if (name.isEmpty() || name.contains("/") || name.contains("..") || !f.isFile()) {
                    out.write("HTTP/1.0 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    byte[] body = Files.readAllBytes(f.toPath());
                    out.write(("HTTP/1.0 200 OK\r\nContent-Type: audio/wav\r\nContent-Length: " + body.length
                            + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                    if (!"HEAD".equals(parts[0])) {
                        out.write(body);
                    }
                }
                out.flush();
            } catch (IOException e) {
                if (server.isClosed()) {
                    return;
                }
            }
        }
    }
}
