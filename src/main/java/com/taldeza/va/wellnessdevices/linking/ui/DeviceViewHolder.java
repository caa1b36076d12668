/*
 * Base holder for a device row. bind turns the device description into a last-synced label and
 * sets which action buttons are visible. Samsung Health and Google Fit store the sync time as a
 * number, while other devices store it as parsable date text. Any value that fails to parse shows
 * a not-synced message. The factory builds the concrete LinkedDeviceViewHolder.
 */
package com.taldeza.va.wellnessdevices.linking.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.datetime.DateTime;
import com.taldeza.va.datetime.LocalDate;
import com.taldeza.va.googlefit.dataaccess.GoogleFitContentProvider;
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthContent;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;
import com.taldeza.va.wellnessdevices.model.DeviceDetailParcel;

import org.threeten.bp.temporal.ChronoUnit;

public abstract class DeviceViewHolder extends ItemAdapter.ItemViewHolder<DeviceDetailParcel> {
    protected final TextView syncedAtText;
    protected final Button syncNowButton;
    protected final Button managePermissionsButton;
    /**
     * May be null when the inflated layout lacks this button, which is why every use is guarded.
     */
    protected final Button linkNowButton;

    public DeviceViewHolder(View itemView) {
        super(itemView);
        syncedAtText = (TextView) itemView.findViewById(R.id.tv_wd_linking_synced_at);
        syncNowButton = (Button) itemView.findViewById(R.id.btn_wd_sync_now);
        managePermissionsButton = (Button) itemView.findViewById(R.id.btn_wd_manage_permissions);
        linkNowButton = (Button) itemView.findViewById(R.id.btn_wd_link_now);
    }

    @Override
    public void bind(DeviceDetailParcel device) {

        try {
            DateTime dateTime = null;
            // Samsung Health and Google Fit keep the last sync time as a number
            if (device.getName().equalsIgnoreCase(SamsungHealthContent.partnerName) || device.getName().equalsIgnoreCase(GoogleFitContentProvider.accountName)) {
                dateTime = new DateTime(Long.parseLong(device.getDescription()));
            }else {
                dateTime = new DateTime(device.getDescription());
            }
            LocalDate today = LocalDate.today();

            // Both sides are truncated to the start of the day, so the result counts calendar
            // days. A sync late yesterday against a check early today gives 1.
            long between = ChronoUnit.DAYS.between(dateTime.getValue().toLocalDate().atStartOfDay(), today.getValue().atStartOfDay());

            String lastSynced = "";
            // Only a sync on the same calendar day gets the "today" string, which is formatted
            // with just the time. Any other difference, past or future, leaves lastSynced empty
            // and shows the full date and time. For example, a sync yesterday gives 1 and the full
            // format.
            if (between == 0) {
                lastSynced = itemView.getResources().getString(R.string.WDA_device_detail_last_synced_today_474);
            }
            if (StringUtils.isNullOrEmpty(lastSynced)) {
                syncedAtText.setText(DateFormatHelper.formatDateTime(dateTime));
            } else {
                syncedAtText.setText(String.format(lastSynced, DateFormatHelper.formatTime(dateTime)));
            }
        } catch (org.threeten.bp.format.DateTimeParseException | NumberFormatException e) {
            syncedAtText.setText(R.string.WDA_device_detail_not_synced_493);
        }
        // Samsung Health shows all three buttons and Google Fit hides permission management.
        // Devices with other names leave these buttons at whatever visibility they already had.
        if (device.getName().equalsIgnoreCase(SamsungHealthContent.partnerName)) {
            syncNowButton.setVisibility(View.VISIBLE);
            managePermissionsButton.setVisibility(View.VISIBLE);
            if(linkNowButton != null) {
                linkNowButton.setVisibility(View.VISIBLE);
            }
        } else if (device.getName().equalsIgnoreCase(GoogleFitContentProvider.accountName)) {
            syncNowButton.setVisibility(View.VISIBLE);
            managePermissionsButton.setVisibility(View.GONE);
            if(linkNowButton != null) {
                linkNowButton.setVisibility(View.VISIBLE);
            }
        }
        // A device with the id "Softbank" also shows the link button. This is checked against the
        // id, not the name, so it applies alongside the name checks above.
        if (device.getId().equalsIgnoreCase("Softbank")) {
            if(linkNowButton != null) {
                linkNowButton.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * DeviceViewHolder is abstract, so the factory returns its concrete LinkedDeviceViewHolder
     * subclass.
     */
    public static class Factory implements ItemAdapter.ViewHolderFactory<DeviceDetailParcel, LinkedDeviceViewHolder> {

        @Override
        public LinkedDeviceViewHolder createViewHolder(View rootView) {
            return new LinkedDeviceViewHolder(rootView);
        }
    }
}
