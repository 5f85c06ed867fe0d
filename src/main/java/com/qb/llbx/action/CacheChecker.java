/*
 * Decides whether a cached file is still usable, from its age and the current network type. Age is
 * measured from the file's last-modified time. The time limit is chosen by connection type and may
 * come from SdkCache settings.
 */
package com.qb.llbx.action;

import android.content.Context;

import com.qb.common.util.NetUtil;
import com.qb.common.util.StringUtil2;

import java.io.File;

public final class CacheChecker
{
	/**
	 * 获取缓存的有效性
	 * 
	 * @param wifiTimeout
	 *            wifi情况下缓存有效期。为0使用默认300000ms(5分钟)
	 * @param mobileTimeout
	 *            手机流量情况下缓存有效期。为0使用默认600000ms(10分钟)
	 * @return 1在有效期内，2超过有效期，-1从未获取过有效数据
	 */
	public static int caCheAvailability(File cache, Context context, long wifiTimeout, long mobileTimeout)
	{
		int res = 0;
		// A network type that fails StringUtil2.notNull is treated as having no network.
		String networkType = NetUtil.getNetWork(context);

		if (cache.exists() && cache.isFile())
		{
			// Age in milliseconds since the file was last written; later writes to the file reset
			// it.
			long pastTime = System.currentTimeMillis() - cache.lastModified();
			if (StringUtil2.notNull(networkType))
			{
				if (networkType.equals("WIFI"))
				{
					res = 1;

					// A zero argument defers to the CONFIG_CACHE_WIFI_TIMEOUT setting, which
					// defaults to 300000 ms. For example, a file written 360000 ms ago on WIFI
					// with no setting gives 360000 > 300000, so the result is 2.
					long wTimeout = wifiTimeout != 0 ? wifiTimeout : SdkCache.getLong("CONFIG_CACHE_WIFI_TIMEOUT", 5 * 60 * 1000, context);
					if (pastTime > wTimeout)
					{
						res = 2;
					}
				}
				else
				{
					res = 1;

					// Every non-WIFI type is handled as mobile, with a default of 600000 ms.
					long mTimeout = mobileTimeout != 0 ? mobileTimeout : SdkCache.getLong("CONFIG_CACHE_MOBILE_TIMEOUT", 10 * 60 * 1000, context);
					if (pastTime > mTimeout)
					{
						res = 2;
					}
				}
			}
			else
			{
				// With no network, a cached file of any age is reported as valid.
				res = 1;// 无网络使用缓存
			}
		}
		else
		{
			// With no cache file, the result is 2 when a network can fetch new data, and -1 when
			// there is neither cache nor network.
			if (StringUtil2.notNull(networkType))
			{
				res = 2;
			}
			else
			{
				res = -1;// 未获取到任何有效数据（缓存或者网络）
			}
		}
		return res;
	}
}
