/*
 * Turns a goal-progress response into a flat list of event items for display, sorted newest first.
 * Each objective's goals become one item carrying its points as text, name, effective date, a
 * summary line and formatted detail rows. The two private helpers both read the goal's metadata
 * list, one for the summary and one for the rows.
 */
package com.taldeza.va.activerewards;

import android.text.TextUtils;

import com.taldeza.va.activerewards.eventdetail.EventDetailFormatter;
import com.taldeza.va.activerewards.model.ActiveRewardsEventItem;
import com.taldeza.va.activerewards.model.GoalEventMetadata;
import com.taldeza.va.activerewards.models.GoalObjective;
import com.taldeza.va.activerewards.model.GoalProgress;
import com.taldeza.va.activerewards.model.GoalProgressDetail;
import com.taldeza.va.activerewards.model.HealthActionTitleModel;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.datetime.DateFormatter;
import com.taldeza.va.wellnessdevices.pointsmonitor.PointsFormatter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ActiveRewardsListMapper {

    public static List<ActiveRewardsEventItem> mapActiveRewards(PointsFormatter pointsFormatter, GoalProgress response) {
        List<ActiveRewardsEventItem> list = new ArrayList<>();
        // A null response gives an empty list rather than an error.
        if (response != null) {
            for (GoalProgressDetail item : response.getObjectives()) {
                List<GoalObjective> goalObjectives = item.getGoalObjectives();
                for (GoalObjective goal : goalObjectives) {
                    // Concatenating with "" turns the points into a string.
                    list.add(new ActiveRewardsEventItem("" + goal.getPoints(), goal.getName(), goal.getEffectiveDate(), extractSummaryText(goal), buildEventDetails(pointsFormatter, goal)));
                }
            }
        }

        // Newest first
        Collections.sort(list, (e1, e2) -> {
            try {
                Date date1 = DateFormatter.parseDate(e1.getDate());
                Date date2 = DateFormatter.parseDate(e2.getDate());
                // Comparing the second date to the first gives descending order, so later dates
                // come first.
                return date2.compareTo(date1);

            } catch (ParseException e) {
                AppLog.logError("NUFDateFormatter", "wrong date format: " + e.toString());
                // A date that fails to parse makes the pair compare as equal, so sorting carries
                // on instead of throwing.
                return 0;
            }
        });

        return list;
    }

    /**
     * Returns the formatted value of the first metadata entry of type 3. If that entry's value is
     * empty, or there is no such entry or no metadata, the result is an empty string.
     */
    private static String extractSummaryText(GoalObjective goalObjective) {
        String summaryText = "";
        List<GoalEventMetadata> goalObjectivesMetaData = goalObjective.getMetadata();
        if (goalObjectivesMetaData != null && !goalObjective.getMetadata().isEmpty()) {
            for (GoalEventMetadata goalEventMetadata : goalObjective.getMetadata()) {
                if (goalEventMetadata.getType() == 3) {

                    if (TextUtils.isEmpty(goalEventMetadata.getValue())) {
                        summaryText = "";
                        break;
                    }
                    summaryText = StringUtils.formatText(goalEventMetadata.getValue());
                    break;
                }
            }
        }
        return summaryText;
    }

    /**
     * Builds one row per metadata entry, type 3 included, using empty strings in place of a
     * missing value or unit. A value is run through EventDetailFormatter only when it is
     * non-empty.
     */
    private static List<HealthActionTitleModel> buildEventDetails(PointsFormatter pointsFormatter, GoalObjective data) {
        ArrayList<HealthActionTitleModel> healthActionTitles = new ArrayList<>();
        if (data.getMetadata() != null && !data.getMetadata().isEmpty()) {
            for (GoalEventMetadata meta : data.getMetadata()) {
                String value = "";

                if (!TextUtils.isEmpty(meta.getValue())) {
                    value = EventDetailFormatter.formatValue(pointsFormatter, meta.getLabel(), meta.getValue(), meta.getType());
                }

                String unit = "";
                if (!TextUtils.isEmpty(meta.getUnit()))
                    unit = meta.getUnit();

                HealthActionTitleModel healthActionTitleModel = new HealthActionTitleModel(value, unit, meta.getCode());
                healthActionTitles.add(healthActionTitleModel);
            }
        }
        return healthActionTitles;
    }
}
