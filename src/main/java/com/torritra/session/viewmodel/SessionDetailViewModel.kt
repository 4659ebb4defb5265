/*
 * ViewModel created with an ApiHolder, holding a private MutableLiveData of Any for session
 * detail.
 */
package com.torritra.session.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import apiholder.ApiHolder

class SessionDetailViewModel(sessionRepo:ApiHolder) : ViewModel() {


    private val sessionDetail= MutableLiveData<Any>()

}
