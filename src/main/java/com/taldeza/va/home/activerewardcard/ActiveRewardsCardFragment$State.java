/*
 * Enumerates five active rewards card states in declaration order.
 */
package com.taldeza.va.home.activerewardcard;

enum ActiveRewardsCardFragment$State {
    ACTIVATED_WILL_START_SOON,
    IN_PROGRESS,
    ACHIEVED,
    NOT_ACTIVATED_GET_STARTED,
    SHOULD_COMPLETE_VHR,
}
