package com.velrobex.yunocalendar.revamp.ui.referralform;

/**
 * The view model of the referral-code form (ReferralFormBinding); the form binds none of its
 * fields.
 */
public class ReferralFormViewModel {
}
