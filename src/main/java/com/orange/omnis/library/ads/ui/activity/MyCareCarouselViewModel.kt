/*
 * Fetches carousel ad details once, when the ViewModel is created, and publishes the successful
 * result through read-only LiveData. Failed results are dropped, so observers then receive no
 * value.
 */
package com.orange.omnis.library.ads.ui.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.orange.omnis.library.ads.domain.model.AdsModel
import com.orange.omnis.library.ads.domain.repository.CarouselAdDetailRepository
import kotlinx.coroutines.launch

class MyCareCarouselViewModel(private val carouselAdDetailRepository: CarouselAdDetailRepository) :
    ViewModel() {
    private val _adsListToUse = MutableLiveData<AdsModel>()
    val adsListToUse: LiveData<AdsModel> get() = _adsListToUse

    init {
        viewModelScope.launch {
            carouselAdDetailRepository.getCarouselAdDetails { adsModeResult ->
                adsModeResult.onSuccess {
                    // postValue is safe to call from a background thread and delivers the value on
                    // the main thread.
                    _adsListToUse.postValue(it)
                }
            }
        }
    }

}
