/*
 * Builds the launcher activity through HomeActivityTest.launch, draws its whole window into a
 * bitmap with Robolectric's native graphics, and writes that bitmap as a PNG file.
 */
package com.alrilin.ledlight.nva90k.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start in its host: opens what the launcher opens and saves the screen to
 * target/home.png. Outside the normal test run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity home = HomeActivityTest.launch();
        View screen = home.getWindow().getDecorView();
        // The decor view takes its size from setup's layout; a zero width or height would make
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target folder must already exist, or FileOutputStream throws FileNotFoundException;
        // try-with-resources closes the stream.
        try (FileOutputStream out = new FileOutputStream(new File("target", "home.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Opened " + home.getClass().getName() + ", screen saved to target/home.png");
    }
}
