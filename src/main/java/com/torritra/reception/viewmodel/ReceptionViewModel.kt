/*
 * View model built from a RoomSource, keeping a private s_2 typed to Any.
 */
package com.torritra.reception.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import app.result.RoomSource

class ReceptionViewModel(roomUseCase: RoomSource) : ViewModel() {
    private val optionClickListener = s_2<Any>()
}
