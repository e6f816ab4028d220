/*
 * Checks the image side of the app: the home grid's shop pictures, the first-run guide pager,
 * ImageUtils' load callbacks, StreamDownloader's URI schemes, ImageSizeUtils' sample and view
 * sizes, and Logger's output. Pictures come from the server replacement at the address in the
 * circlefinder.server property. The redirect chain is the exception, served by a local HttpServer.
 * Each wait goes through waitFor, which keeps running the main queue while the loader's own
 * threads fetch.
 */
package com.android.circlefinder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import com.android.circlefinder.model.ImageUtils;
import com.android.circlefinder.model.Place;
import com.image.loader.core.LogConfig;
import com.image.loader.core.download.StreamDownloader;
import com.image.loader.core.listener.ImageLoadCallback;
import com.image.loader.util.ImageSizeUtils;
import com.image.loader.util.Logger;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class ImageLoaderTest extends AppTestBase {

    /** The home grid shows each shop's picture, fetched from the server by the loader MapApplication set up. */
    @Test
    public void homeGridShowsShopImages() throws Exception {
        // Circle 101 and the city are passed as extras, so the home screen asks the server for
        // that circle's shops and their pictures.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("com.android.circlefinder.ser", new Place(101, "金宝街小区", 39.9155, 116.418, "东城区"))
                .putExtra("CITYNAME", "北京");
        Activity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        GridView grid = main.findViewById(R.id.gridView);
        // The picture counts as shown only once the grid's first child has an image view holding a
        // BitmapDrawable, which comes after the loader's fetch returns.
        waitFor(() -> grid.getChildCount() > 0 && image(grid) != null);
        assertTrue(image(grid).getBitmap().getWidth() > 0);
        // Reflection reaches ImageLoader's private configuration and its downloader to prove the
        // singleton was set up with StreamDownloader.
        Object config = field(ImageLoader.getInstance(), "configuration");
        assertTrue(field(config, "downloader") instanceof StreamDownloader);
    }

    /**
     * Null while the first cell's view holds anything but a BitmapDrawable, so waitFor keeps
     * polling until a bitmap arrives.
     */
    static BitmapDrawable image(GridView grid) {
        ImageView view = grid.getChildAt(0).findViewById(R.id.iv_shopImage);
        return view.getDrawable() instanceof BitmapDrawable ? (BitmapDrawable) view.getDrawable() : null;
    }

    /**
     * getDeclaredField looks only in the object's own runtime class, so a field declared in a
     * superclass is not found.
     */
    static Object field(Object target, String name) throws Exception {
        java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    /** The guide has four pages; swiping on past the last one ends it with RESULT_OK. */
    @Test
    public void guidePagesAndEndsOnLastPage() {
        GuiderActivity guide = Robolectric.buildActivity(GuiderActivity.class).setup().get();
        ViewPager pager = guide.pager;
        assertEquals(4, pager.getAdapter().getCount());
        // Each pass drags left by half the pager's width. Pages run from 0 to 3, so passes 1 to 3
        // land on pages 1, 2 and 3. Pass 4, already on the last page, stays at 3 and finishes the
        // guide.
        for (int page = 1; page <= 4; page++) {
            pager.beginFakeDrag();
            pager.fakeDragBy(-pager.getWidth() / 2f);
            pager.endFakeDrag();
            for (int frame = 0; frame < 3; frame++) { // the frames that scroll the page to rest
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                pager.computeScroll();
            }
            assertEquals(Math.min(page, 3), pager.getCurrentItem());
            assertEquals(page == 4, guide.isFinishing());
        }
        // Finishing from the last page reports RESULT_OK to whoever started the guide.
        assertEquals(Activity.RESULT_OK, shadowOf(guide).getResultCode());
    }

    /** displayImageWithListener reports a loaded picture as complete and a missing one as failed. */
    @Test
    public void listenerHearsCompleteAndFailed() {
        // Image URLs are built on the replacement's own address; merchant1.png loads there and
        // none.png fails.
        String base = System.getProperty("circlefinder.server");
        List<String> heard = new ArrayList<>();
        ImageView view = new ImageView(RuntimeEnvironment.getApplication()); // the loader holds it weakly
        // The second URL is started only after the first callback is heard, so the entries in
        // heard follow the URLs: complete, then failed.
        for (String url : new String[] {base + "/img/merchant1.png", base + "/img/none.png"}) {
            ImageUtils.displayImageWithListener(url, view,
                    new ImageLoadCallback() {
                        public void onLoadFailed() {
                            heard.add("failed");
                        }

                        public void onLoadComplete() {
                            heard.add("complete");
                        }
                    });
            waitFor(() -> heard.size() == (url.endsWith("none.png") ? 2 : 1));
        }
        assertEquals(List.of("complete", "failed"), heard);
        // The failed load leaves the bitmap from the first one on the shared view.
        assertTrue(view.getDrawable() instanceof BitmapDrawable);
    }

    /** getStream reads http (following redirects), file, content and drawable URIs; a missing asset or scheme fails. */
    @Test
    public void streamDownloaderSchemes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StreamDownloader downloader = new StreamDownloader(app);
        // Port 0 picks a free port. The "/" context turns path /n into a 302 to /n+1 while n is
        // below 3, and /3 into a 302 to /img. So /0 takes four redirects before the three bytes
        // "png".
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            int hop = Integer.parseInt(exchange.getRequestURI().getPath().substring(1));
            String to = "http://127.0.0.1:" + exchange.getLocalAddress().getPort() + (hop < 3 ? "/" + (hop + 1) : "/img");
            exchange.getResponseHeaders().add("Location", to);
            // A length of -1 sends the 302 with no body.
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.createContext("/img", exchange -> {
            exchange.sendResponseHeaders(200, 3);
            exchange.getResponseBody().write("png".getBytes());
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/0";
            assertArrayEquals("png".getBytes(), downloader.getStream(url, null).readAllBytes());
        } finally {
            // The server is stopped even when the assertion fails, freeing its port.
            server.stop(0);
        }
        File file = File.createTempFile("img", ".bin");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        assertArrayEquals(new byte[] {1, 2, 3}, downloader.getStream("file://" + file, null).readAllBytes());
        Uri content = Uri.parse("content://pictures/1");
        // The shadow content resolver answers this URI with the registered one-byte stream.
        shadowOf(app.getContentResolver()).registerInputStream(content, new ByteArrayInputStream(new byte[] {4}));
        assertArrayEquals(new byte[] {4}, downloader.getStream(content.toString(), null).readAllBytes());
        InputStream drawable = downloader.getStream("drawable://" + R.drawable.guider_helper_1, null);
        assertTrue(BitmapFactory.decodeStream(drawable).getWidth() > 0);
        try {
            downloader.getStream("assets://none.png", null);
            fail("the app has no assets");
        } catch (FileNotFoundException expected) {
        }
        try {
            downloader.getStream("ftp://127.0.0.1/a.png", null);
            fail("ftp is not a supported scheme");
        } catch (UnsupportedOperationException expected) {
        }
    }

    /** FIT_INSIDE keeps the whole picture (larger sample), CROP fills the target (smaller); never below 1. */
    @Test
    public void computeSampleSizeBranches() {
        // From 1000x500 to 100x100 the width ratio is 10 and the height ratio is 5. FIT_INSIDE
        // follows the larger ratio, 10, and CROP the smaller, 5. With the fourth argument true the
        // results drop to the powers of two 8 and 4. A 50x50 source is smaller than the target,
        // and its sample is held at 1.
        ImageSize src = new ImageSize(1000, 500);
        ImageSize target = new ImageSize(100, 100);
        assertEquals(8, ImageSizeUtils.computeSampleSize(src, target, ViewScaleType.FIT_INSIDE, true));
        assertEquals(10, ImageSizeUtils.computeSampleSize(src, target, ViewScaleType.FIT_INSIDE, false));
        assertEquals(4, ImageSizeUtils.computeSampleSize(src, target, ViewScaleType.CROP, true));
        assertEquals(5, ImageSizeUtils.computeSampleSize(src, target, ViewScaleType.CROP, false));
        assertEquals(1, ImageSizeUtils.computeSampleSize(new ImageSize(50, 50), target, ViewScaleType.CROP, false));
    }

    /** The view's size comes from its layout params, then its max size, then the defaults, then the screen. */
    @Test
    public void imageViewSizeFallbacks() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // Width 120 comes straight from the layout params; WRAP_CONTENT gives no height, so the
        // max height of 80 is used.
        view.setLayoutParams(new ViewGroup.LayoutParams(120, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setMaxHeight(80);
        ImageSize size = ImageSizeUtils.getImageViewSize(view, 30, 40);
        assertEquals(120, size.getWidth());
        assertEquals(80, size.getHeight());
        // A new view has neither params nor a max size, so the given defaults 30 and 40 are used;
        // with defaults of 0, the screen's pixel size is the last fallback.
        view = new ImageView(RuntimeEnvironment.getApplication());
        size = ImageSizeUtils.getImageViewSize(view, 30, 40);
        assertEquals(30, size.getWidth());
        assertEquals(40, size.getHeight());
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        size = ImageSizeUtils.getImageViewSize(view, 0, 0);
        assertEquals(screen.widthPixels, size.getWidth());
        assertEquals(screen.heightPixels, size.getHeight());
    }

    /** Logger fills in its arguments and appends a throwable's message and stack under the loader's tag. */
    @Test
    public void loggerFormats() {
        // The %d and %s are filled in as a format string, giving "3 of shops".
        Logger.debug("%d of %s", 3, "shops");
        // The exception's entry starts with its message and a newline. The stack follows, whose
        // first line is the exception's own toString.
        Logger.logException(new FileNotFoundException("gone"));
        List<String> logs = new ArrayList<>(); // the loader's own threads may log in between
        ShadowLog.getLogsForTag(LogConfig.TAG).forEach(item -> logs.add(item.msg));
        assertTrue(logs.contains("3 of shops"));
        assertTrue(logs.stream().anyMatch(msg -> msg.startsWith("gone\njava.io.FileNotFoundException: gone")));
    }
}
