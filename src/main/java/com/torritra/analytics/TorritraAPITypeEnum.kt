package com.torritra.analytics

/**
 * Separate set of analytics action names; each constant also has a same-named entry in
 * TorritraAnalyticsActionEnum.
 */
enum class TorritraAPITypeEnum {
    PRODUCT_VIDEO_VIEW, PRODUCT_VIEW, SOCIAL_LINK, PDFDOWNLOAD, RECEPTION_BANNER
}
