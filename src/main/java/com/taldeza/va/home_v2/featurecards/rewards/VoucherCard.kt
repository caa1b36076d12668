/*
 * Sets the title text of a voucher home card from the bound card's fields and string resources.
 * bindTitle chooses by card state: available cards go to bindPartnerTitle when url is non-blank
 * and to bindRewardTitle otherwise, and pending or other cards get one formatted string. Both
 * helpers first match imageUrl text, then compare subtitle, parsed as a Long, against fixed ids,
 * and fall back on hasRewardValue. The card and title fields come from BaseVoucherCard, so the
 * card must be set before bindTitle runs.
 */
package com.taldeza.va.home_v2.featurecards.rewards

import android.content.Context
import com.taldeza.tawVitality.R
import com.taldeza.va.home.HomeCardType

class VoucherCard(context: Context) : BaseVoucherCard(context) {
    /**
     * Passes its four arguments unchanged to BaseVoucherCard.VoucherCardFactory.
     */
    class VoucherArgs(rewardId: String, awardedRewardId: String, iconResId: Int, cardType: HomeCardType) : BaseVoucherCard.VoucherCardFactory(rewardId, awardedRewardId, iconResId, cardType)

    /**
     * Returning true sends the fallback branch of both title helpers into the without-reward-value
     * format.
     */
    override fun hasRewardValue() = true

    /**
     * Used only for available cards with a non-blank url.
     */
    private fun bindPartnerTitle() {
        when {
            card?.imageUrl.equals("Hot Coffee Medium Size", ignoreCase = true) -> title?.text = context.resources.getString(R.string.home_v2_voucher_free_gift_card_4004)
            // The subtitle must be a numeric string here, because toLong throws
            // NumberFormatException otherwise. A null subtitle gives null, which matches no id, so
            // the check moves on.
            card?.subtitle?.toLong() == 400001031L ->
                context.resources.getString(R.string.home_v2_AR_voucher_partner_description_4183).let { description ->
                    context.resources.getString(R.string.home_v2_AR_voucher_partner_name_4179).let { name ->
                        title?.text = context.resources.getString(R.string.home_v2_voucher_with_reward_value_2885, description, name)
                    }
                }
            card?.subtitle?.toLong() == 400001033L ->
                context.resources.getString(R.string.home_v2_AR_voucher_partner_monetary_description_4182).let { description ->
                    context.resources.getString(R.string.home_v2_AR_voucher_partner_name_centre_4178).let { name ->
                        title?.text = context.resources.getString(R.string.home_v2_voucher_with_reward_value_2885, description, name)
                    }
                }
            else ->
                hasRewardValue().let {
                    if (it) {
                        // With hasRewardValue true, subtitle 400001032 fills the first format
                        // argument with the 4180 description, and 400001052 fills it with the 4181
                        // one.
                        context.resources.getString(R.string.home_v2_AR_voucher_partner_name_4177).let { name ->
                            val contactName = when {
                                card?.subtitle?.toLong() == 400001032L -> context.resources.getString(R.string.home_v2_AR_voucher_partner_description_4180)
                                card?.subtitle?.toLong() == 400001052L -> context.resources.getString(R.string.home_v2_AR_voucher_partner_description_4181)
                                else -> ""
                            }
                            title?.text = context.resources.getString(R.string.home_v2_voucher_without_reward_value_2886, contactName, name)
                        }
                    } else if (!it) {
                        title?.text = context.resources.getString(
                                R.string.home_v2_voucher_with_reward_value_2885,
                                card?.url,
                                card?.imageUrl
                        )
                    }
                }
        }
    }

    /**
     * Matches bindPartnerTitle case for case, except the false hasRewardValue branch, which
     * formats only imageUrl.
     */
    private fun bindRewardTitle() {
        when {
            card?.imageUrl.equals("Hot Coffee Medium Size", ignoreCase = true) ->
                title?.text = context.resources.getString(R.string.home_v2_voucher_free_gift_card_4004)
            card?.subtitle?.toLong() == 400001031L ->
                context.resources.getString(R.string.home_v2_AR_voucher_partner_description_4183).let { description1 ->
                    context.resources.getString(R.string.home_v2_AR_voucher_partner_name_4179).let { name1 ->
                        title?.text = context.resources.getString(R.string.home_v2_voucher_with_reward_value_2885, description1, name1)
                    }
                }
            card?.subtitle?.toLong() == 400001033L ->
                context.resources.getString(R.string.home_v2_AR_voucher_partner_monetary_description_4182).let { description ->
                    context.resources.getString(R.string.home_v2_AR_voucher_partner_name_centre_4178).let { name ->
                        title?.text = context.resources.getString(R.string.home_v2_voucher_with_reward_value_2885, description, name)
                    }
                }
            else ->
                hasRewardValue().let {
                    if (it) {
                        context.resources.getString(R.string.home_v2_AR_voucher_partner_name_4177).let { name ->
                            val contactName = when {
                                card?.subtitle?.toLong() == 400001032L -> context.resources.getString(R.string.home_v2_AR_voucher_partner_description_4180)
                                card?.subtitle?.toLong() == 400001052L -> context.resources.getString(R.string.home_v2_AR_voucher_partner_description_4181)
                                else -> ""
                            }
                            title?.text = context.resources.getString(R.string.home_v2_voucher_without_reward_value_2886, contactName, name)
                        }
                    } else if (!it) {
                        title?.text = context.resources.getString(R.string.home_v2_AR_voucher_2595, card?.imageUrl)
                    }
                }
        }
    }


    /**
     * Availability is checked before pending, so a card reporting both takes the available path.
     */
    override fun bindTitle() {
        when {
            card?.isAvailable() == true -> when {
                card?.url?.isNotBlank() == true -> bindPartnerTitle()
                // Covers blank and null urls. For example, a url of "  " fails isNotBlank and so
                // takes bindRewardTitle.
                card?.url?.isNotBlank() == false || card?.url == null -> bindRewardTitle()
            }
            // Formats url first and imageUrl second.
            card?.isPending() == true ->
                title?.text = context.resources.getString(R.string.home_v2_AR_voucher_2597, card?.url, card?.imageUrl)
            else ->
                title?.text = context.resources.getString(R.string.home_v2_AR_voucher_2595, card?.imageUrl)
        }
    }
}
