/*
 * Holds one reverse directory lookup result for a phone number as public fields with plain getters
 * and setters. A static table turns category keywords into Type values. Most accessors just read
 * or write a field. The exceptions are setNameFromUser, which also drops the provider attribution,
 * and getIconUrl, which hides one placeholder image path. lastUpdated is stamped when the object
 * is created unless setLastUpdated replaces it.
 */
package com.orange.phone.zalvidor;

import java.util.HashMap;

/**
 * This data class encapsulates reverse directory information
 */

public class ZalviDorInfo {
    /**
     * Keyword-to-Type lookup filled once by the static block below. Keys are lowercase with
     * underscores, and get returns null for any other key, including one in a different case,
     * since UNKNOWN has no keyword.
     */
    public static final HashMap<String, Type> typeByKeyword = new HashMap<>();

    static {
        typeByKeyword.put("administration", Type.ADMINISTRATION);
        typeByKeyword.put("bank_insurance", Type.BANK_INSURANCE);
        typeByKeyword.put("culture", Type.CULTURE);
        typeByKeyword.put("education", Type.EDUCATION);
        typeByKeyword.put("telecommunication", Type.TELECOMMUNICATION);
        typeByKeyword.put("doctor", Type.DOCTOR);
        typeByKeyword.put("home", Type.HOME);
        typeByKeyword.put("job", Type.JOB);
        typeByKeyword.put("mechanic", Type.MECHANIC);
        typeByKeyword.put("restaurant", Type.RESTAURANT);
        typeByKeyword.put("sport_leisure", Type.SPORT_LEISURE);
        typeByKeyword.put("hotel", Type.HOTEL);
        typeByKeyword.put("welfare", Type.WELFARE);
    }

    public String name;
    /**
     * Only setNameFromUser sets this to true; plain setName leaves it unchanged, so a later
     * setName does not clear it.
     */
    public boolean modifiedByUser;
    public String category;
    public String smallProfileImageUrl;
    public String mediumProfileImageUrl;
    public String reasonForCall;
    public String squareLogoUrl;
    public String avatarLogoUrl;
    public String normalizedCategory;
    public String street;
    public String city;
    public String zipCode;
    public boolean isBusiness;
    public String iconUrl;
    public String provider;
    /**
     * These two flags are declared together, and neither they nor lastUpdated appear in toString.
     */
    public boolean isPersonal, isLocal;
    /**
     * Epoch milliseconds taken at construction time, replaceable through setLastUpdated.
     */
    public long lastUpdated = System.currentTimeMillis();

    public void setMediumProfileImageUrl(String value) {
        mediumProfileImageUrl = value;
    }

    public void setName(String value) {
        name = value;
    }

    /**
     * Records a name typed by the user. Besides setting it, this marks the entry as user-modified
     * and clears iconUrl and provider, so getIconUrl and getProvider then return null.
     */
    public void setNameFromUser(String value) {
        this.name = value;
        this.modifiedByUser = true;
        this.iconUrl = null;
        this.provider = null;
    }

    public void setNormalizedCategory(String value) {
        normalizedCategory = value;
    }

    public void setProvider(String value) {
        provider = value;
    }

    public void setReasonForCall(String value) {
        reasonForCall = value;
    }

    public void setSmallProfileImageUrl(String value) {
        smallProfileImageUrl = value;
    }

    public void setSquareLogoUrl(String value) {
        squareLogoUrl = value;
    }

    public void setStreet(String value) {
        street = value;
    }

    public void setZipCode(String value) {
        zipCode = value;
    }

    public String getAvatarLogoUrl() {
        return avatarLogoUrl;
    }

    public String getCategory() {
        return category;
    }

    public String getCity() {
        return city;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public String getMediumProfileImageUrl() {
        return mediumProfileImageUrl;
    }

    public String getName() {
        return name;
    }

    public String getNormalizedCategory() {
        return normalizedCategory;
    }

    public String getProvider() {
        return provider;
    }

    public String getIconUrl() {
        // The no-provider placeholder image path is reported as no icon, so callers get either
        // null or a real icon path. The raw value stays in the field and still shows in toString.
        if("/images/noprovider_icon_240x97.png".equals(iconUrl)) {
            return null;
        }
        return iconUrl;
    }

    public String getReasonForCall() {
        return reasonForCall;
    }

    public String getSmallProfileImageUrl() {
        return smallProfileImageUrl;
    }

    public String getSquareLogoUrl() {
        return squareLogoUrl;
    }

    public String getStreet() {
        return street;
    }

    public String getZipCode() {
        return zipCode;
    }

    public boolean isModifiedByUser() {
        return modifiedByUser;
    }

    public boolean isBusiness() {
        return isBusiness;
    }

    public boolean isLocal() { return isLocal; }

    public boolean isPersonal() { return isPersonal; }

    public void setAvatarLogoUrl(String avatarLogoUrl) {
        this.avatarLogoUrl = avatarLogoUrl;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * Setter named after the bean property business; it writes the isBusiness field that
     * isBusiness() reads.
     */
    public void setBusiness(boolean business) {
        isBusiness = business;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public void setPersonal(boolean personal) {
        isPersonal = personal;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    /**
     * Multi-line dump with one labelled field per line, ending in a newline. Null fields print as
     * the text null through string concatenation.
     */
    public String toString() {
        return "Name : " + name +
                "\nHas been modified by user : " + modifiedByUser +
                "\nCategory : " + category +
                "\nSmall profile image url : " + smallProfileImageUrl +
                "\nMedium profile image url : " + mediumProfileImageUrl +
                "\nReason for call : " + reasonForCall +
                "\nSquare logo url : " + squareLogoUrl +
                "\nAvatar logo url : " + avatarLogoUrl +
                "\nNormalized category : " + normalizedCategory +
                "\nStreet : " + street +
                "\nCity : " + city +
                "\nZip code : " + zipCode +
                "\nIs business : " + isBusiness +
                "\nIcon url : " + iconUrl +
                "\nProvider : " + provider +
                "\n";
    }

    /**
     * Categories a keyword can map to. UNKNOWN has no entry in typeByKeyword, so a lookup of an
     * unmatched keyword yields null rather than UNKNOWN.
     */
    public enum Type {
        UNKNOWN,
        ADMINISTRATION,
        BANK_INSURANCE,
        CULTURE,
        EDUCATION,
        TELECOMMUNICATION,
        DOCTOR,
        HOME,
        JOB,
        MECHANIC,
        RESTAURANT,
        SPORT_LEISURE,
        HOTEL,
        WELFARE
    }

}
