/*
 * Two-step voucher loading: fetch an awarded reward, then load its code.
 */
package com.taldeza.va.gympartner.displayvoucher;

public interface VoucherDataSource {
    void loadVoucherCode(String voucherCode);

    void fetchVoucher(long awardedRewardId);
}
