package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.startup.InitializationProvider;

import com.sun.net.httpserver.HttpServer;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.ActivityHome;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.ActivityLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;

/**
 * The app's start on this host (README): Robolectric stands for the device. It serves the example
 * media of stubs/example on localhost:8642, points the stand-ins at the example data, creates the
 * providers a device would, then starts ApplicationClass and ActivityLauncher as the manifest
 * declares, lets the splash run, presses Continue and writes a PNG of each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        File example = new File("stubs/example").getAbsoluteFile();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8642), 0);
        server.createContext("/", exchange -> {
            File file = new File(example, exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("remoteconfig.file", new File(example, "remote_config.json").getPath());
        System.setProperty("database.file", new File(example, "database.json").getPath());
        try {
            Robolectric.setupContentProvider(InitializationProvider.class,
                    "com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.androidx-startup");
            Activity launcher = Robolectric.buildActivity(ActivityLauncher.class).setup().get();
            idle(7);
            snap(launcher, "launcher");
            launcher.findViewById(IdResources.btn_continue).performClick();
            idle(1);
            Intent next = shadowOf(launcher).getNextStartedActivity();
            Activity home = Robolectric.buildActivity(ActivityHome.class, next).setup().get();
            idle(4);
            snap(home, "home");
        } finally {
            server.stop(0);
        }
    }

    /** Lets the main looper run for the given seconds, giving background loads real time too. */
    private static void idle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static void snap(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png").getAbsoluteFile();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written: " + file);
    }
}
