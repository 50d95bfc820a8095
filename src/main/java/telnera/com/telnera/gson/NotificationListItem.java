/*
 * Carries one heat-load report exactly as Gson reads it. Gson matches each JSON key to the
 * @SerializedName text or, where there is none, to the field name, then sets the private field by
 * reflection. Each getter hands its field back unchanged, so nothing here computes, converts or
 * checks a value. Numbers are boxed, so a missing key stays null rather than zero, and unboxing a
 * value a blast room lacks throws NullPointerException.
 */
package telnera.com.telnera.gson;

import com.google.gson.annotations.SerializedName;

/**
 * A heat-load report notification (the "heatLoad" of a NotificationListPojo). The server fills it
 * from the values the app uploaded to UPDATE_USER_UPDATE_PDF (each text's leading number) and the
 * customer details sent to REPORT + id. roomType is "cold" or "blast". Values a blast room does not
 * upload (storage density, daily loading, workers, lighting, run and operating times, internal
 * load) are absent, so their getters return null. heatLoadCalculation is the infiltration load and
 * otherLoad the internal load (cold) or the infiltration and other load (blast).
 */
public class NotificationListItem {

    /**
     * This field and the next two have no annotation, so their JSON keys are "id", "title" and
     * "description"; renaming any of them leaves it null.
     */
    private Integer id;
    private String title;
    private String description;
    /**
     * Both dates stay as the server's text, and nothing here parses them.
     */
    @SerializedName("date")
    private String strDate;
    @SerializedName("dateTime")
    private String notifyDateTime;
    /**
     * The five customer fields have no annotation, so their names are their JSON keys.
     */
    private String customerName;
    private String customerCompany;
    private String customerEmail;
    private String customerContact;
    private String customerLocation;
    /**
     * This is the field that tells which of the numeric fields below may be null; check it before
     * reading storage density, workers, lighting or the run times.
     */
    @SerializedName("roomType")
    private String strRoomType;
    @SerializedName("ambientTemperature")
    private Double ambTemp;
    @SerializedName("ambientRH")
    private Double ambRh;
    /**
     * The field names drop the "room" prefix of the keys: fLength reads "roomLength", fwidth
     * (lower-case w) reads "roomWidth" and fHeight reads "roomHeight". The getters follow the
     * field names, hence getFwidth.
     */
    @SerializedName("roomLength")
    private Double fLength;
    @SerializedName("roomWidth")
    private Double fwidth;
    @SerializedName("roomHeight")
    private Double fHeight;
    @SerializedName("insulationThickness")
    private Double fInsulationThick;
    @SerializedName("wallInsulationMaterial")
    private String strInsulation;
    /**
     * The server sends this value, and nothing here recomputes it from length, width and height.
     */
    @SerializedName("roomInternalVolume")
    private Double internalVolume;
    @SerializedName("coldRoomLocation")
    private String strLocation;
    @SerializedName("roomTemperature")
    private Double roomTemp;
    @SerializedName("roomRH")
    private Double fRoomRH;
    @SerializedName("doorOpeningFrequency")
    private String strDoorOperaFreq;
    /**
     * There is no annotation, so the key is "productFamily"; the product itself comes from
     * "product".
     */
    private String productFamily;
    @SerializedName("product")
    private String strProduct;
    @SerializedName("productQuantity")
    private Double fProductQuan;
    @SerializedName("productStorageDensity")
    private Double fProdStorageDensity;
    /**
     * Two similar names: fDailyProductLoading reads "dailyProductLoading", which is absent for
     * blast rooms, while fDailyProdLoad below reads "productLoad".
     */
    @SerializedName("dailyProductLoading")
    private Double fDailyProductLoading;
    @SerializedName("productLoad")
    private Double fDailyProdLoad;
    @SerializedName("productIncomingTemp")
    private Double fIncomeTemp;
    @SerializedName("productFinalTemp")
    private Double fFinalTemp;
    @SerializedName("respirationHeat")
    private Double fRespiration;
    @SerializedName("specificHeatAboveFreezing")
    private Double spHeatAboveFreez;
    @SerializedName("specificHeatBelowFreezing")
    private Double spHeatBelowFreez;
    @SerializedName("freezingTemp")
    private Double fFreezTemp;
    @SerializedName("latentHeatOfFreezing")
    private Double fLatentHeatFreez;
    /**
     * The head count is kept as a Double, so three workers read as 3.0.
     */
    @SerializedName("noOfWorkers")
    private Double fOofPerson;
    @SerializedName("workingTime")
    private Double fWorkHrs;
    @SerializedName("totalRatedPowerOfAllMotors")
    private Double fTotalRatPower;
    @SerializedName("runningTime")
    private Double fMotorRunHrs;
    @SerializedName("lighting")
    private Double fLightIrrad;
    @SerializedName("operatingTime")
    private Double fOperaHrs;
    @SerializedName("transmissionLoad")
    private Double fTotalTransmission;
    @SerializedName("infiltrationLoad")
    private Double infiltrationLoad;
    @SerializedName("internalLoad")
    private Double fTotalInternalLoad;
    /**
     * There is no annotation, so the key is "heatLoadCalculation"; renaming this field leaves it
     * null.
     */
    private Double heatLoadCalculation;
    @SerializedName("otherLoad")
    private Double otherLoad;
    /**
     * Only the annotation text must match the key "safetyFactor"; the field and getter spelling do
     * not.
     */
    @SerializedName("safetyFactor")
    private Double fSafteyFac;
    @SerializedName("coolingTime")
    private Double fCoolTime;
    @SerializedName("compressorOperatingTime")
    private Double fCompresOperatingHrs;
    /**
     * The key is "hourlyEquipmentLoad", spelled differently from the field and its getter;
     * renaming the field keeps the mapping as long as the annotation stays.
     */
    @SerializedName("hourlyEquipmentLoad")
    private Double hourlyEqipmentLoad;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStrDate() {
        return strDate;
    }

