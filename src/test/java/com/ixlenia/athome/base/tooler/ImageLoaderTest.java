/*
 * Serves a small PNG from a local HTTP server and loads it through the app's image helper into a
 * view on the launched main screen. Before loading, it checks that the app's Glide registry
 * resolves URLs to the OkHttp loader. The image is generated in memory, so nothing is read from
 * disk and no request leaves the loopback address.
 */
package com.ixlenia.athome.base.tooler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.butt.home.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J74: images load through Glide with the app's module (OkHttp) into the app's views. */
@RunWith(AppTestRunner.class)
public class ImageLoaderTest {

    @Test
    public void anImageServedLocallyLandsInTheImageView() throws Exception {
        BufferedImage image = new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        // Port 0 lets the system pick a free port, which is read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/cover.png", ex -> {
            ex.getResponseHeaders().set("Content-Type", "image/png");
            // The declared length matches the body written next, so the client reads exactly the
            // PNG's bytes.
            ex.sendResponseHeaders(200, png.size());
            ex.getResponseBody().write(png.toByteArray());
            ex.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/cover.png";
            MainActivity main = AppLauncher.launch();
            assertEquals(OkHttpUrlLoader.class,
                    Glide.get(main).getRegistry().getModelLoaders(new GlideUrl(url)).get(0).getClass());

            ImageView view = new ImageView(main);
            // Attaching the view at a fixed 80 × 60 gives Glide's view target a measured size to
            // wait for.
            main.addContentView(view, new ViewGroup.LayoutParams(80, 60));
            ImageLoader.loadImage(view, url);
            // Decoding runs off the main thread and the result is posted back, so each round
            // sleeps in real time and then advances the main looper. The 100 rounds cap the real
            // sleeping at about 5 s.
            for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertNotNull(view.getDrawable());
        } finally {
            // Stops the server with no delay, even when an assertion has failed.
            server.stop(0);
        }
    }
}
