/*
 * Keeps the app's local lists of saved stores, discounts, visited places and module types in
 * SQLite, through one shared instance and one writable connection. Each list or find method reads
 * a whole table with SELECT * and maps rows to model objects by column name. Each add method
 * except addDiscount first scans its table for a duplicate and returns early if one is found, then
 * inserts in a transaction. Reads of an empty table return null rather than an empty list, so
 * callers must check for null.
 */
package com.android.circlefinder.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.android.circlefinder.CategoryEntry;
import com.android.circlefinder.Favoritable;
import com.android.circlefinder.MerchantDetail;
import com.android.circlefinder.PoiDetail;
import com.android.circlefinder.model.Place;

import java.util.ArrayList;
import java.util.List;

public final class LocalStoreDao {
    /**
     * Built on the first getInstance call; the Context given then is the one the database helper
     * is made with, and later contexts are ignored.
     */
    private static LocalStoreDao instance;
    /**
     * Opened writable once in the constructor and shared by every read and write; nothing here
     * closes it.
     */
    private SQLiteDatabase db;
    private StoreDatabaseHelper helper;

    static {
        instance = null;
    }

    private LocalStoreDao(final Context context) {
        this.helper = new StoreDatabaseHelper(context);
        this.db = this.helper.getWritableDatabase();
    }

    /**
     * Returns the same DAO on every call after the first; only the first call opens the database.
     */
    public static LocalStoreDao getInstance(final Context context) {
        if (instance == null) {
            instance = new LocalStoreDao(context);
        }
        return instance;
    }

    /**
     * Returns a cursor over every row of cell_history; the caller owns it and must close it.
     */
    private Cursor queryCellHistory() {
        return this.db.rawQuery("SELECT * FROM cell_history", null);
    }

    private Cursor queryStores() {
        return this.db.rawQuery("SELECT * FROM store", null);
    }

    private Cursor queryModuleTypes() {
        return this.db.rawQuery("SELECT * FROM module_type", null);
    }

    /**
     * Matches on comid and both coordinates, the same key hasStore uses. Returns the number of
     * rows removed; an exception is logged and yields 0, the same result as no match.
     */
    public final int deleteStore(final MerchantDetail merchant) {
        int i = 0;
        try {
            i = this.db.delete("store", "comid=? AND la=? AND lo=?",
                    new String[]{merchant.comId + "", merchant.latitude + "", merchant.longitude + ""});
        } catch (Exception e) {
            Log.d("666", "deleteStore: " + e.toString());
        }
        return i;
    }

    /**
     * Scans the whole history for the first row whose comid and name both match; returns null when
     * none does or the table is empty.
     */
    public final Place findCellHistory(final String name, final int comId) {
        Place place = null;
        final Cursor queryCellHistory = queryCellHistory();
        if (queryCellHistory != null && queryCellHistory.getCount() > 0) {
            while (queryCellHistory.moveToNext()) {
                if (queryCellHistory.getInt(queryCellHistory.getColumnIndex("comid")) == comId
                    && queryCellHistory.getString(queryCellHistory.getColumnIndex("name")).equals(name)) {
                    place = new Place();
                    place.id = queryCellHistory.getInt(queryCellHistory.getColumnIndex("comid"));
                    place.name = queryCellHistory.getString(queryCellHistory.getColumnIndex("name"));
                    // In cell_history, la holds the longitude and lo the latitude (the reverse of
                    // the store table), city holds the address and address the cellName;
                    // addCellHistory writes them the same way, so a place reads back unchanged.
                    place.longitude = queryCellHistory.getDouble(queryCellHistory.getColumnIndex("la"));
                    place.latitude = queryCellHistory.getDouble(queryCellHistory.getColumnIndex("lo"));
                    place.address = queryCellHistory.getString(queryCellHistory.getColumnIndex("city"));
                    place.cellName = queryCellHistory.getString(queryCellHistory.getColumnIndex("address"));
                    break;
                }
            }
            queryCellHistory.close();
            return place;
        } else if (queryCellHistory != null) {
            queryCellHistory.close();
            return null;
        } else {
            return null;
        }
    }

    /**
     * One entry per module_type row, in the order the cursor returns them; null, not an empty
     * list, when the table is empty.
     */
    public final ArrayList<CategoryEntry> listModuleTypes() {
        final ArrayList<CategoryEntry> arrayList = new ArrayList<CategoryEntry>();
        final Cursor queryModuleTypes = this.queryModuleTypes();
        if (queryModuleTypes != null && queryModuleTypes.getCount() > 0) {
            while (queryModuleTypes.moveToNext()) {
                arrayList.add(new CategoryEntry(queryModuleTypes.getInt(queryModuleTypes.getColumnIndex("comid")),
                        queryModuleTypes.getString(queryModuleTypes.getColumnIndex("name"))));
            }
            queryModuleTypes.close();
            return arrayList;
        } else if (queryModuleTypes != null) {
            queryModuleTypes.close();
            return null;
        } else {
            return null;
        }
    }

