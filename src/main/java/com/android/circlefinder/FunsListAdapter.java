/*
 * Binds the owning activity's items list to list rows of three kinds. String items become header
 * rows from item_time, and other items become discount rows (PoiDetail) or merchant rows
 * (MerchantDetail) according to activity.isDiscountList. Every tappable child gets the activity as
 * its click listener, and most get the row index as their tag, so the activity handles all clicks
 * in one place. Merchant rows also compute distances to the current circle and to the device
 * position and store them on the merchant for later screens.
 */
package com.android.circlefinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.circlefinder.model.ImageUtils;

/**
 * 列表数据适配器
 */
public final class FunsListAdapter extends BaseAdapter {

    private Context          context;
    private LayoutInflater   inflater;
    /**
     * Owner whose items list, isDiscountList flag and onClick are used by every row.
     */
    final FunsListActivity activity;

    public FunsListAdapter(FunsListActivity activity,
            Context cx) {
        this.activity = activity;
        context = cx;
        inflater = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    @Override
    public final int getCount() {
        // Reads the activity's list directly, so the activity has to call notifyDataSetChanged
        // after changing it for the ListView to pick up the new count.
        return activity.items.size();
    }

    @Override
    public final Object getItem(int index) {
        return activity.items.get(index);
    }

    @Override
    public final long getItemId(int index) {
        return 0;
    }

    @Override
    public final View getView(int index, View cv, ViewGroup arg2) {
        // A String is a header row; anything else is cast below to PoiDetail or MerchantDetail, so
        // an item that does not match isDiscountList throws ClassCastException.
        Object item = getItem(index);
        View parent = cv;
        if (item instanceof String) {
            // Header rows always inflate a fresh view and ignore cv; the cast on the next line
            // needs item_time's root view to be a TextView.
            parent = inflater.inflate(R.layout.item_time, null);
            final TextView timeLabel = (TextView) parent;
            timeLabel.setText((String) item);
        } else {
            // This unbraced if covers the whole if/else below: a recycled header TextView lacks
            // the row's children, so only null or a header view forces a new inflate, and
            // otherwise cv is reused as is.
            if (cv == null || cv instanceof TextView)
                
                if (activity.isDiscountList) {
                    parent = inflater.inflate(
                        R.layout.discount_list_item_virtical, null);
                } else {
                    parent = inflater.inflate(R.layout.merchant_list_item, null);
                }
            if (activity.isDiscountList) {
                // 对折卡列表
                PoiDetail poi = (PoiDetail) activity.items.get(index);
                final ImageView logo = ((ImageView) parent.findViewById(R.id.imageView1));
                ImageUtils.displayImage(poi.district, logo);
                // Clickable children carry the row index as their tag so the activity's single
                // onClick can look up the tapped item.
                logo.setTag(index);
                final TextView shopName = (TextView) parent.findViewById(R.id.name);
                shopName.setText(poi.title);
                shopName.setTag(index);
                // This field is filled further down with poi.count, not with an address text.
                TextView address = (TextView) parent.findViewById(R.id.address);
                address.setTag(index);
                shopName.setOnClickListener(activity);
                address.setOnClickListener(activity);
                logo.setOnClickListener(activity);
                parent.findViewById(R.id.distance).setTag(index);
                parent.findViewById(R.id.distance).setOnClickListener(activity);
                parent.findViewById(R.id.price).setTag(index);
                parent.findViewById(R.id.price).setOnClickListener(activity);
                parent.findViewById(R.id.totalTicket).setOnClickListener(activity);
                ((TextView) parent.findViewById(R.id.address))
                        .setText(poi.count+"");
                // The distance text set next runs from the POI to the device position held in
                // SearchLocateActivity's static fields.
                parent.findViewById(R.id.totalTicket).setTag(index);
                ((TextView) parent.findViewById(R.id.distance)).setText(
                        DistanceFormatter.formatDistance(poi.latitude, poi.longitude, 
                         SearchLocateActivity.latitude,
                         SearchLocateActivity.longitude)
                		 );
                
            } else {
                // 商家列表
                MerchantDetail merchant = (MerchantDetail) activity.items
                        .get(index);
                // The VIP badge shows only when isVip is exactly 1; setting GONE otherwise clears
                // a badge left on a reused row.
                if (1 == merchant.isVip) {
                    parent.findViewById(R.id.vip).setVisibility(View.VISIBLE);
                } else {
                    parent.findViewById(R.id.vip).setVisibility(View.GONE);
                }
                ((ImageView) parent.findViewById(R.id.imgVIewstar1))
                        .setBackgroundResource(R.drawable.boder_130);
                ((ImageView) parent.findViewById(R.id.imgVIewstar2))
                        .setBackgroundResource(R.drawable.boder_130);
                ((ImageView) parent.findViewById(R.id.imgVIewstar3))
                        .setBackgroundResource(R.drawable.boder_130);
                ((ImageView) parent.findViewById(R.id.imgVIewstar4))
                        .setBackgroundResource(R.drawable.boder_130);
                ((ImageView) parent.findViewById(R.id.imgVIewstar5))
                        .setBackgroundResource(R.drawable.boder_130);
                ((TextView) parent.findViewById(R.id.shop_name))
                        .setText(ImageUtils.abbreviate(merchant.name, 9));
                // The row view is tagged with the merchant name while its buttons carry the index,
                // so a click handler gets a different tag type depending on which view it
                // receives.
                parent.setTag(merchant.name);
                final ImageView logo = ((ImageView) parent
                        .findViewById(R.id.imageView1));
                ImageUtils.displayImage(merchant.image, logo);
                parent.findViewById(R.id.distance).setOnClickListener(activity);
                parent.findViewById(R.id.totalTicket).setOnClickListener(activity);
                parent.findViewById(R.id.totalTicket).setTag(index);
                parent.findViewById(R.id.btnCall).setOnClickListener(activity);
                parent.findViewById(R.id.btnCall).setTag(index);
                parent.findViewById(R.id.collect_layout).setOnClickListener(activity);
                parent.findViewById(R.id.collect_layout).setTag(index);
                // All five stars were reset to boder_130 above because a reused row keeps the
                // previous item's stars, and each branch then fills the leading ones. Thresholds
                // are exclusive: above 1500 gives five, above 500 four, above 100 three, above 50
                // two, and anything else one. So popularity 600 fills stars 1 to 4, and exactly
                // 500 fills three.
                if (merchant.popularity > 1500) {
                    ((ImageView) parent.findViewById(R.id.imgVIewstar1))
                            .setBackgroundResource(R.drawable.boder_129);
                    ((ImageView) parent.findViewById(R.id.imgVIewstar2))
                            .setBackgroundResource(R.drawable.boder_129);
                    ((ImageView) parent.findViewById(R.id.imgVIewstar3))
                            .setBackgroundResource(R.drawable.boder_129);
                    ((ImageView) parent.findViewById(R.id.imgVIewstar4))
                            .setBackgroundResource(R.drawable.boder_129);
                    ((ImageView) parent.findViewById(R.id.imgVIewstar5))
                            .setBackgroundResource(R.drawable.boder_129);
                } else if (merchant.popularity > 500) {
                    ((ImageView) parent.findViewById(R.id.imgVIewstar1))
                            .setBackgroundResource(R.drawable.boder_129);
                    ((ImageView) parent.findViewById(R.id.imgVIewstar2))
                            .setBackgroundResource(R.drawable.boder_129);
                    ((ImageView) parent.findViewById(R.id.imgVIewstar3))
                            .setBackgroundResource(R.drawable.boder_129);
                    ((ImageView) parent.findViewById(R.id.imgVIewstar4))
                            .setBackgroundResource(R.drawable.boder_129);
                } else if (merchant.popularity > 100) {
                    ((ImageView) parent.findViewById(R.id.imgVIewstar1))
                            .setBackgroundResource(R.drawable.boder_129);
                    ((ImageView) parent.findViewById(R.id.imgVIewstar2))
                            .setBackgroundResource(R.drawable.boder_129);
                    ((ImageView) parent.findViewById(R.id.imgVIewstar3))
                            .setBackgroundResource(R.drawable.boder_129);
                } else if (merchant.popularity > 50) {
                    ((ImageView) parent.findViewById(R.id.imgVIewstar1))
                            .setBackgroundResource(R.drawable.boder_129);
                    ((ImageView) parent.findViewById(R.id.imgVIewstar2))
                            .setBackgroundResource(R.drawable.boder_129);
                } else {
                    ((ImageView) parent.findViewById(R.id.imgVIewstar1))
                            .setBackgroundResource(R.drawable.boder_129);
                }
                // Both distances are written back onto the merchant, so they hold values only once
                // its row has been drawn; ShowPosInMap reads these fields for its distance labels.
                // This one is measured to MainActivity.currentCircle.
                merchant.circleDistance = (""+DistanceFormatter.formatDistance(merchant.latitude, merchant.longitude,
                		 MainActivity.currentCircle.latitude,
                		 MainActivity.currentCircle.longitude));
                
                // Distance to the device position; this is the one the row displays.
                merchant.currentDistance = (""+DistanceFormatter.formatDistance(merchant.latitude, merchant.longitude,
                		SearchLocateActivity.latitude,
                		SearchLocateActivity.longitude));
                ((TextView) parent.findViewById(R.id.distance))
                        .setText(merchant.currentDistance);
            }
        }
        // Either a fresh header view, a reused row or a newly inflated item row.
        return parent;
    }
}
