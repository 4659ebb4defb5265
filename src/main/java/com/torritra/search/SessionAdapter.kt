package com.torritra.search

/** The slots adapter, as the all-sessions sheet's page callback names it. */
typealias SessionAdapter = SessionSlotAdapter
