// Stand-in for the location SDK: the device's locator. Once started, a request delivers ONE fix to
// the registered listeners on the main looper, read from the system property
// circlefinder.location = "latitude,longitude" (degrees); with the property unset no fix arrives.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option;
    private boolean started;
    private boolean pending;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) { this.option = option; }

    public void registerLocationListener(BDLocationListener listener) { listeners.add(listener); }

    public void start() {
        started = true;
        requestLocation();
    }

    public void stop() { started = false; }

    /** Asks for a fix; a request already on its way is not doubled. */
    public void requestLocation() {
        final String setting = System.getProperty("circlefinder.location");
        if (!started || pending || setting == null) return;
        String[] parts = setting.split(",");
        final BDLocation location = new BDLocation(Double.parseDouble(parts[0].trim()),
                Double.parseDouble(parts[1].trim()), 0f, 0f);
        pending = true;
        handler.post(new Runnable() {
            public void run() {
                pending = false;
                if (!started) return; // stopped before the fix arrived
                for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }
}
