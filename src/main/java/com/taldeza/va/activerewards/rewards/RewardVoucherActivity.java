/*
 * Shows a chosen reward's details and voucher codes, and drives its redemption through the
 * inherited presenter, always used as a RewardVoucherPresenter. showReward fills the reward and
 * partner views and lists each voucher code through addVoucherView. It then calls
 * showVoucherRedemption, which offers a four-digit PIN entry when the presenter reports a voucher
 * and a redeem button otherwise. Typed digits collect in an OtpCode, and focusedPinIndex, kept by
 * the focus listener, tells the one shared TextWatcher which digit changed. Filling the fourth
 * digit calls verifyOtp, while redeeming goes through a confirm dialog to redeemReward. After
 * showVoucherState makes agree_button_bar visible, Back and Done ask before leaving.
 */
package com.taldeza.va.activerewards.rewards;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionDetail;
import com.taldeza.va.activerewards.rewards.presentation.RewardVoucherPresenter;
import com.taldeza.va.activerewards.rewards.selection.RewardRepository;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.gympartner.otp.OtpCode;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.BarcodeGenerator;
import com.taldeza.va.datetime.LocalDate;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;

/**
 * Each presenter call casts the inherited presenter to RewardVoucherPresenter, so a presenter of
 * any other type makes those calls throw ClassCastException.
 */
public class RewardVoucherActivity extends RewardDetailBaseActivity {
    private ImageView appIcon;
    private TextView appName;
    /**
     * Holds the digits entered so far. clearPinFields empties it, and verifyOtp receives it whole.
     */
    private OtpCode pinCode = new OtpCode();
    private LinearLayout footerLayout;
    private TextView footerText;
    protected EditText pinDigit1;
    protected EditText pinDigit2;
    protected EditText pinDigit3;
    protected EditText pinDigit4;
    /**
     * Set to 1 to 4 by onPinDigitFocusChanged. While it is still 0, before any digit field has had
     * focus, the TextWatcher matches no case and ignores edits.
     */
    protected int focusedPinIndex;

    /**
     * One listener serves every copy link; the code to copy comes from the clicked view's tag,
     * which addVoucherView sets.
     */
    private final View.OnClickListener copyClickListener = this::onCopyClicked;

    /**
     * Clearing each field fires the shared TextWatcher, which reads focusedPinIndex. The OtpCode
     * is then emptied and focus returns to the first digit, so entry restarts from digit one.
     */
    private void clearPinFields() {
        pinDigit4.getText().clear();
        pinDigit3.getText().clear();
        pinDigit2.getText().clear();
        pinDigit1.getText().clear();
        pinCode.clear();
        pinDigit1.requestFocus();
    }

