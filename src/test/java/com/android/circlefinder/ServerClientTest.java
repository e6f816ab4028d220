/*
 * Checks what ServerClient returns when the server fails, refuses or cannot be reached. loadShops
 * answers with a Vector holding 0 and the shop list on success, just 1 for a circle without shops,
 * and just -1 on refusal or failure; a good answer is kept in the given preferences under the
 * given key and served from there when the server is down. Login and code queries give null for
 * wrong credentials and for unknown or non-discount codes.
 */
package com.android.circlefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;
import com.android.circlefinder.network.ServerClient;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The server client's answers when the server fails, refuses or cannot be reached. */
public class ServerClientTest extends AppTestBase {
    static final Context APP = RuntimeEnvironment.getApplication();

    static Vector shops(int circle, SharedPreferences prefs, String key) {
        return ServerClient.loadShops("北京", circle, prefs, key, APP);
    }

    static List<String> names(Vector result) {
        // Element 1 of a good answer is the list of shops, reduced here to their names for
        // comparison.
        return ((List<ShopSummary>) result.get(1)).stream().map(s -> s.name).collect(Collectors.toList());
    }

    @Test
    public void shopsComeFromTheLastGoodAnswerWhenTheServerIsDown() throws Exception {
        SharedPreferences prefs = APP.getSharedPreferences("com.android.circlefinder.util.SP_NAME_MAIN_DATA", 0);
        // The first good answer is what the later cached answer is checked against.
        Vector good = shops(101, prefs, "北京金宝街小区");
        assertEquals(0, good.get(0));
        assertEquals(Arrays.asList(1), shops(202, prefs, "上海陆家嘴花园")); // a circle without shops
        // A refused request gives [-1] without replacing what is cached under the key.
        assertEquals(Arrays.asList(-1), shops(999, prefs, "北京金宝街小区")); // refused: the cache stays
        String server = System.getProperty("circlefinder.server");
        // The port is bound and then released, so nothing listens there and connections are
        // refused.
        ServerSocket socket = new ServerSocket(0);
        socket.close();
        System.setProperty("circlefinder.server", "http://127.0.0.1:" + socket.getLocalPort());
        try {
            Vector cached = shops(101, prefs, "北京金宝街小区");
            assertEquals(0, cached.get(0));
            // With the server unreachable, the answer cached for this key comes back with status 0
            // and the same shops.
            assertEquals(names(good), names(cached));
            // A key with nothing cached gives [-1].
            assertEquals(Arrays.asList(-1), shops(102, prefs, "北京东四小区"));
            assertNull(ServerClient.login("13800000000", "123456"));
            assertFalse(ServerClient.loadNews(new NewsInfo(), 101, "北京"));
        } finally {
            // Restored even on failure, since later tests use the same system property.
            System.setProperty("circlefinder.server", server);
        }
    }

    @Test
    public void badLoginsAndUnknownCodesGetNull() {
        // A correct login answers with the client id, here "1".
        assertEquals("1", ServerClient.login("13800000000", "123456"));
        assertNull(ServerClient.login("13800000000", "654321"));
        assertNull(ServerClient.login("13900000000", "123456"));
        assertNull(ServerClient.queryByCode("D9999", "0023"));
        assertNull(ServerClient.queryByCode("M1001", "0023")); // a merchant's code is no discount's
    }
}
