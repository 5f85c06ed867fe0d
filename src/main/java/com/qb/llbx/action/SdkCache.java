/*
 * Stores SDK settings as a single JSON object in the data file sdkcache.info. Every getter reads
 * and parses the whole file and returns its default when the file is empty, the key is missing or
 * anything throws. Every put reads the file, sets one key and writes the whole object back as
 * UTF-8.
 */
package com.qb.llbx.action;

import android.content.Context;

import com.qb.common.util.FileUtil;
import com.qb.common.util.StringUtil2;

import org.json.JSONObject;

public final class SdkCache
{
	public static final String CaCheName = "sdkcache.info";

	/**
	 * The result is boxed but never null, since it starts from the primitive default.
	 */
	public static Boolean getBoolean(String key, Context context, boolean defaultValue)
	{
		Boolean res = defaultValue;
		try
		{
			String data = FileUtil.readDateFile(CaCheName, context);
			if (StringUtil2.notNull(data))
			{
				JSONObject js = new JSONObject(data);
				if (js.has(key))
				{
					// A value of the wrong type throws JSONException, which is caught, so the
					// default is returned.
					res = js.getBoolean(key);
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * For example, with {"a":5} stored, getInt("a",0,ctx) returns 5 and getInt("b",7,ctx) returns
	 * 7.
	 */
	public static int getInt(String key, int dv, Context context)
	{
		int res = dv;
		try
		{
			String data = FileUtil.readDateFile(CaCheName, context);
			if (StringUtil2.notNull(data))
			{
				JSONObject js = new JSONObject(data);
				if (js.has(key))
				{
					res = js.getInt(key);
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * Same as getInt with a default of 0, so a stored 0 and a missing key look the same.
	 */
	public static int getInt(String key, Context context)
	{
		int res = 0;
		try
		{
			String data = FileUtil.readDateFile(CaCheName, context);
			if (StringUtil2.notNull(data))
			{
				JSONObject js = new JSONObject(data);
				if (js.has(key))
				{
					res = js.getInt(key);
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return res;
	}

	public static long getLong(String key, long dv, Context context)
	{
		long res = dv;
		try
		{
			String data = FileUtil.readDateFile(CaCheName, context);
			if (StringUtil2.notNull(data))
			{
				JSONObject js = new JSONObject(data);
				if (js.has(key))
				{
					// org.json converts a numeric value to long, so a stored 1.9 reads back as 1.
					res = js.getLong(key);
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * Returns 0L when the key is missing or unreadable.
	 */
	public static long getLong(String key, Context context)
	{
		long res = 0L;
		try
		{
			String data = FileUtil.readDateFile(CaCheName, context);
			if (StringUtil2.notNull(data))
			{
				JSONObject js = new JSONObject(data);
				if (js.has(key))
				{
					res = js.getLong(key);
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * Returns null when the key is missing, the file is empty or reading fails.
	 */
	public static String getString(String key, Context context)
	{
		String res = null;
		try
		{
			String data = FileUtil.readDateFile(CaCheName, context);
			if (StringUtil2.notNull(data))
			{
				JSONObject js = new JSONObject(data);
				if (js.has(key))
				{
					res = js.getString(key);
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * Returns dv when the key is missing, the file is empty or reading fails.
	 */
	public static String getString(String key, String dv, Context context)
	{
		String res = dv;
		try
		{
			String data = FileUtil.readDateFile(CaCheName, context);
			if (StringUtil2.notNull(data))
			{
				JSONObject js = new JSONObject(data);
				if (js.has(key))
				{
					res = js.getString(key);
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * An empty file starts a new object, and the other keys are kept on rewrite.
	 */
	public static void putBoolean(String key, Boolean value, Context context)
	{
		try
		{
			String data = FileUtil.readDateFile(CaCheName, context);
			JSONObject js;
			if (StringUtil2.notNull(data))
			{
				// If the stored text is not valid JSON, this throws. The catch then skips the
				// write and leaves the file unchanged.
				js = new JSONObject(data);
				js.put(key, value);
			}
			else
			{
				js = new JSONObject();
				js.put(key, value);
			}
			// The whole object is written back, so each put costs one full read and one full
			// write.
			FileUtil.writeDateFile(CaCheName, js.toString().getBytes("utf-8"), context);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Same read, set and rewrite steps as putBoolean, for an int value.
	 */
	public static void putInt(String key, int value, Context context)
	{
		try
		{
			String data = FileUtil.readDateFile(CaCheName, context);
			JSONObject js;
			if (StringUtil2.notNull(data))
			{
				js = new JSONObject(data);
				js.put(key, value);
			}
			else
			{
				js = new JSONObject();
				js.put(key, value);
			}
			FileUtil.writeDateFile(CaCheName, js.toString().getBytes("utf-8"), context);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Same read, set and rewrite steps as putBoolean, for a long value.
	 */
	public static void putLong(String key, long value, Context context)
	{
		try
		{
			String data = FileUtil.readDateFile(CaCheName, context);
			JSONObject js;
			if (StringUtil2.notNull(data))
			{
				js = new JSONObject(data);
				js.put(key, value);
			}
			else
			{
				js = new JSONObject();
				js.put(key, value);
			}
			FileUtil.writeDateFile(CaCheName, js.toString().getBytes("utf-8"), context);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Same read, set and rewrite steps as putBoolean, for a String value.
	 */
	public static void putString(String key, String value, Context context)
	{
		try
		{
			String data = FileUtil.readDateFile(CaCheName, context);
			JSONObject js;
			if (StringUtil2.notNull(data))
			{
				js = new JSONObject(data);
				js.put(key, value);
			}
			else
			{
				js = new JSONObject();
				js.put(key, value);
			}
			FileUtil.writeDateFile(CaCheName, js.toString().getBytes("utf-8"), context);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
