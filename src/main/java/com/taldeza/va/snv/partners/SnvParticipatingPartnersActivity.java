/*
 * Lists participating partners in a vertical RecyclerView and opens a partner's screen on tap. Its
 * presenter and AppConfigRepository arrive through injectComponent, which hands the activity to
 * the application component; these are the fields PartnersActivityInjector can set. The presenter
 * calls back through PartnerScreen. showPartners swaps in a new adapter on the UI thread, and the
 * two error methods show alert dialogs whose tags identify them in later dismiss events. Tapping a
 * row copies its logo into PartnerLogoHolder before navigating.
 */
package com.taldeza.va.snv.partners;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.snv.partners.model.PartnerSnapshot;
import com.taldeza.va.snv.partners.presentation.PartnerView;

import java.util.List;

public class SnvParticipatingPartnersActivity extends PresentedActivity implements PartnerView.PartnerScreen {

    RecyclerView recyclerView;

    PartnerView partnersPresenter;

    AppConfigRepository appConfigRepository;

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout must be set before findViewById, or the recycler view lookup below returns
        // null.
        setContentView(R.layout.snv_activity_participating_partners);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView = (RecyclerView) findViewById(R.id.snvPartnersRecyclerView);
        recyclerView.setLayoutManager(layoutManager);

        getActionBarWithTitle(getString(R.string.SV_partner_title_1029)).setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public void showLoading() {
        super.showLoading();
    }


    @Override
    protected Object getView() {
        return getUi();
    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        applicationComponent.injectSnvParticipatingPartnersActivity(this);
    }

    @Override
    public void showGenericError() {
        // The tag is both the dialog's identifier and its fragment tag; a DismissedEvent listener
        // such as LearnMoreLandingPresenter recognises the retry dialog by it.
        AlertDialogFragment.newInstance(
                "SNV_GENERIC_ERROR_ALERT",
                getString(R.string.alert_unknown_title_266),
                getString(R.string.sv_partners_error_message_2404),
                getString(R.string.cancel_button_title_24),
                null,
                getString(R.string.try_again_button_title_43)
        ).show(getSupportFragmentManager(), "SNV_GENERIC_ERROR_ALERT");
    }

    @Override
    public void showConnectionError() {
        AlertDialogFragment alertDialogFragment = createConnectivityErrorDialog("SNV_CONNECTION_ERROR_ALERT");
        // Tints the dialog with the insurer colour, so appConfigRepository must be injected before
        // any connection error is shown.
        alertDialogFragment.setAccentColour(appConfigRepository.getInsurerColour());
        alertDialogFragment.show(getSupportFragmentManager(), "SNV_CONNECTION_ERROR_ALERT");
    }

    @Override
    protected PartnerView<PartnerView.PartnerScreen> createPresenter() {
        // Hands back the injected presenter; it is null if injection has not run before this call.
        return partnersPresenter;
    }


    @Override
    public void showPartners(List<PartnerSnapshot> partnerSnapshotList) {
        // Posting to the UI thread lets the presenter call this from a background callback, since
        // RecyclerView may only be changed on the main thread.
        runOnUiThread(() -> populateList(partnerSnapshotList));
    }

    private void populateList(List<PartnerSnapshot> partnerSnapshotList) {
        recyclerView = (RecyclerView) findViewById(R.id.snvPartnersRecyclerView);
        // A new adapter per call replaces the whole list rather than updating the old one.
        PartnerAdapter partnerAdapter = new PartnerAdapter(partnerSnapshotList);
        recyclerView.setAdapter(partnerAdapter);
        recyclerView.refreshDrawableState();
        recyclerView.invalidate();

    }

    private Activity getActivity() {
        return this;
    }

    protected PartnerView.PartnerScreen getUi() {
        return this;
    }

    private class PartnerAdapter extends RecyclerView.Adapter<PartnerAdapter.PartnerViewHolder> {

        private List<PartnerSnapshot> partners;

        public PartnerAdapter(List<PartnerSnapshot> partnerSnapshotList) {
            partners = partnerSnapshotList;
        }

        @Override
        public PartnerAdapter.PartnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself; the parent is
            // passed so the row's layout params are applied.
            View inflatedView = getLayoutInflater().inflate(R.layout.snv_participating_partner_list_row, parent, false);
            inflatedView.setOnClickListener(view -> onItemClick(view));
            return new PartnerViewHolder(inflatedView);
        }

        private void onItemClick(View view) {
            // The row's adapter position maps the tapped view back to its snapshot in partners.
            int itemPosition = recyclerView.getChildAdapterPosition(view);


            ImageView snvPartnerImageViewLocal = (ImageView) view.findViewById(R.id.snvPartnerImageView);
            // Only a non-null drawable overwrites the holder, so tapping a row bound without a
            // logo (position 3 or later) leaves the previously stored logo in place.
            if (snvPartnerImageViewLocal.getDrawable() != null) {
                PartnerLogoHolder.logo = snvPartnerImageViewLocal.getDrawable();
            }
            navigator.openPartnerScreen(getActivity(), partners.get(itemPosition));
        }

        @Override
        public void onBindViewHolder(PartnerViewHolder holder, int position) {
            // Only positions 0 to 2 get a logo here. A holder bound at a later position has its
            // drawable cleared.
            PartnerSnapshot partner = partners.get(position);

            // Logos are assigned by list position
            if (position == 0) {
                holder.imageView.setImageDrawable(getDrawable(R.drawable.clicks));
            } else if (position == 1) {
                holder.imageView.setImageDrawable(getDrawable(R.drawable.dis_chem));
            } else if (position == 2) {
                holder.imageView.setImageDrawable(getDrawable(R.drawable.easy_way));
            } else {
                // Clearing matters because holders are recycled: a row reused from position 0
                // would otherwise keep its drawable.
                holder.imageView.setImageDrawable(null);
            }
            holder.nameText.setText(partner.getName());

            TextUtils.isEmpty(partner.getLogoFileName());
        }

        @Override
        public int getItemCount() {
            return partners.size();
        }

        public class PartnerViewHolder extends RecyclerView.ViewHolder {
            private final TextView nameText;
            private final ImageView imageView;

            public PartnerViewHolder(View itemView) {
                super(itemView);
                nameText = (TextView) itemView.findViewById(R.id.snvPartnerNameTextView);
                imageView = (ImageView) itemView.findViewById(R.id.snvPartnerImageView);
            }
        }
    }

}
