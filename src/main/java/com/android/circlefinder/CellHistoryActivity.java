/*
 * Lists the saved cell history from LocalStoreDao and lets the user pick a place, either from the
 * list or by searching in SearchLocateActivity. Either path stores the chosen place's address,
 * name and id, plus the static SearchLocateActivity coordinates, in the private LocalConfig
 * preferences. It then returns the Place to the caller under com.android.circlefinder.bb with
 * RESULT_OK and finishes. The back title button returns RESULT_CANCELED instead.
 */
package com.android.circlefinder;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.android.circlefinder.database.LocalStoreDao;
import com.android.circlefinder.model.Place;

import java.util.ArrayList;
import java.util.List;

public class CellHistoryActivity extends Activity implements View.OnClickListener{
 
	private ListView mListView;

	/**
	 * onCreate replaces this empty list with the stored history and hands the same list instance
	 * to the adapter, so a list position read in onClick indexes the matching Place.
	 */
	private List<Place> mCellHistory = new ArrayList<Place>();
    /**
     * Request code for the search screen started from the right title button; onActivityResult
     * ignores results carrying any other code.
     */
    public final int REQUEST_CODE = 100;
 
    LayoutInflater inflater;

	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful search result that carries data is handled; a cancelled or empty
		// result leaves this screen open.
		if (requestCode == REQUEST_CODE&&RESULT_OK == resultCode&&data!=null)
		{
		    Intent intent =new Intent();
		    Place place = (Place) data.getSerializableExtra("com.android.circlefinder.ser");
		    SharedPreferences sharedPref = getSharedPreferences("LocalConfig",Activity.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPref.edit();
            // LAST_CITY gets the address as delivered by the search screen, before it is
            // overwritten with the CITYNAME extra below, so the saved city and the returned
            // Place's address can differ.
            edit.putString("LAST_CITY", place.address);
            edit.putString("LAST_CELL", place.name);
            edit.putInt("LAST_CELL_COMMID", place.id);
            // Coordinates come from static fields on SearchLocateActivity and are stored as
            // strings through concatenation with an empty string.
            edit.putString("LAST_LA", SearchLocateActivity.latitude+"");
            edit.putString("LAST_LO", SearchLocateActivity.longitude+"");
            edit.commit();
		    place.address = data.getStringExtra("CITYNAME");
		    Bundle bundle=new Bundle();
            bundle.putSerializable("com.android.circlefinder.bb", place);
            intent.putExtras(bundle);
		    setResult(RESULT_OK, intent);
		    finish();
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		//history
		case R.id.tv_city:{
			// The clicked view's tag must be an Integer index into mCellHistory.
			int position = (Integer) view.getTag();
			SharedPreferences sharedPref = getSharedPreferences("LocalConfig",Activity.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPref.edit();
            edit.putString("LAST_CITY", mCellHistory.get(position).address);
            edit.putString("LAST_CELL", mCellHistory.get(position).name);
            edit.putInt("LAST_CELL_COMMID", mCellHistory.get(position).id);
            edit.putString("LAST_LA", SearchLocateActivity.latitude+"");
            edit.putString("LAST_LO", SearchLocateActivity.longitude+"");
            edit.commit();
            Intent i= new Intent();
            Bundle bundle=new Bundle();
            bundle.putSerializable("com.android.circlefinder.bb", mCellHistory.get(position));
            i.putExtras(bundle);
			setResult(RESULT_OK,i);
			finish();
			break;
		}
		//title back 
		case R.id.title_left_text:{
			setResult(RESULT_CANCELED);
			finish();
			break;
		}
		//title 搜索cell
		case R.id.right_txt:{
		    Intent i = new Intent(this, SearchLocateActivity.class);
		    i.putExtra("WECLOME", 0);
		     // The search result comes back through onActivityResult under REQUEST_CODE.
		     startActivityForResult(i, REQUEST_CODE);
		    break;
		}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cell_history);
		inflater = LayoutInflater.from(this);
		findViewById(R.id.title_left_text).setOnClickListener(this);

		mListView = (ListView) findViewById(R.id.cell_history_list);
		mListView.setDivider(null);
		// Loaded once per creation; nothing here reloads the list while the screen stays open.
		mCellHistory =   LocalStoreDao.getInstance(this).listCellHistory();
		mListView.setAdapter(new CellHistoryAdapter(this, mCellHistory));
        findViewById(R.id.right_txt).setOnClickListener(this);
	}
}
