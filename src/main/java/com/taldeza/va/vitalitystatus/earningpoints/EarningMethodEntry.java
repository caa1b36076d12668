/*
 * Holds one way of earning points as the earning-method list shows it: a title, achieved and
 * maximum points, reward points, manual and selectable flags, and a subtitle taken from the points
 * entry type name. Values are set only through the constructors and read back through getters.
 */
package com.taldeza.va.vitalitystatus.earningpoints;

public class EarningMethodEntry
{
    private int maxPoints;
    private int achievedPoints;
    private String title = "";
    private String subtitle = "";
    private boolean manual;
    private boolean selectable;
    private int rewardPoints;

    public EarningMethodEntry(String title, int achievedPoints, int maxPoints, boolean manual, boolean selectable,
                              int rewardPoints, String pointsEntryCode, String pointsEntryTypeName)
    {
        // A null title becomes an empty string, so getTitle never returns null after this
        // constructor; the subtitle is stored as passed and may be null.
        this.title = title == null ? "" : title;
        this.achievedPoints = achievedPoints;
        this.maxPoints = maxPoints;
        this.manual = manual;
        this.selectable = selectable;
        this.rewardPoints = rewardPoints;
        this.subtitle = pointsEntryTypeName;
    }

    /**
     * Leaves title and subtitle empty, every number zero and both flags false.
     */
    public EarningMethodEntry()
    {
    }

    public EarningMethodEntry(String title, int achievedPoints, boolean manual, int rewardPoints, String pointsEntryCode, String pointsEntryTypeName)
    {
        // Delegates with maxPoints 0 and selectable false; a zero maximum makes the row show
        // achieved points instead.
        this(title, achievedPoints, 0, manual, false, rewardPoints, pointsEntryCode, pointsEntryTypeName);
    }

    public int getRewardPoints()
    {
        return rewardPoints;
    }

    public String getTitle()
    {
        return title;
    }

    public int getMaxPoints()
    {
        return maxPoints;
    }

    public String getSubtitle()
    {
        return subtitle;
    }

    public int getAchievedPoints()
    {
        return achievedPoints;
    }

    public boolean isManual()
    {
        return manual;
    }

    public boolean isSelectable()
    {
        return selectable;
    }


}
