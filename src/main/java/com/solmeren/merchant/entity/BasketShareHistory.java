/*
 * One entry of a basket share history, made of an id, a creation time and a JSON content string
 * from which getParts rebuilds the shared basket parts.
 */
package com.solmeren.merchant.entity;

import com.google.gson.reflect.TypeToken;

import com.solmeren.library.util.GsonUtils;
import com.solmeren.library.util.StringUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 分享历史列表
 */
public class BasketShareHistory
{
	private String content;
	private String createTime;
	private int id;
	
	public String getContent()
	{
		return content;
	}
	
	public String getCreateTime()
	{
		// Returns an empty string for null or empty input; otherwise every hyphen becomes a slash.
		return StringUtils.isEmpty(createTime) ? "" : createTime.replaceAll("-", "/");
	}
	
	public int getId()
	{
		return id;
	}
	
	public List<BasketPart> getParts()
	{
		try
		{
			// Expects content to be a JSON object whose data field is an array of parts. Any
			// exception from parsing or conversion is caught, its stack trace is printed and the
			// method returns null, so callers must check for null.
			JSONObject jObj = new JSONObject(getContent());
			JSONArray jArray = jObj.getJSONArray("data");
			// The array is serialized back to text and handed to Gson. The anonymous TypeToken
			// subclass supplies the generic List<BasketPart> type, which a plain class literal
			// cannot carry because of erasure.
			return GsonUtils.getGson().fromJson(jArray.toString(), new TypeToken<List<BasketPart>>()
			{
			}.getType());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
	
	public void setContent(String content)
	{
		this.content = content;
	}
	
	public void setCreateTime(String createTime)
	{
		this.createTime = createTime;
	}
	
	public void setId(int id)
	{
		this.id = id;
	}
}
