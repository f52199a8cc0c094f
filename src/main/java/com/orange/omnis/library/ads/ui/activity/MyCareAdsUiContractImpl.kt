package com.orange.omnis.library.ads.ui.activity

import android.content.Context
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.orange.omnis.library.ads.domain.model.AdsModel
import com.orange.omnis.universe.care.ui.CareAdsUiContract

class MyCareAdsUiContractImpl(val myCareCarouselViewModel: MyCareCarouselViewModel) :
	CareAdsUiContract {
	override fun getCareAdsView(context: Context, planId: String): LiveData<List<View>?> {
		val viewListLiveData = MutableLiveData<List<View>?>()
		// observeForever has no lifecycle owner, so this observer is never removed and each call
		// adds another one to adsListToUse.
		myCareCarouselViewModel.adsListToUse.observeForever { adsModel: AdsModel? ->
			if (adsModel != null) {
				val viewList: MutableList<View> = ArrayList()
				for (ad in adsModel.adsListModel) {
					val myCareCarouselView = MyCareCarouselView(context)
					myCareCarouselView.setAdData(ad)
					viewList.add(myCareCarouselView)
				}
				// postValue allows the list to be delivered from any thread; every emission builds
				// fresh views from the given context.
				viewListLiveData.postValue(viewList)
			}
		}
		return viewListLiveData
	}
}
