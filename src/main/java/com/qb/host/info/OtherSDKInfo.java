/*
 * Mutable bean for one third-party ad source record. AppInfoHelper.getOtherSDKInfo builds these
 * from a JSON array and sets every field except pkg_name. AppInfoHelper.isTrueOtherSDKInfo later
 * reads filter_adtype to decide whether the record applies to a requested ad type.
 */
package com.qb.host.info;

public class OtherSDKInfo {
	private int id;//主键
	private String name;//广告名称
	private String partner_id;// 广告合作商ID
	private String partner_type; //合作商类型
	private String key;//开发者秘钥
	private String position_id;//广告位ID
	private String state;//状态
	private String pkg_name;//包名
	/**
	 * Comma-separated list of ad type codes, split on "," and compared exactly. For example, "2,5"
	 * matches "5", but "2, 5" does not, because the entry would be " 5". An empty value matches
	 * nothing.
	 */
	private String filter_adtype;//过滤的广告类型
	public String getFilter_adtype() {
		return filter_adtype;
	}
	public void setFilter_adtype(String filter_adtype) {
		this.filter_adtype = filter_adtype;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getPartner_id() {
		return partner_id;
	}
	public void setPartner_id(String partner_id) {
		this.partner_id = partner_id;
	}
	public String getPartner_type() {
		return partner_type;
	}
	public void setPartner_type(String partner_type) {
		this.partner_type = partner_type;
	}
	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}
	public String getPosition_id() {
		return position_id;
	}
	public void setPosition_id(String position_id) {
		this.position_id = position_id;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getPkg_name() {
		return pkg_name;
	}
	public void setPkg_name(String pkg_name) {
		this.pkg_name = pkg_name;
	}


}
