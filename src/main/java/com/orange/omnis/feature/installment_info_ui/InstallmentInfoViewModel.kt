/*
 * Loads installment and insurance details for a given language from InstallmentInfoService and
 * exposes the results and failures as LiveData. getData starts two separate callback requests, and
 * each success is written to its own private LiveData. A failure goes to the matching error
 * LiveData when omnisErrorOrNull yields a domain error, and otherwise to the throwable LiveData
 * that both requests share. PairLiveData merges the two private sources into data. init fetches
 * only when the stored installment does not match the care service's preferred plan.
 */
package com.orange.omnis.feature.installment_info_ui

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.feature.installment_info_feature_domain.InstallmentInfoService
import com.orange.omnis.feature.installment_info_feature_domain.model.InstallmentInfo
import com.orange.omnis.feature.installment_info_feature_domain.model.InstallmentItem
import com.orange.omnis.feature.installment_info_feature_domain.model.InsuranceInfo
import com.orange.omnis.feature.installment_info_feature_domain.model.InsuranceItem
import com.orange.omnis.feature.installment_info_ui.utils.AppLanguage
import com.orange.omnis.universe.care.domain.CareService

class InstallmentInfoViewModel(
        private val installmentInfoService: InstallmentInfoService,
        private val careService: CareService) : ViewModel() {

    private val _throwable = MutableLiveData<Throwable>()
    val throwable: LiveData<Throwable> = _throwable

    private val _errorInstallment = MutableLiveData<OmnisError>()
    val errorInstallment: LiveData<OmnisError> = _errorInstallment

    private val _errorInsurance = MutableLiveData<OmnisError>()
    val errorInsurance: LiveData<OmnisError> = _errorInsurance

    private val _installment = MutableLiveData<InstallmentInfo>()
    private val _insurance = MutableLiveData<InsuranceInfo>()

    val _uiInstallment = MutableLiveData<List<InstallmentItem>>()
    val _uiInsurance = MutableLiveData<List<InsuranceItem>>()
    val uiInstallment: LiveData<List<InstallmentItem>> = _uiInstallment
    val uiInsurance: LiveData<List<InsuranceItem>> = _uiInsurance


    /**
     * Until both requests have answered, one side of the pair is null; if installment arrives
     * first, observers see (installment, null).
     */
    val data: PairLiveData<InstallmentInfo, InsuranceInfo> = PairLiveData(_installment, _insurance)

    /**
     * The two requests are not ordered relative to each other, so either can finish first and data
     * may emit twice.
     */
    fun getData(language:String) {
        receiveInstallmentInfo(language)
        receiveInsurance(language)
    }
    private fun receiveInstallmentInfo(language:String) {
        installmentInfoService.getInstallmentInfo(language) { result ->
            result.onSuccess { installmentInfo ->
                _installment.updateValue(installmentInfo)
            }
            result.onFailure { error ->
                result.omnisErrorOrNull()?.let { _errorInstallment.updateValue(it) } ?: _throwable.updateValue(error)
            }
        }
    }

    private fun receiveInsurance(language:String) {
        installmentInfoService.getInsurance(language) { result ->
            result.onSuccess { insurance ->
                _insurance.updateValue(insurance)
            }
            result.onFailure { error ->
                result.omnisErrorOrNull()?.let { _errorInsurance.updateValue(it) } ?: _throwable.updateValue(error)
            }
        }
    }

    // Emits a pair of the latest values of both sources whenever either one changes.
    class PairLiveData<F, S>(firstLiveData: LiveData<F>, secondLiveData: LiveData<S>) : MediatorLiveData<Pair<F?, S?>>() {
        init {
            // Each callback reads the other source's current value, so every emission carries the
            // latest value of both sources.
            this.addSource(firstLiveData) { this.value = it to secondLiveData.value }
            this.addSource(secondLiveData) { this.value = firstLiveData.value to it }
        }
    }


    fun init(resources: Resources) {
        // With nothing loaded yet, msisdn is null and the fetch runs; when a msisdn is stored,
        // data is refetched only if it differs from the preferred plan id, which also happens when
        // no preferred plan is set.
        if(_installment.value?.msisdn.isNullOrEmpty() || _installment.value?.msisdn != careService.preferredPlan.value?.id) getData(AppLanguage.getLanguage(resources))
    }


}
