/*
 * Mutable holder for one reading from a health source, filled through setters and read by
 * WellnessDeviceRepository when it builds an upload. Setters store values unchanged, except
 * setActiveDuration, which converts its input.
 */
package com.taldeza.va.wellnessdevices.linking.upload;

public class WellnessReading {
    private String readingType;
    private Long activeDuration;
    private String average;
    private String maximum;
    private String minimum;
    private String energyUnit;
    private String energyValue;
    private String startTime;
    private String endTime;
    /**
     * Decides which day a step reading is grouped into, and sets the id of each Google Fit fitness
     * reading.
     */
    private long timestampMillis;
    /**
     * Must be a decimal integer string when readings of the same day are summed, or
     * Integer.parseInt throws.
     */
    private String totalSteps;
    /**
     * Only Samsung Health readings use it, to look up their reading-type name.
     */
    private int dataType;
    /**
     * Sent unchanged for fitness readings that do not come from Google Fit.
     */
    private String partnerReadingId;

    /**
     * readingType has no setter, so the value given here is the type that Google Fit fitness
     * readings send.
     */
    public WellnessReading(String readingType) {
        this.readingType = readingType;
    }

    public void setEnergyUnit(String energyUnit) {
        this.energyUnit = energyUnit;
    }

    public void setTimestampSeconds(long timestampMillis) {
    }

    public Long getActiveDuration() {
        return activeDuration;
    }

    public String getAverage() {
        return average;
    }

    public String getEnergyValue() {
        return energyValue;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getDataType() {
        return dataType;
    }

    public String getReadingType() {
        return readingType;
    }


    public String getMaximum() {
        return maximum;
    }

    public String getMinimum() {
        return minimum;
    }

    public String getPartnerReadingId() {
        return partnerReadingId;
    }

    public String getStartTime() {
        return startTime;
    }

    public long getTimestampMillis() {
        return timestampMillis;
    }

    public String getTotalSteps() {
        return totalSteps;
    }

    public String getEnergyUnit() {
        return energyUnit;
    }


    // positive values are converted from milliseconds to seconds
    public void setActiveDuration(Long activeDuration) {
        // Integer division truncates, so 90500 becomes 90; zero, negative and null values pass
        // through unchanged.
        this.activeDuration = activeDuration != null && activeDuration > 0 ? Long.valueOf(activeDuration / 1000) : activeDuration;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    public void setEnergyValue(String energyValue) {
        this.energyValue = energyValue;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPlaceholder(String activeDuration) {
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setMaximum(String maximum) {
        this.maximum = maximum;
    }

    public void setMinimum(String minimum) {
        this.minimum = minimum;
    }

    public void setPartnerReadingId(String partnerReadingId) {
        this.partnerReadingId = partnerReadingId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTimestampMillis(long timestampMillis) {
        this.timestampMillis = timestampMillis;
    }

    public void setTotalSteps(String totalSteps) {
        this.totalSteps = totalSteps;
    }
}
