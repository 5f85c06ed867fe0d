/*
 * Shows a paged app list under a horizontal strip of hot apps, with a load-more control below.
 * onCreateView wires the views and adapter, registers receiver for a download-complete broadcast
 * and for package installs, and requests page 1 through GameDataTask with dataHandler; page then
 * holds the next page number. hotApps, appList, pendingApp and the views are package-private
 * fields that the static helpers here read. The receiver registered in onCreateView is
 * unregistered in onDestroyView, so the two must stay paired.
 */
package com.qb.llbx.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qb.common.download.DownloadHelper;
import com.qb.base.util.ImageLoader;
import com.qb.common.util.StringUtil2;
import com.qb.host.EntranceActivity;
import com.qb.host.MyListView;
import com.qb.host.MyScollView;
import com.qb.llbx.bean.AppInfo;
import com.qb.llbx.action.AppConfig;
import com.qb.llbx.net.GameDataTask;
import com.qb.llbx.net.TaskExecutor;
import com.qb.llbx.core.JdChecker;

import java.util.ArrayList;
import java.util.Map;

//有下载功能
public class GameCenterFragment extends Fragment implements View.OnClickListener {
	int page;
	LayoutInflater inflater;
	View loadMoreLayout;
	TextView loadMoreText;
	View loadingView;
	public final String moreInfoStr = "点击查看 更多精彩内容";
	public final String noMoreInfoStr = "没有更多信息";
	private ImageView backIcon;
	private TextView titleView;
	MyScollView scrollView;
	ImageView topBackground;
	LinearLayout headerContainer;
	MyListView listView;
	AppListAdapter adapter;
	TextView tipView;
	AppInfo pendingApp = null;
	ArrayList<AppInfo> hotApps = new ArrayList<AppInfo>();
	ArrayList<AppInfo> appList = new ArrayList<AppInfo>();
	private Handler dataHandler = new DataHandler(GameCenterFragment.this);
	private DownloadReceiver receiver;
	Handler reloadHandler = new ReloadHandler(GameCenterFragment.this);
	
	/**
	 * Hands the target view and a key to ImageLoadCallback; the image is applied there, not here.
	 */
	static void loadImage(GameCenterFragment fragment, String url, String key, ImageView view){
		ImageLoader.imageDownload(url, fragment.getActivity(), new ImageLoadCallback(fragment, key, view), 200);
	}
	
	//显示下载次数和大小，都没有时隐藏
	static void showDownloadInfo(AppInfo info, TextView view){
		// Each branch sets visibility itself, so a view hidden for one app shows again for the
		// next. Example: downloads "1000" and size "5" give "1000", two ideographic spaces, then
		// "5MB".
		if(StringUtil2.notNull(info.getDownloadNums()) && StringUtil2.notNull(info.getAppSize())){
			view.setText(info.getDownloadNums() + "\u3000\u3000" + info.getAppSize() + "MB");
			view.setVisibility(View.VISIBLE);
		}else if(StringUtil2.notNull(info.getDownloadNums())){
			view.setText(info.getDownloadNums());
			view.setVisibility(View.VISIBLE);
		}else if(StringUtil2.notNull(info.getAppSize())){
			view.setText(info.getAppSize() + "MB");
			view.setVisibility(View.VISIBLE);
		}else{
			view.setVisibility(View.GONE);
		}
	}
	
	static void checkPendingApp(GameCenterFragment fragment){
		// PendingAppCallback receives the fragment to act on the JdChecker result for pendingApp.
		JdChecker.checkJD(fragment.getActivity(), fragment.pendingApp, new PendingAppCallback(fragment));
	}
	
	static void showHotApps(GameCenterFragment fragment){
		// Clearing first makes a repeated call rebuild the strip from hotApps instead of appending
		// duplicates.
		fragment.headerContainer.removeAllViews();
		fragment.inflater = LayoutInflater.from(fragment.getActivity());
		for(int i = 0; i < fragment.hotApps.size(); i++){
			View view = fragment.inflater.inflate(AppConfig.getIdByName(fragment.getActivity(), "layout", "dm_appcenter_hs_list"), null);
			// The parent of the inner LinearLayout is what gets added, at index i, keeping the
			// strip in hotApps order.
			LinearLayout parent = (LinearLayout) view.findViewById(AppConfig.getIdByName(fragment.getActivity(), "id", "dm_appcenter_hs_list_lin")).getParent();
			AppInfo info = fragment.hotApps.get(i);
			JdChecker.checkJD(fragment.getActivity(), info, new HotAppCallback(fragment, parent, view));
			fragment.headerContainer.addView(parent, i);
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(AppConfig.getIdByName(getActivity(), "layout", "dm_appcenter_main"),
				container, false);
		backIcon = (ImageView) view.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_appcenter_img_back"));
		titleView = (TextView) view.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_appcenter_tv_title"));
		scrollView = (MyScollView) view.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_appcenter_main_scrollview"));
		topBackground = (ImageView) view.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_appcenter_main_topbg"));
		headerContainer = (LinearLayout) view.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_appcenter_hs_lin"));
		listView = (MyListView) view.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_appcenter_listview"));
		tipView = (TextView) view.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_appcenter_maind_tv_ts"));
		backIcon.setOnClickListener(this);
		// The "title" argument is a string resource name looked up by name, so arguments must be
		// set before this view is created.
		titleView.setText(getString(AppConfig.getIdByName(getActivity(), "string", getArguments().getString("title"))));
		loadMoreLayout = view.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_appcenter_load_more_layout"));
		// The load-more row starts hidden, and the loading view is INVISIBLE, which keeps its
		// layout space.
		loadMoreLayout.setVisibility(View.GONE);
		loadMoreText = (TextView) view.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_appcenter_load_more_tv"));
		loadMoreText.setText(moreInfoStr);
		loadMoreText.setVisibility(View.VISIBLE);
		loadingView = view.findViewById(AppConfig.getIdByName(getActivity(), "id", "dm_appcenter_load_more_loading"));
		loadingView.setVisibility(View.INVISIBLE);
		
		listView.setDividerHeight(0);
		adapter = new AppListAdapter(this, getActivity());
		listView.setAdapter(adapter);
		{
			this.receiver = new DownloadReceiver(GameCenterFragment.this);
			IntentFilter filter = new IntentFilter();
			// The package-added filter needs the "package" data scheme because that broadcast
			// carries the package as a data URI; without it the filter would match nothing.
			filter.addAction(DownloadHelper.getBROADCAST_DOWNLOAD_OK(getActivity()));
			IntentFilter filter2 = new IntentFilter();
			filter2.addAction(Intent.ACTION_PACKAGE_ADDED);
			filter2.addDataScheme("package");
			// One receiver registered twice; the single unregisterReceiver call in onDestroyView
			// removes both registrations.
			getActivity().registerReceiver(receiver, filter);
			getActivity().registerReceiver(receiver, filter2);
		}
		this.page = 1;
		Map<String, String> data = AppConfig.getUserBaseDeviceInfo(getActivity());
		// page++ sends 1 and leaves page at 2 for the next request.
		TaskExecutor.doThread(new GameDataTask(dataHandler, data, getActivity(), page++));
		loadMoreText.setOnClickListener(new LoadMoreClickListener(GameCenterFragment.this));
		return view;
	}
	@Override
	public void onClick(View v) {
		if(getActivity() instanceof EntranceActivity){
			((EntranceActivity) getActivity()).backFragment();
		}
	}

	@Override
	public void onDestroyView() {
		getActivity().unregisterReceiver(receiver);
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
