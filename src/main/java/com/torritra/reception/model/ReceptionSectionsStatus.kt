/*
 * Load states for a reception section, coded with integers 1 to 4.
 */
package com.torritra.reception.model

enum class ReceptionSectionsStatus(val status: Int) {
    LOADING(1),
    LOADED(2),
    ERROR(3),
    API_HIT(4),
}
