/*
 * Builds a discovery screen as one vertical stack of rows inside the container layout.
 * onCreateView adds the host-configured columns from QBSDK.ColumnInfos_Find, then starts
 * FindDataTask with the fragment's handler. showFindData turns the returned JSON into app rows via
 * addAppList and four category blocks via addSection, then reports the shown apps. Every row is
 * inserted at addedCount, which all three adders share and advance, so rows stack in the order
 * they are added. canShow runs the same task without a fragment and passes its result to a
 * CanShowCallback wrapper.
 */
package com.qb.llbx.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qb.base.util.ImageLoader;
import com.qb.base.util.LogUtil2;
import com.qb.common.util.StringUtil2;
import com.qb.host.EntranceActivity;
import com.qb.host.listen.CanShowCallback;
import com.qb.llbx.bean.AppInfo;
import com.qb.llbx.bean.ColumnInfo;
import com.qb.llbx.action.AppConfig;
import com.qb.llbx.action.AppInfoHelper;
import com.qb.llbx.action.AdReporter;
import com.qb.llbx.sdk.QBSDK;
import com.qb.llbx.net.FindDataTask;
import com.qb.llbx.net.TaskExecutor;
import com.qb.llbx.core.JdChecker;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FindFragMent extends Fragment implements View.OnClickListener {
	private Handler handler = new FindHandler(FindFragMent.this);
	private ImageView backIcon;
	private TextView titleView;
	private RelativeLayout topLayout;
	private LinearLayout container;
	/**
	 * Next insertion index in container, incremented after each addView; views already in the
	 * inflated layout stay below the added rows. Example: two columns take indices 0 and 1, then
	 * three find items go to 2, 3 and 4.
	 */
	private int addedCount = 0;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(AppConfig.getIdByName(getActivity(), "layout", "dm_findcenter_fragment"), null);
		this.container = (LinearLayout) view.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_findcenter_lin_main"));
		this.backIcon = (ImageView) view.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_findcenter_img_back"));
		this.titleView = (TextView) view.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_findcenter_tv_title"));
		this.topLayout = (RelativeLayout) view.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_findcenter_re_top"));
		this.titleView.setText(getString(AppConfig.getIdByName(getActivity(), "string", "dm_findcenter_title")));
		this.backIcon.setOnClickListener(this);
		// Reset because the fragment object can outlive its view, and the newly inflated container
		// starts with no added rows.
		this.addedCount = 0;
		//读取自定义栏目信息
		if(QBSDK.ColumnInfos_Find != null && QBSDK.ColumnInfos_Find.size() > 0){
			for(int i = 0 ; i < QBSDK.ColumnInfos_Find.size();i++){
				ColumnInfo colInfo = QBSDK.ColumnInfos_Find.get(i);
				View fview = LayoutInflater.from(getActivity()).inflate(AppConfig.getIdByName(getActivity(), "layout", "dm_findcenter_fragment_item_js"), null);
				// A column needs a non-zero icon id, a title that passes StringUtil2.notNull and a
				// click listener; otherwise its inflated view is dropped and addedCount does not
				// advance.
				if(colInfo.getIconid() != 0 && StringUtil2.notNull(colInfo.getTitle()) && colInfo.getColumnOnclickListener() != null){
					ImageView icon = (ImageView) fview.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_findcenter_item_img_icon"));
					TextView title = (TextView) fview.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_findcenter_item_tv_title"));
					LinearLayout llMain = (LinearLayout) fview.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_findcenter_item_lin_main"));
					icon.setImageResource(colInfo.getIconid());
					title.setText(colInfo.getTitle());
					llMain.setOnClickListener(new ColumnClickListener(this, colInfo));
					// Inserted at addedCount, the number of columns added so far, so a skipped
					// column leaves no gap.
					this.container.addView(fview, addedCount);
					addedCount++;
				}
			}
		}
		Bundle bundle = getArguments();
		// Without arguments, or with a type other than 1, the top bar keeps the visibility set in
		// the layout.
		if(bundle != null){
			int type = bundle.getInt("type");
			if(type == 1){
				topLayout.setVisibility(View.VISIBLE);
			}
		}
		Map<String, String> data  = AppConfig.getUserBaseDeviceInfo(getActivity());
		// The view is returned before any data arrives; the task gets the device info map and
		// reports back through handler, so category rows appear later.
		TaskExecutor.doThread(new FindDataTask(handler, data, getActivity()));
		return view;
	}
	/**
	 * Adds one category block: a header with icon, name and count badge, plus up to two app rows.
	 * A count of -1 skips the block entirely and leaves addedCount unchanged, 0 hides the badge,
	 * and any other value is shown as text, e.g. 12 shows "12". shopType goes to the block's click
	 * listener.
	 */
	final void addSection(int count, ArrayList<AppInfo> appList,String text,int drawableId, final int shopType){
		if(count != -1){
			View view_head = LayoutInflater.from(getActivity()).inflate(AppConfig.getIdByName(getActivity(), "layout", "dm_findcenter_fragment_item_class"), null);
			TextView tv_num = (TextView) view_head.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_find_shop_tv_more"));
			TextView tv_lineone = (TextView) view_head.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_find_shop_tv_line_one"));
			TextView tv_linetwo = (TextView) view_head.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_find_shop_tv_line_two"));
			RelativeLayout re_one = (RelativeLayout) view_head.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_find_shop_re_one"));
			RelativeLayout re_two = (RelativeLayout) view_head.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_find_shop_re_two"));
			
			if(count == 0){
				tv_num.setVisibility(View.GONE);
			}else{
				tv_num.setVisibility(View.VISIBLE);
				tv_num.setText(String.valueOf(count));
			}
			LinearLayout ll_shop = (LinearLayout) view_head.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_findcenter_lin_shop"));
			ll_shop.setOnClickListener(new ShopClickListener(this, shopType));
			ImageView classIcon = (ImageView) view_head.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_findcenter_img_classicon"));
			TextView classText = (TextView) view_head.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_findcenter_tv_classname"));
			// A zero drawable id or empty text keeps whatever the item layout already shows.
			if(drawableId!=0){
				classIcon.setImageResource(drawableId);
			}
			if(StringUtil2.notNull(text)){
				classText.setText(text);
			}
			if(appList != null && appList.size() > 0){
				TextView tv_name_one = (TextView) view_head.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_find_shop_tv_name_one"));
				TextView tv_name_two = (TextView) view_head.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_find_shop_tv_name_two"));
				TextView tv_size_one = (TextView) view_head.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_find_shop_tv_size_one"));
				TextView tv_size_two = (TextView) view_head.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_find_shop_tv_size_two"));
				TextView tv_ms_one = (TextView) view_head.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_find_shop_tv_ms_one"));
				TextView tv_ms_two = (TextView) view_head.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_find_shop_tv_ms_two"));
				ImageView icon_one = (ImageView) view_head.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_find_shop_img_icon_one"));
				ImageView icon_two = (ImageView) view_head.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_find_shop_img_icon_two"));
				// One app fills only the first row; with two or more, only entries 0 and 1 are
				// shown, each filled by its own JdChecker callback holding the matching row views.
				if(appList.size() == 1){
					AppInfo info = appList.get(0);
					JdChecker.checkJD(getActivity(), info, new JdCallbackSingle(this, re_one, tv_lineone, icon_one, tv_name_one, tv_size_one, tv_ms_one));
				}else{
					AppInfo info_one = appList.get(0);
					JdChecker.checkJD(getActivity(), info_one, new JdCallbackFirst(this, re_one, tv_lineone, icon_one, tv_name_one, tv_size_one, tv_ms_one));
					
					AppInfo info_two = appList.get(1);
					JdChecker.checkJD(getActivity(), info_two, new JdCallbackSecond(this, re_two, tv_linetwo, icon_two, tv_name_two, tv_size_two, tv_ms_two));
				}
			}else{
				// An empty or null list hides both app rows and both line views, leaving only the
				// header.
				tv_lineone.setVisibility(View.GONE);
				tv_linetwo.setVisibility(View.GONE);
				re_one.setVisibility(View.GONE);
				re_two.setVisibility(View.GONE);
			}
			container.addView(view_head,addedCount);addedCount++;
		}
	}
	//把应用名称、分类大小、描述和图标填进一个条目
	static void bindAppInfo(FindFragMent fragment, AppInfo info, ImageView icon, TextView name, TextView size, TextView desc){
		name.setText(info.getAppName());
		// Category and size are joined with a middle dot and the size gets an "MB" suffix, so
		// category "Game" and size "12" give "Game·12MB"; with only one of them just that part is
		// shown, and with neither the size view is hidden.
		if(StringUtil2.notNull(info.getAppCategory()) && StringUtil2.notNull(info.getAppSize())){
			size.setText(info.getAppCategory() + "\u00b7" + info.getAppSize() + "MB");
		}else if(StringUtil2.notNull(info.getAppCategory())){
			size.setText(info.getAppCategory());
		}else if(StringUtil2.notNull(info.getAppSize())){
			size.setText(info.getAppSize() + "MB");
		}else{
			size.setVisibility(View.GONE);
		}
		desc.setText(info.getAppMs());
		// The icon is not set here; IconDownloadCallback receives the fragment and the target view
		// and applies the downloaded image.
		ImageLoader.imageDownload(info.getAppIconUrl(), fragment.getActivity(), new IconDownloadCallback(fragment, icon), 200);
	}
	//解析发现页数据并生成各个分类
	static void showFindData(FindFragMent fragment, String json){
		// Counts start at 0, so a missing counter key still shows its section, without a badge;
		// only an explicit -1 in the JSON hides a section.
		int gameNum = 0;
		int appNum = 0;
		int readNum = 0;
		int shopNum = 0;
		ArrayList<AppInfo> gameList = null;
		ArrayList<AppInfo> appList = null;
		ArrayList<AppInfo> readList = null;
		ArrayList<AppInfo> shopList = null;
		// Lists stay null for absent keys; addAppList and addSection both treat null like an empty
		// list.
		ArrayList<AppInfo> findList = null;
		if(StringUtil2.notNull(json)){
			// A JSONException stops parsing at the failing key, but values read before it are kept
			// and the sections below are still built. Example: if "readnumber" cannot be read as
			// an int, gameNum and appNum keep their values and readNum and shopNum stay 0.
			try {
				JSONObject object = new JSONObject(json);
				if(object.has("gameMateriainfo")){
					JSONArray jsonArray = object.getJSONArray("gameMateriainfo");
					gameList = AppInfoHelper.getCanShowAppInfoArray(fragment.getActivity(), jsonArray, 2, false);
				}
				if(object.has("applicationMateriainfo")){
					JSONArray jsonArray = object.getJSONArray("applicationMateriainfo");
					appList = AppInfoHelper.getCanShowAppInfoArray(fragment.getActivity(), jsonArray, 2, false);
				}
				if(object.has("readMateriainfo")){
					JSONArray jsonArray = object.getJSONArray("readMateriainfo");
					readList = AppInfoHelper.getCanShowAppInfoArray(fragment.getActivity(), jsonArray, 2, false);
				}
				if(object.has("shopMateriainfo")){
					JSONArray jsonArray = object.getJSONArray("shopMateriainfo");
					shopList = AppInfoHelper.getCanShowAppInfoArray(fragment.getActivity(), jsonArray, 2, false);
				}
				if(object.has("findInfos")){
					JSONArray jsonArray = object.getJSONArray("findInfos");
					// findInfos uses the overload without the 2 argument that the four category
					// arrays pass.
					findList = AppInfoHelper.getCanShowAppInfoArray(fragment.getActivity(), jsonArray, false);
				}
				if(object.has("gamenumber")){
					gameNum = object.getInt("gamenumber");
				}
				if(object.has("applicationnumber")){
					appNum = object.getInt("applicationnumber");
				}
				if(object.has("readnumber")){
					readNum = object.getInt("readnumber");
				}
				if(object.has("dsnumber")){
					shopNum = object.getInt("dsnumber");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// Find items are added before the category blocks, so they sit above them; blocks follow
		// in fixed order game, app, read, shop, with the loop index doubling as shopType.
		fragment.addAppList(findList);
		for(int i = 0; i < 4; i++){
			if(i == 0){
				fragment.addSection(gameNum, gameList,
						fragment.getString(AppConfig.getIdByName(fragment.getActivity(), "string", "dm_gamecenter_title")),
						AppConfig.getIdByName(fragment.getActivity(), "drawable", "dm_icon_find_gamecenter"), i);
			}else if(i == 1){
				fragment.addSection(appNum, appList,
						fragment.getString(AppConfig.getIdByName(fragment.getActivity(), "string", "dm_appcenter_title")),
						AppConfig.getIdByName(fragment.getActivity(), "drawable", "dm_icon_find_appcenter"), i);
			}else if(i == 2){
				LogUtil2.v("zzzzzzzzzz");
				fragment.addSection(readNum, readList,
						fragment.getString(AppConfig.getIdByName(fragment.getActivity(), "string", "dm_readcenter_title")),
						AppConfig.getIdByName(fragment.getActivity(), "drawable", "dm_icon_find_readcenter"), i);
			}else if(i == 3){
				fragment.addSection(shopNum, shopList,
						fragment.getString(AppConfig.getIdByName(fragment.getActivity(), "string", "dm_shopcenter_title")),
						AppConfig.getIdByName(fragment.getActivity(), "drawable", "dm_icon_find_shop"), i);
			}
		}
		// Lists go to AdReporter in the order game, app, read, shop, find; any absent one is
		// passed as null.
		ArrayList<ArrayList<AppInfo>> allLists = new ArrayList<ArrayList<AppInfo>>();
		allLists.add(gameList);
		allLists.add(appList);
		allLists.add(readList);
		allLists.add(shopList);
		allLists.add(findList);
		AdReporter.appShow(fragment.getActivity(), allLists, AdReporter.PAGEID_FINDCENTER);
	}
	/**
	 * Each item is added hidden and ItemCallback receives the item and its views from JdChecker to
	 * fill them, but its slot in container and addedCount are claimed at once, so row order
	 * matches list order.
	 */
	final void addAppList(ArrayList<AppInfo> list){
		if(list != null && list.size() > 0){
			for(int i=0; i<list.size(); i++){
				AppInfo info = list.get(i);
				View item = LayoutInflater.from(getActivity()).inflate(AppConfig.getIdByName(getActivity(), "layout", "dm_findcenter_fragment_item_js"), null);
				item.setVisibility(View.GONE);
				ImageView icon = (ImageView) item.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_findcenter_item_img_icon"));
				ImageView more = (ImageView) item.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_findcenter_item_img_more"));
				TextView title = (TextView) item.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_findcenter_item_tv_title"));
				LinearLayout ll = (LinearLayout) item.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_findcenter_item_lin_main"));
				JdChecker.checkJD(getActivity(), info, new ItemCallback(this, item, icon, more, title, ll));
				container.addView(item,addedCount);addedCount++;
			}
		}
	}
	/**
	 * Needs no view: FindCanShowCallback wraps the caller's callback and takes the task's result
	 * in place of a Handler.
	 */
	public static void canShow(Context context, final CanShowCallback callback){
		FindCanShowCallback dataCallback = new FindCanShowCallback(context, callback);
		Map<String, String> map = AppConfig.getUserBaseDeviceInfo(context);
		TaskExecutor.doThread(new FindDataTask(dataCallback, map, context));
	}
	@Override
	public void onClick(View v) {
		if(getActivity() instanceof EntranceActivity){
			((EntranceActivity) getActivity()).backFragment();
		}
	}
}
