/*
 * Holds one part record and cleans its display text on the way out. The getters for model notes,
 * notes, part code and part name never return null and tidy the stored text. The other getters
 * return their fields exactly as set. Cost and price are floats, while the reference price, its
 * update time and the quantity stay strings.
 */
package com.solmeren.merchant.entity;

import com.solmeren.library.util.StringUtils;

import java.io.Serializable;

public class Part implements Serializable {

	private String brandCode; // 品牌代码
	private String brandName; // 品牌名称
	private float cost; // 我的成本
	private String id; // 系统标识
	private String imageSN; //图片码
	private String marketCode; // 销售市场码
	private String marketName; // 销售市场名称
	private String modelNotes; // 型号
	private String notes; // 备注
	private String partCode; // 零件号
	private String partName; // 配件名称
	private String priceFC; // 参考价
	private float price; // 零售价
	private String priceUpdatedAt; // 参考价更新时间
	private String quantity; // 可用库存
	/**
	 * Plain flags set by callers; nothing in this class reads them.
	 */
	private boolean queryOEM;
	private boolean belongToVin; //是否属于VIN
	/**
	 * Public and without accessors, so callers read and write it directly.
	 */
	public int stockSourceCount;
	private boolean realTimeQueryPrice;
	private String replacedPartCodes; //被替换的原厂
	
	public String getBrandCode() {
		return brandCode;
	}

	public String getBrandName() {
		return brandName;
	}

	public float getCost() {
		return cost;
	}

	public String getId() {
		return id;
	}

	public String getImageSN() {
		return imageSN;
	}

	public String getMarketCode() {
		return marketCode;
	}

	public String getMarketName() {
		return marketName;
	}

	/**
	 * Turns "$$" into a space and deletes carriage returns and newlines rather than spacing them,
	 * then collapses runs of whitespace. For example, "A$$B\nC" becomes "A BC".
	 */
	public String getModelNotes() {
		return StringUtils.isEmpty(modelNotes)? "": modelNotes.replaceAll("\\$\\$", " ").replaceAll("\\r","").replaceAll("\\n","").replaceAll("\\s+", " ");
	}

	/**
	 * Strips "</a>" first, then removes each "<a" opening tag through its first ">". For example,
	 * "x<a href=y>z</a>" becomes "xz". An opening tag with no ">" stops the loop and stays in the
	 * text. Newlines turn into spaces only after the tags are gone, and whitespace runs then
	 * collapse to one space.
	 */
	public String getNotes() {
		if(notes == null) return "";
		try{
			String cleaned = notes.replaceAll("</a>", "").replaceAll("\\$\\$", " ").replaceAll("\\r"," "); 
			StringBuffer sb = new StringBuffer(cleaned);
			int pos1 = sb.indexOf("<a");
			while(pos1 != -1){
				String checkStr = sb.substring(pos1, sb.length());
				int end = checkStr.indexOf(">");
				if(end == -1) break; // 未闭合的标签
				sb.replace(pos1,pos1+end + 1,"");//替换为空
				System.out.println(checkStr);
				System.out.println(sb.toString());
				// Searches again from the start, because the replace shifts every later index.
				pos1 = sb.indexOf("<a");
			}
			return sb.toString().replaceAll("\\n"," ").replaceAll("\\s+", " ");
		}catch(Exception e){
			e.printStackTrace();
			return StringUtils.isEmpty(notes)? "": notes.replaceAll("\\$\\$", " ").replaceAll("\\r"," ").replaceAll("\\n"," ").replaceAll("\\s+", " "); 
		}
	}

	public String getPartCode() {
		return StringUtils.isEmpty(partCode)? "": partCode;
	}

	public String getPartName() {
		return StringUtils.isEmpty(partName)? "": partName.replaceAll("\\$\\$", " ").replaceAll("\\s+", " ");
	}

	public float getPrice() {
		return price;
	}

	public String getPriceFC() {
		return priceFC;
	}

	public String getPriceUpdatedAt() {
		return priceUpdatedAt;
	}

	public String getQuantity() {
		return quantity;
	}
	
	public String getReplacedPartCodes() {
		return replacedPartCodes;
	}

	public boolean isBelongToVin() {
		return belongToVin;
	}

	public boolean isQueryOEM() {
		return queryOEM;
	}
	
	public boolean isRealTimeQueryPrice(){
		return realTimeQueryPrice;
	}

	public void setBelongToVin(boolean belongToVin) {
		this.belongToVin = belongToVin;
	}

	public void setBrandCode(String brandCode) {
		this.brandCode = brandCode;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public void setCost(float cost) {
		this.cost = cost;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImageSN(String imageSN) {
		this.imageSN = imageSN;
	}

	public void setMarketCode(String marketCode) {
		this.marketCode = marketCode;
	}

	public void setMarketName(String marketName) {
		this.marketName = marketName;
	}

	public void setModelNotes(String modelNotes) {
		this.modelNotes = modelNotes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public void setPartCode(String partCode) {
		this.partCode = partCode;
	}

	public void setPartName(String partName) {
		this.partName = partName;
	}

	public void setPrice(float price) {
		this.price = price;
	}

	public void setPriceFC(String priceFC) {
		this.priceFC = priceFC;
	}

	public void setPriceUpdatedAt(String priceUpdatedAt) {
		this.priceUpdatedAt = priceUpdatedAt;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public void setQueryOEM(boolean queryOEM) {
		this.queryOEM = queryOEM;
	}

	public void setRealTimeQueryPrice(boolean realTimeQueryPrice) {
		this.realTimeQueryPrice = realTimeQueryPrice;
	}

	public void setReplacedPartCodes(String replacedPartCodes) {
		this.replacedPartCodes = replacedPartCodes;
	}

	
}
