package com.renrevik.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.renrevik.app.ui.index.HomeActivity;
import com.renrevik.app.ui.system.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric as its host (not part of the test suite; the README's start
 * command runs it). It starts the launcher activity the way the system does, plays the device's
 * part (permissions granted, loopers run) and the user's taps needed to go on, and prints the
 * texts of each screen it reaches while saving a screenshot to target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {

    private int shot;

    @Test
    public void start() throws Exception {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog privacy = ShadowDialog.getLatestDialog();
        show("隐私协议", privacy.getWindow().getDecorView());
        privacy.findViewById(R.id.tv_confirm).performClick();
        await(() -> welcome.findViewById(R.id.vp_content).getVisibility() == View.VISIBLE);
        show("引导页", welcome.getWindow().getDecorView());

        // The second launch goes straight on to the home screen.
        Activity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        await(again::isFinishing);
        Intent next = shadowOf(again).getNextStartedActivity();
        Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        await(() -> texts(home).size() > 5);
        show("首页", home.getWindow().getDecorView());
    }

    private void show(String name, View root) throws Exception {
        System.out.println("== " + name + " ==");
        for (String text : texts(root)) System.out.println("  " + text);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", ++shot, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
