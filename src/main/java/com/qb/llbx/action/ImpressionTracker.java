/*
 * Reports app impressions through AdReporter.appShow, at most once per app id until clear is
 * called.
 */
package com.qb.llbx.action;

import android.content.Context;

import com.qb.common.util.StringUtil2;
import com.qb.llbx.bean.AppInfo;

import java.util.ArrayList;

public final class ImpressionTracker
{
	/**
	 * Every app passed to tongji that was reported; appId lookups are linear in its size.
	 */
	private ArrayList<AppInfo> ads = new ArrayList<AppInfo>();

	public ImpressionTracker()
	{
	}

	public void clear()
	{
		ads.clear();
	}

	// 同一个应用只上报一次展示
	public void tongji(Context context, int position, AppInfo app)
	{
		boolean has = false;
		// Dedup only applies when both the incoming and stored apps have a non-empty app id and a
		// nonzero AD_ID. A null app, or one failing these checks, is always reported and added
		// again.
		if (app != null && StringUtil2.notNull(app.getAppId()) && app.getAD_ID() != 0)
		{
			for (int i = 0; i < ads.size(); i++)
			{
				AppInfo tapp = ads.get(i);
				if (tapp != null && StringUtil2.notNull(tapp.getAppId()) && tapp.getAD_ID() != 0)
				{
					if (tapp.getAppId().equals(app.getAppId()))
					{
						has = true;
						break;
					}
				}
			}
		}
		// The position is not part of the match, so the same app shown at another position is
		// still reported only once.
		if (!has)
		{
			AdReporter.appShow(context, app, position);
			ads.add(app);
		}
	}
}
