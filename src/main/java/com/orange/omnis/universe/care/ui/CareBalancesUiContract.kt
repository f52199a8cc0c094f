package com.orange.omnis.universe.care.ui

import android.content.Context
import android.view.View

import com.orange.omnis.ui.BaseActivity

/**
 * Lets another module add a Transaction History entry point to the Remaining Balances screen and
 * handle the navigation it starts.
 */
interface CareBalancesUiContract {
    /**
     * Provides a view that can be displayed in the Remaining Balances screen to access to the
     * Transactions History screen.
     *
     * @param context the Android context, necessary to create a view.
     * @param listener notified once the button is clicked.
     * @return the [View] containing the button giving access to the Transactions History screen.
     */
    fun getTransactionHistoryButtonView(
        context: Context,
        listener: TransactionHistoryButtonListener
    ): View

    /**
     * Call this to navigate from the [BaseActivity] to the Transactions History Screen.
     *
     * @param activity the [BaseActivity] from which the navigation starts.
     */
    fun showTransactionHistory(activity: BaseActivity)

    /**
     * Interface to notify when the Transactions History button is clicked.
     */
    interface TransactionHistoryButtonListener {
        // Called on each click of the view returned by getTransactionHistoryButtonView.
        fun onTransactionHistoryButtonClick()
    }

}
