/*
 * Carries the full detail of one part together with several related lists: goods, attributes,
 * replacements, diagram components, brand items and fit models. The type field picks which of
 * these lists getItemCount reports. initShare copies at most ten brand items and fit models into
 * the public share lists. It must run after those lists are set. The price and date getters turn
 * raw stored strings into display text, falling back to "--".
 */
package com.solmeren.merchant.entity;

import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.api.response.entity.Goods;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PartDetail {

	/**
	 * Public fields that callers read and write directly, without accessors.
	 */
	public GoodsOriginSource source;
	public int stockSourceCount; //有货源数量

	private List<Component>	components;		// 零件图所有零件
	private List<Goods>		goods;			// 正常零件
	private List<PartDetail>	replacements;	// 替代零件
	
	private String id;
	private String partCode;
	private String partName;

	private String priceFC;
	private float price;
	private float cost;

	private String marketCode;
	private String marketName;
	private String priceUpdatedAt;

	private List<GysAttribute> partAttributes;
    private boolean disabled;
    private boolean isCurrent;
    private boolean queryOEM;  //是否为OEM查询
    private boolean isLatest;
	private List<String> images;
	private String brandName;
	private String brandCode;
    private List<XMap> props;
	
	public  String imageSn;     // 参数性质的图片编号
	public String imageUrl;		// imageSn对应的图片
	private transient List<PPJItem> ppjDatas;	// 品牌件
	private transient List<FitModel> fitModels;	// 车型信息
	public transient boolean ppjAllLoaded;
	public transient boolean fitModelAllLoaded;
	/**
	 * Chooses the list counted by getItemCount: 0 goods, 1 attributes, 2 replacements, 3
	 * components, 4 brand items, 5 fit models. The default of -1, or any other value, gives a
	 * count of 0.
	 */
	public transient int type = -1;	// items类型
	
	//分享使用
	public List<PPJItem> brandParts; //品牌件
	public List<FitModel> carModels;
	
	public String getBrandCode() {
		return brandCode;
	}

	public String getBrandName() {
		return brandName;
	}

	public List<Component> getComponents() {
		return components;
	}

	public float getCost() {
		return cost;
	}

	public List<FitModel> getFitModels() {
		return fitModels;
	}

	public List<Goods> getGoods() {
		return goods;
	}

	public String getId() {
		return id;
	}

	public List<String> getImages() {
		return images;
	}

	/**
	 * Counts the list chosen by type and treats a null list as empty. For example, type 2 with
	 * three replacements returns 3.
	 */
	public int getItemCount() {
		if(type == 0){
			return goods != null ? goods.size() : 0;
		}else if(type == 1){
			return partAttributes != null ? partAttributes.size() : 0;
		}else if(type == 2){
			return replacements != null ? replacements.size() : 0;
		}else if(type == 3){
			return components != null ? components.size() : 0;
		}else if(type == 4){
			return ppjDatas != null ? ppjDatas.size() : 0;
		}else if(type == 5){
			return fitModels != null ? fitModels.size() : 0;
		}
		return 0;
	}

	public String getMarketCode() {
		return marketCode;
	}

	public String getMarketName() {
		return marketName;
	}

	public List<GysAttribute> getPartAttributes() {
		return partAttributes;
	}

	public String getPartCode() {
		return partCode;
	}

	/**
	 * Turns "$$" into a space and collapses whitespace. Empty or null input gives "".
	 */
	public String getPartName() {
		return StringUtils.isEmpty(partName)? "": partName.replaceAll("\\$\\$", " ").replaceAll("\\s+", " ");
	}

	/**
	 * Uses the first image as the poster. A null or empty list gives null.
	 */
	public String getPostImage() {
		return images == null || images.size() == 0 ? null : images.get(0);
	}

	public List<PPJItem> getPpjDatas() {
		return ppjDatas;
	}

	public float getPrice() {
		return price;
	}

	/**
	 * Expects priceFC to be a JSON array and joins the first element's name, symbol and price with
	 * nothing between them. For example, [{"name":"N","symbol":"S","price":"9"}] gives "NS9".
	 * Empty input, an empty array, invalid JSON or a missing key all give "--".
	 */
	public String getPriceFC() {
		if (StringUtils.isEmpty(priceFC)) return "--";
		try {
			JSONArray arr = new JSONArray(priceFC);
			if (arr.length() > 0) {
				JSONObject obj = (JSONObject)arr.get(0);
				return obj.get("name") + obj.getString("symbol") + obj.getString("price");
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
		return "--";
	}

	/**
	 * Empty input gives "--". A value without "T" comes back unchanged. Otherwise only the text
	 * before the first "T" is kept, with dashes turned into slashes, so YYYY-MM-DDThh:mm becomes
	 * YYYY/MM/DD.
	 */
	public String getPriceUpdatedAt() {
        if (StringUtils.isEmpty(priceUpdatedAt)) return "--";
        if (priceUpdatedAt.indexOf("T") == -1) return priceUpdatedAt;
		return priceUpdatedAt.split("T")[0].replaceAll("-", "/");
	}

	public List<XMap> getProps() {
		return props;
	}

	/**
	 * Joins the raw part codes of the replacements with commas and drops the trailing comma. For
	 * example, codes A and B give "A,B", and a null or empty list gives "".
	 */
	public String getReplacePartNos() {
		StringBuffer replacePartNos = new StringBuffer();
		if (replacements != null) {
			Iterator<PartDetail> iterator = replacements.iterator();
			while (iterator.hasNext()) {
				replacePartNos.append(iterator.next().getPartCode() + ",");
			}
		}
		return replacePartNos.length() > 0 ? replacePartNos.substring(0,replacePartNos.length()-1): "";
	}
	
	public List<PartDetail> getReplacements() {
		return replacements;
	}
	
	/**
	 * Caps each share list at ten entries: fifteen brand items yield the first ten, four yield all
	 * four. The entries go into new lists, so the share lists are separate list objects from the
	 * source lists. When a source list is null, its share list is left as it was.
	 */
	public void initShare(){
		if(ppjDatas != null){
			brandParts = new ArrayList<PPJItem>();
			if(ppjDatas.size() > 10){
				brandParts.addAll(ppjDatas.subList(0, 10));
			}else{
				brandParts.addAll(ppjDatas);
			}
		}
		if(fitModels != null){
			carModels = new ArrayList<FitModel>();
			if(fitModels.size() > 10){
				carModels.addAll(fitModels.subList(0, 10));
			}else{
				carModels.addAll(fitModels);
			}
		}
	}
	
	public boolean isCurrent() {
		return isCurrent;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public boolean isLatest() {
		return isLatest;
	}

	public boolean isQueryOEM() {
		return queryOEM;
	}

	public void setBrandCode(String brandCode) {
		this.brandCode = brandCode;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public void setComponents(List<Component> components) {
		this.components = components;
	}

	public void setCost(float cost) {
		this.cost = cost;
	}

	public void setCurrent(boolean isCurrent) {
		this.isCurrent = isCurrent;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	public void setFitModels(List<FitModel> fitModels) {
		this.fitModels = fitModels;
	}

	public void setGoods(List<Goods> goods) {
		this.goods = goods;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImages(List<String> images) {
		this.images = images;
	}

	public void setLatest(boolean isLatest) {
		this.isLatest = isLatest;
	}

	public void setMarketCode(String marketCode) {
		this.marketCode = marketCode;
	}

	public void setMarketName(String marketName) {
		this.marketName = marketName;
	}

	public void setPartAttributes(List<GysAttribute> partAttributes) {
		this.partAttributes = partAttributes;
	}
	
	public void setPartCode(String partCode) {
		this.partCode = partCode;
	}

	public void setPartName(String partName) {
		this.partName = partName;
	}

	public void setPpjDatas(List<PPJItem> ppjDatas) {
		this.ppjDatas = ppjDatas;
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

	public void setProps(List<XMap> props) {
		this.props = props;
	}

	public void setQueryOEM(boolean queryOEM) {
		this.queryOEM = queryOEM;
	}

	public void setReplacements(List<PartDetail> replacements) {
		this.replacements = replacements;
	}
	
}