    /**
     * Duplicates are judged on name only: a place with a known name is dropped even if its comid
     * or coordinates differ.
     */
    public final void addCellHistory(final Place place) {
        final Cursor queryCellHistory = queryCellHistory();
        // Skip places whose name is already in the history
        if (queryCellHistory != null && queryCellHistory.getCount() > 0) {
            while (queryCellHistory.moveToNext()) {
                if (place.name.equals(queryCellHistory.getString(queryCellHistory.getColumnIndex("name")))) {
                    queryCellHistory.close();
                    return;
                }
            }
            queryCellHistory.close();
        }
        // One insert in a transaction: on an exception the trace is printed and the transaction
        // ends unmarked, so nothing is written and the caller is not told.
        this.db.beginTransaction();
        try {
            final ContentValues contentValues = new ContentValues();
            contentValues.put("comid", place.id);
            contentValues.put("name", place.name);
            contentValues.put("city", place.address);
            contentValues.put("la", place.longitude);
            contentValues.put("lo", place.latitude);
            contentValues.put("address", place.cellName);
            this.db.insert("cell_history", null, contentValues);
            this.db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Inserts with no duplicate check and catches nothing, so an exception rolls back in finally
     * and then reaches the caller. Several fields go to differently named columns: address into
     * detail, city into address, district into thumb, uid into city, category into end_date and
     * count into is_global, so any reader must use the same mapping.
     */
    public final void addDiscount(final PoiDetail poiDetail) {
        this.db.beginTransaction();
        try {
            final ContentValues contentValues = new ContentValues();
            contentValues.put("comid", poiDetail.comId);
            contentValues.put("la", poiDetail.latitude);
            contentValues.put("lo", poiDetail.longitude);
            contentValues.put("view_count", poiDetail.viewCount);
            contentValues.put("title", poiDetail.title);
            contentValues.put("detail", poiDetail.address);
            contentValues.put("address", poiDetail.city);
            contentValues.put("thumb", poiDetail.district);
            contentValues.put("city", poiDetail.uid);
            contentValues.put("end_date", poiDetail.category);
            contentValues.put("is_global", poiDetail.count);
            // Picture URLs are stored as one ';'-terminated string
            String string = "";
            for (int i = 0; i < poiDetail.imageUrls.size(); ++i) {
                string = string + poiDetail.imageUrls.get(i);
                string += ";";
            }
            contentValues.put("pics", string);
            // SQLiteDatabase.insert signals a rejected row by returning -1 rather than throwing;
            // the result is not read, and the transaction is marked successful either way.
            this.db.insert("discount", "name", contentValues);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Edits the caller's list in place: each stored name removes the first entry with the same
     * label, then whatever remains is inserted. Stored food and shop with input food, bar inserts
     * bar alone; input bar, bar with nothing stored inserts both.
     */
    public final void saveModuleTypes(final ArrayList<CategoryEntry> arrayList) {
        final Cursor queryModuleTypes = this.queryModuleTypes();
        // Drop entries whose name is already stored
        if (queryModuleTypes != null && queryModuleTypes.getCount() > 0) {
            while (queryModuleTypes.moveToNext()) {
                final String name = queryModuleTypes.getString(queryModuleTypes.getColumnIndex("name"));
                for (int i = 0; i < arrayList.size(); ++i) {
                    if (name.equals(arrayList.get(i).label)) {
                        arrayList.remove(i);
                        break;
                    }
                }
            }
            queryModuleTypes.close();
        }
        this.db.beginTransaction();
        try {
            // All inserts share one transaction, so an exception rolls back every row from this
            // call, prints the trace and returns normally.
            for (int i2 = 0; i2 < arrayList.size(); ++i2) {
                final ContentValues contentValues = new ContentValues();
                contentValues.put("comid", arrayList.get(i2).code);
                contentValues.put("name", arrayList.get(i2).label);
                this.db.insert("module_type", null, contentValues);
            }
            this.db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            this.db.endTransaction();
        }
    }

    public final boolean hasStore(final Favoritable favoritable) {
        try {
            // The values are concatenated straight into the SQL; a saved row matches on comid and
            // both coordinates, as in deleteStore.
            final Cursor query = this.db.query("store", null,
                    "comid=" + favoritable.comId + " AND la=" + favoritable.latitude + " AND lo=" + favoritable.longitude, null, null, null, null);
            // Any matching row counts as saved; a query exception is logged and reported as false,
            // the same as no match.
            if (query != null && query.getCount() > 0) {
                query.close();
                return true;
            }
            if (query != null) {
                query.close();
            }
        } catch (Exception e) {
            Log.d("666", e.toString());
        }
        return false;
    }

    /**
     * Same mapping as findCellHistory over every row, in cursor order; null instead of an empty
     * list when the table is empty.
     */
    public final List<Place> listCellHistory() {
        final ArrayList<Place> arrayList = new ArrayList<Place>();
        final Cursor queryCellHistory = this.queryCellHistory();
        if (queryCellHistory != null && queryCellHistory.getCount() > 0) {
            while (queryCellHistory.moveToNext()) {
                final Place place = new Place();
                place.id = queryCellHistory.getInt(queryCellHistory.getColumnIndex("comid"));
                place.name = queryCellHistory.getString(queryCellHistory.getColumnIndex("name"));
                place.longitude = queryCellHistory.getDouble(queryCellHistory.getColumnIndex("la"));
                place.latitude = queryCellHistory.getDouble(queryCellHistory.getColumnIndex("lo"));
                place.address = queryCellHistory.getString(queryCellHistory.getColumnIndex("city"));
                place.cellName = queryCellHistory.getString(queryCellHistory.getColumnIndex("address"));
                arrayList.add(place);
            }
            queryCellHistory.close();
            return arrayList;
        } else if (queryCellHistory != null) {
            queryCellHistory.close();
            return null;
        } else {
            return null;
        }
    }

    /**
     * The duplicate test here is name plus comid, while hasStore and deleteStore match on comid
     * plus coordinates, so a store with a known name and comid at new coordinates is not added
     * again.
     */
    public final void addStore(final MerchantDetail merchant) {
        final Cursor queryStores = this.queryStores();
        // Skip stores already saved with the same name and comid
        if (queryStores != null && queryStores.getCount() > 0) {
            while (queryStores.moveToNext()) {
                if (merchant.name.equals(queryStores.getString(queryStores.getColumnIndex("name")))
                        && merchant.comId == queryStores.getInt(queryStores.getColumnIndex("comid"))) {
                    queryStores.close();
                    return;
                }
            }
            queryStores.close();
        }
        // On an exception the error is logged and the transaction ends unmarked, so no row is
        // written and the caller sees a normal return.
        this.db.beginTransaction();
        try {
            final ContentValues contentValues = new ContentValues();
            contentValues.put("comid", merchant.comId);
            contentValues.put("la", merchant.latitude);
            contentValues.put("lo", merchant.longitude);
            contentValues.put("view_count", merchant.viewCount);
            contentValues.put("name", merchant.name);
            contentValues.put("detail", merchant.detail);
            contentValues.put("address", merchant.address);
            contentValues.put("tel1", merchant.tel1);
            contentValues.put("tel2", merchant.tel2);
            contentValues.put("is_vip", merchant.isVip);
            contentValues.put("image_url", merchant.image);
            contentValues.put("is_r_1", merchant.isReserve1);
            contentValues.put("is_r_2", merchant.isReserve2);
            contentValues.put("range", merchant.distributionRange);
            contentValues.put("cond", merchant.distributionCondition);
            contentValues.put("start_time", merchant.serviceStartTime);
            contentValues.put("end_time", merchant.serviceEndTime);
            contentValues.put("type", merchant.moduleType);
            contentValues.put("module_name", merchant.moduleName);
            this.db.insert("store", null, contentValues);
            this.db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("AndroidRuntime", "addStore 数据库异常: " + e.toString());
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Reads back each column under the names addStore writes, so a store round-trips field for
     * field; returns null when the table is empty, and otherwise closes the cursor after the loop.
     */
    public final List<MerchantDetail> listStores() {
        final ArrayList<MerchantDetail> arrayList = new ArrayList<MerchantDetail>();
        final Cursor queryStores = this.queryStores();
        if (queryStores != null && queryStores.getCount() > 0) {
            while (queryStores.moveToNext()) {
                final MerchantDetail merchant = new MerchantDetail();
                merchant.comId = queryStores.getInt(queryStores.getColumnIndex("comid"));
                merchant.latitude = queryStores.getDouble(queryStores.getColumnIndex("la"));
                merchant.longitude = queryStores.getDouble(queryStores.getColumnIndex("lo"));
                merchant.viewCount = queryStores.getInt(queryStores.getColumnIndex("view_count"));
                merchant.name = queryStores.getString(queryStores.getColumnIndex("name"));
                merchant.detail = queryStores.getString(queryStores.getColumnIndex("detail"));
                merchant.address = queryStores.getString(queryStores.getColumnIndex("address"));
                merchant.tel1 = queryStores.getString(queryStores.getColumnIndex("tel1"));
                merchant.tel2 = queryStores.getString(queryStores.getColumnIndex("tel2"));
                merchant.isVip = queryStores.getInt(queryStores.getColumnIndex("is_vip"));
                merchant.image = queryStores.getString(queryStores.getColumnIndex("image_url"));
                merchant.isReserve1 = queryStores.getInt(queryStores.getColumnIndex("is_r_1"));
                merchant.isReserve2 = queryStores.getInt(queryStores.getColumnIndex("is_r_2"));
                merchant.distributionRange = queryStores.getString(queryStores.getColumnIndex("range"));
                merchant.distributionCondition = queryStores.getString(queryStores.getColumnIndex("cond"));
                merchant.serviceStartTime = queryStores.getString(queryStores.getColumnIndex("start_time"));
                merchant.serviceEndTime = queryStores.getString(queryStores.getColumnIndex("end_time"));
                merchant.moduleType = queryStores.getInt(queryStores.getColumnIndex("type"));
                merchant.moduleName = queryStores.getString(queryStores.getColumnIndex("module_name"));
                arrayList.add(merchant);
            }
        } else {
            if (queryStores != null) {
                queryStores.close();
                return null;
            }
            return null;
        }
        queryStores.close();
        return arrayList;
    }
}
