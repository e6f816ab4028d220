/*
 * onCreate binds the form views, loads merchant types from LocalStoreDao and takes the merchant to
 * edit, or a new one, from the intent. onClick routes each tapped row to a chooser dialog, to the
 * gallery or map activity, or to a background task, and the dialogs hand their choices to listener
 * classes built with this activity. In onActivityResult a picked image sets the photo, and a new
 * map location immediately starts a district search. The flags searchingDistricts,
 * loadingCategories and uploadingPhoto keep a second task from starting while one runs; only the
 * static clear helpers lower them, so a task that never calls its helper leaves the flag raised.
 * fillMerchant copies the collected values into merchant.
 */
package com.android.circlefinder.merchantlist;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.circlefinder.R;
import com.android.circlefinder.RoutePointAct;
import com.android.circlefinder.CategoryEntry;
import com.android.circlefinder.database.LocalStoreDao;
import com.android.circlefinder.model.Place;

import java.util.ArrayList;
import java.util.List;

/**
 * Form for adding a merchant, or editing one passed in as the "data" extra; collects input, looks
 * up districts and categories in background tasks and submits through ImageUploadTask.
 */
public class MerchantRegisterActivity extends Activity implements View.OnClickListener {
	
	/**
	 * Gallery-pick request code; it must differ from REQUEST_CODE_ROUTE_POINT_ACT (1000) so
	 * onActivityResult can tell the two results apart.
	 */
	private final static int REQUEST_CODE_GET_SYS_PHOTE = 1001;
	
	private ImageView locateIcon;
	private TextView addressLabel;
	private ImageView photoView;
	private TextView phoneView;
	private TextView submitView;
	
	private LinearLayout merchantTypeLayout;
	private LinearLayout districtLayout;
	private LinearLayout photoLayout;
	private LinearLayout categoryLayout;
	private LinearLayout radiusLayout;
	private LinearLayout startTimeLayout;
	private LinearLayout endTimeLayout;
	LinearLayout menuLayout;
	private RelativeLayout dialLayout;
	
	/**
	 * Fields without private are read through an activity reference by the static helpers below,
	 * such as fillMerchant.
	 */
	EditText nameEdit;
	TextView addressView;
	TextView cityView;
	TextView categoryView;
	TextView rangeView;
	TextView radiusView;
	TextView startTimeView;
	TextView endTimeView;
	TextView introView;
	TextView tipView;
	EditText deliveryEdit;
	EditText phoneEdit;
	EditText backupPhoneEdit;
	
	/**
	 * Never null after onCreate: either the "data" extra or a fresh Merchant.
	 */
	Merchant merchant;
	/**
	 * Assigned only from a gallery pick in onActivityResult, so submit stays blocked until a
	 * picture is chosen, even when editing.
	 */
	String photoPath;
	String clientId;
	
	/**
	 * One reused Toast, so a new message replaces the one showing instead of queuing behind it.
	 */
	private Toast toast;
	
	private String logTag = "MerchantRegisterActivity";
	
	ArrayList<CategoryEntry> merchantTypes = new ArrayList<CategoryEntry>();
	
