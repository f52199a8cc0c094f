package com.orange.omnis.library.ads.ui.activity

import android.content.Context
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.orange.omnis.library.ads.domain.model.AdsModel
import com.orange.omnis.universe.care.ui.CareAdsUiContract

class MyCareAdsUiContractImpl(val myCareCarouselViewModel: MyCareCarouselViewModel) :
	CareAdsUiContract {
	override fun getCareAdsView(context: Context, planId: String): LiveData<List<View>?> {
		val viewListLiveData = MediatorLiveData<List<View>?>()
		// The source is observed only while the returned LiveData has active observers, so it is
		// detached from adsListToUse when the caller stops observing.
		viewListLiveData.addSource(myCareCarouselViewModel.adsListToUse) { adsModel: AdsModel? ->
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
