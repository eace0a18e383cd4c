/*
 * Loads the facility list through FacilityRepository into facilityLiveData for an observer.
 */
package com.sybebex.certifyalert.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.sybebex.certifyalert.api.response.FacilityData
import com.sybebex.certifyalert.data.AppSharedPreferences
import com.sybebex.certifyalert.repository.FacilityRepository

import java.util.ArrayList

class FacilityViewModel(ctx: Context): ViewModel() {

    val context = ctx
    var facilityLiveData: MutableLiveData<ArrayList<FacilityData>> = MutableLiveData()

    init {
        AppSharedPreferences.getDataFromSharePref(ctx)
    }

    /**
     * No context or request is passed; the repository receives only the LiveData it fills.
     */
    fun AlertGetFacilityList(){
        FacilityRepository.AlertGetFacilityList(facilityLiveData)
    }

}
