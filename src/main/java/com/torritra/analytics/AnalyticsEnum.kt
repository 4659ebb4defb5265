/*
 * Nested enums that name analytics values: a mode (AMPLITUDE or TORRITRA), event actions, event
 * types and social account kinds, holding nothing beyond their constants.
 */
package com.torritra.analytics

class AnalyticsEnum {
    enum class AnalyticsModeEnum {
        AMPLITUDE, TORRITRA}

    enum class TorritraAnalyticsActionEnum {
        VIEW, PDFDOWNLOAD, CTA_CLICK, PRODUCT_VIEW, PRODUCT_VIDEO_VIEW, SOCIAL_LINK, EMAIL_ID, FEED_VIEW, FEED_VIDEO_VIEW, RECEPTION_BANNER, WELCOME_VIDEO_CLICK
    }

    enum class TorritraAnalyticsTypeEnum {
        SPEAKER, SPONSER, EXHIBITOR, SCHEDULE, ATTENDEE, HOME
    }

    enum class TorritraSocialAccountsEnum {
        WEBSITE, FACEBOOK, TWITTER, LINKEDIN, INSTAGRAM, WHATSAPP
    }
}
