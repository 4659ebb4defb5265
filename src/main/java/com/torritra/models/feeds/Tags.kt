/*
 * A mutable, Serializable tag model; every field has a default, so callers can pass only the
 * values they need.
 */
package com.torritra.models.feeds

import java.io.Serializable

/**
 * The six-argument constructor passes isDefault as false and leaves isDeleteNeed false and
 * productCode and itemType empty.
 */
data class Tags(
    var title: String = "",
    var isSelected: Boolean = false,
    var id: String = "",
    var speakerProfile: String = "",
    var featureValue: String = "",
    var type: String = "",
    var isDefault: Boolean = false,
    var isDeleteNeed: Boolean = false,
    var productCode: String = "",
    var itemType: String = ""
) : Serializable {
    /** The organisation filter's names for the first six fields. */
    constructor(name: String, isSelected: Boolean, id: String, icon: String, organizationEventId: String, type: String) :
        this(name, isSelected, id, icon, organizationEventId, type, false)
}
