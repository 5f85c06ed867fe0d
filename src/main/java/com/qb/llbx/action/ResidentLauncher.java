/*
 * Sends commands to the resident service and opens screens of EntranceActivity. Service commands
 * are explicit intents to ResidentService with an int "command" extra, plus packageName for
 * install and uninstall. Screens are chosen by the FRAGMNET_TYPE extra, and each screen call sets
 * FLAG_ACTIVITY_NEW_TASK.
 */
package com.qb.llbx.action;

import android.content.Context;
import android.content.Intent;

import com.qb.host.EntranceActivity;
import com.qb.host.ResidentService;
import com.qb.llbx.net.TaskExecutor;

/**
 * 提供常驻相关的功能接口
 * 
 */
public final class ResidentLauncher
{

	/**
	 * 运行常驻模块
	 */
	public static void checkResidentService(Context context)
	{
		// The service reads the action from the "command" extra; 100 is the value used for this
		// check.
		Intent i = new Intent(context, ResidentService.class);
		i.putExtra("command", 100);
		context.startService(i);
	}

	/**
	 * 关闭其它包的通知栏视图
	 * 
	 * @param context
	 * @param packageName
	 */
	public static void closeOtherMNF(Context context, String packageName)
	{
		Intent intent = new Intent();
		// Aims the intent at the class com.dm.host.ResidentService inside the given package. The
		// action is the package name followed by "MainNotifiViewJustClose".
		intent.setClassName(packageName, "com.dm.host" + "." + "ResidentService");
		intent.setAction(packageName+"MainNotifiViewJustClose");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startService(intent);
	}

	/**
	 * 初始化常驻模块
	 */
	public static void initResidentService(Context context)
	{
		Intent i = new Intent(context, ResidentService.class);
		// Init uses command value 25725058; install and uninstall below use 101 and 102.
		i.putExtra("command", 25725058);
		context.startService(i);
	}

	/**
	 * 通知常驻模块成功安装包
	 */
	public static void installResidentService(Context context, String packageName)
	{
		Intent i = new Intent(context, ResidentService.class);
		i.putExtra("command", 101);
		i.putExtra("packageName", packageName);
		context.startService(i);
	}

	public static void showAppCenter(Context context)
	{
		Intent i = new Intent();
		i.setClass(context, EntranceActivity.class);
		// FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as a service.
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.putExtra("FRAGMNET_TYPE", 5);
		context.startActivity(i);
	}

	public static void showBaseWebView(Context context,String title, String url)
	{
		Intent i = new Intent();
		i.setClass(context, EntranceActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.putExtra("FRAGMNET_TYPE", 3);
		
		i.putExtra("title", title);
		i.putExtra("url", url);
		
		context.startActivity(i);
	}

	/**
	 * 显示结束页
	 * 
	 * @param iconid
	 *            图标id
	 * @param title
	 *            标题
	 * @param content
	 *            内容
	 * @param type
	 *            类型
	 * @param hideSpeed
	 * 			是否隐藏测速	
	 */
	public static void showEndView(Context context, int iconid, String title, String content,int type,boolean hideSpeed)
	{
		Intent i = new Intent();
		i.setClass(context, EntranceActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// FRAGMNET_TYPE 2 selects the end view; its extras use the keys title, iconid, con, type
		// and hideSpeed.
		i.putExtra("FRAGMNET_TYPE", 2);
		i.putExtra("title", title);
		i.putExtra("iconid", iconid);
		i.putExtra("con", content);
		i.putExtra("type", type);
		i.putExtra("hideSpeed", hideSpeed);
		context.startActivity(i);
	}
	
	public static void showFindCenter(Context context)// 发现页面
	{
		Intent i = new Intent();
		i.setClass(context, EntranceActivity.class);
		i.putExtra("FRAGMNET_TYPE", 1);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(i);
	}

	public static void showGameCenter(Context context)// 游戏专区
	{
		Intent i = new Intent();
		i.setClass(context, EntranceActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.putExtra("FRAGMNET_TYPE", 6);
		context.startActivity(i);
	}

	public static void showReadCenter(Context context)
	{
		Intent i = new Intent();
		i.setClass(context, EntranceActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.putExtra("FRAGMNET_TYPE", 7);
		context.startActivity(i);
	}
	
	public static void showShopCenter(Context context)// 商城
	{
		// Runs off the calling thread because ShopCenterTask collects device info before opening
		// the page.
		TaskExecutor.doThread(new ShopCenterTask(context));
	}

	/**
	 * 通知常驻模块卸载包
	 * 
	 * @param packageName
	 */
	public static void uninstallResidentService(Context context, String packageName)
	{
		Intent i = new Intent(context, ResidentService.class);
		i.putExtra("command", 102);
		i.putExtra("packageName", packageName);
		context.startService(i);
	}

}
