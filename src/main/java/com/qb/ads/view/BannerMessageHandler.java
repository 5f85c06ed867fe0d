/*
 * Drives a banner view from messages posted to it. Message 2 requests another SDK's ads. Message
 * 10 steps the banner's index and shows the next other-SDK entry. Message 1 parses a JSON ad list,
 * lets JdChecker filter it and renders the result in the layout picked by the banner's template
 * type. Results go into fields on the banner (appInfoList, infos, index) that its show methods
 * read. msg.obj is cast to String for every message, so each payload must be a String or null.
 */
package com.qb.ads.view;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.qb.base.util.LogUtil2;
import com.qb.llbx.action.AdReporter;
import com.qb.llbx.action.AppInfoHelper;
import com.qb.llbx.bean.AppInfo;
import com.qb.llbx.core.JdChecker;
import com.qb.llbx.core.JdinCheckCallbackI;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

final class BannerMessageHandler extends Handler 
{
	final BannerView banner;
	
	BannerMessageHandler(BannerView banner) {
		this.banner = banner;
	}
	
	public final void handleMessage(Message msg)
    {
		final String data = (String) msg.obj;
		LogUtil2.v("msg.what = " + msg.what);

        switch (msg.what)
        {
        	case 2:
        		JdChecker.requestOtherSdk(banner.context, AdReporter.SHOWADID_INBANNER, banner.uiHandler);
        		break;
        	case 10:
        		// index is incremented before showOtherSDK reads it, so each message 10 moves one
        		// entry further through banner.infos. Once index reaches infos.size(), nothing
        		// more is shown.
        		banner.index++;
        		LogUtil2.v(data);
        		showOtherSDK(data);
        		break;
        		
            case 1:
            	JSONArray jsonArray;
					try 
					{
						jsonArray = new JSONArray(data);
						// Builds the candidate list from the parsed array; JdChecker then filters
						// it asynchronously before anything is rendered.
						final ArrayList<AppInfo> appInfoList = AppInfoHelper.getCanShowAppInfoArray(banner.context, jsonArray, false);
						Log.i("debug", "type-->" + banner.viewType);
						// Rendering waits for this callback, and the list it hands back, not
						// appInfoList, becomes the banner's ads.
						JdChecker.checkJDs(banner.context,appInfoList, new JdinCheckCallbackI() {
							public void ok(final ArrayList<AppInfo> localList) {
								MtgUtils.getAppIds(banner.context, localList);
								banner.appInfoList = localList;
								// tempType picks the layout, and VIEW_BASIC_AD defers to the
								// banner's own viewType; an unmatched tempType renders nothing.
								switch(banner.tempType) {
	                    		
	                    		case AppInfoHelper.VIEW_ICON_TEXT_AD:
	                    			banner.showIconTextAd();
	                    			break;
	                    		case AppInfoHelper.VIEW_FULL_IMG_AD:
	                    			banner.showFullImgAd();
	                    			break;
	                    		case AppInfoHelper.VIEW_TOP_ONE_BOTTOM_HALF_AD:
	                    			banner.showIconTxtHalfFullAd();
	                    			break;
	                    	
	                    		case AppInfoHelper.VIEW_DOUBLE_VIEW_AD:
	                    			banner.showTwoBigPicAd();
	                			    break;
	                    		case AppInfoHelper.VIEW_BASIC_AD:
									// TYPE_WHITE_VIEW and TYPE_FULL_IMG_VIEW share the full-image
									// layout; any other view type shows nothing.
									switch (banner.viewType)
									{
									case BannerView.TYPE_BULE_VIEW:
										banner.showIconTextAd();
										break;
									case BannerView.TYPE_WHITE_VIEW:
										banner.showFullImgAd();
										break;
									case BannerView.TYPE_FULL_IMG_VIEW:
										banner.showFullImgAd();
										break;
									case BannerView.TYPE_DOUBLE_VIEW:
										banner.showTwoBigPicAd();
										break;
									case BannerView.TYPE_TWHP_VIEW:
										banner.showIconTxtHalfFullAd();
										break;
									case BannerView.TYPE_ICON_VIEW:
										banner.showIconAd();
										break;
									default:
										break;
									}
			                		break;   	
	                    	}

							}
						});
					} 
					catch (JSONException e) 
					{
						// A malformed payload is only logged, so the banner gets no ads from this
						// message.
						e.printStackTrace();
					}
            	break;
        }
    }
	
	/**
	 * Maps the banner's viewType to a page id, parses the other-SDK entries on first use and shows
	 * the entry at banner.index.
	 */
	private void showOtherSDK(String jsonstr){
		// map the banner's type name to its numeric view type
		int type = 0; 
		// equals is called on viewType, so it must be non-null. A name matching none of these
		// leaves type at 0.
		if(banner.viewType.equals("TYPE_BULE_VIEW")) type =AdReporter.PAGEID_INBANNER;
		else if(banner.viewType.equals("TYPE_WHITE_VIEW"))type =AdReporter.PAGEID_INBANNER_WHITEHVIEW;
		else if(banner.viewType.equals("TYPE_FULL_IMG_VIEW"))type =AdReporter.PAGEID_INBANNER_FULLIMAGE;
		else if(banner.viewType.equals("TYPE_DOUBLE_VIEW"))type =AdReporter.PAGEID_INBANNER_TWOVIEW;
		else if(banner.viewType.equals("TYPE_TWHP_VIEW"))type =AdReporter.PAGEID_INBANNER_TWHPVIEW;
		else if(banner.viewType.equals("TYPE_ICON_VIEW"))type =AdReporter.PAGEID_INBANNER_ICONVIEW;
		else if(banner.viewType.equals("TYPE_BASIC_VIEW"))type =AdReporter.PAGEID_INBANNER_BASICVIEW;
		
		// Parsed only on the first call; later messages reuse the cached list and their jsonstr is
		// ignored.
		if(banner.infos == null)
			banner.infos = AppInfoHelper.getOtherSDKInfo(jsonstr);
		// Keeps index inside the list. For example, with 3 entries only indexes 0 to 2 are ever
		// shown.
		if(banner.infos != null && banner.infos.size() >banner.index)
			BannerView.showOtherSdkView(banner,banner.infos.get(banner.index),type);
	}
}