    private void showRedeemConfirmDialog() {
        // The dialog opens on the button path (no voucher) or once pinCode reports all four
        // digits. With a voucher and an incomplete PIN, the request does nothing.
        if (!((RewardVoucherPresenter) presenter).hasVoucher() || pinCode.isComplete()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getString(R.string.FTGP_redeem_voucher_otp_message_5138));
            builder.setPositiveButton(getString(R.string.common_yes_answer_2208), (dialog, which) -> onRedeemConfirmed(dialog, which));
            builder.setNegativeButton(getString(R.string.cancel_button_title_24), (dialog, which) -> onRedeemCancelled(dialog, which));
            builder.show();
        }
    }

    /**
     * Both DUNKIN ids share one name string, DIETCENTRE and MUVI each have their own, and any
     * other voucher id falls back to the presenter's reward name.
     */
    private String getPartnerName() {
        if (((RewardVoucherPresenter) presenter).getVoucherId() == RewardPartnerContentExtension.DUNKINCOLD.getId() ||
                ((RewardVoucherPresenter) presenter).getVoucherId() == RewardPartnerContentExtension.DUNKINHOT.getId()) {
            return getString(R.string.home_v2_AR_voucher_partner_name_4177);
        } else if (((RewardVoucherPresenter) presenter).getVoucherId() ==  RewardPartnerContentExtension.DIETCENTRE.getId()) {
            return getString(R.string.home_v2_AR_voucher_partner_name_centre_4178);
        } else if (((RewardVoucherPresenter) presenter).getVoucherId() == RewardPartnerContentExtension.MUVI.getId()) {
            return getString(R.string.home_v2_AR_voucher_partner_name_4179);
        }
        return ((RewardVoucherPresenter) presenter).getRewardName();
    }

    private void setupPinFields() {
        // Reveals the PIN container, then binds the four digit fields and gives all of them the
        // same watcher and focus listener.
        findViewById(R.id.voucher_redemption_pincode).setVisibility(View.VISIBLE);

        pinDigit1 = (EditText)findViewById(R.id.digit1);
        pinDigit2 = (EditText)findViewById(R.id.digit2);
        pinDigit3 = (EditText)findViewById(R.id.digit3);
        pinDigit4 = (EditText)findViewById(R.id.digit4);

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher is shared, so it cannot tell from s which field changed and relies
                // on focusedPinIndex. Example: typing 7 into digit 2 calls setSecondDigit(7) and
                // moves focus to digit 3, whose focus listener sets the index to 3.
                switch (focusedPinIndex) {
                    case 1: {
                        if (!pinDigit1.getText().toString().isEmpty()) {
                            // Integer.parseInt throws NumberFormatException on any non-digit text,
                            // so each field must hold digits only.
                            pinCode.setFirstDigit(Integer.parseInt(pinDigit1.getText().toString()));
                            pinDigit2.requestFocus();
                        }
                        else {
                            // Emptying the focused digit, for example with backspace, resets all
                            // four fields and the OtpCode, not just this digit.
                            clearPinFields();
                        }
                        break;
                    }

                    case 2: {
                        if (!pinDigit2.getText().toString().isEmpty()) {
                            pinCode.setSecondDigit(Integer.parseInt(pinDigit2.getText().toString()));
                            pinDigit3.requestFocus();
                        }
                        else {
                            clearPinFields();
                        }
                        break;
                    }

                    case 3: {
                        if (!pinDigit3.getText().toString().isEmpty()) {
                            pinCode.setThirdDigit(Integer.parseInt(pinDigit3.getText().toString()));
                            pinDigit4.requestFocus();
                        }
                        else {
                            clearPinFields();
                        }

                        break;
                    }

                    case 4: {
                        if (!pinDigit4.getText().toString().isEmpty()) {
                            pinCode.setFourthDigit(Integer.parseInt(pinDigit4.getText().toString()));
                            // On the last digit the keyboard is hidden and the whole pinCode goes
                            // straight to verifyOtp, without the confirm dialog.
                            ViewUtils.hideKeyboard(RewardVoucherActivity.this, findViewById(R.id.voucher_redemption_pincode));
                            ((RewardVoucherPresenter) presenter).verifyOtp(pinCode);
                        }
                        else {
                            clearPinFields();
                        }
                        break;
                    }
                }
            }
        };

        // Must sit on all four fields so that focusedPinIndex follows the focus moves that the
        // watcher makes with requestFocus.
        final View.OnFocusChangeListener focusChangeListener = this::onPinDigitFocusChanged;

        pinDigit1.addTextChangedListener(textWatcher);
        pinDigit2.addTextChangedListener(textWatcher);
        pinDigit3.addTextChangedListener(textWatcher);
        pinDigit4.addTextChangedListener(textWatcher);

        pinDigit1.setOnFocusChangeListener(focusChangeListener);
        pinDigit2.setOnFocusChangeListener(focusChangeListener);
        pinDigit3.setOnFocusChangeListener(focusChangeListener);
        pinDigit4.setOnFocusChangeListener(focusChangeListener);

        // Only the fourth field handles the keyboard's action key, which gives a second path to
        // verifyOtp.
        pinDigit4.setOnEditorActionListener(this::onPinEditorAction);
    }

    private void showRedeemButton() {
        findViewById(R.id.btnRedeemVoucher).setVisibility(View.VISIBLE);
    }

    private void showVoucherRedemption() {
        // Hides the views that showVoucherState later reveals, then picks the PIN path or the
        // button path.
        getActionBarWithTitle(getString(R.string.AR_rewards_chosen_reward_title_736)).setDisplayHomeAsUpEnabled(true);

        findViewById(R.id.agree_button_bar).setVisibility(View.GONE);
        findViewById(R.id.voucher_code_title).setVisibility(View.GONE);
        findViewById(R.id.imgBarcode).setVisibility(View.GONE);
        findViewById(R.id.voucher_code_value).setVisibility(View.GONE);
        findViewById(R.id.reward_voucher_item).setVisibility(View.GONE);

        if (((RewardVoucherPresenter) presenter).hasVoucher()) {
            TextView instructions = findViewById(R.id.request_otp_partner_name);
            // The partner name from getPartnerName fills the capture-PIN instruction string.
            instructions.setText(getString(R.string.AR_pincode_request_capture_pin_5392, getPartnerName()));
            setupPinFields();
        }
        else {
            TextView view = findViewById(R.id.copy_voucher_code_instruction);
            view.setText(getString(R.string.AR_voucher_redemption_online_description_5404));
            showRedeemButton();
        }
    }

    private void onRedeemConfirmed(DialogInterface dialog, int which) {
        ((RewardVoucherPresenter) presenter).redeemReward(((RewardVoucherPresenter) presenter).getRewardId());
        dialog.dismiss();
    }

    private void onRedeemCancelled(DialogInterface dialog, int which) {
        // Only the PIN path resets the digits on cancel, so the user must enter all four again.
        if (((RewardVoucherPresenter) presenter).hasVoucher()) {
            clearPinFields();
        }
        dialog.dismiss();
    }

    private void onPinDigitFocusChanged(View view, boolean hasFocus) {
        // hasFocus is not checked, so both gaining and losing focus set the index to that field's
        // number. Ids not listed leave it unchanged.
        switch (view.getId()) {
            case R.id.digit1: {
                focusedPinIndex = 1;
                break;
            }

            case R.id.digit2: {
                focusedPinIndex = 2;
                break;
            }

            case R.id.digit3: {
                focusedPinIndex = 3;
                break;
            }

            case R.id.digit4: {
                focusedPinIndex = 4;
                break;
            }
        }
    }

    private boolean onPinEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // The action bits are masked out of actionId before the comparison, so extra flags in
        // actionId don't stop Done from matching.
        if ((actionId & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_DONE) {
            ((RewardVoucherPresenter) presenter).verifyOtp(pinCode);
        }
        // Returning false leaves the action unconsumed, so the framework's default handling still
        // runs.
        return handled;
    }

    private void copyVoucherCode(View v) {
        ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        // The tag holds the voucher code that addVoucherView set on the copy link.
        ClipData clip = ClipData.newPlainText("VOUCHER_CODE", v.getTag().toString());
        // getSystemService can return null; the snackbar is shown whether or not the clip was set.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
        showSnackbar(getString(R.string.AR_rewards_voucher_code_copied_1419));
    }

    private void onCopyClicked(View v) {
        copyVoucherCode(v);
    }

    private void openPartnerSite(RewardSelectionDetail chosenReward, View v) {
        String url;

        // The partner URL is chosen from endTime. Values not listed give an empty URL, and no
        // intent is started.
        if (chosenReward.endTime == 340000054L) {
            // The URL is chosen by comparing endTime with fixed values, the same kind of check
            // that showRewardDetails makes on endTime.
            url = getString(R.string.AR_reward_partner_etos_site_url_3126);
        } else if (chosenReward.endTime == 340000055L) {
            url = "https://www.bol.com";
        } else if (chosenReward.endTime == 340000056L) {
            url = getString(R.string.AR_reward_partner_intersport_site_url_3127);
        } else if (chosenReward.endTime == 340000057L) {
            url = getString(R.string.AR_reward_partner_charity_site_url_3128);
        } else {
            url = "";
        }

        if (url.isEmpty()) {
            return;
        }

        // Opens the URL with an ACTION_VIEW intent, leaving it to whatever activity handles that
        // URI.
        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browser);
    }

    private void onPartnerSiteClicked(RewardSelectionDetail chosenReward, View v) {
        openPartnerSite(chosenReward, v);
    }

    private void onExitConfirmed(DialogInterface dialog, int which) {
        // Confirming the exit leaves this screen through the inherited navigator.
        navigator.navigateBack(this);
    }

    private void onRetryRedeem(DialogInterface dialog, int which) {
        ((RewardVoucherPresenter) presenter).redeemReward(((RewardVoucherPresenter) presenter).getRewardId());
    }

    private void onRetryUnknownError(DialogInterface dialog, int which) {
        ((RewardVoucherPresenter) presenter).redeemReward(((RewardVoucherPresenter) presenter).getRewardId());
    }

    private void onIncorrectOtpAcknowledged(DialogInterface dialog, int which) {
        // After a wrong PIN, every digit and the OtpCode are reset before the dialog closes.
        clearPinFields();
        dialog.dismiss();
    }

    private void showExitWarning() {
        // OK leaves the screen through onExitConfirmed; Cancel only closes the dialog and stays.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.FTGP_voucher_code_message_5144));
        builder.setPositiveButton(getString(R.string.ok_button_title_40), (dialog, which) -> onExitConfirmed(dialog, which));
        builder.setNegativeButton(getString(R.string.cancel_button_title_24), (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    private void showSnackbar(String successMessage) {
        int duration;
        duration = Snackbar.LENGTH_SHORT;
        // Anchored to rewardVoucherView, which is bound in bindRewardViews, so this must not run
        // before that binding.
        Snackbar.make(rewardVoucherView, successMessage, duration).show();
    }

    /**
     * Maps voucher ids to terms and icon resources. fromId falls back to UNKNOWN for ids with no
     * matching constant.
     */
    enum RewardPartnerContentExtension {
        DUNKINCOLD(400001052L, 0, R.string.AR_rewards_chosen_reward_dunkin_cold_terms_and_conditions_3898, R.drawable.dunkin_80x60),
        DUNKINHOT(400001032L, 0, R.string.AR_rewards_chosen_reward_dunkin_hot_terms_and_conditions_3895, R.drawable.dunkin_80x60),
        MUVI(400001031L, 0, R.string.AR_rewards_chosen_reward_muvi_terms_and_conditions_4023, R.drawable.muvi_80x60),
        DIETCENTRE(400001033L, 0, R.string.AR_rewards_chosen_reward_diet_centre_terms_and_conditions_3897, R.drawable.dc_80x60),
        /**
         * UNKNOWN has id -1. Its second argument is dropped by the constructor, so its terms text
         * is the unknown-alert message and its icon is the placeholder.
         */
        UNKNOWN(-1, R.string.alert_unknown_title_266, R.string.alert_unknown_message_267, R.drawable.img_placeholder);

        private final long id;
        private final int iconRes;
        private final int termsRes;

        /**
         * Argument order is id, an unused int, termsRes, then iconRes; note that the fields are
         * assigned terms first, icon second.
         */
        RewardPartnerContentExtension(long id, int ignored, int termsRes, int iconRes) {
            this.id = id;
            this.termsRes = termsRes;
            this.iconRes = iconRes;
        }

        /**
         * Linear scan in declaration order. No two constants share an id, so the first match is
         * the only one, and fromId(-1) also returns UNKNOWN.
         */
        public static RewardPartnerContentExtension fromId(long id) {
            for (RewardPartnerContentExtension value : values()) {
                if (value.getId() == id) {
                    return value;
                }
            }
            return UNKNOWN;
        }

        public int getTermsRes() {
            return termsRes;
        }

        public int getIconRes() {
            return iconRes;
        }

        public long getId() {
            return id;
        }
    }

    @Override
    public void bindViews() {
        // Called from bindRewardViews, so appName and appIcon exist before bindPartnerInfo uses
        // them.
        appIcon = (ImageView) findViewById(R.id.app_icon);
        appName = (TextView) findViewById(R.id.app_name);
    }

    @Override
    protected void bindRewardViews() {
        // Binds the base class's reward fields. These must be set before showRewardDetails,
        // hideRewardViews or showSnackbar use them.
        rewardVoucherView = (RelativeLayout) findViewById(R.id.reward_voucher);
        partnerIcon = (ImageView) findViewById(com.pushwoosh.R.id.icon);
        rewardName = (TextView) findViewById(R.id.reward_name);
        rewardValueAndType = (TextView)findViewById(R.id.reward_value_and_type);
        rewardDescription = (TextView)findViewById(R.id.reward_description);
        rewardAchieved = (TextView) findViewById(R.id.reward_achieved);
        voucherInstructions = (TextView)findViewById(R.id.voucher_instructions);
        partnerAppLayout = (RelativeLayout) findViewById(R.id.partner_app_layout);
        installOrOpenApp = (TextView) findViewById(R.id.install_or_open_app);
        voucherList = (LinearLayout)findViewById(R.id.voucher_list);
        partnersUrl = (TextView) findViewById(R.id.partners_url);
        ImageView qrCodeView = (ImageView) findViewById(R.id.qr_code_view);
        footerLayout = (LinearLayout) findViewById(R.id.footer);
        footerText = (TextView) findViewById(R.id.footer_content);

        bindViews();

        partnersUrl.setVisibility(View.GONE);
        installOrOpenApp.setVisibility(View.GONE);

        MaterialButton doneButton = (MaterialButton) findViewById(R.id.done_button);
        // The layout may lack done_button, hence the null check. When present, it gets a tinted
        // chevron at its end.
        if (doneButton != null) {
            doneButton.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    ViewUtils.tintDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_chevron_right_black),
                            androidx.core.content.ContextCompat.getColor(this, R.color.chevron_tint)), null);
        }
    }

    @Override
    public void onBackPressed() {
        // agree_button_bar is visible only after showVoucherState, so Back then asks for
        // confirmation; before that it leaves normally.
        if (findViewById(R.id.agree_button_bar).getVisibility() == View.VISIBLE) {
            showExitWarning();
        }
        else {
            super.onBackPressed();
        }
    }

    //region UI Events, Actions & User Input
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up calls super.onBackPressed directly, skipping the exit warning in this class's
                // onBackPressed. showVoucherState hides the Up arrow.
                super.onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void handleDoneButtonTapped(View view) {
        // Done always asks before leaving.
        showExitWarning();
    }

    @Override
    public void onRedeemRequested() {
        showRedeemConfirmDialog();
    }

    public void onRedeemVoucherTapped(View view) {
        showRedeemConfirmDialog();
    }
    //endregion

    @Override
    protected String formatRewardValue(RewardSelectionDetail chosenReward) {
        if (chosenReward == null) {
            return "";
        }

        // When quantity equals this value, category comes before the free-voucher text. When
        // endTime equals DIETCENTRE's id, the monetary text comes before subcategory. Otherwise
        // RewardRepository builds the name.
        if (chosenReward.quantity == 400000031L) {
            return chosenReward.category + " " + getString(R.string.AR_rewards_dunkin_free_voucher_description_5406);
        }
        else if (chosenReward.endTime == 400001033L) {
            return getString(R.string.home_v2_AR_voucher_partner_monetary_description_4182) + " " + chosenReward.subcategory;
        }
        else {
            return RewardRepository.joinDisplayName(chosenReward.category, chosenReward.subcategory, chosenReward.endTime);
        }
    }

    @Override
    protected View addVoucherView(LinearLayout listView, String voucherCode, int voucherNumber, boolean attachToRoot) {
        // showVoucherCodes clears the list once, then calls this once per code, so every code
        // stays on screen.
        // The item is inflated unattached, so the lookups below search only this item.
        View view = getLayoutInflater().inflate(R.layout.view_partner_reward_voucher, listView, false);
        // With attachToRoot the item is added to the list, and the method returns the list;
        // otherwise it returns the lone item.
        if (attachToRoot) {
            listView.addView(view);
        }
        TextView voucherCodeTitle = (TextView) view.findViewById(R.id.voucher_code_title);
        TextView voucherCodeTextView = (TextView) view.findViewById(R.id.voucher_code);
        TextView copyCodeTextView = (TextView) view.findViewById(R.id.copy_voucher_code);
        TextView copyCodeInstructionTextView = (TextView) view.findViewById(R.id.copy_voucher_code_instruction);
        TextView termsTextView = (TextView) view.findViewById(R.id.voucher_terms_and_conditions);
        ImageView imgBarcode = (ImageView)view.findViewById(R.id.imgBarcode);
        TextView voucherCodeValue = (TextView) view.findViewById(R.id.voucher_code_value);

        // This is DIETCENTRE's id. Its code is drawn as a barcode bitmap and also shown as plain
        // text in voucher_code_value. If generation throws, the warning is only logged and the
        // views keep their layout defaults.
        if (((RewardVoucherPresenter) presenter).getVoucherId() == 400001033L) {
            try {
                Bitmap bitmap = BarcodeGenerator.createCode39(voucherCode);
                imgBarcode.setImageBitmap(bitmap);
                imgBarcode.setVisibility(View.VISIBLE);
                voucherCodeTextView.setVisibility(View.GONE);
                voucherCodeValue.setText(voucherCode);
            } catch (Exception ex) {
                AppLog.logWarning(ex.getMessage());
            }
        }
        else {
            voucherCodeTextView.setVisibility(View.VISIBLE);
            imgBarcode.setVisibility(View.GONE);
            voucherCodeValue.setVisibility(View.GONE);
        }

        String currentVoucherCodeTitle = getString(R.string.AR_voucher_code_title_664);
        // Example: voucherNumber 0, as showVoucherCodes passes, gives the bare title; 2 gives the
        // title plus " 2".
        String updatedVoucherCodeTitle = (voucherNumber > 0) ? currentVoucherCodeTitle.concat(" " + voucherNumber) : currentVoucherCodeTitle;

        voucherCodeTitle.setText(updatedVoucherCodeTitle);
        // Set even when the barcode path has hidden this view.
        voucherCodeTextView.setText(voucherCode);
        // The tag carries the code to copyVoucherCode when the link is tapped.
        copyCodeTextView.setTag(voucherCode);
        copyCodeTextView.setOnClickListener(copyClickListener);

        RewardPartnerContentExtension partner = RewardPartnerContentExtension.fromId(((RewardVoucherPresenter) presenter).getVoucherId());

        copyCodeInstructionTextView.setText(getString(R.string.AR_vouchersolution_reward_voucher_redeem_message_2631, getPartnerName()));

        // This is DUNKINCOLD's id. Its terms are chosen from the voucher code text and then the
        // partner id; if none of the three checks matches, the layout's default terms text stays.
        if (((RewardVoucherPresenter) presenter).getVoucherId() == 400001052L) {
            if(((RewardVoucherPresenter) presenter).getVoucherCode().equalsIgnoreCase("Hot Coffee Medium Size")) {
                termsTextView.setText(R.string.AR_rewards_chosen_reward_dunkin_hot_terms_and_conditions_3895);
            } else {
                if(((RewardVoucherPresenter) presenter).getPartnerId() == 400000028L) {
                    termsTextView.setText(R.string.AR_rewards_chosen_reward_dunkin_hot_terms_and_conditions_3895);
                } else if (((RewardVoucherPresenter) presenter).getPartnerId() == 400000030L) {
                    termsTextView.setText(R.string.AR_rewards_chosen_reward_dunkin_cold_terms_and_conditions_3898);
                }
            }
        }
        else {
            // Any other id uses the enum's terms. An unlisted id gets UNKNOWN's terms, which are
            // the unknown-alert message.
            termsTextView.setText(partner.getTermsRes());
        }

        return attachToRoot ? listView : view;
    }

    @Override
    protected void hideRewardViews() {
        // Hides the partner, URL and voucher list views that are held in base-class fields.
        partnerAppLayout.setVisibility(View.GONE);
        installOrOpenApp.setVisibility(View.GONE);
        voucherList.setVisibility(View.GONE);
        partnersUrl.setVisibility(View.GONE);
    }

    @Override
    protected void showRewardDetails(RewardSelectionDetail chosenReward) {
        bindRewardIcon(chosenReward);
        bindRewardInfo(chosenReward);

        // achievedDate comes from the base class and is appended after one space.
        String rewardAchievedTitle = getString(R.string.AR_Goal_History_goal_achieved_title_692) + " " + achievedDate;

        String rewardNameText = "";
        String rewardValueText = "";

        // For this endTime value, fixed strings replace the reward's description and formatted
        // value.
        if (chosenReward.endTime == 340000057L) {
            rewardNameText = getString(R.string.AR_rewards_charity_app_description_2874);
            rewardValueText = getString(R.string.ar_rewards_charity_chosen_subtitle_3030);
        }
        else {
            rewardNameText = chosenReward.description;
            rewardValueText = formatRewardValue(chosenReward);
        }

        ViewUtils.setText(rewardName, rewardNameText);
        ViewUtils.setText(rewardValueAndType, rewardValueText);
        ViewUtils.hideView(rewardDescription);
        // The footer text is emptied, though the footer can still be tapped through the listener
        // set below.
        ViewUtils.setText(footerText, "");

        // The achieved line shows only when achieved is true and achievedDate is not empty;
        // otherwise it is hidden.
        if (achieved && !achievedDate.equals("")) {
            ViewUtils.setText(rewardAchieved, rewardAchievedTitle);
        }
        else {
            rewardAchieved.setVisibility(View.GONE);
        }

        showVoucherCodes(chosenReward);

        if (footerLayout != null) {
            // Tapping the footer calls openPartnerSite for this reward. Nothing opens when endTime
            // matches none of its values.
            footerLayout.setOnClickListener(view -> onPartnerSiteClicked(chosenReward, view));
        }
    }

    private void showVoucherCodes(RewardSelectionDetail chosenReward) {
        // A null or empty items list leaves any earlier codes in place, because removeAllViews is
        // skipped too.
        if (chosenReward.items != null && !chosenReward.items.isEmpty()) {
            voucherList.removeAllViews();
            for(String code: chosenReward.items) {
                // Passing 0 means no code title gets a number suffix.
                addVoucherView(voucherList, code, 0, true);
            }
        }
    }

    //region View State
    @Override
    public void showReward(RewardSelectionDetail chosenReward, boolean clearRedemptionNotifications) {
        // Order matters: views are shown and filled, partner info is bound, and only then does
        // showVoucherRedemption hide parts of them and choose the PIN or button path.
        showRewardViews();
        showRewardDetails(chosenReward);
        bindPartnerInfo(chosenReward);

        showVoucherRedemption();
    }

    @Override
    public void showVoucherState() {
        // Switches to the redeemed state: the Up arrow is hidden and agree_button_bar becomes
        // visible, which changes what Back does.
        hideLoading();
        getActionBarWithTitle(getString(R.string.AR_rewards_chosen_reward_title_736)).setDisplayHomeAsUpEnabled(false);
        findViewById(R.id.agree_button_bar).setVisibility(View.VISIBLE);

        TextView instructions = (TextView) findViewById(R.id.copy_voucher_code_instruction);

        // Today's date fills the redeemed-on message.
        String date = DateFormatHelper.formatDayWordMonthYear(LocalDate.today());

        if (((RewardVoucherPresenter) presenter).hasVoucher()) {
            findViewById(R.id.voucher_redemption_pincode).setVisibility(View.GONE);
            // On the PIN path the date message wraps the existing instruction. Example:
            // instruction X becomes the formatted string with the date, two line breaks, then X.
            instructions.setText(getString(R.string.FTGP_voucher_code_date_redeem_5142, date + "\n\n" + instructions.getText().toString()));
        }
        else {
            findViewById(R.id.btnRedeemVoucher).setVisibility(View.GONE);
            instructions.setText(getString(R.string.FTGP_voucher_code_date_redeem_5142, date));
        }

        // The int literal widens to long for the comparison; this is DIETCENTRE's id, which shows
        // the barcode views, while any other id shows the voucher item instead.
        if (((RewardVoucherPresenter) presenter).getVoucherId() == 400001033) {
            findViewById(R.id.voucher_code_title).setVisibility(View.VISIBLE);
            findViewById(R.id.imgBarcode).setVisibility(View.VISIBLE);
            findViewById(R.id.voucher_code_value).setVisibility(View.VISIBLE);
        }
        else {
            findViewById(R.id.reward_voucher_item).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void bindRewardIcon(RewardSelectionDetail chosenReward) {
        // These values equal the DUNKIN, MUVI and DIETCENTRE ids. For any other endTime,
        // partnerIcon keeps whatever image it had.
        if (chosenReward.endTime == 400001052L ||
                chosenReward.endTime == 400001032L) {
            partnerIcon.setImageResource(R.drawable.dunkin_200x150);
        }
        else if (chosenReward.endTime == 400001031L) {
            partnerIcon.setImageResource(R.drawable.muvi_200x150);
        }
        else if (chosenReward.endTime == 400001033L) {
            partnerIcon.setImageResource(R.drawable.dc_200x150);
        }
    }

    @Override
    public synchronized void showIncorrectOtpError() {
        hideLoading();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.AR_voucher_redemption_incorrect_otp_error_message_5403, getPartnerName()));
        builder.setPositiveButton(getString(R.string.ok_button_title_40), (dialog, which) -> onIncorrectOtpAcknowledged(dialog, which));
        // Not cancelable, so OK is the only way out, and it resets the PIN through
        // onIncorrectOtpAcknowledged.
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void showConnectivityError() {
        hideLoading();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.connectivity_error_alert_title_44));
        builder.setMessage(getString(R.string.connectivity_error_alert_message_45));
        // Try again repeats the redeem request; Cancel only closes the dialog.
        builder.setPositiveButton(getString(R.string.try_again_button_title_43), (dialog, which) -> onRetryRedeem(dialog, which));
        builder.setNegativeButton(getString(R.string.cancel_button_title_24), (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    @Override
    protected void bindPartnerInfo(RewardSelectionDetail chosenReward) {
        // The partner is looked up by endTime; an unmatched value shows UNKNOWN's placeholder
        // icon.
        RewardPartnerContentExtension partner = RewardPartnerContentExtension.fromId(chosenReward.endTime);

        appName.setText(chosenReward.note);
        appIcon.setImageResource(partner.getIconRes());
    }

    @Override
    public void showUnknownError() {
        hideLoading();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.alert_unknown_title_266));
        builder.setMessage(getString(R.string.alert_unknown_message_267));
        // Try again repeats the redeem request with the same reward id; Cancel only closes the
        // dialog.
        builder.setPositiveButton(getString(R.string.try_again_button_title_43), (dialog, which) -> onRetryUnknownError(dialog, which));
        builder.setNegativeButton(getString(R.string.cancel_button_title_24), (dialog, which) -> dialog.dismiss());
        builder.show();
    }
    //endregion

}
