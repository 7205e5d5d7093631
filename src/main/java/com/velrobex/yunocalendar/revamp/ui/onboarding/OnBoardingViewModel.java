package com.velrobex.yunocalendar.revamp.ui.onboarding;

/**
 * The view model of the onboarding dialog (OnBoardingDialogBinding); the dialog binds none of
 * its fields.
 */
public class OnBoardingViewModel {
}
