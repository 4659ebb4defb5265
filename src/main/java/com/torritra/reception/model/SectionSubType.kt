/*
 * Subtypes for sections: four session timing groups and two booth groupings, coded 1 to 6.
 */
package com.torritra.reception.model

enum class SectionSubType(val status: Int) {
    SESSION_FEATURED(1),
    SESSION_LIVE(2),
    SESSION_UPCOMING(3),
    SESSION_PAST(4),
    BOOTH_CATEGORY(5),
    BOOTH_WITHOUT_CATEGORY(6),
}