    public String getNotifyDateTime() {
        return notifyDateTime;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerCompany() {
        return customerCompany;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getCustomerContact() {
        return customerContact;
    }

    public String getCustomerLocation() {
        return customerLocation;
    }

    public String getStrRoomType() {
        return strRoomType;
    }

    public Double getAmbTemp() {
        return ambTemp;
    }

    public Double getAmbRh() {
        return ambRh;
    }

    public Double getFLength() {
        return fLength;
    }

    public Double getFwidth() {
        return fwidth;
    }

    public Double getFHeight() {
        return fHeight;
    }

    public Double getFInsulationThick() {
        return fInsulationThick;
    }

    public String getStrInsulation() {
        return strInsulation;
    }

    public Double getInternalVolume() {
        return internalVolume;
    }

    public String getStrLocation() {
        return strLocation;
    }

    public Double getRoomTemp() {
        return roomTemp;
    }

    public Double getFRoomRH() {
        return fRoomRH;
    }

    public String getStrDoorOperaFreq() {
        return strDoorOperaFreq;
    }

    public String getProductFamily() {
        return productFamily;
    }

    public String getStrProduct() {
        return strProduct;
    }

    public Double getFProductQuan() {
        return fProductQuan;
    }

    public Double getFProdStorageDensity() {
        return fProdStorageDensity;
    }

    /**
     * Returns null for a blast-room report, since that value is not uploaded for it.
     */
    public Double getFDailyProductLoading() {
        return fDailyProductLoading;
    }

    /**
     * Returns the "productLoad" value, not the daily loading that getFDailyProductLoading returns.
     */
    public Double getFDailyProdLoad() {
        return fDailyProdLoad;
    }

    public Double getFIncomeTemp() {
        return fIncomeTemp;
    }

    public Double getFFinalTemp() {
        return fFinalTemp;
    }

    public Double getFRespiration() {
        return fRespiration;
    }

    public Double getSpHeatAboveFreez() {
        return spHeatAboveFreez;
    }

    public Double getSpHeatBelowFreez() {
        return spHeatBelowFreez;
    }

    public Double getFFreezTemp() {
        return fFreezTemp;
    }

    public Double getFLatentHeatFreez() {
        return fLatentHeatFreez;
    }

    /**
     * Null for blast rooms, so unboxing it directly throws NullPointerException.
     */
    public Double getFOofPerson() {
        return fOofPerson;
    }

    public Double getFWorkHrs() {
        return fWorkHrs;
    }

    public Double getFTotalRatPower() {
        return fTotalRatPower;
    }

    public Double getFMotorRunHrs() {
        return fMotorRunHrs;
    }

    public Double getFLightIrrad() {
        return fLightIrrad;
    }

    public Double getFOperaHrs() {
        return fOperaHrs;
    }

    public Double getFTotalTransmission() {
        return fTotalTransmission;
    }

    public Double getInfiltrationLoad() {
        return infiltrationLoad;
    }

    public Double getFTotalInternalLoad() {
        return fTotalInternalLoad;
    }

    public Double getHeatLoadCalculation() {
        return heatLoadCalculation;
    }

    /**
     * Label this value by getStrRoomType, since its meaning differs between cold and blast rooms.
     */
    public Double getOtherLoad() {
        return otherLoad;
    }

    public Double getFSafteyFac() {
        return fSafteyFac;
    }

    public Double getFCoolTime() {
        return fCoolTime;
    }

    public Double getFCompresOperatingHrs() {
        return fCompresOperatingHrs;
    }

    public Double getHourlyEqipmentLoad() {
        return hourlyEqipmentLoad;
    }
}
