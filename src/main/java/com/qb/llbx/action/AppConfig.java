/*
 * Works out the host app's identity and builds the device and app fields sent with requests. The
 * channel and app id are read from Prefs first, and the manifest metadata read through ApkUtil is
 * the fallback. getUserBaseDeviceInfo gathers device values, then the identity values, then
 * overwrites four of those keys with any Prefs overrides stored under the hzqb_llbx_* keys
 * declared here.
 */
package com.qb.llbx.action;

import android.content.Context;

import com.qb.common.device.SimCardUtil;
import com.qb.common.util.ApkUtil;
import com.qb.common.util.DensityUtil2;
import com.qb.common.util.DeviceUtil;
import com.qb.common.util.NetUtil;
import com.qb.common.util.ParamMap;
import com.qb.common.util.Prefs;
import com.qb.common.util.StringUtil2;
import com.qb.common.util.VersionUtil;

import java.util.Map;

public final class AppConfig
{
	/**
	 * Prefs keys whose stored values replace appId, channelId, packageName and ourVersion in
	 * getUserBaseDeviceInfo.
	 */
	public static String HZQB_LLBX_APPID="hzqb_llbx_appid";
	public static String HZQB_LLBX_CHANNELID="hzqb_llbx_channelid";
	public static String HZQB_LLBX_PACKAGENAME="hzqb_llbx_packagename";
	public static String HZQB_LLBX_TOACTIVITY="hzqb_llbx_activity";
	public static String HZQB_LLBX_OURVERSION="hzqb_llbx_ourversion";
	
	/**
	 * Falls back to metadata only when the "ChannelName" pref fails StringUtil2.notNull, so a
	 * stored channel always wins.
	 */
	public static String getAppChannel(Context context)
	{
		String channel=Prefs.getString(context, "ChannelName", "");
		if(!StringUtil2.notNull(channel))
		{
			channel=ApkUtil.getMeTAString(context,"HZQB_LLBX_CHANNELID");
		}
		return channel;
	}

	/**
	 * An app id of 0 counts as unset, so a stored 0 also falls through to the metadata lookup.
	 */
	public static int getAppID(Context context)
	{
		int appid=Prefs.getInt(context, "appID", 0);
		if(appid==0)
		{
			appid=ApkUtil.getMeTAInt(context,"HZQB_LLBX_APPID");
		}
		return appid;
	}

	/**
	 * Resolves a resource id from its type and name at runtime; Resources.getIdentifier returns 0
	 * when nothing matches.
	 */
	public static int getIdByName(Context context, String type, String name)
	{
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
	
	/**
	 * Reads the target activity only from manifest metadata, with no Prefs lookup.
	 */
	public static String getToActivity(Context context)
	{
		String res="";
		res= ApkUtil.getMeTAString(context,"HZQB_LLBX_TOACTIVITY");
		return res;
	}
	
	/**
	 * Later puts replace earlier ones under the same key, so the final Prefs-based block decides
	 * four of the values. For example, if Prefs holds "55" under hzqb_llbx_appid, appId is "55"
	 * whatever getAppID returns; with no such pref, it keeps getAppID's value.
	 */
	public static Map<String,String> getUserBaseDeviceInfo(Context context)
	{
		Map<String,String> map = new ParamMap<String, String>();
		map.put("osVersion", DeviceUtil.getAndroidVersion());
		map.put("imei", DeviceUtil.getIMEI(context));
		map.put("deviceNo", DeviceUtil.getOnlyPhoneId(context));
		map.put("androidId", DeviceUtil.getDeviceId(context));
		map.put("screenh",""+ DensityUtil2.getScreenHeight(context));
		map.put("screenw",""+ DensityUtil2.getScreenWidth(context));
		map.put("deviceManufacturer", DeviceUtil.getMobileManufacturer());
		map.put("deviceType", DeviceUtil.getDeviceType());
		map.put("netConnectionType", NetUtil.getNetWork(context));
		map.put("imsi", SimCardUtil.getIMSI(context));
		
		map.put("packageName", context.getPackageName());
		map.put("channelId", getAppChannel(context));
		map.put("appId", ""+getAppID(context));
		map.put("appVersionName",VersionUtil.getVerName(context));
		map.put("appVersionCode",""+VersionUtil.getVerCode(context));
		map.put("ourVersion", "V1.10");
		
		// Each override defaults to the value already computed above, so the key only changes when
		// the pref is set.
		map.put("appId",
				Prefs.getString(context, HZQB_LLBX_APPID,
						"" + AppConfig.getAppID(context)));
		map.put("channelId",
				Prefs.getString(context, HZQB_LLBX_CHANNELID,
						AppConfig.getAppChannel(context)));
		map.put("packageName",
				Prefs.getString(context, HZQB_LLBX_PACKAGENAME,
						context.getPackageName()));
		
		map.put("ourVersion",
				Prefs.getString(context, HZQB_LLBX_OURVERSION, "V1.10"));
		
		return map;
	}
}
