package com.android.circlefinder.network;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.circlefinder.MerchantInfo;
import com.android.circlefinder.MerchantDetail;
import com.android.circlefinder.NewsInfo;
import com.android.circlefinder.PoiDetail;
import com.android.circlefinder.ShopSummary;
import com.android.circlefinder.merchantlist.Merchant;
import com.android.circlefinder.merchantlist.MerchantCategory;
import com.android.circlefinder.model.Place;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's server client: every call is a form POST to /admin/api with a "code" field and the
 * call's values; the server answers JSON (an array for lists, an object with "status" otherwise).
 */
public final class ServerClient {

	/**
	 * The fixed address, or, when the system property circlefinder.server is set, the same address
	 * with its scheme and host[:port] replaced by that value.
	 */
	public static String url(String fixedAddress) {
		String server = System.getProperty("circlefinder.server");
		if (server == null || server.length() == 0)
			return fixedAddress;
		return server.replaceAll("/+$", "") + fixedAddress.replaceFirst("^[a-zA-Z]+://[^/]+", "");
	}

	public static void loadModuleTypes(Application application) {
		new Thread(new ModuleTypeLoadTask(application)).start();
	}

	public static void postUdid(String udid) {
		new Thread(new UdidPostTask(udid)).start();
	}

	/** Counts a view: type 3 is a discount, any other type a merchant. */
	public static void countView(int type, int id) {
		new Thread(new SetStatusTask(type, id)).start();
	}

