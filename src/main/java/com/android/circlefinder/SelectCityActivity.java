/*
 * Lists cities in sections built from SearchLocateActivity's static data and returns the tapped
 * name to its caller. onCreate adds the located city first, then a collator-sorted group of
 * entries whose cityCode is 1, then one section for each key in sectionKeys holding the entries
 * whose cityName matches that key. onClick sends the choice back as the activity result.
 */
package com.android.circlefinder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.android.circlefinder.model.Place;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class SelectCityActivity extends Activity implements OnClickListener {

    private SectionAdapter adapter;
    private ListView       cityList;
    LayoutInflater         inflater;
    private String[]       sectionKeys = { "", "",
            "", "", "", "", "", "","", "",
            "", "", "", "", "", "","", "",
            "", "" };
    public SelectCityActivity(){
        // The sectioned adapter is created in the constructor so onCreate can add sections to it
        // straight away.
        adapter = new CityNameViewFactory(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            setResult(RESULT_CANCELED, null);
            finish();
        } else {
            // Any click other than back is taken to come from a TextView row; its text is returned
            // as SELECTED_CITY, which SearchLocateActivity reads for request code 33.
            Intent InfoIntent = new Intent();
            InfoIntent.putExtra("SELECTED_CITY", ((TextView) view).getText()
                    .toString());
            setResult(RESULT_OK, InfoIntent);
            finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_city_activity);
        inflater = LayoutInflater.from(this);
        // 获取定位的城市
        List<String> list = new ArrayList<String>();
        // Added as is, so this section holds a null entry when no city name has been located yet.
        list.add(SearchLocateActivity.cityName);
        adapter.addSection("", new CityListAdapter(this, list));
        findViewById(R.id.back).setOnClickListener(this);
        // 遍历城市列表，取出cityCode为1的城市
        List<String> tempList = new ArrayList<String>();
        for (int i = 0; i < SearchLocateActivity.cellResults.size(); i++) {
            if (SearchLocateActivity.cellResults
                    .get(i).cityCode == (1))
                tempList.add(SearchLocateActivity.cellResults
                        .get(i).name);
        }
        // Copied into an array only so Arrays.sort can take the Collator, then copied back into
        // the cleared list.
        String[] temp = new String[tempList.size()];
        for (int i = 0; i < tempList.size(); i++)
            temp[i] = tempList.get(i);
        // 按照汉字首字母排序
        Arrays.sort(temp, Collator
                .getInstance(Locale.CHINA));
        tempList.clear();
        for (int i = 0; i < temp.length; i++)
            tempList.add(temp[i]);
        adapter.addSection("", new CityListAdapter(this, tempList));
        // 按分组键依次存入城市，没有城市的分组不列入列表中
        for (int i = 0; i < sectionKeys.length; i++) {
            List<String> cityNames = new ArrayList<String>();
            // Each key rescans all of cellResults, so an entry whose cityName matches no key
            // appears in no group section.
            ArrayList<Place> temps = SearchLocateActivity.cellResults;
            for (int j = 0; j < temps.size(); j++)
                if (sectionKeys[i].equals(temps.get(j).cityName))
                    cityNames.add(temps.get(j).name);
            if (cityNames.size() > 0)
                adapter.addSection(sectionKeys[i], new CityListAdapter(this,
                        cityNames));
        }
        cityList = (ListView) findViewById(R.id.city_list);
        cityList.setAdapter(adapter);
    }
}
