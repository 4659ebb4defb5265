/*
 * Wraps a nullable list of Language entries, null until it is assigned.
 */
package com.torritra.models

import com.torritra.models.onboarding.Language

class SupportedLanguage {

    var supportedLanguages : List<Language> ?= null
}
