package com.taldeza.va.wellnessdevices.landing;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.googlefit.dataaccess.GoogleFitContentProvider;
import com.taldeza.va.googlefit.dataaccess.GoogleFitService;
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthContent;
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthDataProvider;
import com.taldeza.va.wellnessdevices.landing.adapter.AvailableDevicesSection;
import com.taldeza.va.wellnessdevices.landing.adapter.LinkedDevicesSection;
import com.taldeza.va.wellnessdevices.landing.model.DeviceListResponse;
import com.taldeza.va.wellnessdevices.model.DeviceDetailParcel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the member's linked devices and the partners still available to link, with the phone's
 * fitness platform and the phone maker's health app among them; a tap opens the device's detail.
 */
public class WellnessDevicesLandingActivity extends BaseActivity
        implements WellnessDevicesLandingRepository.Screen, ItemAdapter.ItemClickListener<DeviceDetailParcel> {
    /** Filled by WellnessDevicesLandingInjector. */
    AppPreferences appSettings;
    EventBus eventBus;
    GoogleFitService googleFitRepository;
    WellnessDevicesLandingRepository devicesRepository;
    SamsungHealthDataProvider samsungHealthRepository;
    private LinkedDevicesSection linkedSection;
    private AvailableDevicesSection availableSection;
    private CardAdapter cardAdapter;
    private TextView messageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        getComponent().injectWellnessDevicesLandingActivity(this);
        setContentView(R.layout.activity_wd_landing);
        getActionBarWithTitleRes(R.string.WDA_home_card_title_415).setDisplayHomeAsUpEnabled(true);
        if (GoogleFitContentProvider.accountName == null) {
            GoogleFitContentProvider.accountName = getString(R.string.WDA_device_title_googlefit_2523);
        }
        messageView = findViewById(R.id.error);
        linkedSection = new LinkedDevicesSection(this, this);
        availableSection = new AvailableDevicesSection(this, this);
        RecyclerView recyclerView = findViewById(R.id.main_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        devicesRepository.attach(this);
    }

    @Override
    protected void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
        devicesRepository.resume();
    }

    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        devicesRepository.pause();
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, R.id.link, 0, R.string.WDA_learn_more_item1_heading_427);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.link) {
            presenter.openLinksScreen(this);
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showDevices(DeviceListResponse response) {
        List<DeviceListResponse.PartnerInfo> partners = new ArrayList<>();
        if (response.markets != null) {
            for (DeviceListResponse.MarketPartner market : response.markets) {
                partners.add(market.partner);
            }
        }
        partners.add(GoogleFitContentProvider.createLinkStatus(appSettings.isTipsShown(), appSettings.getSavedId()));
        partners.add(samsungHealthStatus());
        List<DeviceDetailParcel> linked = new ArrayList<>();
        List<DeviceDetailParcel> available = new ArrayList<>();
        for (DeviceListResponse.PartnerInfo partner : partners) {
            DeviceDetailParcel device = new DeviceDetailParcel(partner);
            if ("LINKED".equalsIgnoreCase(partner.linkedStatus)) {
                linked.add(device);
            } else {
                available.add(device);
            }
        }
        linkedSection.setDevices(linked);
        availableSection.setDevices(available);
        List<ItemAdapter> sections = new ArrayList<>();
        if (!linkedSection.hasNoDevices()) {
            sections.add(new ItemAdapter<>(this, linkedSection, R.layout.view_wd_titled_list, new TitledListViewHolder.ViewHolderFactory()));
        }
        if (!availableSection.hasNoDevices()) {
            sections.add(new ItemAdapter<>(this, availableSection, R.layout.view_wd_titled_list, new TitledListViewHolder.ViewHolderFactory()));
        }
        cardAdapter = new CardAdapter(sections);
        ((RecyclerView) findViewById(R.id.main_recyclerview)).setAdapter(cardAdapter);
        messageView.setVisibility(View.GONE);
    }

    private DeviceListResponse.PartnerInfo samsungHealthStatus() {
        DeviceListResponse.PartnerInfo status = new DeviceListResponse.PartnerInfo();
        status.partnerSystem = "SamsungHealth";
        status.device = SamsungHealthContent.deviceName;
        status.linkedStatus = appSettings.isShowBanner() ? "LINKED" : "UNLINKED";
        status.lastSync = appSettings.getLastRefreshId();
        return status;
    }

    @Override
    public void onItemClick(int position, DeviceDetailParcel device) {
        if (device.getName().equalsIgnoreCase(SamsungHealthContent.deviceName)) {
            presenter.openFilteredDetail(this, device);
        } else {
            presenter.openFilteredScreen(this, device, 0);
        }
    }

    @Override
    public void showConnectionError() {
        showMessage(R.string.wd_landing_connection_error);
    }

    @Override
    public void showGenericError() {
        showMessage(R.string.wd_landing_generic_error);
    }

    private void showMessage(int text) {
        messageView.setText(text);
        messageView.setVisibility(View.VISIBLE);
        messageView.setOnClickListener(v -> devicesRepository.onRetry());
    }
}
