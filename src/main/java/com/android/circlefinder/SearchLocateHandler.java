/*
 * Main-thread dispatcher for SearchLocateActivity. what 0 either jumps straight to MainActivity
 * with the last stored cell or runs the guide or the normal setup. what 1 finishes a GETCITY or
 * GETCELL query. what 4 and any other value only close the progress dialog. For GETCITY it waits
 * for a location fix, matches currentCity against the server city list, sets the city field and
 * label, and then starts the cell search. For GETCELL it only refreshes the adapter, because the
 * task has already swapped in the list.
 */
package com.android.circlefinder;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.android.circlefinder.database.LocalStoreDao;
import com.android.circlefinder.model.Place;

final class SearchLocateHandler extends Handler {
    final SearchLocateActivity activity;

    SearchLocateHandler(final SearchLocateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                {
                    // The saved cell is looked up in local history by activity.cell and the static
                    // lastCellCommId. Only a hit skips this screen; a miss falls through to the
                    // normal setup below.
                    if (activity.hasLastCell) {
                        Place tmpPlace = LocalStoreDao.getInstance(activity).findCellHistory(activity.cell, SearchLocateActivity.lastCellCommId);
                        if (tmpPlace != null) {
                            Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
                            // The city extra comes from the stored Place's address, which
                            // CityItemClickListener fills with the city before saving the cell to
                            // history.
                            intent.putExtra("CITYNAME", (tmpPlace.address));
                            SearchLocateActivity.cityName = activity.city;
                            intent.putExtra("com.android.circlefinder.ser", (tmpPlace));
                            activity.startActivity(intent);
                            activity.finish();
                            return;
                        }
                    }
                    {
                        // HAS_GUIDERED is written before the guide starts, so the guide appears
                        // only on the first run and later runs go straight to initViews.
                        SharedPreferences sp = activity.getSharedPreferences("LocalConfig", Context.MODE_PRIVATE);
                        boolean hasGuided = sp.getBoolean("HAS_GUIDERED", false);
                        ((MapApplication) activity.getApplication()).stopLocation();
                        if (hasGuided) {
                            activity.initViews();
                        } else {
                            SharedPreferences.Editor ed = sp.edit();
                            ed.putBoolean("HAS_GUIDERED", true);
                            ed.commit();
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setClass(activity.getApplication(), GuiderActivity.class);
                            // On the first run initViews is not called here; the guide is started
                            // with request code 0 instead.
                            activity.startActivityForResult(intent, 0);
                        }
                    }
                    break;
                }
            case 1:
                {
                    QueryType type = (QueryType) (msg.obj);
                    // 获取城市时，若尚未定位成功则每秒重试，直到超时
                    if (type == QueryType.GETCITY) {
                        if (!activity.locationReady) {
                            // Example: with timeoutMs at 5000 and no fix, the message is sent
                            // again after 1000 ms at 4000, 3000, 2000 and 1000. At 0 it stops
                            // waiting and goes on without a location.
                            activity.timeoutMs = (activity.timeoutMs - 1000);
                            if (activity.timeoutMs > 0) {
                                Message msg2 = new Message();
                                // A new Message is built because the one being handled is recycled
                                // after dispatch and cannot be sent again.
                                msg2.obj = ((msg.obj));
                                msg2.what = msg.what;
                                sendMessageDelayed(msg2, 1000);
                                return;
                            }
                        }
                    }
                    // 关闭进度对话框
                    if ((activity.progressDialog != null) && (activity.progressDialog.isShowing())) {
                        activity.progressDialog.dismiss();
                    }

                    // Set when neither part of a "district&city" string matches any server city
                    // name. It stops the cell search further down.
                    boolean noCellInCity = false;
                    if (SearchLocateActivity.currentCity != null) {
                        // A string with no '&' is taken whole as the city (see the else branch).
                        // With two or more parts, the district part is tried first and then the
                        // city part, each tested with contains against every server city name.
                        String[] splits = SearchLocateActivity.currentCity.split("&");
                        if (splits.length != 1) {
                            for (int i = 0; i < splits.length; i++) {
                                Log.e(activity.tag, "当前城市 city=+" + i + "__" + splits[i] + "__");
                            }
                            for (int i = 0; i < SearchLocateActivity.cellResults.size(); i++) {
                                Log.e(activity.tag, "城市列表 city=+" + i + "__" + SearchLocateActivity.cellResults.get(i).name + "__");
                            }
                            boolean find = false;
                            for (int i = 0; i < SearchLocateActivity.cellResults.size(); i++) {
                                // Example: for "East District&Green City" with a server city named
                                // "Green", splits[0] does not contain "Green", so the loop falls
                                // to splits[1], which does, and city becomes "Green".
                                if (splits[0].contains(SearchLocateActivity.cellResults.get(i).name)) {
                                    SearchLocateActivity.cityName = activity.city = SearchLocateActivity.cellResults.get(i).name;
                                    find = true;
                                    break;
                                }
                            }
                            if (!find) {
                                int i;
                                for (i = 0; i < SearchLocateActivity.cellResults.size(); i++) {
                                    if (splits[1].contains(SearchLocateActivity.cellResults.get(i).name)) {
                                        SearchLocateActivity.cityName = activity.city = SearchLocateActivity.cellResults.get(i).name;
                                        break;
                                    }
                                }
                                // When the loop ends with no match, the raw geocoded text is used
                                // instead. With exactly two parts that is the city part; with
                                // three or more parts city becomes null. In both cases the cell
                                // search is blocked.
                                if (i == SearchLocateActivity.cellResults.size()) {
                                    if ((splits == null) || (splits.length != 1)) {
                                        if ((splits == null) || (splits.length != 2)) {
                                            activity.city = null;
                                        } else {
                                            activity.city = splits[1];
                                        }
                                    } else {
                                        activity.city = splits[0];
                                    }
                                    noCellInCity = true;
                                }

                                // A null city becomes the unknown-city text. Otherwise one
                                // trailing '市' is removed, so "X市" becomes "X". Both this trimming
                                // and the label update below happen only when the district part
                                // found no match.
                                if (activity.city == null) {
                                    activity.city = "未知城市";
                                } else {
                                    if (activity.city.charAt(activity.city.length() - 1) == '市') {
                                        activity.city = activity.city.substring(0, activity.city.length() - 1);
                                    }
                                }

                                activity.cityLabel.setText(activity.city);
                            }
                            Log.e(activity.tag, "截取后 mCity=__" + activity.city + "__");
                        } else {
                            // A currentCity without '&' is taken unchanged and also stored in the
                            // static cityName, with no matching against the server list.
                            SearchLocateActivity.cityName = activity.city = SearchLocateActivity.currentCity;
                        }
                    }
                    // 读取小区列表
                    if (type == QueryType.GETCELL) {
                        // The task has already replaced cellList through a runnable posted before
                        // this message, so only a refresh is needed here.
                        activity.adapter.notifyDataSetChanged();
                    } else if (type == QueryType.GETCITY) { //读取城市
                        // A null city here means no city could be resolved. The prompt text is put
                        // into both the city field and the label, and no cell search starts.
                        if (activity.city == null) {
                            Toast.makeText(activity, "定位失败，请手动选择所属城市！", Toast.LENGTH_LONG).show();
                            activity.city = "定位失败,请手动选择";
                            activity.cityLabel.setText(activity.city);
                            return;
                        }
                        if (noCellInCity) {
                            Toast.makeText(activity, "您目前的城市没有小区开通服务！",
                                    Toast.LENGTH_LONG).show();
                            return;
                        } else {
                            // Starts the cell query for the resolved city, which uses city
                            // together with the current keyword.
                            activity.searchData(QueryType.GETCELL);
                        }
                    }
                    break;
                }
            // what 4 is the failure signal from CityQueryTask. It only closes the dialog and
            // leaves the city and cell lists as they are.
            case 4: {
                // 关闭进度对话框
                if ((activity.progressDialog != null) && (activity.progressDialog.isShowing())) {
                    activity.progressDialog.dismiss();
                }
                break;
            }
            default: {
                // 关闭进度对话框
                if ((activity.progressDialog != null) && (activity.progressDialog.isShowing())) {
                    activity.progressDialog.dismiss();
                }
                break;
            }
        }
    }
}
