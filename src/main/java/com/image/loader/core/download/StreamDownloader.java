/*
 * Opens an InputStream for an image URI as Universal Image Loader's ImageDownloader, choosing the
 * source from the URI scheme. http and https go through HttpURLConnection with redirects followed;
 * file, content and assets URIs go to the file system, ContentResolver and AssetManager. Drawable
 * URIs are re-encoded from a resource bitmap into PNG bytes held in memory. Any other scheme
 * throws UnsupportedOperationException.
 */
package com.image.loader.core.download;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class StreamDownloader implements ImageDownloader {
    protected final Context context;
	protected final int connectTimeout;
    protected final int readTimeout;

    public StreamDownloader(Context context) {
        // Only the application context is kept, so the downloader does not hold on to the
        // component that created it.
        this.context = context.getApplicationContext();
		// Timeouts in milliseconds: 5 seconds to connect, 20 seconds per read.
		this.connectTimeout = 5000;
        this.readTimeout = 20000;
    }


    private HttpURLConnection createConnection(String url) throws IOException {
        // Uri.encode escapes the URL but leaves the listed characters, including % and the URL
        // delimiters, untouched, so an already escaped or structured URL passes through intact.
        HttpURLConnection connection = (HttpURLConnection) new URL(Uri.encode(url, "@#&=*+-_.,:!?()/~'%")).openConnection();
        connection.setConnectTimeout(this.connectTimeout);
        connection.setReadTimeout(this.readTimeout);
        return connection;
    }

    @Override
    public final InputStream getStream(String uri, Object extra) throws IOException {
        switch (Scheme.ofUri(uri)) {
            case HTTP:
            case HTTPS:
                HttpURLConnection connection;
                int redirectCount = 0;
                // follow at most 5 redirects
                for (connection = createConnection(uri); (connection.getResponseCode() / 100 == 3) && (redirectCount < 5); redirectCount++) {
                    HttpURLConnection superseded = connection;
                    connection = createConnection(superseded.getHeaderField("Location"));
                    superseded.disconnect();
                }
                return new BufferedInputStream(connection.getInputStream(), 8192);
            case FILE:
                String path = Scheme.FILE.crop(uri);
                return new BufferedInputStream(new FileInputStream(path), 8192);
            case CONTENT:
                return this.context.getContentResolver().openInputStream(Uri.parse(uri));
            case ASSETS:
                String assetPath = Scheme.ASSETS.crop(uri);
                return this.context.getAssets().open(assetPath);
            case DRAWABLE:
                // The cropped part must parse as a decimal resource id, and the drawable must be a
                // BitmapDrawable for the cast.
                int imageRes = Integer.parseInt(Scheme.DRAWABLE.crop(uri));
                Bitmap bitmap = ((BitmapDrawable) this.context.getResources().getDrawable(imageRes)).getBitmap();
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument 0 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, outputStream);
                return new ByteArrayInputStream(outputStream.toByteArray());
        }
        throw new UnsupportedOperationException(String.format("UIL doesn't support scheme(protocol) by default [%s]. You should implement this support yourself (BaseImageDownloader.getStreamFromOtherSource(...))", new Object[]{uri}));
    }
}
