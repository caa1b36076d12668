/*
 * Holds the nullable image, progress, status and description values for one home card.
 */
package com.taldeza.va.home_v2.rewards.status

import com.taldeza.va.home_v2.rewards.HomeCardItem

data class StatusView(val statusImage: Int?,
                      val progressBarValue: Int?,
                      val membershipStatus: String?,
                      val statusDescription: String?): HomeCardItem()