	final void showToast(String msg, boolean longLen) {
		if (toast == null)
			toast = Toast.makeText(MerchantRegisterActivity.this, "", Toast.LENGTH_SHORT);
		toast.setDuration(longLen ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
		toast.setText(msg);
		toast.show();
	}
	
	String city;
	/**
	 * 0.0 means no map location yet; the district click and fillMerchant both treat a coordinate
	 * of exactly 0.0 as unset.
	 */
	double latitude = 0.0D;
	double longitude = 0.0D;
	/**
	 * showDistrictDialog lists these in order; while the list is empty, the district click starts
	 * SearchDistrictsTask instead.
	 */
	ArrayList<Place> districts = new ArrayList<Place>();
	ArrayList<Place> nearbyDistricts = new ArrayList<Place>();
	/**
	 * Raised before SearchDistrictsTask starts and lowered only by clearSearchingDistricts; while
	 * it is raised, further search requests just show a toast.
	 */
	boolean searchingDistricts = false;
	
	/**
	 * Matched against MerchantCategory parent codes in showSubCategoryDialog and copied into
	 * merchant by fillMerchant.
	 */
	String typeCode;
	
	/**
	 * Multi-choice dialog over all districts; entry i of districtNames and of selectedItems refers
	 * to districts.get(i), e.g. three districts give a three-slot array.
	 */
	private void showDistrictDialog() {
		int i;
		int districtCount = this.districts.size();
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("请选择服务的小区");

		String[] districtNames = new String[districtCount];
		for (i = 0; i < districtCount; i++)
			districtNames[i] = this.districts.get(i).name;

		final boolean[] selectedItems = new boolean[districtCount];
		for (i=0;i < selectedItems.length;i++){
			selectedItems[i] = false;
		}
		// The same selectedItems array goes to both listeners, so the ticks recorded by the toggle
		// listener are the ones the confirm listener sees.
		builder.setMultiChoiceItems(districtNames, selectedItems, new CommunityToggleListener(this, selectedItems));
		builder.setNegativeButton("确定", new CommunityConfirmListener(this, selectedItems));
		
		builder.show();
	}
	
	/**
	 * Each static helper lowers one busy flag on the given activity; until it runs, the matching
	 * click cannot start its task again.
	 */
	static void clearSearchingDistricts(MerchantRegisterActivity activity) {
		activity.searchingDistricts = false;
	}
	
	static void clearLoadingCategories(MerchantRegisterActivity activity) {
		activity.loadingCategories = false;
	}
	
	// Copies the form input into the merchant being edited
	static void fillMerchant(MerchantRegisterActivity activity) {
		String name = activity.nameEdit.getText().toString().trim();
		activity.merchant.setName(name);
		activity.merchant.setTypeCode(activity.typeCode);
		String address = activity.addressView.getText().toString().trim();
		activity.merchant.setAddress(address);
		// Coordinates and city overwrite the merchant only when set, so editing without a new map
		// pick keeps the stored ones; service area and hours are copied even when null.
		if (activity.latitude != 0.0D) {
			activity.merchant.setLatitude(activity.latitude);
		}
		if (activity.longitude != 0.0D) {
			activity.merchant.setLongitude(activity.longitude);
		}
		if (activity.city != null) {
			activity.merchant.setCity(activity.city);
		}
		activity.merchant.setServiceArea(activity.serviceArea);
		String deliveryCondition = activity.deliveryEdit.getText().toString().trim();
		activity.merchant.setDeliveryCondition(deliveryCondition);
		String intro = activity.introView.getText().toString().trim();
		activity.merchant.setIntro(intro);
		activity.merchant.setStartTime(activity.startTime);
		activity.merchant.setEndTime(activity.endTime);
		if (activity.phoneEdit.getText() != null) {
			String phone = activity.phoneEdit.getText().toString().trim();
			activity.merchant.setPhone(phone);
		}
		if (activity.backupPhoneEdit.getText() != null) {
			String backupPhone = activity.backupPhoneEdit.getText().toString().trim();
			activity.merchant.setBackupPhone(backupPhone);
		}
		String backupPhone = activity.backupPhoneEdit.getText().toString();
		if (TextUtils.isEmpty(backupPhone)) {
			activity.merchant.setBackupPhone(backupPhone);
		}
	}
	
	static void clearUploadingPhoto(MerchantRegisterActivity activity) {
		activity.uploadingPhoto = false;
	}
	
	boolean loadingCategories = false;
	/**
	 * Null until categories are loaded; onClick treats null as the cue to start
	 * LoadCategoriesTask.
	 */
	List<MerchantCategory> categories;
	List<MerchantCategory> allCategories = new ArrayList<MerchantCategory>();
	
	/**
	 * Offers only the categories whose parent code equals typeCode; when typeCode is null
	 * or no category matches, a toast is shown and no dialog opens.
	 */
	public final void showSubCategoryDialog(){
		if (typeCode != null) {
			List<MerchantCategory> subCategories = new ArrayList<MerchantCategory>();
			// categories must be loaded before this runs; onClick calls this only when it is
			// non-null, LoadCategoriesTask right after setting it.
			for (MerchantCategory c : categories) {
				// The comparison is made on typeCode, so a category with a null parent code never
				// matches.
				if (typeCode.equals(c.getParentCode())) {
					subCategories.add(c);
				}
			}
			if (subCategories.size() > 0) {
				// Example: typeCode "A" with parent codes A, B, A yields two names, from the first
				// and third categories.
				String categoryNames[] = new String[subCategories.size()];
				for (int i = 0; i < subCategories.size(); i++) {
					categoryNames[i] = subCategories.get(i).getName();
				}
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("选择类型");
				boolean[] selectedItems = new boolean[categoryNames.length];
				for (int i=0;i < selectedItems.length;i++){
					selectedItems[i] = false;
				}
				builder.setMultiChoiceItems(categoryNames, selectedItems, new CategoryToggleListener(this,
						selectedItems));
				// subCategories travels with selectedItems, so tick i maps back to
				// subCategories.get(i).
				builder.setNegativeButton("确定", new CategoryConfirmListener(this, selectedItems,
						subCategories));
				builder.show();
			}else {
				this.showToast("所属分类为空，请联系网站管理员！", false);
			}
		}
		else {
			this.showToast("请先选择所属分类！", false);		
		}
	}	
	
	/**
	 * Submit is refused while either flag is raised; submit itself raises only uploadingPhoto,
	 * which clearUploadingPhoto lowers.
	 */
	boolean uploadingPhoto = false;
	boolean uploadingForm = false;
	
	/**
	 * Copied into merchant by fillMerchant as they stand, null included.
	 */
	String serviceArea;
	String startTime;
	String endTime;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Logs both request codes next to the result code to trace which branch runs.
		Log.e(logTag, "requestCode="+ requestCode + "----" + "resultCode" + resultCode);
		Log.e(logTag, "REQUEST_CODE_GET_SYS_PHOTE="+ REQUEST_CODE_GET_SYS_PHOTE + "----" + "resultCode" + resultCode);
		Log.e(logTag, "REQUEST_CODE_ROUTE_POINT_ACT="+ REQUEST_CODE_ROUTE_POINT_ACT + "----" + "resultCode" + resultCode);
		
		// Resolves the picked content URI to a file path through the DATA column, then shows the
		// decoded file as the preview; a URI that resolves to no row leaves the photo as it was.
		if (requestCode == REQUEST_CODE_GET_SYS_PHOTE && resultCode == Activity.RESULT_OK && data != null) {
			Uri selectedImageUri = data.getData();
		    String[] projection = { MediaStore.Images.Media.DATA };
		    Cursor cursor = getContentResolver().query(selectedImageUri, projection, null, null, null);
		    if (cursor != null && cursor.moveToFirst()) {
		    	int columnIndex = cursor.getColumnIndex(projection[0]);
		    	String imagePath = cursor.getString(columnIndex);
		    	photoPath = imagePath;
		    	photoView.setImageBitmap(BitmapFactory.decodeFile(photoPath));
		    }
		    // Closed whether or not a row was found, since the query can return an empty cursor.
		    if (cursor != null)
		    	cursor.close();
		}else if (requestCode == REQUEST_CODE_ROUTE_POINT_ACT) {
			if (data != null){
				// Index 0 is latitude and index 1 longitude, as assigned below.
				double[] la_ln = data
						.getDoubleArrayExtra("com.android.circlefinder.RoutePointAct.GEOPOINT");
				city = data.getStringExtra("com.android.circlefinder.RoutePointAct.INTENT_KEY_CITY");
				// Drops one trailing '市' so the stored city name lacks that suffix; a name without
				// it is left alone.
				if (city.charAt(city.length() - 1) == '市')
					city = city.substring(0, city.length() - 1);
				// 地图上的address
				addressView.setText(data.getStringExtra("com.android.circlefinder.RoutePointAct.INTENT_KEY_FORMATTED_ADDRESS"));
				this.latitude = la_ln[0];
				this.longitude = la_ln[1];
				Log.e("ROUT_ACT", "la_ln (" + this.latitude + "," + this.longitude + ")");
				// A new location triggers a district search unless one is already running; that
				// early return also skips super.onActivityResult.
				if (this.searchingDistricts) {
					showToast("正在查找服务小区", false);
					return;
				} else {
					this.searchingDistricts = true;
					new SearchDistrictsTask(this,(byte) 0).execute();
				}
			}			
		}
		Log.e(logTag, "onActivityResult");
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.value_zone:
			// Names keep merchantTypes order, so the chosen index maps back to merchantTypes; row
			// 0 is only preselected, and Cancel changes nothing.
			String[] names = new String[this.merchantTypes.size()];
			for (int i = 0; i < this.merchantTypes.size(); i++) {
				names[i] = this.merchantTypes.get(i).label;
			}
			new AlertDialog.Builder(this)
					.setTitle("选择类型")
					.setSingleChoiceItems(names, 0,
							new ServiceTypeListener(this,names))
					.setNegativeButton("取消", null).show();
			break;

		case R.id.value_district:
			// A location counts as chosen when the city is known or either coordinate is nonzero.
			if (this.city != null || this.latitude != 0.0D || this.longitude != 0.0D) {
				if ((this.districts != null) && (this.districts.size() > 0)) {
					showDistrictDialog();
				} else {
					if (this.searchingDistricts) {
						showToast("正在查找服务小区", false);
					} else {
						this.searchingDistricts = true;
						new SearchDistrictsTask(this,(byte) 0).execute();
					}
				}
			} else {
				showToast("请先选择地址", false);
			}
			break;
		// First click only starts LoadCategoriesTask, which opens the dialog once categories are
		// loaded.
		case R.id.value_category:
			// While loadingCategories is raised, a click does nothing at all, with no toast.
			if (this.categories != null) {
				this.showSubCategoryDialog();
			} else {
				if (!loadingCategories) {
					loadingCategories = true;
					new LoadCategoriesTask(this, (byte) 0).execute();
				}
			}
			break;
		case R.id.value_range:
			// Diameter labels; the chosen string is handed to RadiusChoiceListener.
			String[] rangeItems = { "500m", "1000m", "1500m", "2000m", "3000m" };
			new AlertDialog.Builder(this)
			.setTitle("服务直径")
			.setSingleChoiceItems(rangeItems, 0,
					new RadiusChoiceListener(this,rangeItems))
			.setNegativeButton("取消", null).show();
			break;
		case R.id.value_start_time:
			// Whole hours from 0:00 to 23:00; the end-time list below is identical and is chosen
			// independently.
			String[] startTimeItems = {"0:00","1:00","2:00","3:00","4:00","5:00","6:00","7:00","8:00",
					"9:00","10:00","11:00","12:00","13:00","14:00","15:00","16:00","17:00",
					"18:00","19:00","20:00","21:00","22:00","23:00"};
			new AlertDialog.Builder(this)
			.setTitle("开始时间")
			.setSingleChoiceItems(startTimeItems, 0,
					new StartTimeChoiceListener(this,startTimeItems))
			.setNegativeButton("取消", null).show();
			break;
		case R.id.value_end_time:
			String[] endTimeItems = {"0:00","1:00","2:00","3:00","4:00","5:00","6:00","7:00","8:00",
					"9:00","10:00","11:00","12:00","13:00","14:00","15:00","16:00","17:00",
					"18:00","19:00","20:00","21:00","22:00","23:00"};
			new AlertDialog.Builder(this)
			.setTitle("结束时间")
			.setSingleChoiceItems(endTimeItems, 0,
					new EndTimeChoiceListener(this,endTimeItems))
			.setNegativeButton("取消", null).show();
			break;
		case R.id.value_photo:
			// Opens the gallery; the picked image returns to onActivityResult under
			// REQUEST_CODE_GET_SYS_PHOTE.
			Intent pickIntent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			startActivityForResult(pickIntent,REQUEST_CODE_GET_SYS_PHOTE);
			break;
		case R.id.value_menu:
			// Only the OK button has a listener, built with this EditText; Cancel just dismisses
			// the dialog.
			final EditText menuEdit = new EditText(this);
			new AlertDialog.Builder(this)
					.setTitle("输入菜单")
					.setView(menuEdit)
					.setPositiveButton("确定",
							new TextInputConfirmListener(this,
									menuEdit))
					.setNegativeButton("取消", null).show();
			break;		
		case R.id.rl_dial:
			// ACTION_DIAL opens the dialer with the number filled in but does not place the call.
			Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phoneView.getText().toString()));
            startActivity(intent);            
		break;
		case R.id.iv_locate:
			// do not break here...
		case R.id.tv_address:
			// Both the locate icon and the address text open the map picker; its result is handled
			// under REQUEST_CODE_ROUTE_POINT_ACT.
			Intent i = new Intent(this,
					RoutePointAct.class);
			startActivityForResult(i,REQUEST_CODE_ROUTE_POINT_ACT);
			break;		
		case R.id.btn_back:
			finish();
			break;
		case R.id.btn_submit:
			// Checks run in form order, and the first failure shows its toast and returns; they
			// test the raw text, so whitespace-only input passes.
			if (nameEdit.getText() == null
					|| nameEdit.getText().toString().isEmpty()) {
				showToast("店铺名称不能为空！", false);
				return;
			}

			if (addressView.getText() == null
					|| addressView.getText().toString().isEmpty()) {
				showToast("详细地址不能为空！", false);
				return;
			}

			if (categoryView.getText() == null
					|| categoryView.getText().toString().isEmpty()) {
				showToast("所属分类不能为空！", false);
				return;
			}

			if (photoPath == null) {
				showToast("请添加店铺图片！", false);
				return;
			}

			if (rangeView.getText() == null
					|| rangeView.getText().toString().isEmpty()) {
				showToast("营业范围不能为空！", false);
				return;
			}
			
			if (radiusView.getText() == null
					|| radiusView.getText().toString().isEmpty()) {
				showToast("服务直径不能为空！", false);
				return;
			}
			
			if (introView.getText() == null
					|| introView.getText().toString().isEmpty()) {
				showToast("店铺简介不能为空！", false);
				return;
			}
						
			if (startTimeView.getText() == null
					|| startTimeView.getText().toString().isEmpty()) {
				showToast("营业开始时间不能为空！", false);
				return;
			}
			
			if (endTimeView.getText() == null
					|| endTimeView.getText().toString().isEmpty()) {
				showToast("营业结束时间不能为空！", false);
				return;
			}
			
			if (deliveryEdit.getText() == null
					|| deliveryEdit.getText().toString().isEmpty()) {
				showToast("配送条件不能为空！", false);
				return;
			}
			
			if (phoneEdit.getText() == null
					|| phoneEdit.getText().toString().isEmpty()) {
				showToast("电话1不能为空！", false);
				return;
			}
			
			// Both busy flags are checked only after every field passes.
			if (uploadingPhoto) {
				showToast("正在上传图片", false);
				return;
			}

			if (uploadingForm) {
				showToast("正在上传表单内容", false);
				return;
			}

			// Raised before execute so a second tap during the upload hits the guard above.
			uploadingPhoto = true;
			new ImageUploadTask(this, (byte) 0).execute();

			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_merchant_add);
		findViewById(R.id.btn_back).setOnClickListener(this);
		merchantTypeLayout = (LinearLayout)findViewById(R.id.value_zone);
		districtLayout = (LinearLayout)findViewById(R.id.value_district);
		photoLayout = (LinearLayout)findViewById(R.id.value_photo);
		categoryLayout = (LinearLayout)findViewById(R.id.value_category);
		radiusLayout = (LinearLayout)findViewById(R.id.value_range);
		startTimeLayout = (LinearLayout)findViewById(R.id.value_start_time);
		endTimeLayout = (LinearLayout)findViewById(R.id.value_end_time);
		menuLayout = (LinearLayout)findViewById(R.id.value_menu);
		dialLayout = (RelativeLayout)findViewById(R.id.rl_dial);
		districtLayout.setOnClickListener(this);
		merchantTypeLayout.setOnClickListener(this);
		photoLayout.setOnClickListener(this);
		menuLayout.setOnClickListener(this);
		categoryLayout.setOnClickListener(this);
		radiusLayout.setOnClickListener(this);
		startTimeLayout.setOnClickListener(this);
		endTimeLayout.setOnClickListener(this);
		dialLayout.setOnClickListener(this);		
		
		nameEdit = (EditText)findViewById(R.id.item_name);
		addressView = (TextView)findViewById(R.id.tv_address);
		cityView = (TextView)findViewById(R.id.city);
		categoryView = (TextView)findViewById(R.id.tv_zone);
		photoView = (ImageView)findViewById(R.id.im_photo);
		introView = (TextView)findViewById(R.id.fd_describe);
		deliveryEdit = (EditText)findViewById(R.id.item_pis_con);
		phoneEdit=(EditText)findViewById(R.id.item_phone_1);
		backupPhoneEdit=(EditText)findViewById(R.id.item_phone_2);
		tipView = (TextView)findViewById(R.id.tv_menu);
		rangeView = (TextView)findViewById(R.id.tv_range);
		radiusView = (TextView)findViewById(R.id.f_range);
		startTimeView = (TextView)findViewById(R.id.business_st);
		endTimeView = (TextView)findViewById(R.id.business_en);
		phoneView = (TextView)findViewById(R.id.phone);
		
		submitView = (TextView) findViewById(R.id.btn_submit);
		submitView.setOnClickListener(this);
		submitView.setVisibility(View.VISIBLE);
		submitView.setText("完成");
		
		locateIcon = (ImageView)findViewById(R.id.iv_locate);
		locateIcon.setOnClickListener(this);
		
		// tv_address was already looked up as addressView; both fields refer to the same view.
		addressLabel = (TextView)findViewById(R.id.tv_address);
		addressLabel.setOnClickListener(this);
		
		// Merchant types come from the local store synchronously, in its order, and feed the type
		// dialog.
		LocalStoreDao storeDao = LocalStoreDao.getInstance(this);
		List<CategoryEntry> types = storeDao.listModuleTypes();
		for (CategoryEntry type : types){
			merchantTypes.add(type);
		}
		
		Intent intent = getIntent();
		merchant = (Merchant) intent.getSerializableExtra("data");
		clientId = intent.getStringExtra("clientId");
		
		// A null "data" extra means adding, so a blank Merchant is created and the header says so;
		// otherwise the passed merchant is edited.
		if (merchant==null){
			merchant = new Merchant();
			((TextView) findViewById(R.id.header_text)).setText("添加商铺");
		}else{
			((TextView) findViewById(R.id.header_text)).setText("修改商铺");
		}
	}
	
	/**
	 * Map-picker request code, checked in onActivityResult.
	 */
	public static final int REQUEST_CODE_ROUTE_POINT_ACT = 1000;

}
