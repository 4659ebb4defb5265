/*
 * Three contest states, with ordinals UPCOMING 0, ONGOING 1 and ENDED 2.
 */
package com.torritra.enumeration

enum class ContestStatus { UPCOMING, ONGOING, ENDED }
