/*
 * Serializable data holder for one merchant's profile: contact details, location, service area,
 * opening hours and three child lists. The newNotice, newService and newProduct factories build
 * children that keep a final reference back to this merchant, but they add nothing to any list;
 * the caller fills a list and hands it over with the matching setter. Getters return the stored
 * list objects themselves, and each list stays null until its setter runs. Because children point
 * back at the merchant and the merchant holds the lists, Java serialization writes the whole graph
 * whichever side is serialized first.
 */
package com.android.circlefinder.merchantlist;

import java.io.Serializable;
import java.util.List;

public final class Merchant  implements Serializable {
	private String id;
	private String name;
	private String city;
	private String address;
	/**
	 * Latitude and longitude default to 0.0; fillMerchant in the register form overwrites them
	 * only with nonzero values, so an edit without a new map pick keeps the stored position.
	 */
	private double latitude;
	private double longitude;
	private String image;
	private String intro;
	private String phone;
	private String backupPhone;
	private String deliveryCondition;
	private String remarks;
	private String serviceArea;
	private String startTime;
	private String endTime;
	private int status;
	/**
	 * Set from the form's typeCode, the same value showSubCategoryDialog matches against
	 * MerchantCategory parent codes.
	 */
	private String typeCode;
	
	/**
	 * Null until setNotices runs; the list is stored as given, so later changes the caller makes
	 * to it show up here.
	 */
	private List<MerchantNotice> notices;
	private List<MerchantService> services;
	private List<MerchantProduct> products;
	
	public Merchant() {
		super();
	}
	
	/**
	 * Returns a detached product bound to this merchant; products is left unchanged, so a caller
	 * that wants it listed must add it and call setProducts.
	 */
	public final MerchantProduct newProduct(){
		MerchantProduct product = new MerchantProduct(Merchant.this);
		return product;
	}

	public final void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public final void setStatus(int status) {
		this.status = status;
	}

	public final void setId(String id) {
		this.id = id;
	}

	public final void setProducts(List<MerchantProduct> products) {
		this.products = products;
	}
	
	public final MerchantService newService(){
		MerchantService service = new MerchantService(Merchant.this);
		return service;
	}
	
	public final void setServices(List<MerchantService> services) {
		this.services = services;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	
	public final MerchantNotice newNotice(){
		MerchantNotice notice = new MerchantNotice(Merchant.this);
		return notice;
	}
	
	public final void setIntro(String intro) {
		this.intro = intro;
	}
	
	public final void setNotices(List<MerchantNotice> notices) {
		this.notices = notices;
	}

	public final String getId() {
		return id;
	}

	public final void setPhone(String phone) {
		this.phone = phone;
	}

	public final String getName() {
		return name;
	}

	public final void setBackupPhone(String backupPhone) {
		this.backupPhone = backupPhone;
	}

	public final String getIntro() {
		return intro;
	}

	public final void setAddress(String address) {
		this.address = address;
	}
	
	public final String getPhone() {
		return phone;
	}

	public final void setImage(String image) {
		this.image = image;
	}
	
	public final String getBackupPhone() {
		return backupPhone;
	}

	public final void setCity(String city) {
		this.city = city;
	}

	public final String getAddress() {
		return address;
	}

	public final void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	public final double getLongitude() {
		return longitude;
	}

	public final void setServiceArea(String serviceArea) {
		this.serviceArea = serviceArea;
	}

	public final double getLatitude() {
		return latitude;
	}

	public final void setDeliveryCondition(String deliveryCondition) {
		this.deliveryCondition = deliveryCondition;
	}

	public final String getImage() {
		return image;
	}

	public final void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public final String getCity() {
		return city;
	}

	public final void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	
	public final String getTypeCode() {
		return typeCode;
	}

	public final void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public final int getStatus() {
		return status;
	}

	public final String getServiceArea() {
		return serviceArea;
	}

	public final String getDeliveryCondition() {
		return deliveryCondition;
	}

	public final String getStartTime() {
		return startTime;
	}
	
	public final String getEndTime() {
		return endTime;
	}

	public final String getRemarks() {
		return remarks;
	}

	public final List<MerchantProduct> getProducts() {
		return products;
	}
	
	public final List<MerchantService> getServices() {
		return services;
	}
	
	public final List<MerchantNotice> getNotices() {
		return notices;
	}
}
