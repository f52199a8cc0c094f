/*
 * Tags a successful data transfer service activation, with no details attached.
 */
package com.orange.omnis.library.analytics.telco.datatransfer

import com.orange.omnis.library.analytics.AnalyticsTag

class DataTransferServiceActivationSuccess : AnalyticsTag(name = "data_transfer_service_activation_success")