	/** Posts the code and the name/value pairs; the answer's text, or null on any failure. */
	static String post(String... pairs) {
		HttpPost request = new HttpPost(url("http://203.0.113.1/admin/api"));
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		for (int i = 0; i + 1 < pairs.length; i += 2)
			params.add(new BasicNameValuePair(pairs[i], pairs[i + 1]));
		try {
			request.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));
			HttpResponse response = new DefaultHttpClient().execute(request);
			if (response.getStatusLine().getStatusCode() == 200)
				return EntityUtils.toString(response.getEntity(), HTTP.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/** The answer as an object whose status is "success", else null. */
	static JSONObject success(String body) {
		try {
			JSONObject json = new JSONObject(body);
			return "success".equals(json.optString("status")) ? json : null;
		} catch (Exception e) {
			return null;
		}
	}

	static String status(String body) {
		try {
			return new JSONObject(body).getString("status");
		} catch (Exception e) {
			return null;
		}
	}

	/** Fills the list with the cells of the answer. */
	static void places(ArrayList<Place> list, String body) {
		try {
			JSONArray array = new JSONArray(body);
			for (int i = 0; i < array.length(); i++) {
				JSONObject o = array.getJSONObject(i);
				Place place = new Place(o.getInt("id"), o.getString("name"), o.getDouble("latitude"),
						o.getDouble("longitude"), o.optString("cell_name"));
				place.address = o.optString("city");
				list.add(place);
			}
		} catch (Exception e) {
		}
	}

	public static void loadCellsByKeyword(ArrayList<Place> list, String city, String keyword, Context context) {
		places(list, post("code", "0002", "city", city, "keyword", keyword));
	}

	public static void loadCellsNearby(ArrayList<Place> list, String city, double longitude, double latitude,
			Context context) {
		places(list, post("code", "0003", "city", city, "longitude", "" + longitude, "latitude", "" + latitude));
	}

	/** Service districts: the cells near the point. */
	public static void loadDistricts(ArrayList<Place> list, String city, double longitude, double latitude,
			Context context) {
		list.clear();
		places(list, post("code", "0015", "city", city, "longitude", "" + longitude, "latitude", "" + latitude));
	}

	/**
	 * {0, shops} on success, {1} when the circle has none, {-1} on failure. The last good answer is
	 * kept under the key and read back when the server cannot be reached.
	 */
	public static Vector loadShops(String city, int id, SharedPreferences preferences, String key, Context context) {
		Vector result = new Vector();
		String body = post("code", "0004", "city", city, "id", "" + id);
		try {
			ArrayList<ShopSummary> shops = shops(body != null ? body : preferences.getString(key, null), id);
			if (body != null)
				preferences.edit().putString(key, body).commit();
			result.add(shops.size() == 0 ? 1 : 0);
			if (shops.size() > 0)
				result.add(shops);
		} catch (Exception e) {
			e.printStackTrace();
			result.clear();
			result.add(-1);
		}
		return result;
	}

	static ArrayList<ShopSummary> shops(String body, int circle) throws Exception {
		JSONArray array = new JSONArray(body);
		ArrayList<ShopSummary> shops = new ArrayList<ShopSummary>();
		for (int i = 0; i < array.length(); i++) {
			JSONObject o = array.getJSONObject(i);
			ShopSummary shop = new ShopSummary();
			shop.name = o.getString("name");
			shop.title = o.getString("title");
			shop.imageUrl = o.getString("image");
			shop.moduleId = o.getInt("module_id");
			JSONArray merchants = o.getJSONArray("merchants");
			for (int j = 0; j < merchants.length(); j++)
				shop.merchants.add(merchant(merchants.getJSONObject(j), circle, shop.name));
			JSONArray discounts = o.getJSONArray("discounts");
			for (int j = 0; j < discounts.length(); j++)
				shop.poiDetails.add(discount(discounts.getJSONObject(j), circle));
			shops.add(shop);
		}
		return shops;
	}

	/** The same keys as the look-up by code (CodeLookupTask). */
	static MerchantDetail merchant(JSONObject o, int circle, String moduleName) throws Exception {
		MerchantDetail m = new MerchantDetail(o.getInt("id"), o.getString("name"), o.getDouble("latitude"),
				o.getDouble("longitude"));
		m.comId = circle;
		m.address = o.optString("address");
		m.detail = o.optString("detail");
		m.tel1 = o.optString("tel1");
		m.tel2 = o.optString("tel2");
		m.image = o.optString("image");
		m.moduleType = o.optInt("module_type");
		m.isVip = o.optInt("is_vip");
		m.serviceStartTime = o.optString("service_start_time");
		m.serviceEndTime = o.optString("service_end_time");
		m.viewCount = o.optInt("view_count");
		m.popularity = m.viewCount;
		m.distance = o.optInt("distance");
		m.moduleName = moduleName;
		m.distributionCondition = o.optString("distribution_condition");
		m.distributionRange = o.optString("distribution_range");
		m.isReserve1 = o.optInt("is_reserve1");
		m.isReserve2 = o.optInt("is_reserve2");
		JSONArray menus = o.getJSONArray("menus");
		for (int i = 0; i < menus.length(); i++) {
			// "A:x|B:y" gives tags [A, B] and comments [x, y]
			MerchantInfo menu = new MerchantInfo();
			menu.title = menus.getJSONObject(i).getString("category");
			for (String item : menus.getJSONObject(i).getString("menus").split("\\|")) {
				String[] parts = item.split("[:：]", 2);
				menu.tags.add(parts[0]);
				if (parts.length > 1)
					menu.comments.add(parts[1]);
			}
			m.menus.add(menu);
		}
		return m;
	}

	/** The same keys, into the same fields, as the look-up by code (CodeLookupTask). */
	static PoiDetail discount(JSONObject o, int circle) throws Exception {
		PoiDetail d = new PoiDetail(o.getInt("id"), o.getString("title"), o.getDouble("latitude"),
				o.getDouble("longitude"), o.optString("city"));
		d.comId = circle;
		d.city = o.optString("address");
		d.address = o.optString("detail");
		d.category = o.optString("end_date");
		d.count = o.optInt("is_global");
		d.viewCount = o.optInt("view_count");
		d.district = o.optString("thumb");
		JSONArray pictures = o.getJSONArray("pictures");
		for (int i = 0; i < pictures.length(); i++)
			d.imageUrls.add(pictures.getJSONObject(i).getString("url"));
		return d;
	}

	/** Fills the circle's latest news item; false when there is none. */
	public static boolean loadNews(NewsInfo news, int id, String city) {
		JSONObject json = success(post("code", "0005", "id", "" + id, "city", city));
		if (json == null)
			return false;
		news.messageId = json.optInt("id");
		news.title = json.optString("title");
		news.content = json.optString("content");
		news.date = json.optString("date");
		return true;
	}

	/** A comment on a merchant; the answer's status ("success" when kept). */
	public static String submit(String text, String id) {
		return status(post("code", "0006", "content", text, "id", id));
	}

	public static String submitFeedback(String text, String id) {
		return status(post("code", "0009", "content", text, "id", id));
	}

	/** The answer's text: {"status":"success"} when deleted. */
	public static String deleteMerchant(String id) {
		return post("code", "0020", "id", id);
	}

	/** type "0022" looks up a merchant, "0023" a discount. */
	public static JSONObject queryByCode(String code, String type) {
		return success(post("code", type, "number", code));
	}

	/** The client id, or null. */
	public static String login(String phone, String password) {
		JSONObject json = success(post("code", "0010", "phone", phone, "password", password));
		return json == null ? null : json.optString("client_id");
	}

	/** The confirmation code the server issued for the phone. */
	public static String requestConfirmCode(String phone) {
		JSONObject json = success(post("code", "0011", "phone", phone));
		return json == null ? null : json.optString("confirm");
	}

	/** Registers the phone with the confirmation code it was sent; the server checks the code. */
	public static boolean confirmRegister(String phone, String password, String confirm, Context context) {
		return success(post("code", "0013", "phone", phone, "password", password, "confirm", confirm)) != null;
	}

	public static ArrayList<MerchantCategory> loadCategories() {
		try {
			JSONArray array = new JSONArray(post("code", "0014"));
			ArrayList<MerchantCategory> categories = new ArrayList<MerchantCategory>();
			for (int i = 0; i < array.length(); i++) {
				MerchantCategory category = new MerchantCategory();
				category.setId(array.getJSONObject(i).getString("id"));
				category.setName(array.getJSONObject(i).getString("name"));
				category.setParentCode(array.getJSONObject(i).getString("parent_code"));
				categories.add(category);
			}
			return categories;
		} catch (Exception e) {
			return null;
		}
	}

	public static ArrayList<Merchant> loadMerchants(String clientId) {
		ArrayList<Merchant> merchants = new ArrayList<Merchant>();
		try {
			JSONArray array = new JSONArray(post("code", "0017", "client_id", clientId));
			for (int i = 0; i < array.length(); i++) {
				JSONObject o = array.getJSONObject(i);
				Merchant m = new Merchant();
				m.setId(o.getString("id"));
				m.setName(o.optString("name"));
				m.setCity(o.optString("city"));
				m.setLatitude(o.optDouble("latitude", 0));
				m.setLongitude(o.optDouble("longitude", 0));
				m.setRemarks(o.optString("image"));
				m.setStatus(o.optInt("audit_status"));
				merchants.add(m);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return merchants;
	}

	public static boolean addMerchant(Merchant merchant, String clientId) {
		return success(postMerchant("0018", merchant, clientId)) != null;
	}

	public static boolean editMerchant(Merchant merchant, String clientId) {
		return success(postMerchant("0019", merchant, clientId)) != null;
	}

	/** The merchant's image is the uploaded path, which the upload stores through setImage. */
	static String postMerchant(String code, Merchant m, String clientId) {
		return post("code", code, "client_id", clientId, "id", m.getId(), "name", m.getName(), "city", m.getCity(),
				"address", m.getAddress(), "latitude", "" + m.getLatitude(), "longitude", "" + m.getLongitude(),
				"image", m.getImage(), "detail", m.getIntro(), "tel1", m.getPhone(), "tel2", m.getBackupPhone(),
				"distribution_condition", m.getDeliveryCondition(), "distribution_range", m.getServiceArea(),
				"service_start_time", m.getStartTime(), "service_end_time", m.getEndTime(),
				"module_type", m.getTypeCode());
	}
}
