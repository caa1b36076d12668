/*
 * Lists earned gifts in a single titled card. onCreate injects the fields, binds the shared
 * rewards-list layout and attaches itself to BonusGiftCardPresenter. The activity's create, start
 * and pause callbacks drive the presenter's onViewCreated, onViewStarted and onViewPaused. When
 * gifts arrive, showGifts wraps them in a RewardVoucherSection, inside an ItemAdapter, inside a
 * CardAdapter. The activity also serves as the section's voucher listener and item binder, so taps
 * and each gift's description text come back to it.
 */
package com.taldeza.va.activerewards.rewards;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.model.ProgressToggle;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionDetail;
import com.taldeza.va.activerewards.rewards.presentation.BonusGiftCardPresenter;
import com.taldeza.va.activerewards.rewards.sections.RewardVoucherSection;
import com.taldeza.va.activerewards.rewards.view.VoucherActionListener;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.pushnotification.InAppPreferences;

import java.util.Collections;
import java.util.List;

/**
 * The gifts earned from the home screen's earned-gift card; tapping one opens its voucher.
 */
public class BonusGiftCardActivity extends BaseActivity implements BonusGiftCardPresenter.BonusGiftCardView, VoucherActionListener, RewardItemBinder {
    private static final String ERROR_TAG = "BONUS_GIFT_ERROR";

    InAppPreferences inAppPreferences;
    BonusGiftCardPresenter bonusGiftCardPresenter;

    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything below touches bonusGiftCardPresenter, since injection is what
        // fills that field.
        navigator.getActivityInjector().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_active_rewards_rewardslist);
        getActionBarWithTitleRes(R.string.AR_landing_rewards_cell_title_695).setDisplayHomeAsUpEnabled(true);
        recyclerView = findViewById(R.id.recycler_view);
        ViewUtils.setUpRecyclerView(recyclerView);
        bonusGiftCardPresenter.setView(this);
        // Passes true only on a first creation; after a recreate from saved state the presenter is
        // told false.
        bonusGiftCardPresenter.onViewCreated(savedInstanceState == null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        bonusGiftCardPresenter.onViewStarted();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isFinishing tells the presenter whether this pause ends the screen for good or is only a
        // temporary stop.
        bonusGiftCardPresenter.onViewPaused(isFinishing());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showGifts(List<RewardSelectionDetail> gifts) {
        hideLoading();
        // A new section and adapter are built on each delivery, replacing whatever list was shown
        // before.
        RewardVoucherSection section = new RewardVoucherSection(this, getString(R.string.AR_rewards_current_title_687), new ProgressToggle(), this, true, this);
        section.setVouchers(gifts);
        // singletonList gives the CardAdapter exactly one card, which holds the titled list.
        recyclerView.setAdapter(new CardAdapter(Collections.singletonList(new ItemAdapter<>(this, section,
                R.layout.active_rewards_titled_recycler_list_container, new TitledListViewHolder.ViewHolderFactory()))));
    }

    @Override
    public void showConnectionError() {
        hideLoading();
        showConnectivityError(ERROR_TAG);
    }

    @Override
    public void showGenericError() {
        hideLoading();
        showErrorDialog(ERROR_TAG);
    }

    @Override
    public void onVoucherAction(RewardSelectionDetail item) {
        navigator.openRewardVoucher(this, item.startTime);
    }

    @Override
    public void bindRewardItem(RewardSelectionDetail item, View headingContainer, TextView descriptionText) {
        // Fills only the description text; the heading container passed in is left untouched.
        descriptionText.setText(item.description);
    }
}
