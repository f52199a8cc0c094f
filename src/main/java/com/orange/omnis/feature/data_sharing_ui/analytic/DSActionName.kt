/*
 * Lists the data sharing steps and outcomes whose names, lowercased, fill the action_name detail
 * of the data sharing analytics tags.
 */
package com.orange.omnis.feature.data_sharing_ui.analytic

enum class DSActionName {
    DATA_SHARING_START,
    DATA_SHARING_AVAILABLE,
    DATA_SHARING_UNAVAILABLE,
    DATA_SHARING_ERROR,
    DATA_SHARING_SELECT_PHONE_NUMBER,
    DATA_SHARING_SELECT_GIGABYTE,
    DATA_SHARING_RESULT,
    DATA_SHARING_TRANSFER_SUCCESS,
    DATA_SHARING_TRANSFER_UNCOMPLETED,
    DATA_SHARING_WRONG_PHONE
}
