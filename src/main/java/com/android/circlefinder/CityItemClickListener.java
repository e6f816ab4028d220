/*
 * Handles a tap on a cell row. It stamps the chosen Place with the current city, saves it to local
 * history, and stores the city, cell name, cell id and coordinates under LocalConfig for the next
 * launch. It then either returns the Place as the activity result or opens MainActivity with it.
 */
package com.android.circlefinder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.android.circlefinder.database.LocalStoreDao;

final class CityItemClickListener implements AdapterView.OnItemClickListener {
    final SearchLocateActivity activity;

    CityItemClickListener(final SearchLocateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LocalStoreDao dao = LocalStoreDao.getInstance(activity);
        // The address is set before the history insert so the stored record carries the city. This
        // changes the item inside the shared cellList itself.
        activity.cellList.get(position).address = activity.city;
        dao.addCellHistory(activity.cellList.get(position));
        //  保存上次登录的地址为下次设置
        SharedPreferences preferences = activity.getSharedPreferences("LocalConfig", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = preferences.edit();
        ed.putString("LAST_CITY", activity.city);
        ed.putString("LAST_CELL", activity.cellList.get(position).name);
        ed.putInt("LAST_CELL_COMMID", activity.cellList.get(position).id);
        // The coordinates are stored as strings built from the doubles, so whatever reads LAST_LA
        // and LAST_LO must parse them back.
        ed.putString("LAST_LA", SearchLocateActivity.latitude + "");
        ed.putString("LAST_LO", SearchLocateActivity.longitude + "");
        ed.commit();
        // started decides whether to hand the Place back to the caller or launch the main screen.
        // Only the result branch finishes this activity.
        if (activity.started) {
            Intent data = new Intent();
            data.putExtra("CITYNAME", activity.city);
            Bundle bundle = new Bundle();
            bundle.putSerializable("com.android.circlefinder.ser", (activity.cellList.get(position)));
            data.putExtras(bundle);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        } else {    // 否则通过选定的小区进入程序服务页面
            Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
            intent.putExtra("CITYNAME", activity.city);
            intent.putExtra("com.android.circlefinder.ser", (activity.cellList.get(position)));
            activity.startActivity(intent);
        }
    }
}
