package com.torritra.models.chat

/** An attendee list filter field, as the people filter handler names it. */
typealias FilterFieldsItem = FilterFields
