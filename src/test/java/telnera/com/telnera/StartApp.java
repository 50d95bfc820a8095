package telnera.com.telnera;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test (README: mvn -B -Pstart test): launches the app from its launcher entry
 * on Robolectric, allows what it asks for, lets its timers run, follows it to the screen it
 * settles on, prints that screen and saves a screenshot of it to target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity activity = start(launch);
        for (int quietRounds = 0; quietRounds < 3; ) {
            allowRequestedPermissions(activity);
            runFor(2500);
            Thread.sleep(300);
            Intent started = nextStarted();
            if (started != null) {
                activity = start(started);
                quietRounds = 0;
            } else {
                quietRounds++;
            }
        }
        System.out.println("Screen reached: " + activity.getClass().getName());
        View screen = activity.getWindow().getDecorView();
        for (String text : texts(screen)) {
            System.out.println("  " + text);
        }
        if (!dialogText().isEmpty()) {
            System.out.println("Dialog showing:\n  " + dialogText().replace("\n", "\n  "));
        }
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            screenshot(screen).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /** The screen, with the dialog that shows over it, if any. */
    private Bitmap screenshot(View screen) {
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        Dialog dialog = latestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            canvas.translate((screen.getWidth() - dialogView.getWidth()) / 2f, (screen.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        return bitmap;
    }
}
