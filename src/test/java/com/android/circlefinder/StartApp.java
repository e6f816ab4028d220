package com.android.circlefinder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: the app from its manifest, its launcher activity and the screens a first start walks
 * through, with their visible texts printed and a PNG of each in target/screens. Run alone: mvn test -Dtest=StartApp.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SearchLocateActivity search = (SearchLocateActivity) show(1, launch, null);
        // The first start shows the guide; the user swipes through it and past its last page.
        Intent guideIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GuiderActivity guide = (GuiderActivity) show(2, guideIntent, null);
        for (int page = 0; page < 4; page++) {
            guide.pager.beginFakeDrag();
            guide.pager.fakeDragBy(-guide.pager.getWidth() / 2f);
            guide.pager.endFakeDrag();
            for (int frame = 0; frame < 3; frame++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                guide.pager.computeScroll();
            }
        }
        shadowOf(search).receiveResult(guideIntent, shadowOf(guide).getResultCode(), shadowOf(guide).getResultIntent());
        show(3, null, search);
        // The user picks the first cell found near the fix, which opens its home screen.
        ListView cells = (ListView) search.findViewById(R.id.list_railway);
        cells.performItemClick(cells.getChildAt(0), 0, 0);
        show(4, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), null);
    }

    /** Creates the activity of the intent (or takes the one given), lets it run for three seconds and shows it. */
    static Activity show(int screen, Intent intent, Activity activity) throws Exception {
        if (activity == null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
        }
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(30);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== screen " + screen + ": " + activity.getClass().getSimpleName());
        printTexts(root);
        save(root, new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png"));
        return activity;
    }

    static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    static void save(View root, File file) throws Exception {
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   (picture: " + file + ")");
    }
}
