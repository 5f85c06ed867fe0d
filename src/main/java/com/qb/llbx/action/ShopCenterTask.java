/*
 * Builds the shop page URL from device info plus the province location, then opens it in the base
 * web view.
 */
package com.qb.llbx.action;

import android.content.Context;

import com.qb.llbx.net.BaseRequest;

import java.util.Map;

final class ShopCenterTask implements Runnable
{
	final Context context;
	ShopCenterTask(Context context)
	{
		this.context = context;
	}
	
	@Override
	public void run()
	{
		Map<String, String> params = AppConfig.getUserBaseDeviceInfo(context);
		
		//省份
		String location=String.valueOf(com.qb.llbx.model.AppConfig.getLocation(context));
		params.put("provinceLocation", location);
		
		// The province parameter is added to the device map before it is turned into the full
		// query URL.
		String baseurl = com.qb.llbx.model.AppConfig.getMainUrl()+"admin/shop/shop.html";
		String url = BaseRequest.getFullUrl(baseurl, params);
		// If the dm_shopcenter_title string is missing, getIdByName gives 0 and getString throws
		// Resources.NotFoundException.
		ResidentLauncher.showBaseWebView(context, context.getString(AppConfig.getIdByName(context, "string", "dm_shopcenter_title")), url);
	}
}
