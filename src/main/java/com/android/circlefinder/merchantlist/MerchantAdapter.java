/*
 * Backs the merchant list screen by reading activity.merchants on every call, so the rows follow
 * whatever that field holds when the adapter is asked. Each row is a SlideView wrapping the
 * list_item layout, filled with name, review status and icon, with a delete control bound to its
 * position.
 */
package com.android.circlefinder.merchantlist;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.circlefinder.R;
import com.android.circlefinder.model.ImageUtils;

final class MerchantAdapter extends BaseAdapter {
   final MerchantListActivity activity;
   private LayoutInflater inflater;

   public MerchantAdapter(MerchantListActivity activity) {
      this.activity = activity;
      this.inflater = activity.getLayoutInflater();
   }

   @Override
   public final int getCount() {
      int count;
      // A null merchants list counts as zero rows instead of throwing.
      if(this.activity.merchants == null) {
         count = 0;
      } else {
         count = this.activity.merchants.size();
      }

      return count;
   }

   @Override
   public final Object getItem(int position) {
      return this.activity.merchants.get(position);
   }

   @Override
   public final long getItemId(int position) {
      // The row position doubles as its id.
      return position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      SlideView slideView;
      // A recycled row is a SlideView because this method returns nothing else, so the cast below
      // holds.
      if(convertView == null) {
         int layoutId = R.layout.list_item;
         View content = this.inflater.inflate(layoutId, null);
         MerchantListActivity current = this.activity;
         slideView = new SlideView(current);
         slideView.addContent(content);
         // The activity receives slide events from every row created here.
         slideView.setSlideListener(this.activity);
      } else {
         slideView = (SlideView)convertView;
      }

      Merchant merchant = this.activity.merchants.get(position);
      // The tag carries the row's Merchant for code that only has the view.
      slideView.setTag(merchant);
      slideView.closeMenu();
      ImageView iconView = (ImageView)slideView.findViewById(R.id.icon);
      TextView nameView = (TextView)slideView.findViewById(R.id.title);
      TextView statusView = (TextView)slideView.findViewById(R.id.confirm_content);
      ViewGroup deleteButton = (ViewGroup)slideView.findViewById(R.id.holder);
      String name = merchant.getName();
      nameView.setText(name);
      // Status 0 shows the not-approved text in red; any other value shows the approved text in
      // black.
      if(merchant.getStatus() == 0) {
         statusView.setText("未审核通过");
         statusView.setTextColor(Color.RED);
      } else {
         statusView.setText("审核通过");
         statusView.setTextColor(Color.BLACK);
      }

      MerchantListActivity current = this.activity;
      // A new listener on each bind captures this position and the merchant's name and id as they
      // are now.
      deleteButton.setOnClickListener(new ShopClickListener(current, position));
      // The icon URL is read from the remarks field.
      String imageUrl = merchant.getRemarks();
      ImageUtils.displayImage(imageUrl, iconView);
      return slideView;
   }
}
