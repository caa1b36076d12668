/*
 * Base row for a linked device: binding shows the name and a last-synced line built from the
 * parcel's description. For the Samsung Health and Google Fit names, the description is read as a
 * millisecond timestamp or the "Not Synced" marker; for any other name, it is passed as text to
 * DateTime. A sync on today's calendar day is formatted by DateFormatHelper.formatTime, an earlier
 * one with the full date pattern in the zone from ZoneUtils, and a parse failure of either kind
 * falls back to the not-synced text.
 */
package com.taldeza.va.wellnessdevices.landing.adapter;

import android.view.View;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.googlefit.dataaccess.GoogleFitContentProvider;
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthContent;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.datetime.DateTime;
import com.taldeza.va.datetime.LocalDate;
import com.taldeza.va.datetime.ZoneUtils;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;
import com.taldeza.va.wellnessdevices.model.DeviceDetailParcel;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeParseException;
import org.threeten.bp.temporal.ChronoUnit;

abstract class DeviceViewHolder extends ItemAdapter.ItemViewHolder<DeviceDetailParcel> {
    protected final TextView titleView;
    protected final TextView syncedTimeView;
    /**
     * Each holder has its own formatter; the pattern gives the month name, a two-digit day, the
     * year and a 12-hour time with an AM/PM marker.
     */
    private SimpleDateFormat dateFormat = DateUtils.createDateFormat("MMMM dd, yyyy, hh:mm a");

    public DeviceViewHolder(View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.tvTitle);
        syncedTimeView = itemView.findViewById(R.id.tvSyncedTime);
    }

    @Override
    public void bind(DeviceDetailParcel item) {
        titleView.setText(item.getName());

        try {
            DateTime lastSyncedDate;
            // Samsung Health and Google Fit report the last sync as a numeric timestamp
            if(item.getName().equalsIgnoreCase(SamsungHealthContent.deviceName) || item.getName().equalsIgnoreCase(GoogleFitContentProvider.accountName)) {
                // Only an exact "Not Synced" after trimming returns early here; any other
                // non-numeric text makes parseLong throw, and the catch shows the same not-synced
                // text.
                if(item.getDescription().trim().equals("Not Synced")) {
                    syncedTimeView.setText(R.string.WDA_device_detail_not_synced_493);
                    return;
                }
                else {
                    lastSyncedDate = new DateTime(Long.parseLong(item.getDescription()));
                }
                }
              else {

                lastSyncedDate = new DateTime(item.getDescription());
            }
            LocalDate today = com.taldeza.va.datetime.LocalDate.today();
            // Counts calendar days, not 24-hour spans: both ends are moved to midnight first, so a
            // sync at 23:50 yesterday checked at 00:10 today gives 1, not 0.
            long diffDays = ChronoUnit.DAYS.between(lastSyncedDate.getDateTime().toLocalDate().atStartOfDay(), today.getLocalDate().atStartOfDay());

            String formattedDate = DateFormatHelper.formatTime(lastSyncedDate);
            String diffString;

            if (diffDays == 0) {
                diffString = context.getResources().getString(R.string.WDA_last_synced_today_458);
            } else {
                diffString = context.getResources().getString(R.string.WDA_last_synced_457);
                formattedDate = formatSyncedDate(item.getDescription());
            }
            // Both string resources are used as format patterns, with the formatted date as their
            // single argument.
            syncedTimeView.setText(String.format(diffString, formattedDate));
        } catch (DateTimeParseException|NumberFormatException e) {
            syncedTimeView.setText(R.string.WDA_device_detail_not_synced_493);
        }
    }


    public String formatSyncedDate(String lastSyncedDateString) {
        Date date = DateTimeUtils.toDate(ZonedDateTime.parse(lastSyncedDateString).withZoneSameInstant(ZoneUtils.getZoneId()).toInstant());
        return dateFormat.format(date);
    }

    public static class LinkedDeviceViewHolderFactory implements ItemAdapter.ViewHolderFactory<DeviceDetailParcel, LinkedDeviceViewHolder> {
        @Override
        public LinkedDeviceViewHolder create(View view) {
            return new LinkedDeviceViewHolder(view);
        }
    }
}
